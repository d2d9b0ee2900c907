// Stand-in for the B4A runtime's LayoutBuilder: what a designer script calls to scale a layout's views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's text size, and any fixed width and height, by 1 + rate × ((width + height) of the screen in dip ÷ (320 + 480) − 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> anchors) {
		for (ViewWrapperAndAnchor anchor : anchors.values()) {
			View v = anchor.view;
			DisplayMetrics dm = v.getResources().getDisplayMetrics();
			float scale = (float) (1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1));
			if (v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * scale);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp.width > 0)
				lp.width = Math.round(lp.width * scale);
			if (lp.height > 0)
				lp.height = Math.round(lp.height * scale);
			v.setLayoutParams(lp);
		}
	}

	/** One named view of a layout. */
	public static class ViewWrapperAndAnchor {
		public final View view;

		public ViewWrapperAndAnchor(View view) {
			this.view = view;
		}
	}
}
