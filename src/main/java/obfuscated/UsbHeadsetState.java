package obfuscated;

/** USB headset connection state. */
public enum UsbHeadsetState {
    ENUM_USB_HEADSET_CONNECTED,
    ENUM_USB_HEADSET_DISCONNECTED
}
