/*
 * A one-argument callback run by BindingCommand.execute(T), such as scroll data or a scroll state.
 */
package frame.energy.mvvm.binding.command;

/**
 * 带一个参数的绑定动作
 */
public interface BindingConsumer<T> {
    void call(T t);
}
