/*
 * Runs the main screen of a flow-rate unit converter on the B4A runtime, which passes Android
 * lifecycle callbacks, key presses and menu clicks through the shared processBA as named events
 * (activity_create, activity_resume, button clicks) to the static underscore methods below.
 * Creation happens in two phases: onCreate installs an empty BALayout and posts WaitForLayout,
 * which polls until the layout has a size, then afterFirstLayout builds activityBA, runs the
 * globals and raises create and resume. The handlers share static state (mostCurrent,
 * _convertfrom, _result), and the conversion reads the unit and parameters held by the selectunit,
 * extrainput and mwt screens. The toggle button chooses whether the entered value is converted
 * from or to the selected unit.
 */
package alvafen.mmscfd_converter_ad;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set. Every static handler reaches views through it, so a handler running while
	 * it is null would fail.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; it stops further polling and is
	 * reset to false in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process finishes, so activity_create
	 * receives firstTime = true exactly once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process globals of all five screens run once per
     * process, even though the main activity may be recreated.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache of the four XOR key parts used by xorDecode; parts 0 to 2 are filled on the first call
     * and kept, part 3 is rebuilt on every call.
     */
    private static byte[][] keyParts;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances;
	 * every event and hook below is dispatched through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing, so that a later onCreate can finish the
     * stale instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * True means the entered number is in the selected unit and the answer is computed from it;
     * false means the answer is given in that unit. Written by the toggle handlers and read by
     * _convertbutton_click.
     */
    public static boolean _convertfrom = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _fromlabel = null;
public LabelWrapper _unitlabel = null;
/**
 * Static, so its value persists across button presses and activity instances until _globals resets
 * it to 0.
 */
public static double _result = 0;
public EditTextWrapper _flowratetext = null;
public LabelWrapper _anslabel = null;
public CompoundButtonWrapper.ToggleButtonWrapper _togbutton = null;
public LabelWrapper _label4 = null;
public AdViewWrapper _adview = null;
public PanelWrapper _pnlad = null;
public static String _websiteurl = "";
public static int _year = 0;
public LabelWrapper _label3 = null;
public selectunit _selectunit = null;
public extrainput _extrainput = null;
public mwt _mwt = null;
public about _about = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// processBA is created only when null, that is once per process; any later onCreate
		// instead finishes the previous instance still held in previousOne.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.main");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the stale activity BA reference; afterFirstLayout sets a fresh one once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // startFromActivity decides whether to post the layout poll now; when it returns false the
        // runtime is expected to run wl itself once the starter service is ready.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout parameters to
	 * the measured size and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // Width 0 means the view has not been measured yet, so the poll re-posts itself and
            // returns.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only the current
        // instance goes on to initialise.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "alvafen.mmscfd_converter_ad", "alvafen.mmscfd_converter_ad.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so that views loaded by this instance get fresh ids starting
        // from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "alvafen.mmscfd_converter_ad.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then the activity globals (which create the wrapper
        // objects), and only then activity_create, which loads the layout into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one; in that case
		// resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the platform to rebuild the options menu, so that items added during
        // activity_create appear; it is called by reflection and only on API 11 or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added before the options menu is built; onCreateOptionsMenu turns them
	 * into real Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists; the call is made by reflection, so any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely, and the collected items
        // are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with the runtime culture, because events are raised
            // under lower-case names such as "about_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
    /**
     * Raises "<event>_click" on the UI thread with the item title as the sender, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button arrives as android.R.id.home and is turned into the
    // activity_actionbarhomeclick event.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state caches: null until the first key event, then whether the matching handler exists,
     * so the lookup is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, Back is handled in a posted runnable and reported as consumed at once;
			// all other keys get a synchronous answer from the handler.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and reports the key as consumed when the handler returns true or
	 * nothing; a false return on Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, such as from a handler that returns no value, is treated the same as
			// true, so the key is swallowed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null or true result from activity_keyup consumes the event;
			// only false falls through to the default handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later reads of getIntent see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending; in that case no pause event
        // is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Message boxes are dismissed before the pause event so that none remains attached to the
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout instead, so here resume is posted only
        // once activityBA exists.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume so that activity_resume runs after the current message; it does nothing
     * if another instance has become current in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Second check because setActivityPaused and logging could have run while the current
            // instance changed.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the full result including data; the hook gets only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing each name with
        // whether the result at the same index is PERMISSION_GRANTED; the two arrays are read in
        // step by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Returns true if any of the five screens of the app has a current instance, that is if any of
 * them is between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (selectunit.mostCurrent != null);
vis = vis | (extrainput.mostCurrent != null);
vis = vis | (mwt.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
return vis;}

	public static String _process_globals() throws Exception{
return "";
}
/**
 * Opens the about screen.
 */
