/*
 * Transition that never fires: execute ignores the source state, arguments and observer and always
 * returns false, while the trigger and resolver still go to the Transition constructor.
 */
package obfuscated;

public class NoOpTransition<TState, TTrigger> extends Transition<TState, TTrigger> {
    public NoOpTransition(TTrigger trigger, TransitionCondition destinationStateResolver) {
        super(trigger, destinationStateResolver);
    }

    @Override
    public boolean execute(TState source, Object[] args, TransitionObserver<TState> behavior) {
        return false;
    }
}
