package frame.energy.mvvm.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import frame.energy.mvvm.binding.command.BindingCommand;
import frame.energy.mvvm.bus.event.SingleLiveEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * ViewModel 基类。
 * <p>
 * UI actions (dialog, opening or closing screens) are sent as events that the hosting
 * BaseActivity/BaseFragment carries out, so the view model never holds a view. The host registers
 * this view model on its lifecycle, which calls the no-argument hooks onResume() and onDestroy().
 * As a Consumer of Disposable it is passed to doOnSubscribe(this): the subscriptions are disposed
 * when the view model is cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable>, LifecycleEventObserver {
    private final M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //返回：关闭当前界面（与按返回键相同）
    private final BindingCommand<Object> back = new BindingCommand<>(this::onBackPressed);

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application, BaseModel model) {
        super(application);
        this.model = (M) model;
    }

    public M getModel() {
        return model;
    }

    public BindingCommand<Object> getBack() {
        return back;
    }

    UIChangeLiveData getUC() {
        return uc;
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void showDialog(String title) {
        send(uc.showDialogEvent, title);
    }

    public void dismissDialog() {
        send(uc.dismissDialogEvent, null);
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面，bundle 作为 Intent 的 extras
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        params.put(ParameterField.BUNDLE, bundle);
        send(uc.startActivityEvent, params);
    }

    /**
     * 关闭宿主 Activity
     */
    public void finish() {
        send(uc.finishEvent, null);
    }

    /**
     * 宿主 Activity 执行返回
     */
    public void onBackPressed() {
        send(uc.onBackPressedEvent, null);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /**
     * 宿主 onResume 时调用
     */
    public void onResume() {
    }

    /**
     * 宿主 onDestroy 时调用
     */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    /**
     * Rx callbacks may run off the main thread; there the event is posted instead of set.
     */
    private <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    static final class UIChangeLiveData {
        final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    static final class ParameterField {
        static final String CLASS = "CLASS";
        static final String BUNDLE = "BUNDLE";
    }
}
