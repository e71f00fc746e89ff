package obfuscated;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * androidx.core's ViewPropertyAnimatorListener under the name ViewAnimator uses.
 */
public interface ViewAnimationListener extends ViewPropertyAnimatorListener {
}
