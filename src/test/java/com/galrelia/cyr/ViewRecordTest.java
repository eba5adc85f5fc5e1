/*
 * Drives the bus search screen ViewRecord as a user would, choosing spinner items, tapping Search
 * and reading back the list rows, all against the shipped sample rows. Each search also checks
 * that the count label ends with the number of rows shown. choose idles the main looper after each
 * selection, so the screen's selection listener has run before the next step.
 */
package com.galrelia.cyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewRecordTest {
	/** The shipped sample rows' bus names, in time order. */
	private static final List<String> ALL = Arrays.asList("T10A", "W10A", "A10A", "W1A", "W4A",
			"55UA", "76CC", "86A", "T11A", "W6A", "T10A", "55UA");

	/** Opens the bus search as the menu's button does. */
	private static ViewRecord open() throws Exception {
		// Through the menu, so each test sees the screen as a user opening it does, tip dialog
		// included.
		return (ViewRecord) UGTest.open(UGTest.click(UGTest.launch(), R.id.btnugclg));
	}

	/** Chooses an item of a spinner, as its label's popup does. */
	private static void choose(ViewRecord vr, int spinner, String item) {
		Spinner s = (Spinner) vr.findViewById(spinner);
		for (int i = 0; i < s.getCount(); i++) {
			// Matches on the item's text; a choice that is not there fails the test rather than
			// leaving the old selection.
			if (s.getItemAtPosition(i).equals(item)) {
				s.setSelection(i);
				// Lets the selection listener run before the next choice or search.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError(item + " is not a choice");
	}

	/** Taps Search and returns the rows shown, each as "bus time from - to type". */
	private static List<String> search(ViewRecord vr) {
		vr.findViewById(R.id.btnclick).performClick();
		ListView list = (ListView) vr.findViewById(R.id.listview);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A new row view for each position, read through its text views.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.txtdisplaypid) + " " + text(row, R.id.txtdisplaypname) + " "
					+ text(row, R.id.txtdisplaypdstct) + " " + text(row, R.id.txtdisplaypweb));
		}
		assertTrue(text(vr.getWindow().getDecorView(), R.id.textView7).endsWith(": " + rows.size()));
		return rows;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static List<String> buses(List<String> rows) {
		List<String> names = new ArrayList<String>();
		for (String row : rows) {
			// The bus name is the first word of a row.
			names.add(row.split(" ")[0]);
		}
		return names;
	}

	@Test
	public void defaultSearchListsEverySampleRowInTimeOrder() throws Exception {
		List<String> rows = search(open());
		assertEquals(ALL, buses(rows));
		assertEquals("T10A 05:30 Cheyyar - Kanchipuram Government", rows.get(0));
		// A10A, leaving at 07:00, is third in time order.
		assertEquals("A10A 07:00 Cheyyar - Arni Private", rows.get(2));
	}

	@Test
	public void categoryAndDestinationNarrowTheList() throws Exception {
		ViewRecord vr = open();
		choose(vr, R.id.Spinner1, "Private");
		// Private and Government split the twelve rows five and seven, each kept in time order.
		assertEquals(Arrays.asList("A10A", "55UA", "76CC", "W6A", "55UA"), buses(search(vr)));
		choose(vr, R.id.Spinner1, "Government");
		assertEquals(Arrays.asList("T10A", "W10A", "W1A", "W4A", "86A", "T11A", "T10A"),
				buses(search(vr)));
		choose(vr, R.id.Spinner1, "Any");
		choose(vr, R.id.Spinner2, "Kanchipuram");
		// The two T10A rows, at 05:30 and 20:30, are the only ones to Kanchipuram.
		assertEquals(Arrays.asList("T10A 05:30 Cheyyar - Kanchipuram Government",
				"T10A 20:30 Cheyyar - Kanchipuram Government"), search(vr));
		choose(vr, R.id.Spinner1, "Private");
		choose(vr, R.id.Spinner2, "Cheyyar");
		// Category and destination apply together.
		assertEquals(Arrays.asList("76CC", "W6A", "55UA"), buses(search(vr)));
	}

	@Test
	public void specificBusNameFindsItsBusesWhateverTheDestination() throws Exception {
		ViewRecord vr = open();
		choose(vr, R.id.Spinner2, "Arni");
		choose(vr, R.id.Spinner1, "Specific");
		// Specific shows the bus-name frame, hides the destination frame and disables clgsrt.
		assertEquals(View.VISIBLE, vr.findViewById(R.id.framebn).getVisibility());
		assertEquals(View.GONE, vr.findViewById(R.id.framedest).getVisibility());
		assertFalse(vr.findViewById(R.id.clgsrt).isEnabled());
		choose(vr, R.id.Spinner8, "10");
		// Destination Arni was chosen first, yet T10A's Kanchipuram rows come back, so Specific
		// ignores the destination.
		assertEquals(Arrays.asList("T10A", "W10A", "A10A", "T10A"), buses(search(vr)));
		choose(vr, R.id.Spinner8, "1");
		// "1" gives W1A alone, not W10A, T10A or T11A, so the number must match in full.
		assertEquals(Arrays.asList("W1A"), buses(search(vr)));
		choose(vr, R.id.Spinner8, "11");
		assertEquals(Arrays.asList("T11A"), buses(search(vr)));
		choose(vr, R.id.Spinner8, "76");
		assertEquals(Arrays.asList("76CC"), buses(search(vr)));
		choose(vr, R.id.Spinner4, "07:00");
		choose(vr, R.id.Spinner7, "12:30");
		choose(vr, R.id.Spinner8, "10");
		// Adding the 07:00 to 12:30 range keeps only A10A, whose 07:00 start shows that the lower
		// bound is inclusive.
		assertEquals(Arrays.asList("A10A"), buses(search(vr)));
	}

	@Test
	public void timeRangeKeepsOnlyBusesInsideItInTheChosenOrder() throws Exception {
		ViewRecord vr = open();
		choose(vr, R.id.Spinner4, "07:00");
		choose(vr, R.id.Spinner7, "12:30");
		assertEquals(Arrays.asList("A10A", "W1A", "W4A", "55UA", "76CC"), buses(search(vr)));
		choose(vr, R.id.Spinner5, "Bus name");
		choose(vr, R.id.Spinner6, "Descending");
		// Bus name Descending puts W before A before 7 before 5, a plain text order.
		assertEquals(Arrays.asList("W4A", "W1A", "A10A", "76CC", "55UA"), buses(search(vr)));
	}

	@Test
	public void tipShowsUntilOkWithItsBoxTicked() throws Exception {
		open();
		AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(tip.isShowing());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.clg),
				shadowOf(tip).getMessage().toString());
		// OK with the box unticked lets the tip show again on the next open.
		UGTest.press(DialogInterface.BUTTON_POSITIVE);

		// Clears the recorded dialogs so the latest one comes from the next open.
		ShadowAlertDialog.reset();
		open();
		tip = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(tip.isShowing());
		// Ticked before OK, the tip stays away on later opens in this test.
		box(tip).setChecked(true);
		UGTest.press(DialogInterface.BUTTON_POSITIVE);

		ShadowAlertDialog.reset();
		open();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private static CheckBox box(AlertDialog dialog) {
		// The checkbox is the first child of the dialog's custom view.
		return (CheckBox) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
	}

	@Test
	public void showHideTogglesTheSearchPanel() throws Exception {
		ViewRecord vr = open();
		TextView showhide = (TextView) vr.findViewById(R.id.showhide);
		View panel = vr.findViewById(R.id.searchtool);
		// The panel starts shown, so the toggle first offers to hide it.
		assertEquals("Hide search panel", showhide.getText().toString());
		showhide.performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals("Show search panel", showhide.getText().toString());
		showhide.performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals("Hide search panel", showhide.getText().toString());
	}
}
