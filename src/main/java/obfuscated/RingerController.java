package obfuscated;

import android.content.Context;

/** The host's ringer for incoming calls, registered through CallServiceHolder.setRingerController. */
public interface RingerController {
    void stopRinging(Context context);
}
