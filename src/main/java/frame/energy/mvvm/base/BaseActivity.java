package frame.energy.mvvm.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Activity 基类（MVVM）。
 * <p>
 * onCreate: status bar colour, then initViewDataBinding (layout, view model, binding variable,
 * lifecycle), the view model's UI events, initData and last initViewObservable. As a Consumer of
 * Disposable it can be passed to doOnSubscribe(this): those subscriptions end in onDestroy.
 * binding and viewModel stay set after onDestroy.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel<?>> extends AppCompatActivity implements Consumer<Disposable> {
    private V binding;
    private VM viewModel;
    private ProgressDialog dialog;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResult(result.getResultCode(), result.getData()));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(stateBarColor());
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    /**
     * 布局 id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 布局中 ViewModel 变量的 BR id
     */
    public abstract int initVariableId();

    /**
     * The view model to use, e.g. from a ViewModelProvider with the app's factory. null (the
     * default) creates the class given as second type argument through the
     * AndroidViewModelFactory, which takes view models with an (Application) constructor.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 状态栏颜色，默认沿用主题的颜色
     */
    public int stateBarColor() {
        return getWindow().getStatusBarColor();
    }

    /**
     * Sets the layout as content, creates the view model and binds it; after this, binding and
     * viewModel are set.
     */
    @SuppressWarnings("unchecked")
    public void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面，bundle 作为 Intent 的 extras
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the page for a result, which arrives in onActivityResult(resultCode, data).
     */
    public void startResultActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        resultLauncher.launch(intent);
    }

    /**
     * 页面结果（startResultActivity 打开的页面关闭后）
     */
    public void onActivityResult(int resultCode, Intent data) {
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, this::showDialog);
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    private void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The second type argument of the host's direct superclass (BaseActivity or BaseFragment), or
     * BaseViewModel if it is not a class.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel<?>> viewModelClass(Class<?> host) {
        Type type = host.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vm instanceof Class) {
                return (Class<? extends BaseViewModel<?>>) vm;
            }
        }
        return (Class<? extends BaseViewModel<?>>) (Class<?>) BaseViewModel.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }
}
