// Stand-in for B4A's AdMob wrapper: no ad service is reached. The banner is a plain grey view, and LoadAd reports a failed load.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName;
		View banner = new View(ba.activity);
		banner.setBackgroundColor(Color.LTGRAY);
		setObject(banner);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", "no ad network in this stand-in");
	}
}
