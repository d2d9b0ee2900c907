// Stand-in for the B4A runtime's Msgbox: keeps the dialogs that MsgboxAsync opens, so that a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

	public static void dismiss(boolean includeAsync) {
		for (Dialog d : dialogs)
			d.dismiss();
		dialogs.clear();
	}
}
