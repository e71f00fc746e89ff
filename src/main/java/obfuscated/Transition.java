/*
 * Holds the trigger that selects a transition and a condition tested through checkCondition.
 * Subclasses supply execute, which takes a destination state, arguments and an observer and
 * returns a boolean.
 */
package obfuscated;

/**
 * A transition for the finite state machine.
 */
public abstract class Transition<TState, TTrigger> {
    public final TTrigger mTrigger;
    public final TransitionCondition mCondition;

    public Transition(TTrigger trigger, TransitionCondition condition) {
        mTrigger = trigger;
        mCondition = condition;
    }

    public abstract boolean execute(TState destination, Object[] args, TransitionObserver<TState> observer);

    public TTrigger getTrigger() {
        return mTrigger;
    }

    public boolean checkCondition() {
        return mCondition.isMet();
    }
}
