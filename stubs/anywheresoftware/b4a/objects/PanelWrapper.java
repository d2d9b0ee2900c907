// Stand-in for the B4A runtime's PanelWrapper: a panel that places views at left, top, width, height.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.FrameLayout;

public class PanelWrapper extends ViewWrapper<FrameLayout> {
	public void AddView(View view, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		getObject().addView(view, lp);
	}
}
