package obfuscated;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * Compatibility wrapper around an {@link OverScroller}.
 */
@Deprecated
public final class ScrollerCompat {

	/**
	 * Public, so callers may drive the OverScroller directly alongside the wrapper methods.
	 */
	public OverScroller scroller;

	@Deprecated
	public static ScrollerCompat create(Context context, Interpolator interpolator){
		return new ScrollerCompat(context, interpolator);
	}

	public ScrollerCompat(Context context, Interpolator interpolator) {

		// A null interpolator falls back to the OverScroller default.
		if (interpolator != null) {
			scroller = new OverScroller(context, interpolator);
		} else {
			scroller = new OverScroller(context);
		}
	}

	@Deprecated
	public void startScroll(int startX, int startY, int dX, int dY, int duration) {
		scroller.startScroll(startX, startY, dX, dY, duration);
	}

	@Deprecated
	public boolean isFinished() {
		return scroller.isFinished();
	}

	@Deprecated
	public int getCurrentX() {
		return scroller.getCurrX();
	}

	@Deprecated
	public int getCurrentY() {
		return scroller.getCurrY();
	}

	@Deprecated
	public int getFinalX() {
		return scroller.getFinalX();
	}

	@Deprecated
	public int getFinalY() {
		return scroller.getFinalY();
	}

	@Deprecated
	public float getCurrentVelocity() {
		return scroller.getCurrVelocity();
	}

	@Deprecated
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

	@Deprecated
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	@Deprecated
	public void abort() {
		// Unlike only stopping, abortAnimation also moves the current position to the final x and
		// y.
		scroller.abortAnimation();
	}
}
