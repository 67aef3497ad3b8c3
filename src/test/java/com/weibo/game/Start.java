/*
 * Each step is either a click, found by resolving the whole step as a view id name, or a
 * reflective method call. After every step, Host.settle waits for requests, and print shows only
 * what appeared since the last print.
 */
package com.weibo.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The start, not a test: runs the screen named by -Dscreen under Robolectric, the game server
 * stand-in up, then each step of -Dsteps (split at spaces) as the screen's user would. A view's
 * id name taps that view, on the dialog showing or else the activity; Name|arg|... calls the
 * activity's public method Name with those strings, as Unity's scripts do. Prints each toast,
 * dialog text and message to Unity as it appears.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * How many toasts, dialogs and Unity messages have been printed so far; each list only grows,
	 * so printing resumes from these indexes.
	 */
	private int toasts;
	private int dialogs;
	private int sent;

	@Test
	public void start() throws Exception {
		Host.start();
		Activity activity = (Activity) Robolectric.buildActivity(
				Class.forName(System.getProperty("screen")).asSubclass(Activity.class)).setup().get();
		print();
		// An empty or missing steps property yields one empty string, which the check below skips.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.isEmpty()) {
				continue;
			}
			System.out.println("> " + step);
			String[] call = step.split("\\|");
			// getIdentifier answers 0 when no id has this name, which sends the step to the method
			// branch.
			int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (id != 0) {
				// A view on the showing dialog wins over one with the same id on the activity.
				View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
				(view != null ? view : activity.findViewById(id)).performClick();
			} else {
				Method method = null;
				// Matched by name and parameter count only; with several matches the last one
				// found wins, and arguments are passed as Strings, so SetName|Bob calls
				// SetName("Bob").
				for (Method each : activity.getClass().getMethods()) {
					if (each.getName().equals(call[0]) && each.getParameterTypes().length == call.length - 1) {
						method = each;
					}
				}
				Object result = method.invoke(activity,
						(Object[]) Arrays.copyOfRange(call, 1, call.length));
				if (method.getReturnType() != void.class) {
					System.out.println("returned: " + result);
				}
			}
			Host.settle();
			print();
		}
	}

	private void print() {
		List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication())
				.getShownToasts();
		// Toast text is read from the shadow's field, since Toast exposes no getter for it.
		for (; toasts < shown.size(); toasts++) {
			System.out.println("toast: "
					+ ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
		}
		List<Dialog> opened = ShadowDialog.getShownDialogs();
		for (; dialogs < opened.size(); dialogs++) {
			StringBuilder text = new StringBuilder("dialog:");
			texts(opened.get(dialogs).getWindow().getDecorView(), text);
			System.out.println(text);
		}
		List<String> unity = Host.unity();
		for (; sent < unity.size(); sent++) {
			System.out.println("to Unity: " + unity.get(sent));
		}
	}

	/**
	 * Walks depth-first, and every TextView, buttons included, adds its text in brackets; a prompt
	 * with two buttons gives, for example, dialog: [prompt] [OK] [Cancel].
	 */
	private static void texts(View view, StringBuilder text) {
		if (view instanceof TextView) {
			text.append(" [").append(((TextView) view).getText()).append(']');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}
}
