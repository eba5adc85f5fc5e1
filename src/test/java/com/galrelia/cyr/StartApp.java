/*
 * Launches UG through its launcher entry and prints the text of every button in its window,
 * walking the view tree depth first in layout order.
 */
package com.galrelia.cyr;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher does, under Robolectric, and prints what its first screen shows.
 * Not part of the test run: start it with mvn test -Dtest=StartApp (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		Activity activity = UGTest.launch();
		System.out.println("Started " + activity.getClass().getSimpleName() + ". The menu shows:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// Buttons are printed and not searched further; views that are neither buttons nor groups
		// are skipped.
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