public static String  _abutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"about");
return "";
}
/**
 * Runs after the globals have created the wrappers: loads the layout, sets the direction label
 * from the toggle's loaded state, and inserts and loads a banner ad sized to the screen.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
int _adheight = 0;
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
// Both checks compare against true and false, so exactly one of them applies; both clear the unit
// label, because no unit has been chosen yet when the screen is created.
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert From"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(""));
 };
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert To"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"","",mostCurrent._adview.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
_adheight = 0;
// Worked values: a phone with an approximate size under 6 in landscape (width greater than height)
// gets 32 dip, the same phone in portrait gets 50 dip, and any device of 6 or more gets 90 dip.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.0) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// The ad fills the full width of pnlad from its top-left corner.
mostCurrent._pnlad.AddView(mostCurrent._adview.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),_adheight);
mostCurrent._adview.LoadAd();
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._label3.setText(BA.ObjectToCharSequence("Copyright © 2014-"+BA.NumberToString(_year)+" Alex Morgan"));
return "";
}
/**
 * Runs on every return to this screen, for example after selectunit, and shows the chosen unit. In
 * "from" mode the unit also goes next to the input; in "to" mode that label is cleared.
 */
public static String  _activity_resume() throws Exception{
try {
mostCurrent._fromlabel.setText(BA.ObjectToCharSequence(mostCurrent._selectunit._unit));
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert From"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(mostCurrent._selectunit._unit));
 };
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert To"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(""));
 };
 } 
       catch (Exception e19) {
			// Any error is recorded and logged rather than thrown, so a failed refresh never ends
			// the resume.
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","failed: "+_errorcode,0);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","received",0);
return "";
}
/**
 * Resets the screen to "from" mode with an empty input and answer, and shows "-" as a placeholder
 * for both unit labels.
 */
public static String  _buttonclear_click() throws Exception{
mostCurrent._togbutton.setChecked(anywheresoftware.b4a.keywords.Common.True);
_convertfrom = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert"));
mostCurrent._flowratetext.setText(BA.ObjectToCharSequence(""));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence("-"));
mostCurrent._fromlabel.setText(BA.ObjectToCharSequence("-"));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _buttonexit_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Parses the input, then walks a chain of independent string checks on the selected unit. In
 * "from" mode the result is converted with a factor divided by 1000000, then shown with at most 7
 * decimals; in "to" mode each branch divides by the same factor and shows its own answer.
 */
public static String  _convertbutton_click() throws Exception{
double _number = 0;
try {
// Empty or non-numeric text makes parseDouble throw, which jumps to the catch below, so the answer
// stays blank.
_number = Double.parseDouble(mostCurrent._flowratetext.getText());
// _convertfrom: the entered value is in the selected unit; otherwise the result is given in that unit
if (_convertfrom==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._selectunit._unit).equals("")) { 
// Branches that use extrainput scale by basepressure/temperature and by pressure/compressibility;
// a zero temperature or compressibility gives Infinity or NaN in double arithmetic, with no
// exception.
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*3.28*3.28*3.28*24/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*3.28*3.28*3.28/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*3.28*3.28*3.28*3600*24/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("m3/min")) { 
// Worked factor: 3.28^3 = 35.287552, times 60*24 = 50814.07488, which is the same constant the
// "to" branch divides by for m3/min, so the two directions invert each other.
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*3.28*3.28*3.28*60*24/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*3600*24*35.29/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("Sm3/min")) { 
// Example: 100 Sm3/min gives 100*60*24*35.29/1000000 = 5.08176, and the matching "to" branch turns
// 5.08176 back into 100.
_result = _number*60*24*35.29/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*24*35.29/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*35.29/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*3.5314666213e-11;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*8.4755198912e-10;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*5.0853119348e-08;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*3.0511871608e-06;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1e-06;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*2.4e-05;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*0.00144;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*0.086400000001;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*0.0008958;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*24*2.204*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*2.204*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*3600*24*2.204*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("kg/min")) { 
// Factor 60*24*2.204*379.48 = 1204378.4448, divided by the molecular weight from mwt; the "to"
// branch multiplies by the molecular weight and divides by the same constant.
_result = _number*60*24*2.204*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*24*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("lb/min")) { 
// Same as kg/min but without the 2.204 step: 60*24*379.48 = 546451.2, the constant the lb/min "to"
// branch divides by.
_result = _number*60*24*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*3600*24*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*379.48/mostCurrent._mwt._molecularweight/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*24/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("ft3/min")) { 
// Factor 60*24 = 1440 with the extrainput ratios, mirrored by the 1440 in the ft3/min "to" branch.
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*60*24/1000000;
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = extrainput._basepressure/extrainput._temperature*_number*(extrainput._pressure/extrainput._compressibility)*3600*24/1000000;
 };
// Shown once, after the whole chain, so the label holds whatever _result is after the last
// matching branch; NumberFormat is called with at least 0 integer digits and at most 7 fraction
// digits.
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 }else {
// In this direction the answer is cleared first, and each matching branch then writes its own
// text; only some branches append their unit name.
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*846.9012479999998*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*35.28755199999999*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*3.048844492799999E06*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("m3/min")) { 
// Divides by basepressure/temperature*50814.07488*pressure/compressibility, which undoes the
// m3/min multiplication of the "from" branch.
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*50814.074879999986*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+" m3/min"));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/3.049056E06;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("Sm3/min")) { 
_result = _number*1000000/50817.6;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/846.96;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/35.29;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/3.5314666213e-11;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/8.4755198912e-10;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/5.0853119348e-08;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/3.0511871608e-06;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/1e-06;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/2.4e-05;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/0.00144;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/0.086400000001;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number/0.0008958;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
// Mass-based "to" branches multiply by the molecular weight instead of dividing, which is the
// inverse of the "from" side.
_result = mostCurrent._mwt._molecularweight*_number*1000000/20072.97408;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/836.3739200000001;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/7.226270668800001E07;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("kg/min")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/1.2043784448000002E06;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+" kg/min"));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/9107.52;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("lb/min")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/546451.2000000001;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+" lb/min"));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/3.2787072E07;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = mostCurrent._mwt._molecularweight*_number*1000000/379.48;
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*24*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
if ((mostCurrent._selectunit._unit).equals("ft3/min")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*1440*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+" ft3/min"));
 };
