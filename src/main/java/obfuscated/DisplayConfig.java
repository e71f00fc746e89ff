package obfuscated;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen density class the page is laid out for, read from the display metrics.
 */
public class DisplayConfig {
	private final DisplayMetrics metrics;

	public DisplayConfig(Context context) {
		metrics = context.getResources().getDisplayMetrics();
	}

	/** The Density value: 1 low (up to 120 dpi), 2 medium (160), 3 high (240), 4 extra high. */
	public int getDensity() {
		int dpi = metrics.densityDpi;
		if (dpi <= DisplayMetrics.DENSITY_LOW) {
			return Density.ENUM_DENSITY_LOW.getValue();
		} else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
			return Density.ENUM_DENSITY_MEDIUM.getValue();
		} else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
			return Density.ENUM_DENSITY_HIGH.getValue();
		}
		return Density.ENUM_DENSITY_XHIGH.getValue();
	}
}
