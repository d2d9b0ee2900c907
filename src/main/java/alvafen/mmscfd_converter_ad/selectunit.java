/*
 * Lists five flow units and records the tapped one in a static field. After the layout loads,
 * activity_create appends the five labels to the list. An item click copies the clicked label into
 * _unit, starts the follow-up screen that the unit needs, and closes this screen. "Sm3/min"
 * matches neither branch, so picking it only closes the list.
 */
package alvafen.mmscfd_converter_ad;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

public class selectunit extends Activity implements B4AActivity{
	public static selectunit mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
/**
 * Holds the exact label of the last pick and is "" until one is made. The click handler compares
 * against these literal strings, so a changed label must also be changed in the comparisons.
 */
public static String _unit = "";
public ListViewWrapper _listview1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.selectunit");
            processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
        activityBA = new BA(this, layout, processBA, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.selectunit");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (selectunit) Create " + (isFirst ? "(first time)" : "") + " **");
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
_unit = "";
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listview1 = new ListViewWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("selectunit",mostCurrent.activityBA);
// This order fixes positions 0 to 4. The item-click listener passes the label at the clicked
// position as the value.
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("m3/min"));
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("Sm3/min"));
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("kg/min"));
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("lb/min"));
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence("ft3/min"));
return "";
}
public static String  _listview1_itemclick(int _position, Object _value) throws Exception{
// Example: tapping position 2 gives "kg/min", which fails the first test, passes the second and
// starts mwt.
_unit = BA.ObjectToString(_value);
// actual volumes need the base and actual conditions, masses the molecular weight
if ((_unit).equals("m3/min") || (_unit).equals("ft3/min")) { 
// StartActivity lowercases the name, resolves the class packageName + ".extrainput", and starts it
// from the activity held in the shared weak reference.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"extrainput");
 };
if ((_unit).equals("kg/min") || (_unit).equals("lb/min")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"mwt");
 };
// Runs for every unit after any start request, so this list never stays open behind an input
// screen.
mostCurrent._activity.Finish();
return "";
}
}
