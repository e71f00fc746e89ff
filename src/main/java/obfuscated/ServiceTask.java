/*
 * An ApiTask whose execute fetches the given manager's state and calls that state's callback
 * onResult with null, carrying no result value.
 */
package obfuscated;

public final class ServiceTask extends ApiTask {
    public final ApiManager manager;

    public ServiceTask(ApiManager apiManager, TaskListener taskListener) {
        super(taskListener);
        this.manager = apiManager;
    }

    @Override
    public final void execute() {
        ApiManager.getState(this.manager).callback.onResult(null);
    }
}
