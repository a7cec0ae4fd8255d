/*
 * Connects the index screen's views to an IndexViewModel. Seven observable values and the view
 * model itself each own a bit in mDirtyFlags. setViewModel, invalidateAll and onFieldChange only
 * set bits and request a rebind. executeBindings then takes a snapshot of the bits and clears them
 * under a lock, re-reads only the values whose bits are set, and pushes visibility, text colours,
 * drawables and click commands onto the views. The two ViewStub-backed nested layouts receive the
 * same view model once they are inflated, and are executed at the end of each pass.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.dic.DevType;
import com.gartelor.devicemonitor.layout.view.SectorTextView;
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel;
import com.lihang.ShadowLayout;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * The dirty bits are read and written only inside synchronized(this) blocks. Changes can arrive
 * from observable callbacks while a rebind runs, and the lock keeps those changes from being lost.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding  {

    /**
     * No include layouts are registered here. The two nested layouts come through ViewStubProxy
     * objects in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array filled by mapBindings. Slots 23 to 31 match the
        // casts in the private constructor: for example, layout_company_select gets slot 24, which
        // is wrapped in a ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 23);
        sViewsWithIds.put(R.id.layout_company_select, 24);
        sViewsWithIds.put(R.id.index_title, 25);
        sViewsWithIds.put(R.id.data_tools, 26);
        sViewsWithIds.put(R.id.reload_icon, 27);
        sViewsWithIds.put(R.id.tools_lines_1, 28);
        sViewsWithIds.put(R.id.dev_list_icon, 29);
        sViewsWithIds.put(R.id.tools_lines_2, 30);
        sViewsWithIds.put(R.id.message_icon, 31);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the bindings array. These views are driven by
     * expressions in executeBindings but have no public field in the superclass.
     */
    private final RelativeLayout mboundView1;
    private final SectorTextView mboundView11;
    private final ImageView mboundView12;
    private final ShadowLayout mboundView16;
    private final ImageView mboundView18;
    private final TextView mboundView19;
    private final ShadowLayout mboundView2;
    private final ShadowLayout mboundView20;
    private final TextView mboundView21;
    private final ShadowLayout mboundView22;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final RelativeLayout mboundView5;
    private final RelativeLayout mboundView8;

    public FragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, so slots 0 to 31 are valid. The highest slot used,
        // 31 for message_icon, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields. It matches ids 0 to 6 used by
        // updateRegistration and onFieldChange. The view arguments follow the superclass
        // constructor's parameter order, so reordering them would hand a view to the wrong field.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (com.lihang.ShadowLayout) bindings[25]
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[23])
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, once they are held in fields.
        this.burledLine.setTag(null);
        this.burledText.setTag(null);
        this.changeMapToggle.setTag(null);
        this.devList.setTag(null);
        // Makes this binding the container of the stub's binding when the stub inflates. Until
        // then getBinding() returns nothing, which executeBindings checks before use.
        this.layoutCompanySelect.setContainingBinding(this);
        this.layoutUserInfo.setContainingBinding(this);
        // The cast must match the view type declared at slot 0. A mismatch throws
        // ClassCastException here, during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.gartelor.devicemonitor.layout.view.SectorTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (com.lihang.ShadowLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.lihang.ShadowLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.lihang.ShadowLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.message.setTag(null);
        this.reloadList.setTag(null);
        this.valveLine.setTag(null);
        this.valveText.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // Runs last, after every field above is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than OR-ing it. Every section mask in executeBindings
                // includes 0x100 (for example 0x181 = 0x100 | 0x80 | 0x1), so this one bit forces
                // a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. The nested stub bindings are not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id was recognised. The caller can use this to tell whether
        // the variable belongs to this layout.
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts; it is also the id used in
        // notifyPropertyChanged and passed to the nested bindings. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here.
            setViewModel((IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndexViewModel ViewModel) {
        // The field is written before the bit is set, so any pass that sees bit 0x80 also sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every section mask, so a new view model (or null) refreshes all
            // values, commands and registrations.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's own viewModel property hear about the change. This is
        // separate from the view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selectCompanyName, 1
        // appHasUpdate, 2 hasMessage, 3 mainDataState, 4 mapToggle, 5 fjErr, 6 mdErr. Returning
        // true makes the base class request a rebind. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppHasUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMainDataState((androidx.databinding.ObservableField<com.gartelor.devicemonitor.dic.DevType>) object, fieldId);
            case 4 :
                return onChangeViewModelMapToggle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFjErr((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMdErr((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCompanyName, int fieldId) {
        // Only the whole-object notification BR._all marks the bit, which is what set() on
        // ObservableField and ObservableBoolean sends. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the company-name handler, with bit 0x2 for slot 1.
     */
    private boolean onChangeViewModelAppHasUpdate(androidx.databinding.ObservableBoolean ViewModelAppHasUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMessage(androidx.databinding.ObservableBoolean ViewModelHasMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives five outputs at once: the mboundView12 icon, plus the line visibility and
     * text colour for both burled and valve.
     */
    private boolean onChangeViewModelMainDataState(androidx.databinding.ObservableField<com.gartelor.devicemonitor.dic.DevType> ViewModelMainDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapToggle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMapToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFjErr(androidx.databinding.ObservableBoolean ViewModelFjErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMdErr(androidx.databinding.ObservableBoolean ViewModelMdErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy of the bits is all that the rest of this method reads. Bits set by other
        // threads after the snapshot wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so a change arriving mid-pass sets a fresh
            // bit instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single view model even if setViewModel runs
        // concurrently.
        com.gartelor.devicemonitor.ui.map.fragment.index.IndexViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectCompanyNameGet = null;
        int viewModelAppHasUpdateVisibility = 0;
        int viewModelHasMessageVisibility = 0;
        Drawable viewModelMainDataStateDrawable = null;
        int burledLineVisibility = 0;
        int burledTextColor = 0;
        int valveLineVisibility = 0;
        int valveTextColor = 0;
        Drawable viewModelMapToggleDrawable = null;
        int viewModelFjErrVisibility = 0;
        int viewModelMdErrVisibility = 0;
        BindingCommand<Object> viewModelHomeClick = null;
        BindingCommand<Object> viewModelReloadDevList = null;
        BindingCommand<Object> viewModelSelectValve = null;
        BindingCommand<Integer> viewModelGotoSearchClick = null;
        BindingCommand<Object> viewModelSelectBuried = null;
        BindingCommand<Object> viewModelShowUserInfoClick = null;
        BindingCommand<Object> viewModelGotoMessage = null;
        BindingCommand<Object> viewModelChangeMapToggle = null;
        BindingCommand<DevType> viewModelGotoCollectLongClick = null;

        // 0x1ff covers flags 0 to 8: the seven observables, the view model and the full-refresh
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 fires for a company-name change (0x1), a new view model (0x80) or a full
            // refresh (0x100). A change to hasMessage alone (0x4) skips this block.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelSelectCompanyName = null;
                if (viewModel != null) {
                    viewModelSelectCompanyName = viewModel.getSelectCompanyName();
                }
                // Swaps the listener on slot 0 to the current observable. Passing null, when
                // viewModel is null, removes the old registration so a stale view model no longer
                // triggers rebinds.
                updateRegistration(0, viewModelSelectCompanyName);
                if (viewModelSelectCompanyName != null) {
                    // read viewModel.selectCompanyName.get()
                    viewModelSelectCompanyNameGet = viewModelSelectCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelAppHasUpdate = null;
                boolean viewModelAppHasUpdateGet = false;
                if (viewModel != null) {
                    viewModelAppHasUpdate = viewModel.getAppHasUpdate();
                }
                updateRegistration(1, viewModelAppHasUpdate);
                if (viewModelAppHasUpdate != null) {
                    // read viewModel.appHasUpdate.get()
                    viewModelAppHasUpdateGet = viewModelAppHasUpdate.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelAppHasUpdateGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.appHasUpdate.get() ? View.VISIBLE : View.GONE
                viewModelAppHasUpdateVisibility = ((viewModelAppHasUpdateGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelHasMessage = null;
                boolean viewModelHasMessageGet = false;
                if (viewModel != null) {
                    viewModelHasMessage = viewModel.getHasMessage();
                }
                updateRegistration(2, viewModelHasMessage);
                if (viewModelHasMessage != null) {
                    // read viewModel.hasMessage.get()
                    viewModelHasMessageGet = viewModelHasMessage.get();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelHasMessageGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.hasMessage.get() ? View.VISIBLE : View.GONE
                viewModelHasMessageVisibility = ((viewModelHasMessageGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 0x8 or a view-model change recomputes all five mainDataState outputs together,
            // keeping the icon, lines and colours consistent.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<DevType> viewModelMainDataState = null;
                DevType viewModelMainDataStateGet = null;
                if (viewModel != null) {
                    viewModelMainDataState = viewModel.getMainDataState();
                }
                updateRegistration(3, viewModelMainDataState);
                if (viewModelMainDataState != null) {
                    // read viewModel.mainDataState.get()
                    viewModelMainDataStateGet = viewModelMainDataState.get();
                }

                // read viewModel.mainDataState.get() == null
                boolean viewModelMainDataStateIsNull = (viewModelMainDataStateGet) == (null);
                // read viewModel.mainDataState.get() == DevType.BURIED_PIT
                boolean viewModelMainDataStateIsBuriedPit = (viewModelMainDataStateGet) == (DevType.BURIED_PIT);
                // read viewModel.mainDataState.get() == DevType.VALVE_PIT
                boolean viewModelMainDataStateIsValvePit = (viewModelMainDataStateGet) == (DevType.VALVE_PIT);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMainDataStateIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMainDataStateIsBuriedPit) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMainDataStateIsValvePit) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.mainDataState.get() == null ? R.drawable.ic_toggle_dept : R.drawable.ic_menu
                viewModelMainDataStateDrawable = AppCompatResources.getDrawable(mboundView12.getContext(), viewModelMainDataStateIsNull ? R.drawable.ic_toggle_dept : R.drawable.ic_menu);
                // read viewModel.mainDataState.get() == DevType.BURIED_PIT ? View.VISIBLE : View.GONE
                burledLineVisibility = ((viewModelMainDataStateIsBuriedPit) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.mainDataState.get() == DevType.BURIED_PIT ? @color/colorPrimary : @color/textColor
                burledTextColor = ((viewModelMainDataStateIsBuriedPit) ? (getColorFromResource(burledText, R.color.colorPrimary)) : (getColorFromResource(burledText, R.color.textColor)));
                // read viewModel.mainDataState.get() == DevType.VALVE_PIT ? @color/colorPrimary : @color/textColor
                valveTextColor = ((viewModelMainDataStateIsValvePit) ? (getColorFromResource(valveText, R.color.colorPrimary)) : (getColorFromResource(valveText, R.color.textColor)));
                // read viewModel.mainDataState.get() == DevType.VALVE_PIT ? View.VISIBLE : View.GONE
                valveLineVisibility = ((viewModelMainDataStateIsValvePit) ? (View.VISIBLE) : (View.GONE));
            }
            // Commands are not observables, so they get no registration. They are fetched only on
            // a new view model or a full refresh. With a null view model they all stay null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelHomeClick = viewModel.getHomeClick();
                viewModelReloadDevList = viewModel.getReloadDevList();
                viewModelSelectValve = viewModel.getSelectValve();
                viewModelGotoSearchClick = viewModel.getGotoSearchClick();
                viewModelSelectBuried = viewModel.getSelectBuried();
                viewModelShowUserInfoClick = viewModel.getShowUserInfoClick();
                viewModelGotoMessage = viewModel.getGotoMessage();
                viewModelChangeMapToggle = viewModel.getChangeMapToggle();
                viewModelGotoCollectLongClick = viewModel.getGotoCollectLongClick();
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelMapToggle = null;
                if (viewModel != null) {
                    viewModelMapToggle = viewModel.getMapToggle();
                }
                // Registration happens before the value is read, so a change after this point
                // still marks bit 0x10.
                updateRegistration(4, viewModelMapToggle);
                // read viewModel.mapToggle.get()
                boolean viewModelMapToggleGetBoolean = ViewDataBinding.safeUnbox(viewModelMapToggle != null ? viewModelMapToggle.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelMapToggleGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.mapToggle.get() ? R.drawable.ic_location_type_location_rotate : R.drawable.ic_location_type_map_roate
                viewModelMapToggleDrawable = AppCompatResources.getDrawable(mboundView18.getContext(), viewModelMapToggleGetBoolean ? R.drawable.ic_location_type_location_rotate : R.drawable.ic_location_type_map_roate);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelFjErr = null;
                boolean viewModelFjErrGet = false;
                if (viewModel != null) {
                    viewModelFjErr = viewModel.getFjErr();
                }
                updateRegistration(5, viewModelFjErr);
                if (viewModelFjErr != null) {
                    // read viewModel.fjErr.get()
                    viewModelFjErrGet = viewModelFjErr.get();
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelFjErrGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.fjErr.get() ? View.VISIBLE : View.GONE
                viewModelFjErrVisibility = ((viewModelFjErrGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelMdErr = null;
                boolean viewModelMdErrGet = false;
                if (viewModel != null) {
                    viewModelMdErr = viewModel.getMdErr();
                }
                updateRegistration(6, viewModelMdErr);
                if (viewModelMdErr != null) {
                    // read viewModel.mdErr.get()
                    viewModelMdErrGet = viewModelMdErr.get();
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelMdErrGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.mdErr.get() ? View.VISIBLE : View.GONE
                viewModelMdErrVisibility = ((viewModelMdErrGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only in these apply blocks, each gated by the same mask as its compute
        // block. A pass triggered by one observable therefore leaves the other views untouched.
        if ((dirtyFlags & 0x188L) != 0) {
            this.burledLine.setVisibility(burledLineVisibility);
            this.burledText.setTextColor(burledTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelMainDataStateDrawable);
            this.valveLine.setVisibility(valveLineVisibility);
            this.valveText.setTextColor(valveTextColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Every click binding is re-applied whenever the view model changes, including to
            // null, so views never keep commands from a previous view model.
            ViewAdapter.onClickCommand(this.changeMapToggle, viewModelChangeMapToggle, false, null);
            // The same search command gets 0 from devList but 1 from mboundView3 and mboundView4,
            // so the handler receives a different parameter per entry point.
            ViewAdapter.onClickCommand(this.devList, viewModelGotoSearchClick, false, 0);
            // A stub that is not inflated has no binding to receive the view model, so it is
            // skipped here.
            if (this.layoutCompanySelect.isInflated()) {
                this.layoutCompanySelect.getBinding().setVariable(BR.viewModel, viewModel);
            }
            if (this.layoutUserInfo.isInflated()) {
                this.layoutUserInfo.getBinding().setVariable(BR.viewModel, viewModel);
            }
            ViewAdapter.onClickCommand(this.mboundView1, viewModelShowUserInfoClick, false, null);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelHomeClick, false, null);
            // One long-click command serves two views. mboundView19 passes VALVE_PIT and
            // mboundView21 passes BURIED_PIT.
            ViewAdapter.onClickCommand(this.mboundView19, viewModelGotoCollectLongClick, false, DevType.VALVE_PIT);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelGotoCollectLongClick, false, DevType.BURIED_PIT);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGotoSearchClick, false, 1);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelGotoSearchClick, false, 1);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSelectValve, false, null);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSelectBuried, false, null);
            ViewAdapter.onClickCommand(this.message, viewModelGotoMessage, false, null);
            ViewAdapter.onClickCommand(this.reloadList, viewModelReloadDevList, false, null);
        }
        // The text changes only for bit 0x1, 0x80 or 0x100. Other passes keep the existing company
        // name.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView11.setText(viewModelSelectCompanyNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView16.setVisibility(viewModelHasMessageVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, viewModelMapToggleDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView2.setVisibility(viewModelAppHasUpdateVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView20.setVisibility(viewModelFjErrVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView22.setVisibility(viewModelMdErrVisibility);
        }
        // Nested bindings are executed on every pass, whatever the dirty bits, after this binding
        // has pushed the view model into them above.
        if (layoutCompanySelect.getBinding() != null) {
            executeBindingsOn(layoutCompanySelect.getBinding());
        }
        if (layoutUserInfo.getBinding() != null) {
            executeBindingsOn(layoutUserInfo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectCompanyName
        flag 1 (0x2L): viewModel.appHasUpdate
        flag 2 (0x4L): viewModel.hasMessage
        flag 3 (0x8L): viewModel.mainDataState
        flag 4 (0x10L): viewModel.mapToggle
        flag 5 (0x20L): viewModel.fjErr
        flag 6 (0x40L): viewModel.mdErr
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.mainDataState.get() == DevType.BURIED_PIT ? @color/colorPrimary : @color/textColor
        flag 10 (0x400L): viewModel.mainDataState.get() == DevType.BURIED_PIT ? @color/colorPrimary : @color/textColor
        flag 11 (0x800L): viewModel.mdErr.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.mdErr.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.mapToggle.get() ? R.drawable.ic_location_type_location_rotate : R.drawable.ic_location_type_map_roate
        flag 14 (0x4000L): viewModel.mapToggle.get() ? R.drawable.ic_location_type_location_rotate : R.drawable.ic_location_type_map_roate
        flag 15 (0x8000L): viewModel.fjErr.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.fjErr.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasMessage.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasMessage.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.mainDataState.get() == null ? R.drawable.ic_toggle_dept : R.drawable.ic_menu
        flag 20 (0x100000L): viewModel.mainDataState.get() == null ? R.drawable.ic_toggle_dept : R.drawable.ic_menu
        flag 21 (0x200000L): viewModel.mainDataState.get() == DevType.VALVE_PIT ? @color/colorPrimary : @color/textColor
        flag 22 (0x400000L): viewModel.mainDataState.get() == DevType.VALVE_PIT ? @color/colorPrimary : @color/textColor
        flag 23 (0x800000L): viewModel.appHasUpdate.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.appHasUpdate.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.mainDataState.get() == DevType.VALVE_PIT ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.mainDataState.get() == DevType.VALVE_PIT ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.mainDataState.get() == DevType.BURIED_PIT ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.mainDataState.get() == DevType.BURIED_PIT ? View.VISIBLE : View.GONE
    flag mapping end*/
}
