package obfuscated;

/**
 * An observer served by the generated adapters of its class and its ancestors (androidx.lifecycle).
 */
public final class CompositeGeneratedAdaptersObserver implements LifecycleEventObserver {
    public final GeneratedAdapter[] generatedAdapters;

    public CompositeGeneratedAdaptersObserver(GeneratedAdapter[] generatedAdapters) {
        this.generatedAdapters = generatedAdapters;
    }
}
