package obfuscated;

/** A host listener that CallServiceHolder.addListener registers with UIController. */
public interface CallbackListener {
}
