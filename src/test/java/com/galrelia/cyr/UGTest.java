/*
 * Tests the launcher screen UG: that every menu button starts its screen, that the ad label shows
 * only with a Wi-Fi or mobile network, and what the about, feedback, rate, exit and news buttons
 * do. The static helpers launch, click, open, press and setNetwork are also used by NewsTest,
 * ViewRecordTest and StartApp. The network is set on the shadow ConnectivityManager before
 * launching, so the screens see it when they start.
 */
package com.galrelia.cyr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UGTest {
	/** Each menu button and the screen its Intent starts. */
	private static final Object[][] MENU = {
			{R.id.btnugclg, ViewRecord.class}, {R.id.btnugcourse, UGcourse.class},
			{R.id.btnuggpa, UGGPA.class}, {R.id.btnugdept, UGDept.class},
			{R.id.btnugreg, Village.class}, {R.id.btnugmap, MEDept.class},
			{R.id.btnughosp, UGPassMark.class}, {R.id.btnugbank, PGcourse.class},
			{R.id.btnuglodge, RegNo.class}, {R.id.btnugsipcot, UGReg.class},
			{R.id.btnugstreet, UGGrade.class}, {R.id.btnugnews, MainActivity.class},
			{R.id.btnugplum, Plumber.class}, {R.id.btnugele, Electrician.class},
			{R.id.btnugauto, Auto.class}, {R.id.btnugtaxi, Taxi.class},
			{R.id.btnugautomech, AutoMechanic.class}, {R.id.btnugacm, ACMechanic.class},
			{R.id.btnugcarp, Carpenter.class}, {R.id.btnuginvups, InverterUpsMechanic.class},
			{R.id.btnugmahal, Mahal.class}, {R.id.btnugopticals, Opticals.class},
			{R.id.btnugdriver, Drivers.class}, {R.id.btnugtvm, TVMechanic.class},
			{R.id.btnugmedia, Media.class}, {R.id.btnugother, Other.class},
			{R.id.btnugwardmemb, WardMember.class}, {R.id.btnuggas, GasAgency.class},
			{R.id.btnugtataace, TataAce.class}, {R.id.btnugdschool, DrivingSchool.class},
			{R.id.btnugmedicallab, MedicalLab.class}, {R.id.btnugsoundservice, SoundService.class},
			{R.id.btnugsupplier, Suppliers.class}, {R.id.btnugpanchayat, Panchayat.class},
			{R.id.btnugsupermarket, SuperMarket.class}};

	/** Screens that show the ad label, beside the menu's: Bus and UGDegree are opened by none. */
	private static final Class<?>[] MORE_SCREENS = {Bus.class, UGDegree.class, AutoArni.class,
			AutoBusStand.class};

	/** Starts UG as the launcher does, through the manifest's MAIN/LAUNCHER entry. */
	static UG launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galrelia.cyr");
		// Fails if the manifest's launcher entry names another activity.
		assertEquals(UG.class.getName(), intent.getComponent().getClassName());
		// setup drives the activity through create, start and resume, so its views are ready to
		// click.
		return Robolectric.buildActivity(UG.class, intent).setup().get();
	}

	/** Clicks a view and returns the Intent of the activity it started, if any. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Each call takes the next recorded start, so one call per click; null means the click
		// started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Builds the activity class named by the intent's component, passing the intent so the screen
	 * sees its extras.
	 */
	static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Presses a button of the dialog shown last, and lets its click run. */
	static void press(int which) {
		// The latest dialog is the one created last, so callers press right after the click that
		// showed it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void setNetwork(NetworkInfo network) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null network leaves the app with no active connection.
		shadowOf(cm).setActiveNetworkInfo(network);
	}

	private static NetworkInfo network(int type) {
		// Connected and available, with the given type and subtype 0.
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
	}

	@Test
	public void eachMenuButtonStartsItsScreen() {
		// Wi-Fi, so the news button's network check passes and it starts MainActivity like the
		// others.
		setNetwork(network(ConnectivityManager.TYPE_WIFI));
		UG ug = launch();
		for (Object[] entry : MENU) {
			Intent started = click(ug, (Integer) entry[0]);
			assertNotNull("nothing started for " + entry[1], started);
			assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void eachScreenOpensAndHidesTheAdLabelOnlyWithoutWifiOrMobile() throws Exception {
		NetworkInfo[] networks = {network(ConnectivityManager.TYPE_WIFI),
				network(ConnectivityManager.TYPE_MOBILE), null,
				network(ConnectivityManager.TYPE_ETHERNET)};
		// Matched by index to networks: Wi-Fi and mobile show the label, while no network and
		// Ethernet both hide it.
		int[] expected = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE};
		for (int n = 0; n < networks.length; n++) {
			setNetwork(networks[n]);
			// A fresh UG for each network, launched after setNetwork.
			UG ug = launch();
			for (Object[] entry : MENU) {
				if (entry[1] == MainActivity.class) {
					continue; // the news screen has no ad label, and news is NewsTest's
				}
				Activity screen = open(click(ug, (Integer) entry[0]));
				View label = screen.findViewById(R.id.AdsTV);
				// Menu screens whose layout has no AdsTV are skipped; the extra screens below are
				// checked without this test, so each must have one.
				if (label != null) {
					assertEquals(entry[1] + " with network " + n, expected[n], label.getVisibility());
				}
			}
			for (Class<?> cls : MORE_SCREENS) {
				// Opened straight by intent, since no menu button starts these.
				Activity screen = open(new Intent(ug, cls));
				assertEquals(cls + " with network " + n, expected[n],
						screen.findViewById(R.id.AdsTV).getVisibility());
			}
		}
	}

	@Test
	public void autoAndBusButtonsStartTheirScreens() throws Exception {
		Activity auto = open(click(launch(), R.id.btnugauto));
		assertEquals(AutoArni.class.getName(),
				click(auto, R.id.btnugautoarni).getComponent().getClassName());
		assertEquals(AutoBusStand.class.getName(),
				click(auto, R.id.btnugautobus).getComponent().getClassName());

		// Bus is built directly, as no screen opens it.
		Activity bus = Robolectric.buildActivity(Bus.class).setup().get();
		assertEquals(ViewRecord.class.getName(),
				click(bus, R.id.btnugbusfrom).getComponent().getClassName());
		// The click records its direction in the static field ViewRecord.tofrom.
		assertEquals("from", ViewRecord.tofrom);
		assertEquals(ViewRecord.class.getName(),
				click(bus, R.id.btnugbusto).getComponent().getClassName());
		assertEquals("to", ViewRecord.tofrom);
	}

	@Test
	public void aboutShowsItsDialog() {
		UG ug = launch();
		// About starts no activity; it only shows a dialog.
		assertNull(click(ug, R.id.btnugaboutus));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("எங்களைப்பற்றி", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void feedbackOkOpensAnEmailChooser() {
		UG ug = launch();
		assertNull(click(ug, R.id.btnugfb));
		// OK on the feedback dialog starts a chooser wrapping an email intent.
		press(DialogInterface.BUTTON_POSITIVE);
		Intent chooser = shadowOf(ug).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void rateStartsTheMarketOrSaysItCannot() {
		UG ug = launch();
		Intent market = click(ug, R.id.btnugrate);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.galrelia.cyr", market.getDataString());

		// With activity checks on, starting an intent that no activity answers throws, and no
		// market app is installed here; UG must catch it, show a toast, start nothing and stay
		// open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(ug, R.id.btnugrate));
		assertEquals("Could not launch market!", ShadowToast.getTextOfLatestToast());
		assertFalse(ug.isFinishing());
	}

	@Test
	public void exitAndBackFinishOnlyOnYes() {
		UG ug = launch();
		click(ug, R.id.btnugexit);
		// Exit and Back show the same yes/no dialog; No leaves the screen running.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ug.isFinishing());
		ug.onBackPressed();
		assertFalse(ug.isFinishing());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ug.isFinishing());
		ug.onBackPressed();
		// Yes on the dialog that Back opened finishes the screen.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ug.isFinishing());

		// A fresh UG, since the first is finishing.
		UG other = launch();
		click(other, R.id.btnugexit);
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(other.isFinishing());
	}

	@Test
	public void newsWithoutNetworkShowsToastAndStartsNothing() {
		// No active network before launch, so the news button refuses.
		setNetwork(null);
		UG ug = launch();
		assertNull(click(ug, R.id.btnugnews));
		assertEquals("இணையதள இணைப்பை சரி பார்க்கவும்!", ShadowToast.getTextOfLatestToast());
	}
}
