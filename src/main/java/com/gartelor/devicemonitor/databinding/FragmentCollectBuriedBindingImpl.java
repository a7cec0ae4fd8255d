/*
 * Keeps the collect-buried screen in step with one CollectBuriedViewModel: six error-type tiles
 * with counts and highlight, three list-state panels, an item progress bar, a query box and
 * several click commands. Observables read from the model report changes through onFieldChange,
 * which sets one bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and
 * clears the bits, and recomputes and re-applies only the view groups whose mask overlaps them.
 * The query box is two-way, because typed text flows back into viewModel.queryDevText through an
 * inverse listener. An included error-list binding gets the same model and lifecycle owner and is
 * rebound at the end of every pass.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.status.DataState;
import com.gartelor.devicemonitor.status.ErrTypeBuried;
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;
import frame.energy.mvvm.utils.StringUtils;

/**
 * Looks up every view once, in the constructor. After that, view updates happen in
 * executeBindings, driven by the flag bits that the setters and change handlers set under the
 * object lock.
 */
public class FragmentCollectBuriedBindingImpl extends FragmentCollectBuriedBinding  {

    /**
     * Describes the single include: the view in slot 2 hosts layout_collect_buried_err_list, and
     * that layout's binding is stored in slot 40 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are needed by id but have no bound expression, so that mapBindings can
     * place them in slots 41 to 46.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the size of the bindings array. Slots 0 to 39 are bound views, slot 40 is the
        // included binding and slots 41 to 46 are the id-only views, which matches the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The three arrays run in parallel for each include: the layout name, the slot that
        // receives the included binding, and the layout resource.
        sIncludes.setIncludes(2, 
            new String[] {"layout_collect_buried_err_list"},
            new int[] {40},
            new int[] {R.layout.layout_collect_buried_err_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 41 to 46 reach the superclass constructor only as a ShadowLayout, TextView,
        // LinearLayout, View, RelativeLayout and FrameLayout, in that order. executeBindings never
        // writes to any of them.
        sViewsWithIds.put(R.id.collect_title, 41);
        sViewsWithIds.put(R.id.search_et, 42);
        sViewsWithIds.put(R.id.behavior_container, 43);
        sViewsWithIds.put(R.id.hide_bar, 44);
        sViewsWithIds.put(R.id.input_err_search, 45);
        sViewsWithIds.put(R.id.err_info_grid, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click target for viewModel.gotoIndexClick, with no argument.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Mark for the LOW_ERR tile: VISIBLE while LOW_ERR is the active type, otherwise INVISIBLE.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Count badge for LOW_ERR. Its text is always the count, and it is GONE when the count is
     * zero.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * HIGH_ERR tile; its click passes HIGH_ERR along with activeErrTypeClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Mark for HIGH_ERR, following the same VISIBLE or INVISIBLE rule as the LOW_ERR mark.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Count badge for HIGH_ERR.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * BATTER_ERR tile; its click passes BATTER_ERR.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Container that hosts the included error-list layout held in slot 40.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Mark for BATTER_ERR.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Count badge for BATTER_ERR.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * LOSE_ERR tile; its click passes LOSE_ERR.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Mark for LOSE_ERR.
     */
    @NonNull
    private final android.view.View mboundView25;
    /**
     * Count badge for LOSE_ERR.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * OFFSET tile; its click passes OFFSET.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    /**
     * Mark for OFFSET.
     */
    @NonNull
    private final android.view.View mboundView30;
    /**
     * Count badge for OFFSET.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * VIB tile; its click passes VIB.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    /**
     * Mark for VIB.
     */
    @NonNull
    private final android.view.View mboundView35;
    /**
     * Count badge for VIB.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * VISIBLE only when errTypeNumDataState is NO_DATA.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView37;
    /**
     * Click target for viewModel.reloading.
     */
    @NonNull
    private final android.widget.ImageView mboundView38;
    /**
     * VISIBLE only while excItemDataState is LOADING_DATA.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView39;
    /**
     * Click target for cleanQueryText. It is GONE unless StringUtils.hasText accepts the current
     * query.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * VISIBLE only while errTypeNumDataState is LOADING_DATA.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * VISIBLE only when errTypeNumDataState is HAS_DATA.
     */
    @NonNull
    private final android.widget.GridLayout mboundView6;
    /**
     * LOW_ERR tile; its click passes LOW_ERR.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private InverseBindingListener queryDevTextandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this on each text change, and it
        // copies the EditText's current text into viewModel.queryDevText. It reads mViewModel at
        // call time, so it follows whichever model is set now. Setting the field fires
        // onFieldChange with id 4, and the rebind that follows hands the same text back to
        // TextViewBindingAdapter.setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.queryDevText.get()
            //         is viewModel.queryDevText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(queryDevText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel viewModel = mViewModel;
            // viewModel.queryDevText != null
            boolean viewModelQueryDevTextJavaLangObjectNull = false;
            // viewModel.queryDevText
            androidx.databinding.ObservableField<java.lang.String> viewModelQueryDevText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // With no model, or a model whose queryDevText is null, the typed text is not stored
            // anywhere, and the view and model can differ until a model arrives.
            if (viewModelJavaLangObjectNull) {
                // viewModel.queryDevText
                viewModelQueryDevText = viewModel.getQueryDevText();
                // viewModel.queryDevText != null
                viewModelQueryDevTextJavaLangObjectNull = (viewModelQueryDevText) != (null);

                if (viewModelQueryDevTextJavaLangObjectNull) {
                    viewModelQueryDevText.set(callbackArg_0);
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * In mDirtyFlags, bits 0x1 to 0x20 mark changes to local ids 0 to 5, 0x40 marks a new view
     * model and 0x80 marks a full rebind. Both words start with every bit set, but the
     * constructor's invalidateAll overwrites them before any pass runs. mDirtyFlags_1 is a second
     * flag word that hasPendingBindings checks and that invalidateAll and executeBindings clear.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Resolves the 47 slots from root using the include and id tables, then hands the array to the
     * private constructor.
     */
    public FragmentCollectBuriedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of local observable ids, 0 to 5, that onFieldChange
     * dispatches on. The casts that follow fill the superclass view fields in its parameter order.
     */
    private FragmentCollectBuriedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (com.lihang.ShadowLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[46]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.gartelor.devicemonitor.databinding.LayoutCollectBuriedErrListBinding) bindings[40]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tag the layout used to mark each bound view, so the views carry no leftover
        // marker once they are bound.
        this.batteryImg.setTag(null);
        this.batteryText.setTag(null);
        this.highImg.setTag(null);
        this.highText.setTag(null);
        // Makes this binding the parent of the included error-list binding. That binding's own
        // pending work is run from the end of executeBindings.
        setContainedBinding(this.layoutCollectBuriedErrList);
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
        this.mboundView37 = (android.widget.FrameLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.ProgressBar) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.GridLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.offsetImg.setTag(null);
        this.offsetText.setTag(null);
        this.queryDevText.setTag(null);
        this.vibImg.setTag(null);
        this.vibText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. Every mask in executeBindings contains 0x80, so the
     * next pass recomputes every group and also installs the query text watcher. For example, 0x80
     * & 0xc1 and 0x80 & 0xd0 are both nonzero. The included binding is invalidated as well, so
     * both rebuild together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
                mDirtyFlags_1 = 0x0L;
        }
        layoutCollectBuriedErrList.invalidateAll();
        requestRebind();
    }

    /**
     * True while either flag word has a bit set or the included binding still has work. The flag
     * words are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (layoutCollectBuriedErrList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel belongs to this layout; any other id returns false and changes nothing. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x40, so the pass it schedules reads the new one. Its
     * observables are not registered here but in executeBindings, because 0x40 is in every group's
     * mask. A null model is allowed: the counts become 0, the state and active type become null,
     * and every command becomes null.
     */
    @Override
    public void setViewModel(@Nullable com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // BR.viewModel is the same id checked in setVariable.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner to the included binding as well, so both observe against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCollectBuriedErrList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the first argument of updateRegistration in executeBindings: 0 is
     * errTypeNumData, 1 errTypeNumDataState, 2 activeErrType, 3 excItemDataState and 4
     * queryDevText, while 5 is handled for the included binding. Handler n sets bit 1 << n, so id
     * 3 sets 0x8, and returns true to ask for a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrTypeNumData((androidx.databinding.ObservableArrayMap<com.gartelor.devicemonitor.status.ErrTypeBuried, java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrTypeNumDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveErrType((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.ErrTypeBuried>) object, fieldId);
            case 3 :
                return onChangeViewModelExcItemDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState>) object, fieldId);
            case 4 :
                return onChangeViewModelQueryDevText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutCollectBuriedErrList((com.gartelor.devicemonitor.databinding.LayoutCollectBuriedErrListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all; any other field id returns false and leaves the flags
     * alone. Bit 0x1 makes the next pass re-read all six counts.
     */
    private boolean onChangeViewModelErrTypeNumData(androidx.databinding.ObservableArrayMap<com.gartelor.devicemonitor.status.ErrTypeBuried, java.lang.Integer> ViewModelErrTypeNumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-evaluate the loading, no-data and grid panels.
     */
    private boolean onChangeViewModelErrTypeNumDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelErrTypeNumDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass restyle all six tiles, because any one of them may gain or lose
     * the highlight.
     */
    private boolean onChangeViewModelActiveErrType(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.ErrTypeBuried> ViewModelActiveErrType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the visibility of mboundView39.
     */
    private boolean onChangeViewModelExcItemDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.status.DataState> ViewModelExcItemDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the EditText text and the clear button. Text the user types also comes
     * back through here, by way of the inverse listener.
     */
    private boolean onChangeViewModelQueryDevText(androidx.databinding.ObservableField<java.lang.String> ViewModelQueryDevText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies outside the 0xdf guard in executeBindings. A change here therefore skips every
     * group and reaches only executeBindingsOn for the included binding.
     */
    private boolean onChangeLayoutCollectBuriedErrList(com.gartelor.devicemonitor.databinding.LayoutCollectBuriedErrListBinding LayoutCollectBuriedErrList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears both flag words under the lock, so a change that arrives during the pass
     * sets fresh bits and causes another pass instead of being lost. Each compute group's mask is
     * 0xc0 plus one observable bit, and the apply groups reuse those masks, so only the groups
     * that changed touch views. For example, a count change sets 0x1: 0x1 & 0xc1 is nonzero, but
     * 0x1 masked with 0xc0, 0xc2, 0xc4, 0xc8 or 0xd0 is zero, so only the six badges update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        CollectBuriedViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelGotoIndexClick = null;
        BindingCommand<Object> viewModelReloading = null;
        BindingCommand<Object> viewModelCleanQueryText = null;
        BindingCommand<ErrTypeBuried> viewModelActiveErrTypeClick = null;
        ObservableArrayMap<ErrTypeBuried, Integer> viewModelErrTypeNumData = null;
        Integer viewModelErrTypeNumDataLOWERR = null;
        Integer viewModelErrTypeNumDataVIB = null;
        Integer viewModelErrTypeNumDataOFFSET = null;
        Integer viewModelErrTypeNumDataBATTERERR = null;
        Integer viewModelErrTypeNumDataLOSEERR = null;
        Integer viewModelErrTypeNumDataHIGHERR = null;
        String lowCountText = null;
        String vibCountText = null;
        String offsetCountText = null;
        String batteryCountText = null;
        String loseCountText = null;
        String highCountText = null;
        int lowCountVisibility = 0;
        int vibCountVisibility = 0;
        int offsetCountVisibility = 0;
        int batteryCountVisibility = 0;
        int loseCountVisibility = 0;
        int highCountVisibility = 0;
        ObservableField<DataState> viewModelErrTypeNumDataState = null;
        DataState viewModelErrTypeNumDataStateGet = null;
        int loadingVisibility = 0;
        int noDataVisibility = 0;
        int hasDataVisibility = 0;
        ObservableField<ErrTypeBuried> viewModelActiveErrType = null;
        ErrTypeBuried viewModelActiveErrTypeGet = null;
        int batteryTextColor = 0;
        int loseTextColor = 0;
        int vibTextColor = 0;
        int offsetTextColor = 0;
        int lowTextColor = 0;
        int highTextColor = 0;
        Drawable batteryImgDrawable = null;
        Drawable loseImgDrawable = null;
        Drawable vibImgDrawable = null;
        Drawable offsetImgDrawable = null;
        Drawable lowImgDrawable = null;
        Drawable highImgDrawable = null;
        int batteryMarkVisibility = 0;
        int loseMarkVisibility = 0;
        int vibMarkVisibility = 0;
        int offsetMarkVisibility = 0;
        int lowMarkVisibility = 0;
        int highMarkVisibility = 0;
        ObservableField<DataState> viewModelExcItemDataState = null;
        DataState viewModelExcItemDataStateGet = null;
        int excItemLoadingVisibility = 0;
        ObservableField<String> viewModelQueryDevText = null;
        String queryText = null;
        int queryClearVisibility = 0;

        // 0xdf covers every bit except 0x20, so a pass caused only by the included binding skips
        // all of this.
        if ((dirtyFlags & 0xdfL) != 0) {

                // Commands are re-read only for a new model or a full rebind. No registration is
                // made for them, so the apply step for 0xc0 always has the values read in the same
                // pass.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gotoIndexClick
                        viewModelGotoIndexClick = viewModel.getGotoIndexClick();
                        // read viewModel.reloading
                        viewModelReloading = viewModel.getReloading();
                        // read viewModel.cleanQueryText
                        viewModelCleanQueryText = viewModel.getCleanQueryText();
                        // read viewModel.activeErrTypeClick
                        viewModelActiveErrTypeClick = viewModel.getActiveErrTypeClick();
                    }
                }
                // Runs for a new model, a full rebind or a map change.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errTypeNumData
                        viewModelErrTypeNumData = viewModel.getErrTypeNumData();
                    }
                    // Moves the id-0 listener onto the current map. With a null model this passes
                    // null, and the old map stops reporting here.
                    updateRegistration(0, viewModelErrTypeNumData);

                    // A key that is not in the map yields null from get.
                    if (viewModelErrTypeNumData != null) {
                        viewModelErrTypeNumDataLOWERR = viewModelErrTypeNumData.get(ErrTypeBuried.LOW_ERR);
                        viewModelErrTypeNumDataVIB = viewModelErrTypeNumData.get(ErrTypeBuried.VIB);
                        viewModelErrTypeNumDataOFFSET = viewModelErrTypeNumData.get(ErrTypeBuried.OFFSET);
                        viewModelErrTypeNumDataBATTERERR = viewModelErrTypeNumData.get(ErrTypeBuried.BATTER_ERR);
                        viewModelErrTypeNumDataLOSEERR = viewModelErrTypeNumData.get(ErrTypeBuried.LOSE_ERR);
                        viewModelErrTypeNumDataHIGHERR = viewModelErrTypeNumData.get(ErrTypeBuried.HIGH_ERR);
                    }

                    // safeUnbox turns null into 0, so a missing type looks like a zero count. For
                    // example, a map holding only VIB=3 gives vibCountText "3" with its badge
                    // VISIBLE, while every other badge gets text "0" and is GONE.
                    int lowCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataLOWERR);
                    int vibCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataVIB);
                    int offsetCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataOFFSET);
                    int batteryCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataBATTERERR);
                    int loseCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataLOSEERR);
                    int highCount = ViewDataBinding.safeUnbox(viewModelErrTypeNumDataHIGHERR);
                    boolean lowCountIsZero = lowCount == 0;
                    boolean vibCountIsZero = vibCount == 0;
                    boolean offsetCountIsZero = offsetCount == 0;
                    boolean batteryCountIsZero = batteryCount == 0;
                    boolean loseCountIsZero = loseCount == 0;
                    boolean highCountIsZero = highCount == 0;
                    // Texts are built even for zero counts; hiding a badge depends only on its
                    // visibility.
                    lowCountText = String.valueOf(lowCount);
                    vibCountText = String.valueOf(vibCount);
                    offsetCountText = String.valueOf(offsetCount);
                    batteryCountText = String.valueOf(batteryCount);
                    loseCountText = String.valueOf(loseCount);
                    highCountText = String.valueOf(highCount);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (lowCountIsZero) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (vibCountIsZero) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (offsetCountIsZero) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (batteryCountIsZero) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (loseCountIsZero) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (highCountIsZero) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // a count of zero hides its badge
                    lowCountVisibility = ((lowCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vibCountVisibility = ((vibCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    offsetCountVisibility = ((offsetCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    batteryCountVisibility = ((batteryCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    loseCountVisibility = ((loseCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    highCountVisibility = ((highCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Runs for a new model, a full rebind or a change of errTypeNumDataState.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errTypeNumDataState
                        viewModelErrTypeNumDataState = viewModel.getErrTypeNumDataState();
                    }
                    // Moves the id-1 listener onto the current state field, or drops it when the
                    // field is null.
                    updateRegistration(1, viewModelErrTypeNumDataState);

                    if (viewModelErrTypeNumDataState != null) {
                        // read viewModel.errTypeNumDataState.get()
                        viewModelErrTypeNumDataStateGet = viewModelErrTypeNumDataState.get();
                    }

                    // At most one of these can be true. For LOADING_DATA, NO_DATA or HAS_DATA
                    // exactly one panel ends up VISIBLE. A null state, or any other value, makes
                    // all three false and hides all three panels.
                    boolean stateLoadingData = (viewModelErrTypeNumDataStateGet) == (DataState.LOADING_DATA);
                    boolean stateNoData = (viewModelErrTypeNumDataStateGet) == (DataState.NO_DATA);
                    boolean stateHasData = (viewModelErrTypeNumDataStateGet) == (DataState.HAS_DATA);
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (stateLoadingData) {
                                dirtyFlags |= 0x200000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (stateNoData) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (stateHasData) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }

                    // The panels use GONE rather than INVISIBLE, so a hidden panel takes no space.
                    loadingVisibility = ((stateLoadingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    noDataVisibility = ((stateNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    hasDataVisibility = ((stateHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for a new model, a full rebind or a change of activeErrType.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeErrType
                        viewModelActiveErrType = viewModel.getActiveErrType();
                    }
                    // Moves the id-2 listener onto the current activeErrType field.
                    updateRegistration(2, viewModelActiveErrType);

                    if (viewModelActiveErrType != null) {
                        // read viewModel.activeErrType.get()
                        viewModelActiveErrTypeGet = viewModelActiveErrType.get();
                    }

                    // Compares by identity with each enum constant. A null active type matches
                    // none, so all six tiles keep their plain look.
                    boolean activeBattery = (viewModelActiveErrTypeGet) == (ErrTypeBuried.BATTER_ERR);
                    boolean activeLose = (viewModelActiveErrTypeGet) == (ErrTypeBuried.LOSE_ERR);
                    boolean activeVib = (viewModelActiveErrTypeGet) == (ErrTypeBuried.VIB);
                    boolean activeOffset = (viewModelActiveErrTypeGet) == (ErrTypeBuried.OFFSET);
                    boolean activeLow = (viewModelActiveErrTypeGet) == (ErrTypeBuried.LOW_ERR);
                    boolean activeHigh = (viewModelActiveErrTypeGet) == (ErrTypeBuried.HIGH_ERR);
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeBattery) {
                                dirtyFlags |= 0x800L | 0x2000L | 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x1000L | 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeLose) {
                                dirtyFlags |= 0x8000L | 0x800000000L | 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L | 0x400000000L | 0x10000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeVib) {
                                dirtyFlags |= 0x2000000000000L | 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L | 0x400000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeOffset) {
                                dirtyFlags |= 0x8000000L | 0x80000000L | 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L | 0x40000000L | 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeLow) {
                                dirtyFlags |= 0x200000L | 0x800000000000L | 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x400000000000L | 0x1000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (activeHigh) {
                                dirtyFlags |= 0x800000L | 0x200000000L | 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L | 0x100000000L | 0x40000000000000L;
                        }
                    }

                    // the active error type is highlighted and shows its mark; the others keep their space
                    batteryTextColor = getColorFromResource(batteryText, ((activeBattery) ? (R.color.colorPrimary) : (R.color.textColor)));
                    // getColorFromResource resolves each color with the context of its text view,
                    // and AppCompatResources loads each drawable with the context of its image
                    // view. An active tile gets colorPrimary and its _active drawable, while every
                    // other tile gets textColor and its plain drawable.
                    batteryImgDrawable = AppCompatResources.getDrawable(batteryImg.getContext(), ((activeBattery) ? (R.drawable.ic_battery_active) : (R.drawable.ic_battery)));
                    batteryMarkVisibility = ((activeBattery) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    loseMarkVisibility = ((activeLose) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    loseImgDrawable = AppCompatResources.getDrawable(loseImg.getContext(), ((activeLose) ? (R.drawable.ic_lose_active) : (R.drawable.ic_lose)));
                    loseTextColor = getColorFromResource(loseText, ((activeLose) ? (R.color.colorPrimary) : (R.color.textColor)));
                    vibMarkVisibility = ((activeVib) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    vibTextColor = getColorFromResource(vibText, ((activeVib) ? (R.color.colorPrimary) : (R.color.textColor)));
                    vibImgDrawable = AppCompatResources.getDrawable(vibImg.getContext(), ((activeVib) ? (R.drawable.ic_vib_active) : (R.drawable.ic_vib)));
                    offsetTextColor = getColorFromResource(offsetText, ((activeOffset) ? (R.color.colorPrimary) : (R.color.textColor)));
                    offsetMarkVisibility = ((activeOffset) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    offsetImgDrawable = AppCompatResources.getDrawable(offsetImg.getContext(), ((activeOffset) ? (R.drawable.ic_offset_active) : (R.drawable.ic_offset)));
                    lowImgDrawable = AppCompatResources.getDrawable(lowImg.getContext(), ((activeLow) ? (R.drawable.ic_low_active) : (R.drawable.ic_low)));
                    lowMarkVisibility = ((activeLow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    lowTextColor = getColorFromResource(lowText, ((activeLow) ? (R.color.colorPrimary) : (R.color.textColor)));
                    highMarkVisibility = ((activeHigh) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    highTextColor = getColorFromResource(highText, ((activeHigh) ? (R.color.colorPrimary) : (R.color.textColor)));
                    highImgDrawable = AppCompatResources.getDrawable(highImg.getContext(), ((activeHigh) ? (R.drawable.ic_high_active) : (R.drawable.ic_high)));
                }
                // Slot 3 tracks item-level loading separately from the list state; its progress
                // bar (slot 39) sits below the grid.
                if ((dirtyFlags & 0xc8L) != 0) {
                    // Runs for a new model, a full rebind or a change of excItemDataState.
                    if (viewModel != null) {
                        // read viewModel.excItemDataState
                        viewModelExcItemDataState = viewModel.getExcItemDataState();
                    }
                    // Moves the id-3 listener onto the current field. Only LOADING_DATA shows the
                    // bar; any other value, including null, gives GONE.
                    updateRegistration(3, viewModelExcItemDataState);

                    if (viewModelExcItemDataState != null) {
                        // read viewModel.excItemDataState.get()
                        viewModelExcItemDataStateGet = viewModelExcItemDataState.get();
                    }

                    boolean excItemLoading = (viewModelExcItemDataStateGet) == (DataState.LOADING_DATA);
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (excItemLoading) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // read viewModel.excItemDataState.get() == DataState.LOADING_DATA ? View.VISIBLE : View.GONE
                    excItemLoadingVisibility = ((excItemLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for a new model, a full rebind or a change of queryDevText.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.queryDevText
                        viewModelQueryDevText = viewModel.getQueryDevText();
                    }
                    // Moves the id-4 listener onto the current query field. With a null model or
                    // field, queryText stays null.
                    updateRegistration(4, viewModelQueryDevText);

                    if (viewModelQueryDevText != null) {
                        // read viewModel.queryDevText.get()
                        queryText = viewModelQueryDevText.get();
                    }

                    // read StringUtils.hasText(viewModel.queryDevText.get())
                    boolean queryHasText = StringUtils.hasText(queryText);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (queryHasText) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read StringUtils.hasText(viewModel.queryDevText.get()) ? View.VISIBLE : View.GONE
                    queryClearVisibility = ((queryHasText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.batteryImg, batteryImgDrawable);
            // Applies the tile styling computed above. Marks mboundView10, 15, 20, 25, 30 and 35
            // belong to LOW_ERR, HIGH_ERR, BATTER_ERR, LOSE_ERR, OFFSET and VIB, in that order.
            this.batteryText.setTextColor(batteryTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.highImg, highImgDrawable);
            this.highText.setTextColor(highTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.loseImg, loseImgDrawable);
            this.loseText.setTextColor(loseTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.lowImg, lowImgDrawable);
            this.lowText.setTextColor(lowTextColor);
            this.mboundView10.setVisibility(lowMarkVisibility);
            this.mboundView15.setVisibility(highMarkVisibility);
            this.mboundView20.setVisibility(batteryMarkVisibility);
            this.mboundView25.setVisibility(loseMarkVisibility);
            this.mboundView30.setVisibility(offsetMarkVisibility);
            this.mboundView35.setVisibility(vibMarkVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.offsetImg, offsetImgDrawable);
            this.offsetText.setTextColor(offsetTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.vibImg, vibImgDrawable);
            this.vibText.setTextColor(vibTextColor);
        }
        // Hands the model to the included binding and wires the click targets. The six tile
        // containers share viewModelActiveErrTypeClick and differ only in the ErrTypeBuried
        // constant in the last argument, while the other three targets pass null. With a null
        // model, every command given here is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.layoutCollectBuriedErrList.setViewModel(viewModel);
            ViewAdapter.onClickCommand(this.mboundView1,
                viewModelGotoIndexClick, false, null);
            ViewAdapter.onClickCommand(this.mboundView12,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.HIGH_ERR);
            ViewAdapter.onClickCommand(this.mboundView17,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.BATTER_ERR);
            ViewAdapter.onClickCommand(this.mboundView22,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.LOSE_ERR);
            ViewAdapter.onClickCommand(this.mboundView27,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.OFFSET);
            ViewAdapter.onClickCommand(this.mboundView32,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.VIB);
            ViewAdapter.onClickCommand(this.mboundView38,
                viewModelReloading, false, null);
            ViewAdapter.onClickCommand(this.mboundView4,
                viewModelCleanQueryText, false, null);
            ViewAdapter.onClickCommand(this.mboundView7,
                viewModelActiveErrTypeClick, false, ErrTypeBuried.LOW_ERR);
        }
        // Badges mboundView11, 16, 21, 26, 31 and 36 follow the same type order as the marks.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11,
                lowCountText);
            this.mboundView11.setVisibility(lowCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView16,
                highCountText);
            this.mboundView16.setVisibility(highCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView21,
                batteryCountText);
            this.mboundView21.setVisibility(batteryCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView26,
                loseCountText);
            this.mboundView26.setVisibility(loseCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView31,
                offsetCountText);
            this.mboundView31.setVisibility(offsetCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView36,
                vibCountText);
            this.mboundView36.setVisibility(vibCountVisibility);
        }
        // mboundView5 shows loading, mboundView37 shows no data and mboundView6 shows the grid,
        // each set from the state group above.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView37.setVisibility(noDataVisibility);
            this.mboundView5.setVisibility(loadingVisibility);
            this.mboundView6.setVisibility(hasDataVisibility);
        }
        // Applies the item-loading visibility worked out from excItemDataState.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.mboundView39.setVisibility(excItemLoadingVisibility);
        }
        // Shows mboundView4 only when StringUtils.hasText accepted the query. It also hands the
        // model's text to the EditText, which is the model-to-view half of the two-way query.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(queryClearVisibility);
            TextViewBindingAdapter.setText(this.queryDevText, queryText);
        }
        // Only a full rebind (bit 0x80) installs the watcher. setViewModel raises 0x40 alone, so
        // the watcher from the first pass stays in place and still reaches the newest model
        // through mViewModel.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.queryDevText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, queryDevTextandroidTextAttrChanged);
        }
        // The included binding's pending work runs last, after it has received the current model
        // above.
        executeBindingsOn(layoutCollectBuriedErrList);
    }
}
