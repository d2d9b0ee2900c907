/*
 * Shows the fixed layout named "about" and does nothing else. onCreate builds the module's
 * process-wide BA on first use and loads every underscore-prefixed sub into it. It then wraps this
 * activity in an activity BA and raises activity_create, which inflates the layout. Unlike the
 * three other modules here, it raises no "globals" event and never marks its process BA as paused.
 */
package alvafen.mmscfd_converter_ad;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class about extends Activity implements B4AActivity{
	public static about mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is static, so the sub table is built once per process and later instances
		// reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.about");
            processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
        activityBA = new BA(this, layout, processBA, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.about");
        // StartActivity and MsgboxAsync reach the current activity through this weak reference, so
        // it has to be set before any event is raised.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (about) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is passed as the firsttime argument and is cleared only after the event returns,
        // so only the first instance sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // mostCurrent stays null while the activity is paused, so any sub that dereferences it at
        // that time would throw NullPointerException.
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
	}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("about",mostCurrent.activityBA);
return "";
}
}
