/*
 * Wraps a View's property animator in a fluent API and holds the view weakly; each call does
 * nothing once the view has been collected. setListener adapts a ViewAnimationListener to the
 * platform animator listener. Below API 16 it instead stores the caller's listener as a view tag
 * and installs AnimationCallbacks. Those callbacks forward each event to that tag, run one-shot
 * start and end actions, and restore a saved layer type.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /**
     * Each action runs at most once, because AnimationCallbacks clears the field before running
     * it.
     */
    public Runnable m_startAction = null;
    public Runnable m_endAction = null;
    /**
     * -1 means no layer type is saved. At the end of an animation, AnimationCallbacks restores any
     * value of 0 or more and resets this field to -1.
     */
    public int m_layerType = -1;
    /**
     * Held weakly so this wrapper does not keep the view alive; every method handles get()
     * returning null.
     */
    public WeakReference<View> m_viewRef = null;

    public ViewAnimator(View view) {
        this.m_viewRef = new WeakReference<>(view);
    }

    public ViewAnimator setDuration(long j) {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
        return this;
    }

    public ViewAnimator translationX(float f) {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().translationX(f);
        }
        return this;
    }

    public ViewAnimator translationY(float f) {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
        return this;
    }

    public ViewAnimator alpha(float f) {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
        return this;
    }

    public void cancel() {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public ViewAnimator setListener(ViewAnimationListener viewAnimationListener) {
        View view = this.m_viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                applyListener(view, viewAnimationListener);
            } else {
                // AnimationCallbacks finds the caller's listener through this tag on each event,
                // so a later setTag with the same key replaces it.
                view.setTag(2113929216, viewAnimationListener);
                applyListener(view, new AnimationCallbacks(this));
            }
        }
        return this;
    }

    public final void applyListener(final View view, final ViewAnimationListener viewAnimationListener) {
        // A null listener clears any listener set earlier on the view's animator.
        if (viewAnimationListener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    viewAnimationListener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    viewAnimationListener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    viewAnimationListener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }

    public void start() {
        View view = this.m_viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public static class AnimationCallbacks implements ViewAnimationListener {
        public boolean m_handledEnd;
        public ViewAnimator m_owner;

        public AnimationCallbacks(ViewAnimator viewAnimator) {
            this.m_owner = viewAnimator;
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewAnimationListener viewAnimationListener;
            // Only a ViewAnimationListener stored under the key is used; any other value is
            // ignored.
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewAnimationListener) {
                viewAnimationListener = (ViewAnimationListener) tag;
            } else {
                viewAnimationListener = null;
            }
            if (viewAnimationListener != null) {
                viewAnimationListener.onAnimationCancel(view);
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            // Restores the saved layer type and clears it, so it is applied only once.
            if (this.m_owner.m_layerType > -1) {
                view.setLayerType(this.m_owner.m_layerType, null);
                this.m_owner.m_layerType = -1;
            }
            // On API 16 and above, the end work always runs. Below that, m_handledEnd (reset in
            // onAnimationStart) stops a second end event in the same run from repeating the end
            // action and the listener call.
            if (Build.VERSION.SDK_INT >= 16 || !this.m_handledEnd) {
                if (this.m_owner.m_endAction != null) {
                    Runnable runnable = this.m_owner.m_endAction;
                    // Cleared before running, so the action cannot run again on a later end.
                    this.m_owner.m_endAction = null;
                    runnable.run();
                }
                Object tag = view.getTag(2113929216);
                ViewAnimationListener viewAnimationListener = null;
                if (tag instanceof ViewAnimationListener) {
                    viewAnimationListener = (ViewAnimationListener) tag;
                }
                if (viewAnimationListener != null) {
                    viewAnimationListener.onAnimationEnd(view);
                }
                this.m_handledEnd = true;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            this.m_handledEnd = false;
            if (this.m_owner.m_layerType > -1) {
                // Switches to layer type 2 for the animation whenever a layer type was saved;
                // onAnimationEnd puts the saved one back.
                view.setLayerType(2, null);
            }
            if (this.m_owner.m_startAction != null) {
                Runnable runnable = this.m_owner.m_startAction;
                this.m_owner.m_startAction = null;
                runnable.run();
            }
            Object tag = view.getTag(2113929216);
            ViewAnimationListener viewAnimationListener = null;
            if (tag instanceof ViewAnimationListener) {
                viewAnimationListener = (ViewAnimationListener) tag;
            }
            if (viewAnimationListener != null) {
                viewAnimationListener.onAnimationStart(view);
            }
        }
    }
}