if ((mostCurrent._selectunit._unit).equals("")) { 
_result = _number*1000000/(extrainput._basepressure/extrainput._temperature*86400*(extrainput._pressure/extrainput._compressibility));
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_result,0,7)+""));
 };
 };
 } 
       catch (Exception e164) {
			// Parse and arithmetic errors are recorded, the answer is blanked and the exception
			// text is logged; nothing is rethrown to the UI.
			processBA.setLastException(e164);
mostCurrent._anslabel.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _flowratetext_textchanged(String _old, String _new) throws Exception{
return "";
}
/**
 * Raised by initializeGlobals before activity_create: it gives mostCurrent fresh, not yet loaded
 * view wrappers, which LoadLayout later binds, and resets the static result and mode.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._fromlabel = new LabelWrapper();
mostCurrent._unitlabel = new LabelWrapper();
_result = 0;
mostCurrent._flowratetext = new EditTextWrapper();
mostCurrent._anslabel = new LabelWrapper();
_convertfrom = false;
mostCurrent._togbutton = new CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._adview = new AdViewWrapper();
mostCurrent._pnlad = new PanelWrapper();
_websiteurl = "";
_year = 0;
mostCurrent._label3 = new LabelWrapper();
return "";
}
public static String  _imageview2_click() throws Exception{
// Shows the disclaimer without blocking; the call returns before the dialog is closed.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Although every effort has been made to produce this app, the author makes no representations as to the accuracy or suitability of the conversions performed by this app for any purpose."), BA.ObjectToCharSequence("Disclaimer"),processBA);
return "";
}
/**
 * Runs the _process_globals of every screen, once per process; any checked exception is rethrown
 * unchecked, so initialisation fails loudly instead of continuing half done.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
selectunit._process_globals();
extrainput._process_globals();
mwt._process_globals();
about._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
// XORs the bytes in place with the package name, version name, version code and a key derived from _k
public static String  xorDecode(final byte[] _b,final int _k) throws Exception{
// All the work runs in the instance initializer of an anonymous Runnable that is never run;
// building the object is enough to change _b.
new Runnable() {
        {
            // Integer division, so for example _k = 10 gives 2 + 399358 = 399360, whose four
            // big-endian bytes in part 3 are 0x00, 0x06, 0x18, 0x00.
            int key = _k / 5 + 399358;
            if (keyParts == null) {
                keyParts = new byte[4][];
                keyParts[0] = BA.packageName.getBytes("UTF8");
                keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                if (keyParts[1].length == 0)
                    keyParts[1] = "".getBytes("UTF8");
                // The version code is cast to a byte, so only its low 8 bits take part in the key.
                keyParts[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
            }
            keyParts[3] = new byte[] {(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Each of the four parts is XORed over the whole array in turn, cycling that part's
            // bytes by index modulo its length; XOR is its own inverse, so applying the same parts
            // again restores the input.
            for (int part = 0; part < 4; part++) {
                try {
                    for (int index = 0; index < _b.length; index++)
                        _b[index] ^= keyParts[part][index % keyParts[part].length];
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        public void run() {
        }
    };
// The changed bytes are read as UTF-8; the caller's array stays changed after the call.
return new String(_b, "UTF8");
}
/**
 * Opens the unit picker, whose chosen unit _activity_resume shows when this screen returns.
 */
public static String  _selectbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"selectunit");
return "";
}
/**
 * Ignores _checked and reads the button state directly; the labels and _convertfrom follow the
 * same rule as in _activity_resume.
 */
public static String  _togbutton_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert From"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(mostCurrent._selectunit._unit));
 };
if (mostCurrent._togbutton.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_convertfrom = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label4.setText(BA.ObjectToCharSequence("Convert To"));
mostCurrent._unitlabel.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Builds an ACTION_VIEW intent for _websiteurl and starts it; if no activity can open it, the
 * exception is caught and logged, so the click just has no visible effect.
 */
public static String  _websitelabel_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_websiteurl = "https://www.converter-site.example";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_websiteurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
