/*
 * Pushes an FJHisModel, a nullable error flag, a state string and a click command into the views
 * of an item_dev_valve_his row. Setters record which values changed as bits and request a rebind.
 * executeBindings takes the bits under the lock, clears them, and refreshes only the views that
 * depend on them. The constructor locates the views once and calls invalidateAll, so the first
 * pass fills every view before any setter runs.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartelor.devicemonitor.BR;
import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.dic.StringFmtUtils;
import com.gartelor.devicemonitor.entity.model.FJHisModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

/**
 * Same flag scheme as ItemDevBuriedHisBindingImpl. Bits 0x1 to 0x8 map to toDetail, errState,
 * viewModel and stateText, and 0x10 forces a full pass. The time shown here comes from beginTime.
 */
public class ItemDevValveHisBindingImpl extends ItemDevValveHisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // state_container is found by id into slot 5; the other slots hold views the layout tags
        // for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_container, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemDevValveHisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDevValveHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: detail 4, state_container 5, stateImage 1, timeText 3. Zero observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags used to find the views once they are held in fields.
        this.detail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateImage.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // invalidateAll runs before any setter so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x15,
                // 0x14, 0x12, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.toDetail, BR.errState, BR.viewModel and BR.stateText are the only variables used. Any
        // other id returns false, and a value of the wrong type fails at the cast.
        if (BR.toDetail == variableId) {
            setToDetail((BindingCommand<FJHisModel>) variable);
        }
        else if (BR.errState == variableId) {
            setErrState((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FJHisModel) variable);
        }
        else if (BR.stateText == variableId) {
            setStateText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToDetail(@Nullable BindingCommand<FJHisModel> ToDetail) {
        // Field first, then the bit, then notification and requestRebind, which schedules one pass
        // for any number of setters made before it runs.
        this.mToDetail = ToDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toDetail);
        super.requestRebind();
    }
    public void setErrState(@Nullable Boolean ErrState) {
        this.mErrState = ErrState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errState);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FJHisModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setStateText(@Nullable String StateText) {
        this.mStateText = StateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change; edits inside a model
        // already set are not shown until a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<FJHisModel> toDetail = mToDetail;
        Boolean errState = mErrState;
        FJHisModel viewModel = mViewModel;
        String stateText = mStateText;
        String viewModelBeginTime = null;
        Drawable errStateViewAndroidDrawableIcErrorStateImageAndroidDrawableIcNormal = null;

        // Example: setViewModel alone leaves dirtyFlags at 0x4. Since 0x4 & 0x14 is nonzero,
        // beginTime is reread and formatted and the click is rebound (0x15), while the state text
        // (0x18) and state image (0x12) are untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // read viewModel != null ? viewModel.beginTime : null
                viewModelBeginTime = ((viewModel) != null) ? (viewModel.getBeginTime()) : (null);


                // read StringFmtUtils.dateTimeStrFmt(viewModel != null ? viewModel.beginTime : null)
                viewModelBeginTime = StringFmtUtils.dateTimeStrFmt(viewModelBeginTime);
            }
        }
        // safeUnbox maps null to false, so without setErrState the row shows ic_normal.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(errState)
            boolean androidxDatabindingViewDataBindingSafeUnboxErrState = ViewDataBinding.safeUnbox(errState);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read errState ? @drawable/ic_error : @drawable/ic_normal
                errStateViewAndroidDrawableIcErrorStateImageAndroidDrawableIcNormal = AppCompatResources.getDrawable(this.stateImage.getContext(),
                        androidxDatabindingViewDataBindingSafeUnboxErrState ? R.drawable.ic_error : R.drawable.ic_normal);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // The model is the argument passed to the command, so a change to either rebinds the
            // click.
            ViewAdapter.onClickCommand(this.detail, toDetail, false, viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stateText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Guard matches the 0x12 block above, the only place the drawable is loaded.
            ImageViewBindingAdapter.setImageDrawable(this.stateImage, errStateViewAndroidDrawableIcErrorStateImageAndroidDrawableIcNormal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // timeText gets the formatted time computed in the 0x14 block.
            TextViewBindingAdapter.setText(this.timeText, viewModelBeginTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toDetail
        flag 1 (0x2L): errState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): stateText
        flag 4 (0x10L): null
        flag 5 (0x20L): errState ? ic_error : ic_normal (false)
        flag 6 (0x40L): errState ? ic_error : ic_normal (true)
    flag mapping end*/
}
