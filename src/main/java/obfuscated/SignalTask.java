/*
 * Task whose step calls signal(1) on the owning ApiManager; the listener is handed to the ApiTask
 * base.
 */
package obfuscated;

public final class SignalTask extends ApiTask {
    public final ApiManager owner;

    public SignalTask(ApiManager this$0, TaskListener taskListener) {
        super(taskListener);
        this.owner = this$0;
    }

    @Override
    public final void runStep() {
        this.owner.signal(1);
    }


}
