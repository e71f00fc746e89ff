/*
 * Runs a callback once, just before the view's next draw, then unregisters itself from both the
 * draw observer and the view's attach events. attach() performs both registrations. If the view
 * leaves its window first, the listener unregisters without ever running the callback.
 */
package obfuscated;

import android.view.View;
import android.view.ViewTreeObserver;

public class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public static PreDrawOnceListener attach(View v, Runnable callback) {
        PreDrawOnceListener listener = new PreDrawOnceListener(v, callback);
        v.getViewTreeObserver().addOnPreDrawListener(listener);
        v.addOnAttachStateChangeListener(listener);
        return listener;
    }

    public final View view;
    public final Runnable callback;
    /**
     * A view can hand out a different ViewTreeObserver after it is attached, so the one in use is
     * tracked and refreshed on attach.
     */
    public ViewTreeObserver observer;

    public PreDrawOnceListener(View view, Runnable callback) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.callback = callback;
    }

    public void detach() {
        // The listener is removed from the cached observer while it is alive; otherwise it is
        // removed from the view's current one.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
    }

    public boolean onPreDraw() {
        // The listener is detached before the callback runs, so it cannot fire again even if the
        // callback triggers another draw.
        detach();
        callback.run();
        // Returning true lets this frame draw normally.
        return true;
    }

    public void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    public void onViewDetachedFromWindow(View v) {
        detach();
    }
}
