package obfuscated;

public class NoOpTransition<TState, TTrigger> extends Transition<TState, TTrigger> {
    public NoOpTransition(TTrigger trigger, ReadyCheck destinationStateResolver) {
        super(trigger, destinationStateResolver);
    }

    @Override
    public boolean execute(TState source, Object[] args, StateHolder<TState> behavior) {
        return false;
    }
}
