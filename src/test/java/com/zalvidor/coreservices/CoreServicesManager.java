package com.zalvidor.coreservices;

import android.content.Context;

import com.zalvidor.coreservices.audiopttservice.ICoreServiceAudioPttListener;
import com.zalvidor.coreservices.physicaluserinputservice.ICoreServicePUIEventListener;

/** Plays the LEX device's core services for tests, with only what MotoLexPTTDevices reflects on. */
public class CoreServicesManager {
    /** The radio's PTT control state (a CoreServicePttControlState value), as a test sets it. */
    public static int pttControlState;

    private static final CoreServicesManager instance = new CoreServicesManager();

    public static CoreServicesManager getInstance() {
        return instance;
    }

    public Object getCoreService(String name) {
        return "pui".equals(name) ? new Pui() : null;
    }

    public Object getCoreService(String name, Context context) {
        return "audioptt".equals(name) ? new AudioPtt() : null;
    }

    public static class Pui {
        public void startEventListener(ICoreServicePUIEventListener listener) {}
        public void stopEventListener(ICoreServicePUIEventListener listener) {}
    }

    public static class AudioPtt {
        public int getPttControlState() {
            return pttControlState;
        }

        public void setPttControlState(int state) {
            pttControlState = state;
        }

        public void setMyPttControlAppType(int type) {}
        public void startEventListener(ICoreServiceAudioPttListener listener) {}
        public void stopEventListener(ICoreServiceAudioPttListener listener) {}
    }
}
