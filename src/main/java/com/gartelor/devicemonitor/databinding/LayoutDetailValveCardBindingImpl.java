/*
 * Fills a valve-card layout from a DetailValveViewModel. The model's observable data record
 * supplies name, address, code, time and sensor readings; the readings go through StringFmtUtils
 * formatters before reaching text views. Three view-model commands are attached as click handlers.
 * setViewModel and the one observed slot (data, slot 0) only set bits in mDirtyFlags.
 * executeBindings snapshots them, rereads and re-registers the data field on any bit, and
 * reattaches the commands only when the view model changed or everything was invalidated.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;

public class LayoutDetailValveCardBindingImpl extends LayoutDetailValveCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id sit at bindings indices 14 to 22, after the tagged views at 0 to
        // 13; 23 is the total array size.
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
     * Cover state text, produced by jgStateFmt from CoverStat.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Tap target that runs gotoGaoDeClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Tap target that runs gotoCurve.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * LEL reading formatted by lelValFmt.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * TValue reading formatted by wdValFmt.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Voltage formatted by dyValFmt.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Battery state formatted by dlValFmt.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Water level formatted by swStateFmt.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutDetailValveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutDetailValveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot (data). The arguments follow the parent constructor's
        // order: devName is bindings[1], devCode bindings[2], addressText bindings[3], timeText
        // bindings[4] and btnHis bindings[13]. The remaining arguments are id-only views from
        // index 14 up.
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
        // Only views with binding expressions have their lookup tags cleared here.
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
        setRootTag(root);
        // Schedules the first full pass so every text and command is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used in executeBindings (0x7 and 0x6), so a full pass sets
                // every text and all three click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the flags, and again after setViewModel or a data change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also passes both masks, so a new view model refreshes the texts as well as the
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel> ViewModelData, int fieldId) {
        // Only a whole-value change sets bit 0x1. With just that bit, executeBindings redoes the
        // texts but leaves the click commands as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDataGetWaterLevel = null;
        double viewModelDataGetVoltage = 0;
        java.lang.String viewModelDataGetDetectDate = null;
        java.lang.String stringFmtUtilsDateTimeStrFmtViewModelDataGetDetectDate = null;
        java.lang.String viewModelDataGetDevCode = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelGotoGaoDeClick = null;
        java.lang.String stringFmtUtilsWdValFmtViewModelDataGetTValue = null;
        java.lang.Double viewModelDataGetLEL = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelGotoCurve = null;
        java.lang.String viewModelDataGetVPName = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJMonitorModel> viewModelData = null;
        com.gartelor.devicemonitor.entity.model.FJMonitorModel viewModelDataGet = null;
        java.lang.String stringFmtUtilsDlValFmtViewModelDataGetBatteryStat = null;
        java.lang.Double viewModelDataGetTValue = null;
        frame.energy.mvvm.binding.command.BindingCommand viewModelToMore = null;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataGetLEL = null;
        java.lang.String viewModelDataGetVPAddr = null;
        java.lang.String stringFmtUtilsDyValFmtViewModelDataGetVoltage = null;
        java.lang.String stringFmtUtilsJgStateFmtViewModelDataGetCoverStat = null;
        java.lang.String stringFmtUtilsSwStateFmtViewModelDataGetWaterLevel = null;
        java.lang.Integer viewModelDataGetCoverStat = null;
        com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveViewModel viewModel = mViewModel;
        int viewModelDataGetBatteryStat = 0;

        // Every possible bit passes 0x7, so any dirty state rereads data and re-registers slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only when the view model changed (0x2) or on full invalidation
            // (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModel != null) {
                    // read viewModel.gotoGaoDeClick
                    viewModelGotoGaoDeClick = viewModel.getGotoGaoDeClick();
                    // read viewModel.gotoCurve
                    viewModelGotoCurve = viewModel.getGotoCurve();
                    // read viewModel.toMore
                    viewModelToMore = viewModel.getToMore();
                }
            }

            // read viewModel != null ? viewModel.data : null
            viewModelData = ((viewModel != null) ? viewModel.getData() : null);
            // Moves the slot-0 listener to the current data field, releasing the one on a previous
            // view model's field.
            updateRegistration(0, viewModelData);

            if (viewModelData != null) {
                // read viewModel.data.get()
                viewModelDataGet = viewModelData.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {

                    // When the record is null the getters are skipped. String fields stay null,
                    // batteryStat and Voltage stay 0, and the boxed WaterLevel, TValue, LEL and
                    // CoverStat stay null; safeUnbox below turns those into 0 or 0.0 before the
                    // formatters see them. For example, a missing WaterLevel reaches swStateFmt as
                    // 0.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.getBatteryStat()
                        viewModelDataGetBatteryStat = viewModelDataGet.getBatteryStat();
                        // read viewModel.data.VPAddr
                        viewModelDataGetVPAddr = viewModelDataGet.getVPAddr();
                        // read viewModel.data.TValue
                        viewModelDataGetTValue = viewModelDataGet.getTValue();
                        // read viewModel.data.Voltage
                        viewModelDataGetVoltage = viewModelDataGet.getVoltage();
                        // read viewModel.data.DetectDate
                        viewModelDataGetDetectDate = viewModelDataGet.getDetectDate();
                        // read viewModel.data.DevCode
                        viewModelDataGetDevCode = viewModelDataGet.getDevCode();
                        // read viewModel.data.VPName
                        viewModelDataGetVPName = viewModelDataGet.getVPName();
                        // read viewModel.data.getLEL()
                        viewModelDataGetLEL = viewModelDataGet.getLEL();
                        // read viewModel.data.getCoverStat()
                        viewModelDataGetCoverStat = viewModelDataGet.getCoverStat();
                        // read viewModel.data.getWaterLevel()
                        viewModelDataGetWaterLevel = viewModelDataGet.getWaterLevel();
                    }


                    // read StringFmtUtils.swStateFmt(safeUnbox(viewModel.data.get().WaterLevel))
                    stringFmtUtilsSwStateFmtViewModelDataGetWaterLevel = com.gartelor.devicemonitor.dic.StringFmtUtils.swStateFmt(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetWaterLevel));
                    // read StringFmtUtils.dlValFmt(viewModel.data.getBatteryStat())
                    stringFmtUtilsDlValFmtViewModelDataGetBatteryStat = com.gartelor.devicemonitor.dic.StringFmtUtils.dlValFmt(viewModelDataGetBatteryStat);
                    // read StringFmtUtils.wdValFmt(safeUnbox(viewModel.data.get().TValue))
                    stringFmtUtilsWdValFmtViewModelDataGetTValue = com.gartelor.devicemonitor.dic.StringFmtUtils.wdValFmt(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetTValue));
                    // read StringFmtUtils.dyValFmt(viewModel.data.Voltage)
                    stringFmtUtilsDyValFmtViewModelDataGetVoltage = com.gartelor.devicemonitor.dic.StringFmtUtils.dyValFmt(viewModelDataGetVoltage);
                    // read StringFmtUtils.dateTimeStrFmt(viewModel.data.DetectDate)
                    stringFmtUtilsDateTimeStrFmtViewModelDataGetDetectDate = com.gartelor.devicemonitor.dic.StringFmtUtils.dateTimeStrFmt(viewModelDataGetDetectDate);
                    // read StringFmtUtils.lelValFmt(safeUnbox(viewModel.data.get().LEL))
                    stringFmtUtilsLelValFmtViewModelDataGetLEL = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetLEL));
                    // read StringFmtUtils.jgStateFmt(safeUnbox(viewModel.data.get().CoverStat))
                    stringFmtUtilsJgStateFmtViewModelDataGetCoverStat = com.gartelor.devicemonitor.dic.StringFmtUtils.jgStateFmt(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetCoverStat));
            }
        }
        // addressText gets VPAddr, devCode gets DevCode, devName gets VPName and timeText gets the
        // formatted DetectDate; the six mboundView text views get the formatted readings.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelDataGetVPAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devCode, viewModelDataGetDevCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devName, viewModelDataGetVPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFmtUtilsJgStateFmtViewModelDataGetCoverStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFmtUtilsLelValFmtViewModelDataGetLEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFmtUtilsWdValFmtViewModelDataGetTValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFmtUtilsDyValFmtViewModelDataGetVoltage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFmtUtilsDlValFmtViewModelDataGetBatteryStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFmtUtilsSwStateFmtViewModelDataGetWaterLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringFmtUtilsDateTimeStrFmtViewModelDataGetDetectDate);
        }
        // btnHis runs toMore, mboundView11 runs gotoGaoDeClick and mboundView12 runs gotoCurve; a
        // null view model passes null commands.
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
