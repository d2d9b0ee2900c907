// Stand-in for the B4A runtime's ActivityWrapper: loads a module's layout, binds its views and runs its designer script.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.HashMap;
import java.util.Map;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	/** Never called here: there is no debugger shell. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Loads res/layout/<file>.xml; an empty name loads the layout named after the activity. */
	public void LoadLayout(String file, BA ba) throws Exception {
		String name = file.length() == 0 ? ba.activity.getClass().getSimpleName() : file.toLowerCase(BA.cul);
		int id = ba.activity.getResources().getIdentifier(name, "layout", BA.packageName);
		View root = LayoutInflater.from(ba.activity).inflate(id, ba.vg, false);
		ba.vg.addView(root);
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		bind(root, ba, anchors);
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, ba.vg, lv, new HashMap<String, Object>(), anchors, lv.Width, lv.Height, lv.Scale);
	}

	/** Puts each view with an id into the module's field "_" + id, when there is one, and sends its events to the module's subs. */
	private static void bind(View v, BA ba, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId());
			anchors.put(name, new LayoutBuilder.ViewWrapperAndAnchor(v));
			try {
				((ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(v);
			} catch (NoSuchFieldException e) {
				// a view whose events the module handles without keeping a field for it
			}
			if (v instanceof AdapterView)
				((AdapterView<?>) v).setOnItemClickListener((parent, view, position, rowId) ->
						ba.raiseEvent(v, name + "_itemclick", position, parent.getItemAtPosition(position)));
			else if (ba.subExists(name + "_click"))
				v.setOnClickListener(view -> ba.raiseEvent(v, name + "_click"));
			if (v instanceof CompoundButton)
				((CompoundButton) v).setOnCheckedChangeListener((button, checked) -> ba.raiseEvent(v, name + "_checkedchange", checked));
			if (v instanceof EditText)
				((EditText) v).addTextChangedListener(new TextWatcher() {
					private String old;

					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						old = s.toString();
					}

					public void onTextChanged(CharSequence s, int start, int before, int count) {
						ba.raiseEvent(v, name + "_textchanged", old, s.toString());
					}

					public void afterTextChanged(Editable s) {
					}
				});
		}
		if (v instanceof ViewGroup && !(v instanceof AdapterView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, anchors);
	}
}
