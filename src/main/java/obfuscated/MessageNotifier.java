package obfuscated;

/**
 * Shows a short call message (a toast or banner) on the host while the app is in the background;
 * registered through CallServiceHolder.setMessageNotifier.
 */
public interface MessageNotifier {
    void showMessage(MessageType messageType);
}
