package obfuscated;

/**
 * Told when an {@link ApiTask} has run.
 */
public interface TaskListener {
    void onTaskDone(ApiTask task);
}
