package obfuscated;

/** A host listener for UI events that CallServiceHolder.addUiEventListener registers with UIController. */
public interface UiEventListener {
}
