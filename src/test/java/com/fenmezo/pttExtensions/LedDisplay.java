package com.fenmezo.pttExtensions;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Plays a rugged device's LED display library for the tests: keeps what LedDisplayHelper sends it. */
public class LedDisplay {
    public static final List<JSONObject> SENT = new ArrayList<>();
    private static final LedDisplay INSTANCE = new LedDisplay();

    public static LedDisplay getInstance(Context context) {
        return INSTANCE;
    }

    public void setDeviceOptions(JSONObject options) {
        SENT.add(options);
    }

    public void drawMsgText(JSONObject text) {
        SENT.add(text);
    }

    public void emergencyConfig(JSONObject config) {
        SENT.add(config);
    }
}
