package com.zalvidor.coreservices.audiopttservice;

/** Plays the LEX device's PTT control states for tests. */
public class CoreServicePttControlState {
    public static final int UNDEFINED_PTT_CONTROL_STATE = 0;
    public static final int BROADBAND_PTT_DISABLED = 1;
    public static final int BROADBAND_PTT_ENABLED = 2;
    public static final int REMOTE_PTT_DISABLED = 3;
    public static final int REMOTE_PTT_ENABLED = 4;
}
