/*
 * Names the two rotary knob headset events: connected and disconnected.
 */
package obfuscated;

public enum HeadsetEvent {
    ENUM_ROTARY_KNOB_HEADSET_CONNECTED,
    ENUM_ROTARY_KNOB_HEADSET_DISCONNECTED
}
