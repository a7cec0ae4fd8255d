/*
 * Gives typed access to the views of R.layout.item_message: one public TextView field plus two
 * bindable variables, a MessageDao view model and a BindingCommand<MessageDao> click command. The
 * static inflate and bind factories all end in ViewDataBinding, which builds the concrete subclass
 * for this layout. The abstract setters are implemented there, and the getters here only return
 * what those setters last stored.
 */
package com.gartelor.devicemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartelor.devicemonitor.R;
import com.gartelor.devicemonitor.entity.dao.MessageDao;

import frame.energy.mvvm.binding.command.BindingCommand;

public abstract class ItemMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageBody;

    /**
     * Null until setViewModel is called; the subclass's setter writes this field and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected MessageDao mViewModel;

    @Bindable
    protected BindingCommand<MessageDao> mToIndex;

    /**
     * _localFieldCount is the number of observable fields the binding watches for changes; the
     * subclass passes 0 and hands in the TextView from its slot 1.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView messageBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageBody = messageBody;
    }

    public abstract void setViewModel(@Nullable MessageDao viewModel);

    @Nullable
    public MessageDao getViewModel() {
        return mViewModel;
    }

    public abstract void setToIndex(@Nullable BindingCommand<MessageDao> ToIndex);

    @Nullable
    public BindingCommand<MessageDao> getToIndex() {
        return mToIndex;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and the parent's
        // layout parameters are not applied, so the caller must add it to a container.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
