/*
 * A no-argument callback run by BindingCommand.execute(), e.g. this::onBackPressed in
 * BaseViewModel.
 */
package frame.energy.mvvm.binding.command;

/**
 * 无参数的绑定动作（点击等）
 */
public interface BindingAction {
    void call();
}
