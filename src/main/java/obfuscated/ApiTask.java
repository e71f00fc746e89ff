package obfuscated;

/**
 * A task that an {@link ApiManager} runs: its step, then its work, then its listener is told.
 * A task overrides the part it has.
 */
public abstract class ApiTask implements Runnable {
    private final TaskListener listener;

    protected ApiTask(TaskListener listener) {
        this.listener = listener;
    }

    public void runStep() {
    }

    public void execute() {
    }

    @Override
    public final void run() {
        runStep();
        execute();
        listener.onTaskDone(this);
    }
}
