/*
 * Collects four numbers (base pressure, temperature, pressure and compressibility) and keeps them
 * in static fields that outlive the activity, where other code and the tests read them. onCreate
 * raises "globals" before "activity_create". That order means the four EditTextWrapper fields
 * exist when LoadLayout binds the layout's views into them by id. Pressing OK parses all four
 * texts. Only when every one parses are the values stored and the activity finished; otherwise the
 * exception is logged and the screen stays open.
 */
package alvafen.mmscfd_converter_ad;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class extrainput extends Activity implements B4AActivity{
	public static extrainput mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
/**
 * Static, so each field keeps the last accepted value across instances of this activity; each is 0
 * until OK succeeds.
 */
public static double _basepressure = 0;
public static double _temperature = 0;
public static double _pressure = 0;
public static double _compressibility = 0;
public EditTextWrapper _basepressuretext = null;
public EditTextWrapper _temperaturetext = null;
public EditTextWrapper _pressuretext = null;
public EditTextWrapper _compressibilitytext = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.extrainput");
            processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
        activityBA = new BA(this, layout, processBA, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.extrainput");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Has to come before activity_create, because LoadLayout calls setObject on the field "_"
        // + view id, and that needs the wrappers created here.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (extrainput) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // While paused, raiseEvent2 drops any event not allowed during a pause, so a click
        // delivered then reaches no sub.
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        processBA.setActivityPaused(false);
	}

public static String  _process_globals() throws Exception{
_basepressure = 0;
_temperature = 0;
_pressure = 0;
_compressibility = 0;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._basepressuretext = new EditTextWrapper();
mostCurrent._temperaturetext = new EditTextWrapper();
mostCurrent._pressuretext = new EditTextWrapper();
mostCurrent._compressibilitytext = new EditTextWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("extrainput",mostCurrent.activityBA);
return "";
}
/**
 * Example: the texts "14.7", "520", "100" and "0.9" store those four values and close the screen.
 * An empty temperature text throws NumberFormatException on the second parse, and all four stored
 * values stay as they were.
 */
public static String  _okbutton_click() throws Exception{
double _bp = 0;
double _t = 0;
double _p = 0;
double _z = 0;
try {
// all four parse before any is kept
_bp = Double.parseDouble(mostCurrent._basepressuretext.getText());
_t = Double.parseDouble(mostCurrent._temperaturetext.getText());
_p = Double.parseDouble(mostCurrent._pressuretext.getText());
_z = Double.parseDouble(mostCurrent._compressibilitytext.getText());
_basepressure = _bp;
_temperature = _t;
_pressure = _p;
_compressibility = _z;
// Finish is reached only after a full success, so a bad entry leaves the user on this screen to
// correct it.
mostCurrent._activity.Finish();
 } 
       catch (Exception e1) {
			// Stored on the shared process state so that LastException can read it back for the
			// log line, which goes out under the B4A tag.
			processBA.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("extrainput",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
