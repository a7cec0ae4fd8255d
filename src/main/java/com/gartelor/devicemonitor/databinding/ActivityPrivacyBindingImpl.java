/*
 * Drives the privacy screen's two bound views from a PrivacyViewModel: an ImageView that runs the
 * model's back command and a ProgressBar shown only while the model's webLoading flag is true. Bit
 * 0x1 of mDirtyFlags marks a webLoading change, 0x2 a new view model and 0x4 a full invalidation.
 * setViewModel, invalidateAll and onChangeViewModelWebLoading set these bits and request a rebind.
 * executeBindings takes and clears the bits and re-applies only the bindings whose mask they
 * touch, watching webLoading through registration slot 0.
 */
package com.gartelor.devicemonitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.ui.privacy.PrivacyViewModel;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 5 hold the views with ids that are passed to the base class; slots 0 to 2 hold
    // the tagged views kept here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.privacy_info_title, 3);
    sViewsWithIds.put(R.id.privacy_item_title_blank, 4);
    sViewsWithIds.put(R.id.web_container, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.ProgressBar mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the total slot count: three tagged views plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, used for webLoading.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks executeBindings tests (0x7 and 0x6), so assigning it alone rebinds
        // everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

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
    if (BR.viewModel == variableId) {
      setViewModel((com.gartelor.devicemonitor.ui.privacy.PrivacyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 matches both masks, so the next pass re-reads webLoading and back from the new
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWebLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelWebLoading(ObservableBoolean ViewModelWebLoading, int fieldId) {
    // Only BR._all marks bit 0x1 and returns true; other property ids return false and cause no
    // rebind.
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
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelWebLoadingViewVISIBLEViewGONE = 0;
    com.gartelor.devicemonitor.ui.privacy.PrivacyViewModel viewModel = mViewModel;
    frame.energy.mvvm.binding.command.BindingCommand viewModelBack = null;
    boolean viewModelWebLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelWebLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {
          if (viewModel != null) {
            // read viewModel.webLoading
            viewModelWebLoading = viewModel.getWebLoading();
          }
          // Moves slot 0 onto the current webLoading, so toggling it later calls onFieldChange
          // with id 0.
          updateRegistration(0, viewModelWebLoading);


          // If the model or its flag is null, the value stays false and the ProgressBar is GONE.
          if (viewModelWebLoading != null) {
            // read viewModel.webLoading.get()
            viewModelWebLoadingGet = viewModelWebLoading.get();
          }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelWebLoadingGet) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }


          // read viewModel.webLoading.get() ? View.VISIBLE : View.GONE
          viewModelWebLoadingViewVISIBLEViewGONE = ((viewModelWebLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x6L) != 0) {



          if (viewModel != null) {
            // read viewModel.back
            viewModelBack = viewModel.getBack();
          }
      }
    }
    // Example: a webLoading toggle gives 0x1, which misses 0x6, so the click command is left alone
    // while the visibility below is still updated.
    if ((dirtyFlags & 0x6L) != 0) {

      frame.energy.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBack, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(viewModelWebLoadingViewVISIBLEViewGONE);
    }
  }
}
