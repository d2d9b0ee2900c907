// Stand-in for the B4A runtime's Common keywords, with just the ones this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.util.Calendar;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** The device's scale, set by BALayout.setDeviceScale. */
	public static float Density = 1;

	/** At least minimumIntegers integer digits, at most maximumFractions fraction digits, thousands grouped. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	/** A dialog with an OK button on the module's current activity. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox.dialogs.add(new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().activity)
				.setTitle(title).setMessage(message).setPositiveButton("OK", null).show());
	}

	/** Starts an activity module, given by its name, or an Intent, from the module's current activity. */
	public static void StartActivity(BA mine, Object activity) throws ClassNotFoundException {
		Activity current = mine.sharedProcessBA.activityBA.get().activity;
		current.startActivity(activity instanceof Intent ? (Intent) activity
				: new Intent(current, Class.forName(BA.packageName + "." + ((String) activity).toLowerCase(BA.cul))));
	}

	public static void LogImpl(String logId, String message, int color) {
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.activity.getResources().getDisplayMetrics());
	}

	/** Percent of the activity's layout width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the activity's layout height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static int GetYear(long ticks) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(Calendar.YEAR);
		}
	}
}
