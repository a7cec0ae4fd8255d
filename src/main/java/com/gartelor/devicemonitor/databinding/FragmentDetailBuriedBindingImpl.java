/*
 * Connects the buried-device detail screen to its DetailBuriedViewModel. The view model's
 * cardState ObservableBoolean decides whether the included card or the included info layout is
 * shown, the view model is handed to both includes, and its gotoBack command is attached to the
 * back image view. Changes enter through setViewModel or onFieldChange, and each sets bits in
 * mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears those bits and
 * touches only the views whose inputs changed. Every pass ends by running the includes' own
 * pending work.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel;

public class FragmentDetailBuriedBindingImpl extends FragmentDetailBuriedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots match the six mapped views: the two includes sit inside view 0 and land in slots 2
    // and 3, while search_title and search_et take slots 4 and 5 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_detail_buried_card", "layout_detail_buried_info"},
        new int[] {2, 3},
        new int[] {R.layout.layout_detail_buried_card, R.layout.layout_detail_buried_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_title, 4);
    sViewsWithIds.put(R.id.search_et, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public FragmentDetailBuriedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDetailBuriedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares three local observable ids: 0 for the card include, 1 for viewModel.cardState and 2
    // for the info include, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.gartelor.devicemonitor.databinding.LayoutDetailBuriedCardBinding) bindings[2]
        , (com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoBinding) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.lihang.ShadowLayout) bindings[4]
        );
    setContainedBinding(this.layoutBuriedDetailCard);
    setContainedBinding(this.layoutBuriedDetailInfo);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags on the two bound views removes the layout markers that mapBindings used to
    // find them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so a later bind(view) on the same root finds it.
    setRootTag(root);
    // Schedules the first full pass, so visibility and the back click are set even if no view
    // model is ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; it falls inside both masks tested in executeBindings (0x1a
        // and 0x18), so the next pass recomputes visibility, reloads gotoBack and re-pushes the
        // view model.
        mDirtyFlags = 0x10L;
    }
    layoutBuriedDetailCard.invalidateAll();
    layoutBuriedDetailInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutBuriedDetailCard.hasPendingBindings()) {
        return true;
    }
    if (layoutBuriedDetailInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.viewModel is left alone and reported as false.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailBuriedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 hits both the 0x1a and 0x18 masks, so a new view model redoes the visibility, the
      // includes' view model and the back click.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of the @Bindable viewModel property, using the same id BR.viewModel that
    // setVariable accepts.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBuriedDetailCard.setLifecycleOwner(lifecycleOwner);
    layoutBuriedDetailInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all counts as a change in the handlers below; a specific field id, or a local id
    // other than 0 to 2, returns false and leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBuriedDetailCard((com.gartelor.devicemonitor.databinding.LayoutDetailBuriedCardBinding) object, fieldId);
      case 1 :
        // Example: cardState.set(true) arrives here and sets 0x2; the next pass sees 0x2 & 0x1a !=
        // 0 but 0x2 & 0x18 == 0, so only the two visibilities change.
        return onChangeViewModelCardState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeLayoutBuriedDetailInfo((com.gartelor.devicemonitor.databinding.LayoutDetailBuriedInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutBuriedDetailCard(LayoutDetailBuriedCardBinding LayoutBuriedDetailCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bits 0x1 and 0x4 from the includes lie outside both masks, so they lead only to the
          // executeBindingsOn calls at the end of the pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardState(androidx.databinding.ObservableBoolean ViewModelCardState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBuriedDetailInfo(LayoutDetailBuriedInfoBinding LayoutBuriedDetailInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that lands mid-pass sets fresh bits for
      // the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean notViewModelCardStateGet = false;
    int viewModelCardStateGetViewVISIBLEViewGONE = 0;
    boolean viewModelCardStateGet = false;
    com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedViewModel viewModel = mViewModel;
    int notViewModelCardStateGetViewVISIBLEViewGONE = 0;
    frame.energy.mvvm.binding.command.BindingCommand viewModelGotoBack = null;
    androidx.databinding.ObservableBoolean viewModelCardState = null;

    if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
              // read viewModel.cardState
              viewModelCardState = viewModel.getCardState();
          }
          // Registers the current cardState under local id 1, so its later changes come back
          // through onFieldChange case 1; this runs even when viewModel or cardState is null.
          updateRegistration(1, viewModelCardState);

          if (viewModelCardState != null) {
              // viewModel.cardState.get()
              viewModelCardStateGet = viewModelCardState.get();
          }
          // read viewModel.cardState.get() ? View.VISIBLE : View.GONE
          viewModelCardStateGetViewVISIBLEViewGONE = ((viewModelCardStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModelCardStateGet) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x100L;
        }
      }


          // read !viewModel.cardState.get()
          notViewModelCardStateGet = !viewModelCardStateGet;
          // read !viewModel.cardState.get() ? View.VISIBLE : View.GONE
          notViewModelCardStateGetViewVISIBLEViewGONE = ((notViewModelCardStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
              // read viewModel.getGotoBack()
              viewModelGotoBack = viewModel.getGotoBack();
          }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

      // cardState true shows the info layout and hides the card. False, a null view model or a
      // null cardState leaves viewModelCardStateGet false, so the card is VISIBLE and the info
      // layout GONE.
      this.layoutBuriedDetailCard.getRoot().setVisibility(notViewModelCardStateGetViewVISIBLEViewGONE);
      this.layoutBuriedDetailInfo.getRoot().setVisibility(viewModelCardStateGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.layoutBuriedDetailCard.setViewModel(viewModel);
        this.layoutBuriedDetailInfo.setViewModel(viewModel);

        // With a null view model, viewModelGotoBack stays null and that null is what this adapter
        // receives.
        frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelGotoBack, false, null);
    }
    // Runs on every pass regardless of the flags, so the includes flush their pending work after
    // their view model has been set above.
    executeBindingsOn(layoutBuriedDetailCard);
    executeBindingsOn(layoutBuriedDetailInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutBuriedDetailCard
      flag 1 (0x2L): viewModel.cardState
      flag 2 (0x4L): layoutBuriedDetailInfo
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.cardState.get() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.cardState.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): !viewModel.cardState.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): !viewModel.cardState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
