package com.fenmezo.pttExtensions;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Plays a rugged device's LED display library for the tests: keeps what LedDisplayHelper sends it. */
public class LedDisplay {
    public static final List<Object> SENT = new ArrayList<>();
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

    public void displayInput(JSONObject mode) {
        SENT.add(mode);
    }

    public void exit(int state) {
        SENT.add("exit " + state);
    }

    public void resumePowerDown() {
        SENT.add("resumePowerDown");
    }
}
