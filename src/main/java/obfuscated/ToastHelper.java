package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalvidor.waveoncloudEMEA.R;

/**
 * All state is static and shared: each show method overwrites the single message, then posts the
 * one runnable that reads it when it runs.
 */
public class ToastHelper {
    private static final String TAG = "com.zalvidor.waveoncloudEMEA.DialogController";

    public static Context context;
    public static Handler handler;
    public static String message;
    public static Runnable toastRunnable;

    public static Handler getHandler() {
        return handler;
    }

    public static Handler setHandler(Handler handler) {
        ToastHelper.handler = handler;
        return handler;
    }

    public static Runnable getToastRunnable() {
        return toastRunnable;
    }

    static {
        toastRunnable = new Runnable() {

            @Override
            public void run() {
                try {

                    // Nothing is shown until setContext has supplied a context; a null message is
                    // logged and skipped.
                    if (getContext() == null) return;
                    AppLogger.debug(TAG, "message to be displayed as toast: " + getMessage());
                    if (getMessage() != null) {
                        Toast toast = Toast.makeText(getContext(), getMessage(), Toast.LENGTH_LONG);
                        toast.show();

                    }
                } catch (Exception e) {
                    AppLogger.error(TAG, "Error while displaying Toast!", e);
                }
            }
        };
    }

    public static Context getContext() {
        return context;
    }

    public static String getMessage() {
        return message;
    }

    /**
     * Only the maximum message size event produces a toast; any other event is ignored.
     */
    public static void showMaxSizeToast(MessageType activationEvent, long limit) {
        if (activationEvent == MessageType.ENUM_MAX_MSG_SIZE) {
            try {
                if (context == null) return;
                try {
                    // The limit is appended in megabytes; if that lookup throws, the string is
                    // fetched again with the suffix passed as a format argument.
                    message = context.getResources().getString(R.string.max_ptx_text_limit_reached);
                    message = message + ": " + limit + " MB";
                } catch (Exception e) {
                    message = context.getResources().getString(R.string.max_ptx_text_limit_reached, ": " + limit + " MB");
                }
                // Posting needs a handler set beforehand; if it is null the exception is caught
                // and printed, and no toast appears.
                handler.post(toastRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method posts the runnable for displaying toast
     *
     * @param stringId - message to be displayed as toast message
     */
    public static synchronized void showToast(int stringId) {
        try {
            if (context == null) {
                return;
            }
            // The message is set before posting, so a later call made before the runnable runs
            // replaces it.
            message = context.getString(stringId);
            handler.post(toastRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method shows Toasts for event specific notifications received.
     *
     * @param type - Type of activation event
     */
    public static void showEventToast(MessageType type) {
        try {
            // Types without a case keep whatever message was last set, so the previous toast text
            // is shown again.
            switch (type) {
                case ENUM_CALL_ACTIVATED:
                    message = context.getResources().getString(R.string.str_activation_success);
                    break;
                case ENUM_CALL_DISCONNECTED:
                    message = context.getResources().getString(R.string.str_call_disconnected);
                    break;
                case ENUM_VIDEO_CALL_DISCONNECTED:
                    message = context.getResources().getString(R.string.str_video_call_disconnected);
                    break;
                case ENUM_NW_DOWN:
                    message = context.getResources().getString(R.string.str_nw_down_msg_oidc);
                    break;
                case ENUM_PTT_CALL_ERROR:
                    message = context.getResources().getString(R.string.str_dis_reason_temporary_failure);
                    break;
                case ENUM_SPEED_DIAL_UNASSIGNED:
                    message = context.getResources().getString(R.string.str_speed_dial_success_clear);
                    break;
                case ENUM_SPEED_DIAL_ASSIGNED:
                    message = context.getResources().getString(R.string.str_speed_dial_success);
                    break;
                case ENUM_SIM_CHANGED:
                    message = context.getResources().getString(R.string.str_sim_swap_ditected);
                    break;
                case ENUM_ACTIVATION_FAILED:
                    message = context.getResources().getString(R.string.str_activation_failed);
                    break;
                case ENUM_REACTIVATION_REQUIRED:
                    message = context.getResources().getString(R.string.str_side_data_reactivate);
                    break;
                case ENUM_RADIO_ON_MSG:
                    message = context.getResources().getString(R.string.str_radio_on_msg);
                    break;
            }
            // The handler is created on the main looper so that a missing handler is made there,
            // and the toast is posted from that thread.
            Handler mainLooperHandler = new Handler(Looper.getMainLooper());
            mainLooperHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (getHandler() == null) {
                        ToastHelper.setHandler(new Handler());
                    }
                    ToastHelper.getHandler().post(getToastRunnable());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static synchronized void showToastText(String toastMessage) {
        // A null message is ignored and leaves the earlier text in place.
        if (toastMessage == null) return;
        try {
            message = toastMessage;
            handler.post(toastRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setContext(Context context) {
        ToastHelper.context = context;
    }

}
