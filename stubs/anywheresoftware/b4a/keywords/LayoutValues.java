// Stand-in for the B4A runtime's LayoutValues: the screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
	public final int Width;
	public final int Height;
	public final float Scale;

	LayoutValues(DisplayMetrics metrics) {
		Width = metrics.widthPixels;
		Height = metrics.heightPixels;
		Scale = metrics.density;
	}

	/** The screen's diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt(Width * Width + Height * Height) / 160 / Scale;
	}
}
