/*
 * One field is set per constructor and the other stays null. The view adapters choose which
 * execute to call; the click adapter calls execute(parameter) only when a parameter is bound.
 */
package frame.energy.mvvm.binding.command;

/**
 * 绑定命令：视图事件（见 binding.viewadapter）通过它调用 ViewModel 中的动作。
 * 无参动作与带参动作二选一，对应的 execute 只执行构造时给出的那一个。
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行无参动作
     */
    public void execute() {
        // A null action makes this call a no-op.
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参动作
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
