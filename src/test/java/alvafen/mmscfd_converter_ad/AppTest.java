/*
 * Robolectric tests that drive the app through its screens. start builds main through its full
 * lifecycle. pick clicks Select, pauses main, launches the recorded selectunit intent through
 * follow, and clicks the wanted row; back resumes main. follow checks that the last started intent
 * names the expected class before building it, so each step also asserts the navigation. The
 * modules keep their inputs in static fields, so several tests set those fields directly instead
 * of going through the input screens.
 */
package alvafen.mmscfd_converter_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Kept as a controller, not just the activity, so that pick and back can pause and resume
	 * main.
	 */
	private ActivityController<main> app;

	/** Launches main as Android does and lets its first layout through. */
	private main start() {
		app = Robolectric.buildActivity(main.class).setup();
		idle();
		return app.get();
	}

	private static void idle() {
		// Advances the main looper by 50 ms and runs the tasks due in that time, such as events
		// posted through raiseEventFromUI, before the asserts look at the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Starts the module that the last click asked for, as Android would. */
	private static <T extends Activity> T follow(Class<T> module) {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Fails when the last click started a different module than the one expected.
		assertEquals(module.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(module, next).setup().get();
	}

	/** Select on main, then the unit in selectunit's list, which closes it. */
	private selectunit pick(String unit) {
		click(app.get(), R.id.selectbutton);
		// Mirrors Android, which pauses main when another activity comes to the front; back
		// resumes it.
		app.pause();
		selectunit s = follow(selectunit.class);
		ListView list = s.findViewById(R.id.listview1);
		// Clicks every row whose label equals unit. A null view still reaches the item-click
		// listener that bind set on the list.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).equals(unit))
				list.performItemClick(null, i, i);
		idle();
		// selectunit finishes itself after every pick, and this check confirms it.
		assertTrue(s.isFinishing());
		return s;
	}

	private void back() {
		app.resume();
		idle();
	}

	private String convert(String flowRate) {
		type(app.get(), R.id.flowratetext, flowRate);
		click(app.get(), R.id.convertbutton);
		return text(app.get(), R.id.anslabel);
	}

	private static String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("B4A");
		// The newest message under the B4A tag, which is where LogImpl writes the caught
		// exceptions.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startsInConvertToModeWithCopyrightAndBanner() {
		main m = start();
		assertEquals("Convert To", text(m, R.id.label4));
		assertEquals("Copyright © 2014-" + Calendar.getInstance().get(Calendar.YEAR) + " Alex Morgan", text(m, R.id.label3));
		assertEquals(1, m._pnlad.getObject().getChildCount());
	}

	@Test
	public void selectListsTheFiveUnitsAndShowsThePickOnMain() {
		main m = start();
		ListView list = pick("Sm3/min").findViewById(R.id.listview1);
		String[] units = {"m3/min", "Sm3/min", "kg/min", "lb/min", "ft3/min"};
		assertEquals(units.length, list.getCount());
		for (int i = 0; i < units.length; i++)
			assertEquals(units[i], list.getItemAtPosition(i));
		back();
		assertEquals("Sm3/min", text(m, R.id.fromlabel));
	}

	@Test
	public void actualVolumeAsksForTheConditions() {
		start();
		pick("ft3/min");
		extrainput e = follow(extrainput.class);
		type(e, R.id.basepressuretext, "14.7");
		type(e, R.id.temperaturetext, "520");
		type(e, R.id.pressuretext, "100");
		type(e, R.id.compressibilitytext, "0.9");
		click(e, R.id.okbutton);
		assertTrue(e.isFinishing());
		assertEquals(14.7, extrainput._basepressure, 0);
		assertEquals(520, extrainput._temperature, 0);
		assertEquals(100, extrainput._pressure, 0);
		assertEquals(0.9, extrainput._compressibility, 0);
	}

	@Test
	public void massAsksForTheMolecularWeight() {
		start();
		pick("kg/min");
		mwt w = follow(mwt.class);
		type(w, R.id.mwtext, "16.04");
		click(w, R.id.okbutton);
		assertTrue(w.isFinishing());
		assertEquals(16.04, mwt._molecularweight, 0);
	}

	@Test
	public void emptyFieldsAreLoggedAndNotTakenAsValues() {
		start();
		pick("m3/min");
		extrainput e = follow(extrainput.class);
		// The preset shows whether a failed OK keeps the old value. Only base pressure is typed,
		// so "2" parses, the empty temperature fails, and 1 remains.
		extrainput._basepressure = 1;
		type(e, R.id.basepressuretext, "2");
		click(e, R.id.okbutton);
		assertFalse(e.isFinishing());
		assertEquals(1, extrainput._basepressure, 0);
		assertTrue(lastLog().contains("NumberFormatException"));

		back();
		pick("lb/min");
		mwt w = follow(mwt.class);
		mwt._molecularweight = 28;
		click(w, R.id.okbutton);
		assertFalse(w.isFinishing());
		assertEquals(28, mwt._molecularweight, 0);

		back();
		assertFalse(convert("5").isEmpty());
		// Clearing the log makes sure the next lastLog can only come from the empty conversion.
		ShadowLog.clear();
		assertEquals("", convert(""));
		assertTrue(lastLog().contains("NumberFormatException"));
	}

	@Test
	public void convertsFromTheUnitToMmscfd() {
		main m = start();
		pick("Sm3/min");
		back();
		click(m, R.id.togbutton);
		// After one toggle, main converts from Sm3/min into MMSCFD, and 100 gives "5.08176" on the
		// answer label.
		assertEquals("5.08176", convert("100"));
	}

	@Test
	public void convertsMmscfdToTheUnit() {
		start();
		pick("Sm3/min");
		back();
		// No toggle is needed because main starts in Convert To mode, so 5 MMSCFD is shown in
		// Sm3/min as "98.3911086".
		assertEquals("98.3911086", convert("5"));
	}

	@Test
	public void volumeAndMassUnitsConvertBothWays() {
		main m = start();
		// These values feed the expected results in the table, so changing any of 2, 4, 10, 0.5 or
		// 16.04 changes every case.
		extrainput._basepressure = 2;
		extrainput._temperature = 4;
		extrainput._pressure = 10;
		extrainput._compressibility = 0.5;
		mwt._molecularweight = 16.04;
		String[][] cases = {
				// unit, 1000 of it in MMSCFD, 5 MMSCFD in it
				{"m3/min", "508.1407488", "9.8397934 m3/min"},
				{"kg/min", "75.085938", "66.5903648 kg/min"},
				{"lb/min", "34.0680299", "146.765164 lb/min"},
				{"ft3/min", "14.4", "347.2222222 ft3/min"}};
		for (String[] c : cases) {
			selectunit._unit = c[0];
			// Each toggle click flips the direction: the first converts 1000 of the unit into
			// MMSCFD, and the second switches back to convert 5 MMSCFD into the unit.
			click(m, R.id.togbutton);
			assertEquals(c[0], c[1], convert("1000"));
			click(m, R.id.togbutton);
			assertEquals(c[0], c[2], convert("5"));
		}
	}

	@Test
	public void toggleSwitchesTheDirection() {
		main m = start();
		selectunit._unit = "kg/min";
		click(m, R.id.togbutton);
		assertEquals("Convert From", text(m, R.id.label4));
		assertEquals("kg/min", text(m, R.id.unitlabel));
		click(m, R.id.togbutton);
		assertEquals("Convert To", text(m, R.id.label4));
		assertEquals("", text(m, R.id.unitlabel));
	}

	@Test
	public void clearResetsTheScreen() {
		main m = start();
		selectunit._unit = "Sm3/min";
		convert("5");
		click(m, R.id.buttonclear);
		assertEquals("Convert", text(m, R.id.label4));
		assertEquals("-", text(m, R.id.unitlabel));
		assertEquals("-", text(m, R.id.fromlabel));
		assertEquals("", text(m, R.id.flowratetext));
		assertEquals("", text(m, R.id.anslabel));
	}

	@Test
	public void exitFinishesMain() {
		main m = start();
		click(m, R.id.buttonexit);
		assertTrue(m.isFinishing());
	}

	@Test
	public void imageShowsTheDisclaimer() {
		click(start(), R.id.imageview2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Disclaimer", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void websiteOpensTheSite() {
		click(start(), R.id.websitelabel);
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://www.converter-site.example", view.getDataString());
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp")
	public void aboutShowsTheNameScaledToTheScreen() {
		click(start(), R.id.abutton);
		TextView name = follow(about.class).findViewById(R.id.namelabel);
		assertEquals("MMSCFD Converter", name.getText().toString());
		// 20sp × (1 + 0.3 × ((800 + 1280) ÷ 800 − 1))
		assertEquals(29.6f, name.getTextSize(), 0.01f);
	}
}
