/*
 * Implements the buried-device row binding: the model's VPName, devCode and formatted detectDate
 * fill three TextViews. A marker ImageView shows a drawable chosen from DevColorState, and a fifth
 * TextView carries the detail click command. Setters OR in bit 0x1 for the state, 0x2 for the
 * command and 0x4 for the model, then request a rebind. executeBindings snapshots and clears the
 * flags, then adds derived bits 0x10 to 0x200 that record each colour comparison, so later steps
 * choose the drawable without repeating the tests. invalidateAll sets 0x8, which all three base
 * masks (0x9, 0xc, 0xe) include.
 */
package com.gartelor.devicemonitor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartelor.devicemonitor.dic.DevColorState;
import com.gartelor.devicemonitor.dic.StringFmtUtils;
import com.gartelor.devicemonitor.entity.model.MDMonitorModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemDevBuriedBindingImpl extends ItemDevBuriedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only dev_state_image is found by id, in slot 6; the other bound views are located by tag
        // into slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dev_state_image, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemDevBuriedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the five tagged views and the id-mapped FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDevBuriedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[6]
            );
        this.devName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every base mask, so this bit alone re-runs each text, drawable and
                // click step; any pending bits it replaces would add nothing.
                mDirtyFlags = 0x8L;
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
        // BR.devColorState, BR.devDetailClick and BR.viewModel are the ids the matching setters
        // notify with. Unknown ids return false.
        if (BR.devColorState == variableId) {
            setDevColorState((DevColorState) variable);
        }
        else if (BR.devDetailClick == variableId) {
            setDevDetailClick((BindingCommand) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MDMonitorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevColorState(@Nullable DevColorState DevColorState) {
        this.mDevColorState = DevColorState;
        synchronized(this) {
            // Bit 0x1 passes only the 0x9 mask, so a state change recomputes just the marker
            // drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.devColorState);
        super.requestRebind();
    }
    public void setDevDetailClick(@Nullable BindingCommand<MDMonitorModel> DevDetailClick) {
        this.mDevDetailClick = DevDetailClick;
        synchronized(this) {
            // Bit 0x2 passes only the 0xe mask, so just the click binding on mboundView5 is
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.devDetailClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable MDMonitorModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes 0xc and 0xe, which refreshes the three texts and the click binding
            // but not the drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DevColorState devColorState = mDevColorState;
        BindingCommand<MDMonitorModel> devDetailClick = mDevDetailClick;
        MDMonitorModel viewModel = mViewModel;
        boolean devColorStateGRAY = false;
        boolean devColorStateGREEN = false;
        boolean devColorStateRED = false;
        java.lang.String viewModelDevCode = null;
        java.lang.String viewModelDetectDate = null;
        java.lang.String viewModelVPName = null;
        java.lang.String detectDateText = null;
        Drawable locationDrawable = null;
        Drawable stateDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // read devColorState == DevColorState.GRAY
                devColorStateGRAY = (devColorState) == (DevColorState.GRAY);
                // Recording the GRAY result as 0x20 or 0x10 lets the colour steps below run only
                // when the state is not gray.
                if (devColorStateGRAY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Both tests hold exactly when 0x4 or 0x8 is set, so the fields are read only after a
        // model change or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0 && (dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.devCode
                    viewModelDevCode = viewModel.getDevCode();
                    // read viewModel.detectDate
                    viewModelDetectDate = viewModel.getDetectDate();
                    // read viewModel.VPName
                    viewModelVPName = viewModel.getVPName();
                }
                // This runs even when the model is null, in which case dateTimeStrFmt receives
                // null.
                detectDateText = StringFmtUtils.dateTimeStrFmt(viewModelDetectDate);
        }
        // Reached only when the state is not GRAY.
        if ((dirtyFlags & 0x10L) != 0) {

                // read devColorState == DevColorState.GREEN
                devColorStateGREEN = (devColorState) == (DevColorState.GREEN);
                if (devColorStateGREEN) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read devColorState == DevColorState.RED
                devColorStateRED = (devColorState) == (DevColorState.RED);
                // Any state that is not gray, green or red, including null, takes the yellow
                // marker. For example, null sets 0x10, then 0x40, then 0x100, and picks
                // md_location_yellow.
                dirtyFlags |= devColorStateRED ? 0x200L : 0x100L;
                locationDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        devColorStateRED ? R.drawable.md_location_red : R.drawable.md_location_yellow);
        }
        // When the state is GRAY, 0x10 is clear and the else branch leaves locationDrawable null;
        // the gray image is picked in the next step instead.
        if ((dirtyFlags & 0x10L) != 0) {
                if (devColorStateGREEN) {
                    locationDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.md_location_green);
                }
        }
        else {
                locationDrawable = null;
        }
        // Traced for RED: bit 0x1 gives GRAY false (0x10), GREEN false (0x40) and RED true
        // (0x200), so stateDrawable becomes md_location_red.
        if ((dirtyFlags & 0x9L) != 0) {

                // gray takes precedence over the green/red/yellow marker
                stateDrawable = devColorStateGRAY
                        ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.md_location_gray)
                        : locationDrawable;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes null to all three setText calls, which clears the labels.
            TextViewBindingAdapter.setText(this.devName, viewModelVPName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDevCode);
            TextViewBindingAdapter.setText(this.mboundView4, detectDateText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable goes on the mboundView3 ImageView, not on the devStateImage
            // FrameLayout.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, stateDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The model is passed with the command, so the click binding is redone when either of
            // them changes.
            ViewAdapter.onClickCommand(this.mboundView5, devDetailClick, false, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): devColorState
        flag 1 (0x2L): devDetailClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): devColorState == DevColorState.GRAY is false
        flag 5 (0x20L): devColorState == DevColorState.GRAY is true
        flag 6 (0x40L): devColorState == DevColorState.GREEN is false
        flag 7 (0x80L): devColorState == DevColorState.GREEN is true
        flag 8 (0x100L): devColorState == DevColorState.RED is false
        flag 9 (0x200L): devColorState == DevColorState.RED is true
    flag mapping end*/
}
