/*
 * Asks for one number, the molecular weight, and keeps it in a static field that is read after
 * this activity closes. Creation follows the same order as the other input module: "globals"
 * creates the text wrapper, then activity_create loads the "mwt" layout, which binds the view into
 * it. OK parses the text, stores the value and finishes the activity. A text that does not parse
 * is logged, and the previous value stays.
 */
package alvafen.mmscfd_converter_ad;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class mwt extends Activity implements B4AActivity{
	public static mwt mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
/**
 * Static and 0 until a value is accepted; the tests also set it directly.
 */
public static double _molecularweight = 0;
public EditTextWrapper _mwtext = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.mwt");
            processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
        activityBA = new BA(this, layout, processBA, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.mwt");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Must run before LoadLayout, or _mwtext would be null when the view with id mwtext is
        // bound into it.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (mwt) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    @Override 
	public void onPause() {
		super.onPause();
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
_molecularweight = 0;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._mwtext = new EditTextWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mwt",mostCurrent.activityBA);
return "";
}
public static String  _okbutton_click() throws Exception{
try {
// Double.parseDouble accepts text such as "16.04" and throws NumberFormatException on "". When it
// throws, both the assignment and Finish are skipped.
_molecularweight = Double.parseDouble(mostCurrent._mwtext.getText());
mostCurrent._activity.Finish();
 } 
       catch (Exception e1) {
			// Kept on the shared state so that LastException returns this exception for the log
			// call below.
			processBA.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("mwt",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
