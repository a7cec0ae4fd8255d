/*
 * Binds the buried-device card layout to a DetailBuriedViewModel. The constructor resolves the
 * view array, and each change sets bits in mDirtyFlags and asks for a rebind: 0x1 comes from a
 * whole-value change of the model's data field, 0x2 from setViewModel, and 0x4 from invalidateAll.
 * executeBindings takes and clears those bits, reads the current MDMonitorModel, formats its
 * fields through StringFmtUtils and writes the text views. It rebinds the three click commands
 * only when the model itself was replaced or everything was invalidated. A null model or null data
 * leaves the texts at null or at a formatted zero.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class LayoutDetailBuriedCardBindingImpl extends LayoutDetailBuriedCardBinding {

    /**
     * This card includes no other layouts, so mapBindings receives null for its included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14–22 of the 23-entry binding array. Slots 0–13 are not listed here;
     * mapBindings fills them from the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dev_info_container, 14);
        sViewsWithIds.put(R.id.dev_address, 15);
        sViewsWithIds.put(R.id.ic_point, 16);
        sViewsWithIds.put(R.id.cut_off_rule, 17);
        sViewsWithIds.put(R.id.cut_off_rule_text, 18);
        sViewsWithIds.put(R.id.upload_time, 19);
        sViewsWithIds.put(R.id.time_label, 20);
        sViewsWithIds.put(R.id.info_table, 21);
        sViewsWithIds.put(R.id.ic_navigation, 22);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * mboundView5 through mboundView10 receive formatted values from the model in executeBindings.
     * mboundView11 and mboundView12 receive click commands.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds the 23-slot view array for the root and hands it to the private constructor. The size
     * must cover the highest slot used, which is 22 (ic_navigation).
     */
    public LayoutDetailBuriedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBuriedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, and it is used as local
        // field 0 for viewModel.data. Each cast must match the view type in its layout slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.GridLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Resets the tag on each bound view to null. Views that are found only by id (slots 14–22)
        // are not touched.
        this.addressText.setTag(null);
        this.btnHis.setTag(null);
        this.devCode.setTag(null);
        this.devName.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. This is enough because 0x4 passes both masks in
     * executeBindings, so every text and every click command is rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts. Any other id returns false and
        // leaves the binding unchanged. An object of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records the new model and sets 0x2, so the next pass reads both the data and the click
     * commands from it. notifyPropertyChanged tells listeners of this binding that the viewModel
     * property changed.
     */
    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered viewModel.data, is handled. Any other id is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is what ObservableField.set reports. Returning true tells the
     * base class to schedule a rebind, while other field ids return false and change nothing.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the texts are
     * recomputed; 0x2 & 0x6 is also nonzero, so the click commands are rebound. After a data
     * change the flags are 0x1, and 0x1 & 0x6 is zero, so only the texts are refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass therefore sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFmtUtilsDlValFmtViewModelDataBatteryStat = null;
        java.lang.Double viewModelDataVoltage = null;
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelGotoGaoDeClick = null;
        java.lang.Integer viewModelDataC1Unit = null;
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelGotoCurve = null;
        // mViewModel is read once into a local, so the whole pass works from one model reference.
        com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.entity.model.MDMonitorModel viewModelDataGet = null;
        int viewModelDataC1UnitVal = 0;
        java.lang.String viewModelDataDevCode = null;
        java.lang.String stringFmtUtilsDy2ValFmtViewModelDataVoltage = null;
        java.lang.String viewModelDataVPName = null;
        java.lang.Integer viewModelDataBatteryStat = null;
        java.lang.String stringValueOfViewModelDataVibClass = null;
        java.lang.Integer viewModelDataOffsetStat = null;
        int viewModelDataOffsetStatVal = 0;
        java.lang.Double viewModelDataLEL = null;
        frame.energy.mvvm.binding.command.BindingCommand<java.lang.Object> viewModelToMore = null;
        java.lang.String stringFmtUtilsZdTypeValFmtViewModelDataVibType = null;
        double viewModelDataLELVal = 0.0;
        java.lang.String stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate = null;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataLEL = null;
        java.lang.Integer viewModelDataVibClass = null;
        double viewModelDataVoltageVal = 0.0;
        java.lang.String viewModelDataVPAddr = null;
        java.lang.String stringFmtUtilsWyStateFmtViewModelDataOffsetStat = null;
        java.lang.String viewModelDataDetectDate = null;
        java.lang.Integer viewModelDataVibType = null;
        int viewModelDataVibTypeVal = 0;
        int viewModelDataBatteryStatVal = 0;
        int viewModelDataVibClassVal = 0;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The click commands come only from the model object, so they are read only when
                // the model was replaced (0x2) or everything was invalidated (0x4).
                if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel.gotoGaoDeClick
                    viewModelGotoGaoDeClick = viewModel.getGotoGaoDeClick();
                    // read viewModel.gotoCurve
                    viewModelGotoCurve = viewModel.getGotoCurve();
                    // read viewModel.toMore
                    viewModelToMore = viewModel.getToMore();
                }


                // read viewModel.data
                if (viewModel != null) {
                    viewModelData = viewModel.getData();
                }
                // Moves the change listener for local field 0 to the current data field and drops
                // the one on any previous field. With a null model this passes null, and no field
                // is watched.
                updateRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.get()
                    viewModelDataGet = viewModelData.get();
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    // If the model, its data field or the field's value is null, every boxed
                    // reading below stays null.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().batteryStat()
                        viewModelDataBatteryStat = viewModelDataGet.getBatteryStat();
                        // read viewModel.data.get().VPAddr()
                        viewModelDataVPAddr = viewModelDataGet.getVPAddr();
                        // read viewModel.data.get().voltage()
                        viewModelDataVoltage = viewModelDataGet.getVoltage();
                        // read viewModel.data.get().devCode()
                        viewModelDataDevCode = viewModelDataGet.getDevCode();
                        // read viewModel.data.get().detectDate()
                        viewModelDataDetectDate = viewModelDataGet.getDetectDate();
                        // read viewModel.data.get().vibClass()
                        viewModelDataVibClass = viewModelDataGet.getVibClass();
                        // read viewModel.data.get().C1Unit()
                        viewModelDataC1Unit = viewModelDataGet.getC1Unit();
                        // read viewModel.data.get().vibType()
                        viewModelDataVibType = viewModelDataGet.getVibType();
                        // read viewModel.data.get().offsetStat()
                        viewModelDataOffsetStat = viewModelDataGet.getOffsetStat();
                        // read viewModel.data.get().VPName()
                        viewModelDataVPName = viewModelDataGet.getVPName();
                        // read viewModel.data.get().LEL()
                        viewModelDataLEL = viewModelDataGet.getLEL();
                    }


                    // safeUnbox turns a null boxed value into 0 or 0.0, so the formatters below
                    // always receive a number. For example, a missing vibClass becomes 0 and
                    // String.valueOf shows "0". lelValFmt takes both the LEL reading and its
                    // C1Unit.
                    if ((dirtyFlags & 0x7L) != 0) {
                        // read safeUnbox(viewModel.data.get().batteryStat())
                        viewModelDataBatteryStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBatteryStat);
                        // read safeUnbox(viewModel.data.get().voltage())
                        viewModelDataVoltageVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVoltage);
                        // read StringFmtUtils.dateTimeStrFmt(viewModel.data.get().detectDate())
                        stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate = com.gartelor.devicemonitor.dic.StringFmtUtils.dateTimeStrFmt(viewModelDataDetectDate);
                        // read safeUnbox(viewModel.data.get().vibClass())
                        viewModelDataVibClassVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVibClass);
                        // read safeUnbox(viewModel.data.get().C1Unit())
                        viewModelDataC1UnitVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataC1Unit);
                        // read safeUnbox(viewModel.data.get().vibType())
                        viewModelDataVibTypeVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVibType);
                        // read safeUnbox(viewModel.data.get().offsetStat())
                        viewModelDataOffsetStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataOffsetStat);
                        // read safeUnbox(viewModel.data.get().LEL())
                        viewModelDataLELVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLEL);
                        // read StringFmtUtils.dlValFmt(safeUnbox(viewModel.data.get().batteryStat()))
                        stringFmtUtilsDlValFmtViewModelDataBatteryStat = com.gartelor.devicemonitor.dic.StringFmtUtils.dlValFmt(viewModelDataBatteryStatVal);
                        // read StringFmtUtils.dy2ValFmt(safeUnbox(viewModel.data.get().voltage()))
                        stringFmtUtilsDy2ValFmtViewModelDataVoltage = com.gartelor.devicemonitor.dic.StringFmtUtils.dy2ValFmt(viewModelDataVoltageVal);
                        // read String.valueOf(safeUnbox(viewModel.data.get().vibClass()))
                        stringValueOfViewModelDataVibClass = java.lang.String.valueOf(viewModelDataVibClassVal);
                        // read StringFmtUtils.zdTypeValFmt(safeUnbox(viewModel.data.get().vibType()))
                        stringFmtUtilsZdTypeValFmtViewModelDataVibType = com.gartelor.devicemonitor.dic.StringFmtUtils.zdTypeValFmt(viewModelDataVibTypeVal);
                        // read StringFmtUtils.wyStateFmt(safeUnbox(viewModel.data.get().offsetStat()))
                        stringFmtUtilsWyStateFmtViewModelDataOffsetStat = com.gartelor.devicemonitor.dic.StringFmtUtils.wyStateFmt(viewModelDataOffsetStatVal);
                        // read StringFmtUtils.lelValFmt(safeUnbox(viewModel.data.get().LEL()), safeUnbox(viewModel.data.get().C1Unit()))
                        stringFmtUtilsLelValFmtViewModelDataLEL = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(viewModelDataLELVal, viewModelDataC1UnitVal);
                    }
                }
        }
        // Writes every text view on any dirty bit. With a null model, the address, code and name
        // texts are set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelDataVPAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devCode, viewModelDataDevCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devName, viewModelDataVPName);
            // vibClass is shown as a plain number, while the neighbouring views get StringFmtUtils
            // output.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelDataVibClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFmtUtilsLelValFmtViewModelDataLEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFmtUtilsWyStateFmtViewModelDataOffsetStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFmtUtilsDy2ValFmtViewModelDataVoltage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFmtUtilsDlValFmtViewModelDataBatteryStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFmtUtilsZdTypeValFmtViewModelDataVibType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate);
        }
        // Binds btnHis to toMore, mboundView11 to gotoGaoDeClick and mboundView12 to gotoCurve.
        // This step is skipped on a data-only change, so a command swapped inside the same model
        // takes effect only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnHis, viewModelToMore, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelGotoGaoDeClick, false, null);
            frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelGotoCurve, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
