package app.core.util.common.base.concurrent;

/** Задача, выполняемая один раз до вызова reset(). В многопоточной среде гарантирует единственное выполнение:
 * повторный run() не даст повторного выполнения, пока не вызван reset(). */
public abstract class OnceTask implements Runnable {

    private volatile int state = 0;

    /** Ваша задача. */
    public abstract void execute();

    /** Сбрасывает «выполнено» — после reset() run() снова выполнит задачу. */
    public final void reset() {
        synchronized (this) {
            this.state = 0;
        }
    }

    @Override
    public final void run() {
        if (this.state > 0) {
            return;
        }
        synchronized (this) {
            if (this.state > 0) {
                return;
            }
            this.state++;
        }
        execute();
    }
}
