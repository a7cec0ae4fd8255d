/*
 * Connects one HisInfoValveViewModel to the 18 text views of the valve history layout.
 * setViewModel and changes to the model's observed data field set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the same lock, rereads the
 * current record, moves the listener to the current data field, formats the values and writes them
 * to the views. Any set bit makes the pass rebuild and set all 18 texts, so there is no per-field
 * partial update. mDirtyFlags is the state shared between the setters, the change callback and the
 * binding pass, and is guarded by synchronized(this).
 */
package com.gartelor.devicemonitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartelor.devicemonitor.BR;

/**
 * Binds a HisInfoValveViewModel onto the valve-pit history record: each text view shows one
 * field of viewModel.data through the StringFmtUtils formatters. Dirty bits: 0x1 data, 0x2 a
 * replaced model, 0x4 a full invalidation.
 */
public class ActivityHisInfoValveBindingImpl extends ActivityHisInfoValveBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout above receives no value. The TextViews from mboundView1 to
     * mboundView18 each show one field of the record, and the setText calls at the end of
     * executeBindings pair them with their sources.
     */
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
    @NonNull
    private final android.widget.TextView mboundView11;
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

    /**
     * mapBindings walks the inflated tree and returns an array indexed by each view's binding tag
     * number, which the private constructor below consumes.
     */
    public ActivityHisInfoValveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root and the 18 tagged views; no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts require index 0 to hold the LinearLayout and indexes 1 to 18 to hold TextViews; a
     * layout whose tags disagree fails here with ClassCastException.
     */
    private ActivityHisInfoValveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, viewModel.data.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves setTag free for other
        // code on these views.
        this.mboundView0.setTag(null);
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
        this.mboundView11 = (android.widget.TextView) bindings[11];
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
        // Marks the root with this binding so DataBindingUtil.getBinding on the same root returns
        // it.
        setRootTag(root);
        // Schedules a first pass even if no model is ever set. With mViewModel null, that pass
        // sets null on the DevCode and Devarias views, passes a null time to dateTimeStrFmt, and
        // passes 0 to the numeric formatters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. Nothing is lost,
                // because executeBindings handles any of the three bits the same way.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * True from a change until the next executeBindings zeroes mDirtyFlags; callers can use it to
     * see whether the views lag behind the model.
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids that returns true only for BR.viewModel. The cast throws
     * ClassCastException when the object is not a HisInfoValveViewModel; a null variable passes
     * the cast and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set under the lock before the rebind is requested, so the pass that runs sees the
     * new model. notifyPropertyChanged(BR.viewModel) tells listeners on this binding that the
     * variable changed. The old model's data field stays observed until executeBindings calls
     * updateRegistration with the new one.
     */
    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so several setViewModel calls before the next pass produce one
        // pass that uses the last model.
        super.requestRebind();
    }

    /**
     * The base class calls this when an object registered under localFieldId reports a change.
     * Slot 0 is the data field registered in executeBindings, and a true result makes the base
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJHisModel>) object, fieldId);
        }
        // No other slot ids exist in this binding, so they report no change.
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField sends when set replaces its value. Setting bit
     * 0x1 is enough, because the next pass rereads the whole record rather than one property.
     */
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJHisModel> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored, and no rebind is requested.
        return false;
    }

    /**
     * Turns the model into view text in two phases: it computes every string from one snapshot of
     * the model and record, then applies the strings to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means that a change landing after this
        // point sets a bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed here, hasPendingBindings reports false while this pass
            // is still writing views.
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model, the data field or the record is null, and
        // in that case they are what reaches the formatters and views.
        java.lang.String viewModelDataDevCode = null;
        java.lang.String viewModelDataDevarias = null;
        java.lang.String viewModelDataBeginTime = null;
        java.lang.String stringFmtUtilsDateTimeStrFmtViewModelDataBeginTime = null;
        java.lang.Double viewModelDataDetectLel = null;
        double viewModelDataDetectLelVal = 0.0;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataDetectLel = null;
        java.lang.Integer viewModelDataSenseStat = null;
        int viewModelDataSenseStatVal = 0;
        java.lang.String stringFmtUtilsCgqStateFmtViewModelDataSenseStat = null;
        java.lang.Integer viewModelDataCoverStat = null;
        int viewModelDataCoverStatVal = 0;
        java.lang.String stringFmtUtilsJgStateFmtViewModelDataCoverStat = null;
        java.lang.Integer viewModelDataWaterLevel = null;
        int viewModelDataWaterLevelVal = 0;
        java.lang.String stringFmtUtilsSwStateFmtViewModelDataWaterLevel = null;
        java.lang.Integer viewModelDataBatteryStat = null;
        int viewModelDataBatteryStatVal = 0;
        java.lang.String stringFmtUtilsDlValFmtViewModelDataBatteryStat = null;
        java.lang.Integer viewModelDataTValue = null;
        int viewModelDataTValueVal = 0;
        java.lang.String stringFmtUtilsWdValFmtViewModelDataTValue = null;
        java.lang.Integer viewModelDataHValue = null;
        int viewModelDataHValueVal = 0;
        java.lang.String stringFmtUtilsSdValFmtViewModelDataHValue = null;
        java.lang.Double viewModelDataVoltage = null;
        double viewModelDataVoltageVal = 0.0;
        java.lang.String stringFmtUtilsDyValFmtViewModelDataVoltage = null;
        java.lang.Integer viewModelDataRSRP = null;
        int viewModelDataRSRPVal = 0;
        java.lang.String stringValueOfViewModelDataRSRP = null;
        java.lang.Integer viewModelDataSNR = null;
        int viewModelDataSNRVal = 0;
        java.lang.String stringValueOfViewModelDataSNR = null;
        java.lang.Integer viewModelDataECL = null;
        int viewModelDataECLVal = 0;
        java.lang.String stringFmtUtilsEclStateFmtViewModelDataECL = null;
        java.lang.Integer viewModelDataMONITORINVL = null;
        int viewModelDataMONITORINVLVal = 0;
        java.lang.String stringFmtUtilsMinuteValFmtViewModelDataMONITORINVL = null;
        java.lang.Integer viewModelDataUPLOADINVL = null;
        int viewModelDataUPLOADINVLVal = 0;
        java.lang.String stringFmtUtilsMinuteValFmtViewModelDataUPLOADINVL = null;
        java.lang.Integer viewModelDataRANGEL = null;
        int viewModelDataRANGELVal = 0;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataRANGEL = null;
        java.lang.Integer viewModelDataRANGEH = null;
        int viewModelDataRANGEHVal = 0;
        java.lang.String stringFmtUtilsLelValFmtViewModelDataRANGEH = null;
        // The field is read once, so this pass uses one model even if setViewModel runs meanwhile;
        // such a call sets 0x2 and schedules another pass.
        com.gartelor.devicemonitor.ui.hisInfoValve.HisInfoValveViewModel viewModel = mViewModel;
        com.gartelor.devicemonitor.entity.model.FJHisModel viewModelDataGet = null;
        androidx.databinding.ObservableField<com.gartelor.devicemonitor.entity.model.FJHisModel> viewModelData = null;

        // Mask 0x7 is the union of the three bits, and the nested check repeats it, so any single
        // dirty bit runs the whole recomputation below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // A null model leaves viewModelData null, and the registration step below then
                    // drops slot 0's listener.
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Moves the slot-0 listener to the field just read, dropping the previous
                    // model's field, or unregisters it when viewModelData is null. Later set calls
                    // on this field then reach onFieldChange.
                    updateRegistration(0, viewModelData);


                    // Single fields inside a present record can also be null: safeUnbox maps each
                    // missing number to 0 or 0.0 before formatting. For example, a record with
                    // RSRP null and SNR 7 shows "0" and "7" in views 12 and 13, so a missing
                    // reading looks the same as a real zero.
                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // A null record leaves every value null, and the numbers 0 after safeUnbox.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().DevCode
                        viewModelDataDevCode = viewModelDataGet.getDevCode();
                        // read viewModel.data.get().Devarias
                        viewModelDataDevarias = viewModelDataGet.getDevarias();
                        // read viewModel.data.get().BeginTime
                        viewModelDataBeginTime = viewModelDataGet.getBeginTime();
                        // read viewModel.data.get().DetectLel
                        viewModelDataDetectLel = viewModelDataGet.getDetectLel();
                        // read viewModel.data.get().SenseStat
                        viewModelDataSenseStat = viewModelDataGet.getSenseStat();
                        // read viewModel.data.get().CoverStat
                        viewModelDataCoverStat = viewModelDataGet.getCoverStat();
                        // read viewModel.data.get().WaterLevel
                        viewModelDataWaterLevel = viewModelDataGet.getWaterLevel();
                        // read viewModel.data.get().BatteryStat
                        viewModelDataBatteryStat = viewModelDataGet.getBatteryStat();
                        // read viewModel.data.get().TValue
                        viewModelDataTValue = viewModelDataGet.getTValue();
                        // read viewModel.data.get().HValue
                        viewModelDataHValue = viewModelDataGet.getHValue();
                        // read viewModel.data.get().Voltage
                        viewModelDataVoltage = viewModelDataGet.getVoltage();
                        // read viewModel.data.get().RSRP
                        viewModelDataRSRP = viewModelDataGet.getRSRP();
                        // read viewModel.data.get().SNR
                        viewModelDataSNR = viewModelDataGet.getSNR();
                        // read viewModel.data.get().ECL
                        viewModelDataECL = viewModelDataGet.getECL();
                        // read viewModel.data.get().MONITORINVL
                        viewModelDataMONITORINVL = viewModelDataGet.getMONITORINVL();
                        // read viewModel.data.get().UPLOADINVL
                        viewModelDataUPLOADINVL = viewModelDataGet.getUPLOADINVL();
                        // read viewModel.data.get().RANGEL
                        viewModelDataRANGEL = viewModelDataGet.getRANGEL();
                        // read viewModel.data.get().RANGEH
                        viewModelDataRANGEH = viewModelDataGet.getRANGEH();
                    }

                    // read safeUnbox(viewModel.data.get().DetectLel)
                    viewModelDataDetectLelVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDetectLel);
                    // read safeUnbox(viewModel.data.get().SenseStat)
                    viewModelDataSenseStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSenseStat);
                    // read safeUnbox(viewModel.data.get().CoverStat)
                    viewModelDataCoverStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataCoverStat);
                    // read safeUnbox(viewModel.data.get().WaterLevel)
                    viewModelDataWaterLevelVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataWaterLevel);
                    // read safeUnbox(viewModel.data.get().BatteryStat)
                    viewModelDataBatteryStatVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataBatteryStat);
                    // read safeUnbox(viewModel.data.get().TValue)
                    viewModelDataTValueVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataTValue);
                    // read safeUnbox(viewModel.data.get().HValue)
                    viewModelDataHValueVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataHValue);
                    // read safeUnbox(viewModel.data.get().Voltage)
                    viewModelDataVoltageVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataVoltage);
                    // read safeUnbox(viewModel.data.get().RSRP)
                    viewModelDataRSRPVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRSRP);
                    // read safeUnbox(viewModel.data.get().SNR)
                    viewModelDataSNRVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSNR);
                    // read safeUnbox(viewModel.data.get().ECL)
                    viewModelDataECLVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataECL);
                    // read safeUnbox(viewModel.data.get().MONITORINVL)
                    viewModelDataMONITORINVLVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataMONITORINVL);
                    // read safeUnbox(viewModel.data.get().UPLOADINVL)
                    viewModelDataUPLOADINVLVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataUPLOADINVL);
                    // read safeUnbox(viewModel.data.get().RANGEL)
                    viewModelDataRANGELVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRANGEL);
                    // read safeUnbox(viewModel.data.get().RANGEH)
                    viewModelDataRANGEHVal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataRANGEH);
                    // read StringFmtUtils.dateTimeStrFmt(viewModel.data.get().BeginTime)
                    stringFmtUtilsDateTimeStrFmtViewModelDataBeginTime = com.gartelor.devicemonitor.dic.StringFmtUtils.dateTimeStrFmt(viewModelDataBeginTime);
                    // read StringFmtUtils.lelValFmt(viewModel.data.get().DetectLel)
                    stringFmtUtilsLelValFmtViewModelDataDetectLel = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(viewModelDataDetectLelVal);
                    // read StringFmtUtils.cgqStateFmt(viewModel.data.get().SenseStat)
                    stringFmtUtilsCgqStateFmtViewModelDataSenseStat = com.gartelor.devicemonitor.dic.StringFmtUtils.cgqStateFmt(viewModelDataSenseStatVal);
                    // read StringFmtUtils.jgStateFmt(viewModel.data.get().CoverStat)
                    stringFmtUtilsJgStateFmtViewModelDataCoverStat = com.gartelor.devicemonitor.dic.StringFmtUtils.jgStateFmt(viewModelDataCoverStatVal);
                    // read StringFmtUtils.swStateFmt(viewModel.data.get().WaterLevel)
                    stringFmtUtilsSwStateFmtViewModelDataWaterLevel = com.gartelor.devicemonitor.dic.StringFmtUtils.swStateFmt(viewModelDataWaterLevelVal);
                    // read StringFmtUtils.dlValFmt(viewModel.data.get().BatteryStat)
                    stringFmtUtilsDlValFmtViewModelDataBatteryStat = com.gartelor.devicemonitor.dic.StringFmtUtils.dlValFmt(viewModelDataBatteryStatVal);
                    // read StringFmtUtils.wdValFmt(viewModel.data.get().TValue)
                    stringFmtUtilsWdValFmtViewModelDataTValue = com.gartelor.devicemonitor.dic.StringFmtUtils.wdValFmt(viewModelDataTValueVal);
                    // read StringFmtUtils.sdValFmt(viewModel.data.get().HValue)
                    stringFmtUtilsSdValFmtViewModelDataHValue = com.gartelor.devicemonitor.dic.StringFmtUtils.sdValFmt(viewModelDataHValueVal);
                    // read StringFmtUtils.dyValFmt(viewModel.data.get().Voltage)
                    stringFmtUtilsDyValFmtViewModelDataVoltage = com.gartelor.devicemonitor.dic.StringFmtUtils.dyValFmt(viewModelDataVoltageVal);
                    // read String.valueOf(viewModel.data.get().RSRP)
                    stringValueOfViewModelDataRSRP = java.lang.String.valueOf(viewModelDataRSRPVal);
                    // read String.valueOf(viewModel.data.get().SNR)
                    stringValueOfViewModelDataSNR = java.lang.String.valueOf(viewModelDataSNRVal);
                    // read StringFmtUtils.eclStateFmt(viewModel.data.get().ECL)
                    stringFmtUtilsEclStateFmtViewModelDataECL = com.gartelor.devicemonitor.dic.StringFmtUtils.eclStateFmt(viewModelDataECLVal);
                    // read StringFmtUtils.minuteValFmt(viewModel.data.get().MONITORINVL)
                    stringFmtUtilsMinuteValFmtViewModelDataMONITORINVL = com.gartelor.devicemonitor.dic.StringFmtUtils.minuteValFmt(viewModelDataMONITORINVLVal);
                    // read StringFmtUtils.minuteValFmt(viewModel.data.get().UPLOADINVL)
                    stringFmtUtilsMinuteValFmtViewModelDataUPLOADINVL = com.gartelor.devicemonitor.dic.StringFmtUtils.minuteValFmt(viewModelDataUPLOADINVLVal);
                    // read StringFmtUtils.lelValFmt(viewModel.data.get().RANGEL)
                    stringFmtUtilsLelValFmtViewModelDataRANGEL = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(viewModelDataRANGELVal);
                    // read StringFmtUtils.lelValFmt(viewModel.data.get().RANGEH)
                    stringFmtUtilsLelValFmtViewModelDataRANGEH = com.gartelor.devicemonitor.dic.StringFmtUtils.lelValFmt(viewModelDataRANGEHVal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataDevCode);
            // Devarias, like DevCode above, is shown as stored with no formatter, and is null when
            // no record is loaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDataDevarias);
            // BeginTime is the only string passed through a formatter. It reaches dateTimeStrFmt
            // even when null, so that formatter decides how an absent time is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFmtUtilsDateTimeStrFmtViewModelDataBeginTime);
            // lelValFmt serves three views: the detected reading here and the range bounds RANGEL
            // and RANGEH in views 17 and 18. Changing it changes all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFmtUtilsLelValFmtViewModelDataDetectLel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFmtUtilsCgqStateFmtViewModelDataSenseStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFmtUtilsJgStateFmtViewModelDataCoverStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringFmtUtilsSwStateFmtViewModelDataWaterLevel);
            // BatteryStat is unboxed before dlValFmt, so a missing value is formatted as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFmtUtilsDlValFmtViewModelDataBatteryStat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringFmtUtilsWdValFmtViewModelDataTValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringFmtUtilsSdValFmtViewModelDataHValue);
            // Voltage is the only Double besides DetectLel, so dyValFmt receives 0.0 when it is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFmtUtilsDyValFmtViewModelDataVoltage);
            // RSRP and SNR skip StringFmtUtils and use String.valueOf on the unboxed int, so a
            // value of -95 shows as "-95" with no unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfViewModelDataRSRP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfViewModelDataSNR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringFmtUtilsEclStateFmtViewModelDataECL);
            // minuteValFmt is shared by the monitor interval here and the upload interval in view
            // 16.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringFmtUtilsMinuteValFmtViewModelDataMONITORINVL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringFmtUtilsMinuteValFmtViewModelDataUPLOADINVL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringFmtUtilsLelValFmtViewModelDataRANGEL);
            // RANGEH is the last of the 18 assignments. A view added to the layout needs its own
            // value computed in the block above and its own setText call here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringFmtUtilsLelValFmtViewModelDataRANGEH);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
