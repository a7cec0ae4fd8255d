/*
 * Concrete binding for the buried history layout, with two observed fields: the record in
 * viewModel.data and the showMore flag. A change to either, or a new model from setViewModel, only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under this object's lock and runs only the blocks whose masks match: 0xd for the texts, 0xe for
 * the visibility. Each pass re-registers the listeners on whatever data field and showMore flag
 * the current model returns, so replacing the model moves them too. After its initial value,
 * mDirtyFlags is written only inside synchronized(this) blocks.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;

/**
 * Binds a HisInfoBuriedViewModel onto the buried-pit history record: each text view shows one
 * field of viewModel.data through the StringFmtUtils formatters, and the second group (views 12
 * to 21, in container 11) is shown only while viewModel.showMore is true. Dirty bits: 0x1 data,
 * 0x2 showMore, 0x4 a replaced model, 0x8 a full invalidation.
 */
public class ActivityHisInfoBuriedBindingImpl extends ActivityHisInfoBuriedBinding {

    /**
     * No included layouts, so mapBindings gets null here and every slot is a view of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, unlike the curve binding's web_container entry, so the slot table is built from
     * binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11 is the second LinearLayout; it has no text, only the visibility set by the 0xe
     * block.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;

    /**
     * Expects the root of an inflated layout; mapBindings fills the slot array, which the private
     * constructor then casts, so slot order must match the layout's tags.
     */
    public ActivityHisInfoBuriedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root and the 21 tagged views; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * A slot holding a different widget type throws ClassCastException here, at construction. The
     * super call passes no view fields because the base class declares none.
     */
    private ActivityHisInfoBuriedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 viewModel.data, slot 1 viewModel.showMore.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the tag mapBindings used to find the view, leaving the tag
        // free.
        this.mboundView0.setTag(null);
        // Slot n holds mboundViewN for every n from 0 to 21, so each field number is also its slot
        // number.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // The first pass gets 0x8, which falls in both 0xd and 0xe, so every text and the
        // container visibility are written before any model is set. With no model, showMore reads
        // false and the container is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits a listener raised before the scheduled
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedViewModel ViewModel) {
        // The field is written before bit 0x4 is raised, so the following pass reads this model.
        // Because 0x4 sits in both masks, a new model rewrites every text and the visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, using the id from
        // BR.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId is the property id the
        // observable reported.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled by updateRegistration(0, ...) with viewModel.data, which is why
                // the cast to ObservableField holds.
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel>) object, fieldId);
            case 1 :
                // Slot 1 is the showMore ObservableBoolean from updateRegistration(1, ...).
                return onChangeViewModelShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> ViewModelData, int fieldId) {
        // Only whole-value notifications (id 0) count. ObservableField.set sends one only when the
        // new object differs by reference, so setting the same record again causes no rebind. Bit
        // 0x1 is in 0xd but not in 0xe, so only the texts are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableBoolean ViewModelShowMore, int fieldId) {
        // Bit 0x2 is in 0xe but not in 0xd, so toggling showMore changes only the container
        // visibility and leaves the texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a notification during the pass sets a new bit and
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or zero. When a block is skipped they keep those values, but the
        // matching setter block is then skipped too.
        java.lang.String viewModelDataDevCode = null;
        java.lang.String viewModelDataVPName = null;
        java.lang.String viewModelDataVPAddr = null;
        java.lang.String viewModelDataDetectDate = null;
        java.lang.String stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate = null;
        // Each numeric field has a boxed local from the getter, a primitive from safeUnbox and a
        // formatted string; the four string fields skip the unboxing step.
        java.lang.Double viewModelDataLEL = null;
        double viewModelDataLELVal = 0.0;
        java.lang.Integer viewModelDataC1Unit = null;
        int viewModelDataC1UnitVal = 0;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataLEL = null;
        java.lang.Integer viewModelDataOffsetStat = null;
        int viewModelDataOffsetStatVal = 0;
        java.lang.String stringFmtUtilsWyStateFmtViewModelDataOffsetStat = null;
        java.lang.Double viewModelDataVoltage = null;
        double viewModelDataVoltageVal = 0.0;
        java.lang.String stringFmtUtilsDy2ValFmtViewModelDataVoltage = null;
        java.lang.Integer viewModelDataBatteryStat = null;
        int viewModelDataBatteryStatVal = 0;
        java.lang.String stringFmtUtilsDlValFmtViewModelDataBatteryStat = null;
        java.lang.Integer viewModelDataVibType = null;
        int viewModelDataVibTypeVal = 0;
        java.lang.String stringFmtUtilsZdTypeValFmtViewModelDataVibType = null;
        java.lang.Integer viewModelDataVibClass = null;
        int viewModelDataVibClassVal = 0;
        java.lang.String stringValueOfViewModelDataVibClass = null;
        java.lang.Integer viewModelDataC1Type = null;
        int viewModelDataC1TypeVal = 0;
        java.lang.String stringFmtUtilsC1TypeValFmtViewModelDataC1Type = null;
        java.lang.Integer viewModelDataErrC1 = null;
        int viewModelDataErrC1Val = 0;
        java.lang.String stringFmtUtilsC1ValFmtViewModelDataErrC1 = null;
        java.lang.Integer viewModelDataC1Calib = null;
        int viewModelDataC1CalibVal = 0;
        java.lang.String stringFmtUtilsC1BdStateValFmtViewModelDataC1Calib = null;
        java.lang.Double viewModelDataTValue = null;
        double viewModelDataTValueVal = 0.0;
        java.lang.String stringFmtUtilsWdValFmtViewModelDataTValue = null;
        java.lang.Double viewModelDataHValue = null;
        double viewModelDataHValueVal = 0.0;
        java.lang.String stringFmtUtilsSdValFmtViewModelDataHValue = null;
        java.lang.Double viewModelDataRSRP = null;
        double viewModelDataRSRPVal = 0.0;
        java.lang.String stringValueOfViewModelDataRSRP = null;
        java.lang.Double viewModelDataSNR = null;
        double viewModelDataSNRVal = 0.0;
        java.lang.String stringValueOfViewModelDataSNR = null;
        java.lang.Integer viewModelDataECL = null;
        int viewModelDataECLVal = 0;
        java.lang.String stringFmtUtilsEclStateFmtViewModelDataECL = null;
        java.lang.Integer viewModelDataMonitorInvl = null;
        int viewModelDataMonitorInvlVal = 0;
        java.lang.String stringFmtUtilsMinuteValFmtViewModelDataMonitorInvl = null;
        java.lang.Integer viewModelDataUploadInvl = null;
        int viewModelDataUploadInvlVal = 0;
        java.lang.String stringFmtUtilsMinuteValFmtViewModelDataUploadInvl = null;
        // Read once into a local, so a setViewModel during the pass cannot mix two models; its 0x4
        // bit triggers a further pass.
        com.gartelor.devicemonitor.ui.hisInfoBuried.HisInfoBuriedViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.entity.model.MDMonitorModel viewModelDataGet = null;
        // The data field and showMore flag are fetched fresh from the model in each pass, not kept
        // between passes.
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.MDMonitorModel> viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelShowMore = null;
        boolean viewModelShowMoreGet = false;
        int viewModelShowMoreViewVISIBLEViewGONE = 0;

        // Worked mask check: a data change alone gives 0x1. Then 0x1 & 0xd = 0x1 runs the text
        // block, and 0x1 & 0xe = 0 skips the showMore block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = data (0x1) + new model (0x4) + full (0x8); a showMore change alone (0x2) does
            // not enter this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves viewModelData null, and the chain below ends with a null
                    // record.
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Registers slot 0 on the current data field, moving the listener off a
                    // previous model's field; a null field just drops slot 0.
                    updateRegistration(0, viewModelData);


                    // viewModelDataGet stays null when there is no model, no data field or no
                    // record in the field.
                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // A null record leaves every value null, and the numbers 0 after safeUnbox.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().DevCode
                        viewModelDataDevCode = viewModelDataGet.getDevCode();
                        // read viewModel.data.get().VPName
                        viewModelDataVPName = viewModelDataGet.getVPName();
                        // read viewModel.data.get().VPAddr
                        viewModelDataVPAddr = viewModelDataGet.getVPAddr();
                        // read viewModel.data.get().DetectDate
                        viewModelDataDetectDate = viewModelDataGet.getDetectDate();
                        // read viewModel.data.get().LEL
                        viewModelDataLEL = viewModelDataGet.getLEL();
                        // read viewModel.data.get().C1Unit
                        viewModelDataC1Unit = viewModelDataGet.getC1Unit();
                        // read viewModel.data.get().OffsetStat
                        viewModelDataOffsetStat = viewModelDataGet.getOffsetStat();
                        // read viewModel.data.get().Voltage
                        viewModelDataVoltage = viewModelDataGet.getVoltage();
                        // read viewModel.data.get().BatteryStat
                        viewModelDataBatteryStat = viewModelDataGet.getBatteryStat();
                        // read viewModel.data.get().VibType
                        viewModelDataVibType = viewModelDataGet.getVibType();
                        // read viewModel.data.get().VibClass
                        viewModelDataVibClass = viewModelDataGet.getVibClass();
                        // read viewModel.data.get().C1Type
                        viewModelDataC1Type = viewModelDataGet.getC1Type();
                        // read viewModel.data.get().ErrC1
                        viewModelDataErrC1 = viewModelDataGet.getErrC1();
                        // read viewModel.data.get().C1Calib
                        viewModelDataC1Calib = viewModelDataGet.getC1Calib();
                        // read viewModel.data.get().TValue
                        viewModelDataTValue = viewModelDataGet.getTValue();
                        // read viewModel.data.get().HValue
                        viewModelDataHValue = viewModelDataGet.getHValue();
                        // read viewModel.data.get().RSRP
                        viewModelDataRSRP = viewModelDataGet.getRSRP();
                        // read viewModel.data.get().SNR
                        viewModelDataSNR = viewModelDataGet.getSNR();
                        // read viewModel.data.get().ECL
                        viewModelDataECL = viewModelDataGet.getECL();
                        // read viewModel.data.get().MonitorInvl
                        viewModelDataMonitorInvl = viewModelDataGet.getMonitorInvl();
                        // read viewModel.data.get().UploadInvl
                        viewModelDataUploadInvl = viewModelDataGet.getUploadInvl();
                    }

                    // read safeUnbox(viewModel.data.get().LEL)
                    viewModelDataLELVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLEL);
                    // read safeUnbox(viewModel.data.get().C1Unit)
                    viewModelDataC1UnitVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataC1Unit);
                    // read safeUnbox(viewModel.data.get().OffsetStat)
                    viewModelDataOffsetStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataOffsetStat);
                    // read safeUnbox(viewModel.data.get().Voltage)
                    viewModelDataVoltageVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVoltage);
                    // read safeUnbox(viewModel.data.get().BatteryStat)
                    viewModelDataBatteryStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBatteryStat);
                    // read safeUnbox(viewModel.data.get().VibType)
                    viewModelDataVibTypeVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVibType);
                    // read safeUnbox(viewModel.data.get().VibClass)
                    viewModelDataVibClassVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVibClass);
                    // read safeUnbox(viewModel.data.get().C1Type)
                    viewModelDataC1TypeVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataC1Type);
                    // read safeUnbox(viewModel.data.get().ErrC1)
                    viewModelDataErrC1Val = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataErrC1);
                    // read safeUnbox(viewModel.data.get().C1Calib)
                    viewModelDataC1CalibVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataC1Calib);
                    // read safeUnbox(viewModel.data.get().TValue)
                    viewModelDataTValueVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataTValue);
                    // read safeUnbox(viewModel.data.get().HValue)
                    viewModelDataHValueVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataHValue);
                    // read safeUnbox(viewModel.data.get().RSRP)
                    viewModelDataRSRPVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRSRP);
                    // read safeUnbox(viewModel.data.get().SNR)
                    viewModelDataSNRVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSNR);
                    // read safeUnbox(viewModel.data.get().ECL)
                    viewModelDataECLVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataECL);
                    // read safeUnbox(viewModel.data.get().MonitorInvl)
                    viewModelDataMonitorInvlVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataMonitorInvl);
                    // read safeUnbox(viewModel.data.get().UploadInvl)
                    viewModelDataUploadInvlVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataUploadInvl);
                    // read StringFmtUtils.dateTimeStrFmt(viewModel.data.get().DetectDate)
                    stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate = com.gartelor.devicemonitor.dic.StringFmtUtils.dateTimeStrFmt(viewModelDataDetectDate);
                    // read StringFmtUtils.lelValFmt(viewModel.data.get().LEL, viewModel.data.get().C1Unit)
                    stringFmtUtilsLelValFmtViewModelDataLEL = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(viewModelDataLELVal, viewModelDataC1UnitVal);
                    // read StringFmtUtils.wyStateFmt(viewModel.data.get().OffsetStat)
                    stringFmtUtilsWyStateFmtViewModelDataOffsetStat = com.gartelor.devicemonitor.dic.StringFmtUtils.wyStateFmt(viewModelDataOffsetStatVal);
                    // read StringFmtUtils.dy2ValFmt(viewModel.data.get().Voltage)
                    stringFmtUtilsDy2ValFmtViewModelDataVoltage = com.gartelor.devicemonitor.dic.StringFmtUtils.dy2ValFmt(viewModelDataVoltageVal);
                    // read StringFmtUtils.dlValFmt(viewModel.data.get().BatteryStat)
                    stringFmtUtilsDlValFmtViewModelDataBatteryStat = com.gartelor.devicemonitor.dic.StringFmtUtils.dlValFmt(viewModelDataBatteryStatVal);
                    // read StringFmtUtils.zdTypeValFmt(viewModel.data.get().VibType)
                    stringFmtUtilsZdTypeValFmtViewModelDataVibType = com.gartelor.devicemonitor.dic.StringFmtUtils.zdTypeValFmt(viewModelDataVibTypeVal);
                    // read String.valueOf(viewModel.data.get().VibClass)
                    stringValueOfViewModelDataVibClass = java.lang.String.valueOf(viewModelDataVibClassVal);
                    // read StringFmtUtils.c1TypeValFmt(viewModel.data.get().C1Type)
                    stringFmtUtilsC1TypeValFmtViewModelDataC1Type = com.gartelor.devicemonitor.dic.StringFmtUtils.c1TypeValFmt(viewModelDataC1TypeVal);
                    // read StringFmtUtils.c1ValFmt(viewModel.data.get().ErrC1)
                    stringFmtUtilsC1ValFmtViewModelDataErrC1 = com.gartelor.devicemonitor.dic.StringFmtUtils.c1ValFmt(viewModelDataErrC1Val);
                    // read StringFmtUtils.c1BdStateValFmt(viewModel.data.get().C1Calib)
                    stringFmtUtilsC1BdStateValFmtViewModelDataC1Calib = com.gartelor.devicemonitor.dic.StringFmtUtils.c1BdStateValFmt(viewModelDataC1CalibVal);
                    // read StringFmtUtils.wdValFmt(viewModel.data.get().TValue)
                    stringFmtUtilsWdValFmtViewModelDataTValue = com.gartelor.devicemonitor.dic.StringFmtUtils.wdValFmt(viewModelDataTValueVal);
                    // read StringFmtUtils.sdValFmt(viewModel.data.get().HValue)
                    stringFmtUtilsSdValFmtViewModelDataHValue = com.gartelor.devicemonitor.dic.StringFmtUtils.sdValFmt(viewModelDataHValueVal);
                    // read String.valueOf(viewModel.data.get().RSRP)
                    stringValueOfViewModelDataRSRP = java.lang.String.valueOf(viewModelDataRSRPVal);
                    // read String.valueOf(viewModel.data.get().SNR)
                    stringValueOfViewModelDataSNR = java.lang.String.valueOf(viewModelDataSNRVal);
                    // read StringFmtUtils.eclStateFmt(viewModel.data.get().ECL)
                    stringFmtUtilsEclStateFmtViewModelDataECL = com.gartelor.devicemonitor.dic.StringFmtUtils.eclStateFmt(viewModelDataECLVal);
                    // read StringFmtUtils.minuteValFmt(viewModel.data.get().MonitorInvl)
                    stringFmtUtilsMinuteValFmtViewModelDataMonitorInvl = com.gartelor.devicemonitor.dic.StringFmtUtils.minuteValFmt(viewModelDataMonitorInvlVal);
                    // read StringFmtUtils.minuteValFmt(viewModel.data.get().UploadInvl)
                    stringFmtUtilsMinuteValFmtViewModelDataUploadInvl = com.gartelor.devicemonitor.dic.StringFmtUtils.minuteValFmt(viewModelDataUploadInvlVal);
            }
            // 0xe = showMore (0x2) + new model (0x4) + full (0x8); a data change alone does not
            // reread showMore.
            if ((dirtyFlags & 0xeL) != 0) {

                    // Read again in each pass matching 0xe, so if getShowMore returns a new
                    // object, that object is the one observed.
                    if (viewModel != null) {
                        // read viewModel.showMore
                        viewModelShowMore = viewModel.getShowMore();
                    }
                    // Registers slot 1 on the current showMore, replacing any listener on a
                    // previous model's flag; null unregisters it.
                    updateRegistration(1, viewModelShowMore);


                    // A null model or a null showMore leaves the flag false, which hides the
                    // container.
                    if (viewModelShowMore != null) {
                        // read viewModel.showMore.get()
                        viewModelShowMoreGet = viewModelShowMore.get();
                    }
                // Bit 0x20 (true) or 0x10 (false) records the branch in the local copy only, after
                // both masks were tested. Neither bit falls in 0xd or 0xe, so they do not change
                // which blocks run below.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowMoreGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showMore.get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreViewVISIBLEViewGONE = ((viewModelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataDevCode);
            // Views 2 and 3 receive VPName and VPAddr unformatted, like DevCode in view 1. A null
            // string shows as empty text, and TextViewBindingAdapter.setText skips a view whose
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataVPName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDataVPAddr);
            // The detection date goes through dateTimeStrFmt, which receives null when no record
            // is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFmtUtilsDateTimeStrFmtViewModelDataDetectDate);
            // lelValFmt is the only formatter given two values, the LEL reading and the C1Unit
            // code; both are 0 after safeUnbox when missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFmtUtilsLelValFmtViewModelDataLEL);
            // OffsetStat reaches wyStateFmt as an int, 0 when the record or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFmtUtilsWyStateFmtViewModelDataOffsetStat);
            // Voltage is a double and BatteryStat an int; each formatter gets the unboxed value,
            // never null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFmtUtilsDy2ValFmtViewModelDataVoltage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFmtUtilsDlValFmtViewModelDataBatteryStat);
            // VibType goes through zdTypeValFmt, while VibClass on the next line gets no
            // formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFmtUtilsZdTypeValFmtViewModelDataVibType);
            // VibClass is printed as a plain integer: 3 shows "3", and a missing value shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelDataVibClass);
            // Views 12 to 21 are written even while container 11 is GONE, so their text is already
            // current when showMore turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringFmtUtilsC1TypeValFmtViewModelDataC1Type);
            // ErrC1 goes through c1ValFmt and receives 0 when no record is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringFmtUtilsC1ValFmtViewModelDataErrC1);
            // C1Calib uses c1BdStateValFmt, TValue uses wdValFmt and HValue uses sdValFmt; each
            // receives 0 when its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringFmtUtilsC1BdStateValFmtViewModelDataC1Calib);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFmtUtilsWdValFmtViewModelDataTValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringFmtUtilsSdValFmtViewModelDataHValue);
            // RSRP is printed with String.valueOf on a double, so -95 shows "-95.0" and a missing
            // value "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringValueOfViewModelDataRSRP);
            // SNR follows the same rule as RSRP: String.valueOf of the unboxed double.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringValueOfViewModelDataSNR);
            // ECL goes through eclStateFmt and receives 0 when missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringFmtUtilsEclStateFmtViewModelDataECL);
            // MonitorInvl and UploadInvl both go through minuteValFmt, so the two intervals share
            // one format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stringFmtUtilsMinuteValFmtViewModelDataMonitorInvl);
            // Last text; the container's visibility is set separately below, under the 0xe mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, stringFmtUtilsMinuteValFmtViewModelDataUploadInvl);
        }
        // Runs only when 0x2, 0x4 or 0x8 is set, so a data change keeps the current visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView11.setVisibility(viewModelShowMoreViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.showMore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showMore.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showMore.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
