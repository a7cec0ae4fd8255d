/*
 * Fills one valve row from an FJMonitorModel and a DevColorState. Three text views take the
 * model's VPName, DevCode and formatted DetectDate, an image shows a valve drawable chosen by
 * colour, and a click command receives the model. Setters mark bits 0x1 to 0x4 and invalidateAll
 * marks 0x8; executeBindings reads and clears them and touches only the views behind set bits.
 * While choosing the drawable it also adds bits 0x10 to 0x200 to its local copy to record each
 * comparison's outcome. Later steps test those bits, so the blocks must keep their present order.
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
import com.gartelor.devicemonitor.entity.model.FJMonitorModel;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.binding.viewadapter.view.ViewAdapter;

public class ItemDevValveBindingImpl extends ItemDevValveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dev_state_image has no binding expression, so it is found by id and placed in slot 6 of
        // the seven-slot array.
        sViewsWithIds.put(R.id.dev_state_image, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the model's DevCode.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the valve drawable picked from devColorState.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Shows the formatted DetectDate.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Carries the devDetailClick handler.
     */
    @NonNull
    private final TextView mboundView5;

    public ItemDevValveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDevValveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is devName and slot 6 devStateImage; zero observable fields are tracked, so
        // onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[6]
            );
        // Clears the tags used to locate the views once they are held in fields.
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
        // Starts with the full-pass bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0x9, 0xe, 0xc), so it alone
                // refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.devColorState, BR.devDetailClick and BR.viewModel are the only variables used here.
        // Any other id returns false, and a value of the wrong type fails at the cast.
        if (BR.devColorState == variableId) {
            setDevColorState((DevColorState) variable);
        }
        else if (BR.devDetailClick == variableId) {
            setDevDetailClick((BindingCommand<FJMonitorModel>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FJMonitorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevColorState(@Nullable DevColorState DevColorState) {
        // Field first, then the bit, then notification and a scheduled rebind, so the coming pass
        // sees the new value; setters called before that pass share it.
        this.mDevColorState = DevColorState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.devColorState);
        super.requestRebind();
    }
    public void setDevDetailClick(@Nullable BindingCommand<FJMonitorModel> DevDetailClick) {
        this.mDevDetailClick = DevDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.devDetailClick);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FJMonitorModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a model already set stay unseen
        // until a setter runs again.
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
        DevColorState devColorState = mDevColorState;
        BindingCommand<FJMonitorModel> devDetailClick = mDevDetailClick;
        FJMonitorModel viewModel = mViewModel;
        String viewModelDevCode = null;
        String viewModelDetectDate = null;
        boolean devColorStateGRAY = false;
        boolean devColorStateGREEN = false;
        boolean devColorStateRED = false;
        String viewModelVPName = null;
        Drawable locationDrawable = null;
        Drawable stateDrawable = null;

        // 0x9 is devColorState or a full pass. The drawable is picked by a cascade: GRAY is tested
        // first, GREEN only when GRAY fails (bit 0x100), and RED only when GREEN also fails (bit
        // 0x10). Example: RED gives 0x100 then 0x10, so valve_red is loaded and kept.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null devColorState leaves all three checks false, and that path ends in
                // valve_yellow.
                // read devColorState == DevColorState.GRAY
                devColorStateGRAY = (devColorState) == (DevColorState.GRAY);


            if((dirtyFlags & 0x9L) != 0) {
                if(devColorStateGRAY) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xe is the click command, viewModel or a full pass; the inner 0xc drops the click-only
        // case, where the model's strings need not be reread.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves all three strings null, and that null still goes through
                // dateTimeStrFmt.
                if (viewModel != null) {
                    // read viewModel.DevCode
                    viewModelDevCode = viewModel.getDevCode();
                    // read viewModel.DetectDate
                    viewModelDetectDate = viewModel.getDetectDate();
                    // read viewModel.VPName
                    viewModelVPName = viewModel.getVPName();
                }


                // read StringFmtUtils.dateTimeStrFmt(viewModel.DetectDate)
                viewModelDetectDate = StringFmtUtils.dateTimeStrFmt(viewModelDetectDate);
            }
        }
        // Reached only when devColorState was not GRAY in this pass.
        if ((dirtyFlags & 0x100L) != 0) {



                // read devColorState == DevColorState.GREEN
                devColorStateGREEN = (devColorState) == (DevColorState.GREEN);


            if((dirtyFlags & 0x100L) != 0) {
                if(devColorStateGREEN) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when neither GRAY nor GREEN matched; it loads valve_red for RED and
        // valve_yellow for any other value.
        if ((dirtyFlags & 0x10L) != 0) {



                // read devColorState == DevColorState.RED
                devColorStateRED = (devColorState) == (DevColorState.RED);


            if((dirtyFlags & 0x10L) != 0) {
                if(devColorStateRED) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (devColorState) == (DevColorState.RED) ? @drawable/valve_red : @drawable/valve_yellow
                locationDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(),
                        devColorStateRED ? R.drawable.valve_red : R.drawable.valve_yellow);
        }
        // Replaces the red or yellow pick with valve_green for GREEN. When 0x100 is clear, the
        // state is GRAY or the colour was not recomputed, and locationDrawable is reset to null.
        // Example: GREEN sets 0x100 and 0x20, skips the RED block and ends with valve_green.
        if ((dirtyFlags & 0x100L) != 0) {
                // read (devColorState) == (DevColorState.GREEN) ? @drawable/valve_green : (red / yellow)
                if(devColorStateGREEN) {
                    locationDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.valve_green);
                }
        }
        else {
                locationDrawable = null;
        }
        // stateDrawable is what reaches the image: valve_gray for GRAY, otherwise the drawable
        // worked out above.
        if ((dirtyFlags & 0x9L) != 0) {
                // read (devColorState) == (DevColorState.GRAY) ? @drawable/valve_gray : (green / red / yellow)
                if(devColorStateGRAY) {
                    stateDrawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.valve_gray);
                }else{
                    stateDrawable = locationDrawable;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only on a devColorState change or a full pass, matching where stateDrawable is
            // computed, so a viewModel change alone leaves the image as it is.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, stateDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The handler gets viewModel as its argument, so it is rebound when the model changes
            // as well as when the command does.
            ViewAdapter.onClickCommand(this.mboundView5, devDetailClick, false, viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three texts come from the model and are refreshed together on a viewModel change
            // or a full pass.
            TextViewBindingAdapter.setText(this.devName, viewModelVPName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDevCode);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDetectDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): devColorState
        flag 1 (0x2L): devDetailClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): devColorState == GREEN (false)
        flag 5 (0x20L): devColorState == GREEN (true)
        flag 6 (0x40L): devColorState == RED (false)
        flag 7 (0x80L): devColorState == RED (true)
        flag 8 (0x100L): devColorState == GRAY (false)
        flag 9 (0x200L): devColorState == GRAY (true)
    flag mapping end*/
}
