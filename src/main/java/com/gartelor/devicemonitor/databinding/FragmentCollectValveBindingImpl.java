/*
 * Binds a valve-fault screen to a CollectValveViewModel. The screen has seven fault-type tiles,
 * each with a count badge, an icon, a label color and an indicator, plus a search box, loading,
 * no-data and has-data panels, a progress bar and an included fault list. When an observed field
 * of the view model changes, onFieldChange sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them to the views. Text typed into the search box flows the other
 * way, through an inverse listener into queryDevText. The included list binding shares the view
 * model and lifecycle owner, and it is run after this binding in every pass.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.status.DataState;
import com.gartelor.devicemonitor.status.ErrTypeValve;
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;
import frame.energy.mvvm.utils.StringUtils;

/**
 * Bits used in mDirtyFlags: 0x1 fault-count map, 0x2 included list binding, 0x4 count-loading
 * state, 0x8 active fault type, 0x10 exception-item state, 0x20 query text, 0x40 view model
 * replaced, 0x80 full refresh. Each block in executeBindings tests its own bit together with 0x40
 * and 0x80. For example, the count block uses 0xc1 = 0x80 | 0x40 | 0x1, so it runs on a count
 * change, a new view model or a full refresh.
 */
public class FragmentCollectValveBindingImpl extends FragmentCollectValveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 52 is the size of the array that mapBindings fills: slots 0 to 44 hold views with
        // binding expressions, slot 45 holds the included layout, and slots 46 to 51 hold views
        // that are reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The include lies inside the view in slot 2 and is stored in slot 45, which the private
        // constructor hands to the superclass as the LayoutCollectValveErrListBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_collect_valve_err_list"},
            new int[] {45},
            new int[] {R.layout.layout_collect_valve_err_list});
        // These views have ids but no bound values. mapBindings puts each one in the slot given
        // here (46 to 51), and the constructor passes those slots straight to the superclass
        // without touching them again.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_title, 46);
        sViewsWithIds.put(R.id.search_et, 47);
        sViewsWithIds.put(R.id.behavior_container, 48);
        sViewsWithIds.put(R.id.hide_bar, 49);
        sViewsWithIds.put(R.id.input_err_search, 50);
        sViewsWithIds.put(R.id.err_info_grid, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tapping this image runs the view model's gotoIndexClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each fault tile takes five consecutive slots: the clickable container, the icon, the label,
     * this kind of indicator view, and the count badge. For example, LOW_ERR uses 7 to 11 and
     * HIGH_ERR uses 12 to 16. This view is the LOW_ERR indicator. It is VISIBLE only while LOW_ERR
     * is the active type.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * LOW_ERR count badge. It shows the number as text and is GONE when the count is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * HIGH_ERR tile container. A tap runs activeErrTypeClick with HIGH_ERR.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Hosts the included fault-list layout found by the include entry for slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    /**
     * Clear button for the search text. It is visible only while the query has text, and a tap
     * runs cleanQueryText.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Shown only while the count state is NO_DATA.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView42;
    /**
     * Tapping this image runs the view model's reloading command.
     */
    @NonNull
    private final android.widget.ImageView mboundView43;
    /**
     * Shown only while the exception-item state is LOADING_DATA.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView44;
    /**
     * Shown only while the count state is LOADING_DATA.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Grid that holds the tiles. It is shown only while the count state is HAS_DATA.
     */
    @NonNull
    private final android.widget.GridLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private InverseBindingListener queryDevTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the search EditText and copies the text into
        // viewModel.queryDevText. If the view model or its field is null, the text is dropped.
        // Setting the field notifies its observers, which sets bit 0x20 and causes a pass that
        // writes the same text back into the EditText and updates the clear button.
        @Override
        public void onChange() {
            // Inverse of viewModel.queryDevText.get()
            //         is viewModel.queryDevText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(queryDevText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel viewModel = mViewModel;
            // viewModel.queryDevText != null
            boolean viewModelQueryDevTextJavaLangObjectNull = false;
            // viewModel.queryDevText
            androidx.databinding.ObservableField<java.lang.String> viewModelQueryDevText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The field is fetched through mViewModel on every change, so after setViewModel
                // the typed text goes to the new model without the watcher being installed again.
                viewModelQueryDevText = viewModel.getQueryDevText();
                viewModelQueryDevTextJavaLangObjectNull = (viewModelQueryDevText) != (null);
                if (viewModelQueryDevTextJavaLangObjectNull) {




                    viewModelQueryDevText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Both words start with every bit set, so any check made before the constructor finishes sees
     * pending work. invalidateAll at the end of the constructor then narrows mDirtyFlags to 0x80
     * and zeroes mDirtyFlags_1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    /**
     * mapBindings walks the inflated root and fills the 52-slot array by the tags and ids
     * described above. The private constructor then takes the views out of that array.
     */
    public FragmentCollectValveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentCollectValveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields. It matches ids 0 to 5, which are handled in
        // onFieldChange and registered through updateRegistration or setContainedBinding.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (com.lihang.ShadowLayout) bindings[46]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[51]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.gartelor.devicemonitor.databinding.LayoutCollectValveErrListBinding) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, once the
        // view is held in a field.
        this.batteryImg.setTag(null);
        this.batteryText.setTag(null);
        this.coverImg.setTag(null);
        this.coverText.setTag(null);
        this.highImg.setTag(null);
        this.highText.setTag(null);
        // Registering the included binding makes its changes reach onFieldChange as local field 1.
        setContainedBinding(this.layoutCollectValveErrList);
        this.loseImg.setTag(null);
        this.loseText.setTag(null);
        this.lowImg.setTag(null);
        this.lowText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.FrameLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ProgressBar) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.GridLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.queryDevText.setTag(null);
        this.sensorImg.setTag(null);
        this.sensorText.setTag(null);
        this.waterImg.setTag(null);
        this.waterText.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be found from that
        // view.
        setRootTag(root);
        // The first pass then computes every value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every block mask in executeBindings contains it,
                // so every view is rewritten, and the text watcher, which is guarded by 0x80
                // alone, is installed again.
                mDirtyFlags = 0x80L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included layout is invalidated as well, because it is only rebound through
        // executeBindingsOn at the end of this binding's pass.
        layoutCollectValveErrList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either flag word here is nonzero or the included binding has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutCollectValveErrList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same id sent to notifyPropertyChanged in setViewModel. Any other id
        // returns false, so callers can tell the variable is not used here.
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass started by requestRebind reads
        // the new model. 0x40 makes every block fetch its fields from that model and move its
        // registrations to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCollectValveErrList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. Each case
        // sets one bit and returns true only when fieldId is BR._all, the id sent for a change of
        // the whole object. A false return leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrTypeNumData((androidx.databinding.ObservableArrayMap<com.gartelor.devicemonitor.status.ErrTypeValve, java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutCollectValveErrList((com.gartelor.devicemonitor.databinding.LayoutCollectValveErrListBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrTypeNumDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveErrType((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.ErrTypeValve>) object, fieldId);
            case 4 :
                return onChangeViewModelExcItemDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 5 :
                return onChangeViewModelQueryDevText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the count map sets 0x1, so all seven badges are recomputed together even when
     * only one count changed.
     */
    private boolean onChangeViewModelErrTypeNumData(androidx.databinding.ObservableArrayMap<com.gartelor.devicemonitor.status.ErrTypeValve, java.lang.Integer> ViewModelErrTypeNumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is not in any mask in executeBindings. Changes to the included list are applied by that
     * binding's own pass, which runs through executeBindingsOn.
     */
    private boolean onChangeLayoutCollectValveErrList(com.gartelor.devicemonitor.databinding.LayoutCollectValveErrListBinding LayoutCollectValveErrList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of the count-loading state set 0x4, which drives the three panels only.
     */
    private boolean onChangeViewModelErrTypeNumDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelErrTypeNumDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes of the selected fault type set 0x8, which redraws the icons, label colors and
     * indicators of all seven tiles.
     */
    private boolean onChangeViewModelActiveErrType(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.ErrTypeValve> ViewModelActiveErrType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExcItemDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelExcItemDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryDevText(androidx.databinding.ObservableField<java.lang.String> ViewModelQueryDevText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // meanwhile.
        CollectValveViewModel viewModel = mViewModel;
        BindingCommand<Object> gotoIndexClick = null;
        BindingCommand<Object> reloading = null;
        BindingCommand<Object> cleanQueryText = null;
        BindingCommand<ErrTypeValve> activeErrTypeClick = null;
        // error counts
        String batteryNumText = null;
        String loseNumText = null;
        String highNumText = null;
        String lowNumText = null;
        String waterNumText = null;
        String coverNumText = null;
        String sensorNumText = null;
        int batteryNumVisibility = 0;
        int loseNumVisibility = 0;
        int highNumVisibility = 0;
        int lowNumVisibility = 0;
        int waterNumVisibility = 0;
        int coverNumVisibility = 0;
        int sensorNumVisibility = 0;
        // count loading state
        int loadingVisibility = 0;
        int noDataVisibility = 0;
        int hasDataVisibility = 0;
        // active error type
        Drawable batteryDrawable = null;
        Drawable highDrawable = null;
        Drawable coverDrawable = null;
        Drawable lowDrawable = null;
        Drawable loseDrawable = null;
        Drawable waterDrawable = null;
        Drawable sensorDrawable = null;
        int batteryTextColor = 0;
        int highTextColor = 0;
        int coverTextColor = 0;
        int lowTextColor = 0;
        int loseTextColor = 0;
        int waterTextColor = 0;
        int sensorTextColor = 0;
        int batteryIndicatorVisibility = 0;
        int highIndicatorVisibility = 0;
        int coverIndicatorVisibility = 0;
        int lowIndicatorVisibility = 0;
        int loseIndicatorVisibility = 0;
        int waterIndicatorVisibility = 0;
        int sensorIndicatorVisibility = 0;
        // exception items
        int excItemLoadingVisibility = 0;
        // query text
        String queryText = null;
        int cleanQueryVisibility = 0;

        // 0xfd covers every bit except 0x2. When only the included list changed, nothing is
        // computed here, every write below is skipped, and the pass goes straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0xfdL) != 0) {

            // The commands come from plain getters that are not observed, so they are fetched only
            // for a new model or a full refresh. With a null model they stay null and are bound as
            // null.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                gotoIndexClick = viewModel.getGotoIndexClick();
                reloading = viewModel.getReloading();
                cleanQueryText = viewModel.getCleanQueryText();
                activeErrTypeClick = viewModel.getActiveErrTypeClick();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableArrayMap<ErrTypeValve, Integer> viewModelErrTypeNumData = null;
                if (viewModel != null) {
                    viewModelErrTypeNumData = viewModel.getErrTypeNumData();
                }
                // Registers a listener on slot 0, or drops it when the map is null, so later map
                // changes come back as case 0 of onFieldChange.
                updateRegistration(0, viewModelErrTypeNumData);

                Integer batteryNum = null;
                Integer loseNum = null;
                Integer highNum = null;
                Integer lowNum = null;
                Integer waterNum = null;
                Integer coverNum = null;
                Integer sensorNum = null;
                if (viewModelErrTypeNumData != null) {
                    batteryNum = viewModelErrTypeNumData.get(ErrTypeValve.BATTER_ERR);
                    loseNum = viewModelErrTypeNumData.get(ErrTypeValve.LOSE_ERR);
                    highNum = viewModelErrTypeNumData.get(ErrTypeValve.HIGH_ERR);
                    lowNum = viewModelErrTypeNumData.get(ErrTypeValve.LOW_ERR);
                    waterNum = viewModelErrTypeNumData.get(ErrTypeValve.WATER_ERR);
                    coverNum = viewModelErrTypeNumData.get(ErrTypeValve.COVER_ERR);
                    sensorNum = viewModelErrTypeNumData.get(ErrTypeValve.SENSOR_ERR);
                }
                // safeUnbox turns a missing key into 0. For example, a map that holds only LOW_ERR
                // mapped to 3 gives lowNumText "3" with a visible badge, while the other six
                // badges read "0" and are GONE.
                int batteryCount = ViewDataBinding.safeUnbox(batteryNum);
                int loseCount = ViewDataBinding.safeUnbox(loseNum);
                int highCount = ViewDataBinding.safeUnbox(highNum);
                int lowCount = ViewDataBinding.safeUnbox(lowNum);
                int waterCount = ViewDataBinding.safeUnbox(waterNum);
                int coverCount = ViewDataBinding.safeUnbox(coverNum);
                int sensorCount = ViewDataBinding.safeUnbox(sensorNum);

                boolean batteryZero = batteryCount == 0;
                batteryNumText = String.valueOf(batteryCount);
                boolean loseZero = loseCount == 0;
                loseNumText = String.valueOf(loseCount);
                highNumText = String.valueOf(highCount);
                boolean highZero = highCount == 0;
                boolean lowZero = lowCount == 0;
                lowNumText = String.valueOf(lowCount);
                waterNumText = String.valueOf(waterCount);
                boolean waterZero = waterCount == 0;
                boolean coverZero = coverCount == 0;
                coverNumText = String.valueOf(coverCount);
                boolean sensorZero = sensorCount == 0;
                sensorNumText = String.valueOf(sensorCount);

                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= batteryZero ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= loseZero ? 0x20000000000000L : 0x10000000000000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= highZero ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= lowZero ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= coverZero ? 0x800000000000L : 0x400000000000L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= sensorZero ? 0x8000000000000L : 0x4000000000000L;
                }
                // a count of zero hides its badge
                batteryNumVisibility = batteryZero ? View.GONE : View.VISIBLE;
                loseNumVisibility = loseZero ? View.GONE : View.VISIBLE;
                highNumVisibility = highZero ? View.GONE : View.VISIBLE;
                lowNumVisibility = lowZero ? View.GONE : View.VISIBLE;
                waterNumVisibility = waterZero ? View.GONE : View.VISIBLE;
                coverNumVisibility = coverZero ? View.GONE : View.VISIBLE;
                sensorNumVisibility = sensorZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<DataState> viewModelErrTypeNumDataState = null;
                if (viewModel != null) {
                    viewModelErrTypeNumDataState = viewModel.getErrTypeNumDataState();
                }
                // With state LOADING_DATA only mboundView5 shows, with NO_DATA only mboundView42,
                // and with HAS_DATA only the grid mboundView6. A null state, including the case of
                // a null model, hides all three.
                updateRegistration(2, viewModelErrTypeNumDataState);
                DataState errTypeNumState = null;
                if (viewModelErrTypeNumDataState != null) {
                    errTypeNumState = viewModelErrTypeNumDataState.get();
                }
                boolean isLoading = errTypeNumState == DataState.LOADING_DATA;
                boolean isNoData = errTypeNumState == DataState.NO_DATA;
                boolean isHasData = errTypeNumState == DataState.HAS_DATA;
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= isNoData ? 0x2000000000000L : 0x1000000000000L;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= isHasData ? 0x2000000000000000L : 0x1000000000000000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
                noDataVisibility = isNoData ? View.VISIBLE : View.GONE;
                hasDataVisibility = isHasData ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<ErrTypeValve> viewModelActiveErrType = null;
                if (viewModel != null) {
                    viewModelActiveErrType = viewModel.getActiveErrType();
                }
                updateRegistration(3, viewModelActiveErrType);
                ErrTypeValve activeErrType = null;
                if (viewModelActiveErrType != null) {
                    activeErrType = viewModelActiveErrType.get();
                }
                // At most one of these seven comparisons is true, since each compares the same
                // value with a different constant. A null active type matches none, so every tile
                // shows its inactive look.
                boolean batteryActive = activeErrType == ErrTypeValve.BATTER_ERR;
                boolean highActive = activeErrType == ErrTypeValve.HIGH_ERR;
                boolean coverActive = activeErrType == ErrTypeValve.COVER_ERR;
                boolean lowActive = activeErrType == ErrTypeValve.LOW_ERR;
                boolean loseActive = activeErrType == ErrTypeValve.LOSE_ERR;
                boolean waterActive = activeErrType == ErrTypeValve.WATER_ERR;
                boolean sensorActive = activeErrType == ErrTypeValve.SENSOR_ERR;

                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= batteryActive ? (0x80000L | 0x800000L | 0x2000000L) : (0x40000L | 0x400000L | 0x1000000L);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= highActive ? (0x2000L | 0x8000L | 0x200000000000000L) : (0x1000L | 0x4000L | 0x100000000000000L);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= coverActive ? (0x80000000L | 0x800000000000000L) : (0x40000000L | 0x400000000000000L);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= lowActive ? (0x200000L | 0x20000000000L | 0x80000000000000L) : (0x100000L | 0x10000000000L | 0x40000000000000L);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= loseActive ? (0x200L | 0x20000L | 0x80000000000L) : (0x100L | 0x10000L | 0x40000000000L);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= waterActive ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= sensorActive ? (0x800L | 0x8000000000L | 0x8000000000000000L) : (0x400L | 0x4000000000L | 0x4000000000000000L);
                }

                // the active type gets the primary color, its icon and its indicator
                batteryTextColor = getColorFromResource(batteryText, batteryActive ? R.color.colorPrimary : R.color.textColor);
                // Inactive indicators use INVISIBLE rather than GONE, so they keep their space and
                // the tiles do not shift when the selection moves.
                batteryIndicatorVisibility = batteryActive ? View.VISIBLE : View.INVISIBLE;
                // AppCompatResources loads the drawable with the image's own context, using the
                // _active variant only for the selected type.
                batteryDrawable = AppCompatResources.getDrawable(batteryImg.getContext(), batteryActive ? R.drawable.ic_battery_active : R.drawable.ic_battery);

                highIndicatorVisibility = highActive ? View.VISIBLE : View.INVISIBLE;
                highDrawable = AppCompatResources.getDrawable(highImg.getContext(), highActive ? R.drawable.ic_high_active : R.drawable.ic_high);
                highTextColor = getColorFromResource(highText, highActive ? R.color.colorPrimary : R.color.textColor);

                coverDrawable = AppCompatResources.getDrawable(coverImg.getContext(), coverActive ? R.drawable.ic_cover_active : R.drawable.ic_cover);
                coverTextColor = getColorFromResource(coverText, coverActive ? R.color.colorPrimary : R.color.textColor);
                coverIndicatorVisibility = coverActive ? View.VISIBLE : View.INVISIBLE;

                lowTextColor = getColorFromResource(lowText, lowActive ? R.color.colorPrimary : R.color.textColor);
                lowIndicatorVisibility = lowActive ? View.VISIBLE : View.INVISIBLE;
                lowDrawable = AppCompatResources.getDrawable(lowImg.getContext(), lowActive ? R.drawable.ic_low_active : R.drawable.ic_low);

                loseIndicatorVisibility = loseActive ? View.VISIBLE : View.INVISIBLE;
                loseDrawable = AppCompatResources.getDrawable(loseImg.getContext(), loseActive ? R.drawable.ic_lose_active : R.drawable.ic_lose);
                loseTextColor = getColorFromResource(loseText, loseActive ? R.color.colorPrimary : R.color.textColor);

                waterDrawable = AppCompatResources.getDrawable(waterImg.getContext(), waterActive ? R.drawable.ic_water_active : R.drawable.ic_water);
                waterIndicatorVisibility = waterActive ? View.VISIBLE : View.INVISIBLE;
                waterTextColor = getColorFromResource(waterText, waterActive ? R.color.colorPrimary : R.color.textColor);

                sensorDrawable = AppCompatResources.getDrawable(sensorImg.getContext(), sensorActive ? R.drawable.ic_sensor_active : R.drawable.ic_sensor);
                sensorIndicatorVisibility = sensorActive ? View.VISIBLE : View.INVISIBLE;
                sensorTextColor = getColorFromResource(sensorText, sensorActive ? R.color.colorPrimary : R.color.textColor);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<DataState> viewModelExcItemDataState = null;
                if (viewModel != null) {
                    viewModelExcItemDataState = viewModel.getExcItemDataState();
                }
                updateRegistration(4, viewModelExcItemDataState);
                DataState excItemState = null;
                if (viewModelExcItemDataState != null) {
                    excItemState = viewModelExcItemDataState.get();
                }
                // Only LOADING_DATA shows the progress bar. Any other state, or null, hides it.
                boolean excItemLoading = excItemState == DataState.LOADING_DATA;
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= excItemLoading ? 0x2000000000L : 0x1000000000L;
                }
                excItemLoadingVisibility = excItemLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelQueryDevText = null;
                if (viewModel != null) {
                    viewModelQueryDevText = viewModel.getQueryDevText();
                }
                updateRegistration(5, viewModelQueryDevText);
                if (viewModelQueryDevText != null) {
                    queryText = viewModelQueryDevText.get();
                }
                // StringUtils.hasText decides whether the clear button shows. queryText stays null
                // when the model or its field is null and is written to the EditText as null.
                boolean hasQueryText = StringUtils.hasText(queryText);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= hasQueryText ? 0x8000000L : 0x4000000L;
                }
                // the clear button shows only while there is query text
                cleanQueryVisibility = hasQueryText ? View.VISIBLE : View.GONE;
            }
        }
        // The views are written only after all values are computed, and only for blocks whose bits
        // were set. The views of a skipped block keep what an earlier pass gave them.
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(batteryImg, batteryDrawable);
            batteryText.setTextColor(batteryTextColor);
            ImageViewBindingAdapter.setImageDrawable(coverImg, coverDrawable);
            coverText.setTextColor(coverTextColor);
            ImageViewBindingAdapter.setImageDrawable(highImg, highDrawable);
            highText.setTextColor(highTextColor);
            ImageViewBindingAdapter.setImageDrawable(loseImg, loseDrawable);
            loseText.setTextColor(loseTextColor);
            ImageViewBindingAdapter.setImageDrawable(lowImg, lowDrawable);
            lowText.setTextColor(lowTextColor);
            // Indicator mapping: mboundView10 is LOW_ERR, 15 HIGH_ERR, 20 WATER_ERR, 25 COVER_ERR,
            // 30 BATTER_ERR, 35 LOSE_ERR and 40 SENSOR_ERR. This agrees with the constants passed
            // to the tile clicks below.
            mboundView10.setVisibility(lowIndicatorVisibility);
            mboundView15.setVisibility(highIndicatorVisibility);
            mboundView20.setVisibility(waterIndicatorVisibility);
            mboundView25.setVisibility(coverIndicatorVisibility);
            mboundView30.setVisibility(batteryIndicatorVisibility);
            mboundView35.setVisibility(loseIndicatorVisibility);
            mboundView40.setVisibility(sensorIndicatorVisibility);
            ImageViewBindingAdapter.setImageDrawable(sensorImg, sensorDrawable);
            sensorText.setTextColor(sensorTextColor);
            ImageViewBindingAdapter.setImageDrawable(waterImg, waterDrawable);
            waterText.setTextColor(waterTextColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The included list receives the same view model in the same pass in which the click
            // commands are rebound, so both always point at the current model.
            layoutCollectValveErrList.setViewModel(viewModel);
            ViewAdapter.onClickCommand(mboundView1, gotoIndexClick, false, null);
            // All seven tiles share activeErrTypeClick but pass their own ErrTypeValve constant,
            // so the command receives the type of the tapped tile.
            ViewAdapter.onClickCommand(mboundView12, activeErrTypeClick, false, ErrTypeValve.HIGH_ERR);
            ViewAdapter.onClickCommand(mboundView17, activeErrTypeClick, false, ErrTypeValve.WATER_ERR);
            ViewAdapter.onClickCommand(mboundView22, activeErrTypeClick, false, ErrTypeValve.COVER_ERR);
            ViewAdapter.onClickCommand(mboundView27, activeErrTypeClick, false, ErrTypeValve.BATTER_ERR);
            ViewAdapter.onClickCommand(mboundView32, activeErrTypeClick, false, ErrTypeValve.LOSE_ERR);
            ViewAdapter.onClickCommand(mboundView37, activeErrTypeClick, false, ErrTypeValve.SENSOR_ERR);
            ViewAdapter.onClickCommand(mboundView4, cleanQueryText, false, null);
            ViewAdapter.onClickCommand(mboundView43, reloading, false, null);
            ViewAdapter.onClickCommand(mboundView7, activeErrTypeClick, false, ErrTypeValve.LOW_ERR);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each badge takes its text and visibility from the same count. A count of 0 still
            // sets the text "0", but the badge is GONE.
            TextViewBindingAdapter.setText(mboundView11, lowNumText);
            mboundView11.setVisibility(lowNumVisibility);
            TextViewBindingAdapter.setText(mboundView16, highNumText);
            mboundView16.setVisibility(highNumVisibility);
            TextViewBindingAdapter.setText(mboundView21, waterNumText);
            mboundView21.setVisibility(waterNumVisibility);
            TextViewBindingAdapter.setText(mboundView26, coverNumText);
            mboundView26.setVisibility(coverNumVisibility);
            TextViewBindingAdapter.setText(mboundView31, batteryNumText);
            mboundView31.setVisibility(batteryNumVisibility);
            TextViewBindingAdapter.setText(mboundView36, loseNumText);
            mboundView36.setVisibility(loseNumVisibility);
            TextViewBindingAdapter.setText(mboundView41, sensorNumText);
            mboundView41.setVisibility(sensorNumVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The clear button and the EditText are updated from the same queryText value.
            mboundView4.setVisibility(cleanQueryVisibility);
            TextViewBindingAdapter.setText(queryDevText, queryText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Exactly one panel is visible for each non-null state.
            mboundView42.setVisibility(noDataVisibility);
            mboundView5.setVisibility(loadingVisibility);
            mboundView6.setVisibility(hasDataVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            mboundView44.setVisibility(excItemLoadingVisibility);
        }
        // The watcher is installed only under the full-refresh bit, not on a model change, because
        // the listener reads mViewModel at every change and needs no rebinding.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(queryDevText, null, null, null, queryDevTextandroidTextAttrChanged);
        }
        // Runs the included binding's pending work after this binding's writes, so it sees the
        // view model passed to it above.
        executeBindingsOn(layoutCollectValveErrList);
    }
}
