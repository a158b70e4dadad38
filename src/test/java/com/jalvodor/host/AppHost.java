/*
 * The app's host: Robolectric plays the Android device (a device is not rebuilt here). It
 * starts the stand-in game server, opens the manifest's launcher and
 * every screen the app starts after it, and prints each screen with its views and the toasts and
 * dialogs it shows. The user's actions come from the property "steps", separated by ';':
 * "id=text" types into a view, "id" taps it, "back" presses Back, "list:id:row" taps a list row,
 * "start:Screen" opens a screen by its name, as a device's shell can.
 * Start: mvn -q test -Dtest=AppHost -Dsteps="..." (see the README).
 */
package com.jalvodor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.belrivia.rummy.reusables.DBTblNames;
import com.belrivia.rummy.reusables.SmartApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

	/** The open screens, the one on top last. */
	public static final List<ActivityController<? extends Activity>> screens = new ArrayList<ActivityController<? extends Activity>>();
	public static boolean print = true;
	private static int toastsSeen;
	private static Dialog dialogSeen;

	@Test
	public void run() throws Exception {
		GameServer.start();
		launch();
		for (String step : System.getProperty("steps", "").split(";")) {
			if (step.trim().length() > 0) {
				System.out.println("> " + step.trim());
				act(step.trim());
				settle(4000);
			}
		}
	}

	/** Opens the manifest's launcher, then lets the app run until it rests. */
	public static Activity launch() throws Exception {
		screens.clear();
		storeSeen = "";
		toastsSeen = 0;
		dialogSeen = null;
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
		open(new Intent(main).setClassName(RuntimeEnvironment.getApplication(), launcher));
		settle(5000);
		return top();
	}

	public static Activity top() {
		return screens.get(screens.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public static void open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		if (!screens.isEmpty()) {
			ActivityController<? extends Activity> previous = screens.get(screens.size() - 1);
			previous.pause().stop();
			if (previous.get().isFinishing()) {
				screens.remove(previous);
				previous.destroy();
			}
		}
		screens.add(Robolectric.buildActivity(type, intent).setup());
		if (print) {
			System.out.println("== screen: " + type.getSimpleName());
		}
		printed = false;
	}

	private static boolean printed;
	private static final Map<Activity, Integer> requestCodes = new HashMap<Activity, Integer>();
	private static ShadowActivity.IntentForResult outside;
	/** The last intent the app sent outside itself, such as a page for the browser. */
	public static Intent outsideIntent;

	/** Opens the app and logs in from the login screen, as a player would. */
	public static Activity logIn(String userName, String password) throws Exception {
		launch();
		act("login_edt_username=" + userName);
		act("login_edt_password=" + password);
		act("login_btn_login");
		settle(2000);
		return top();
	}

	public static String text(String idName) {
		return ((TextView) view(idName)).getText().toString();
	}

	/** Answers the last request the app sent outside itself for a result, as the other app would. */
	public static void answerOutside(int resultCode, Intent data) {
		shadowOf(top()).callOnActivityResult(outside.requestCode, resultCode, data);
	}

	/**
	 * Runs the app's posted work and follows the screens it opens or closes, until nothing has
	 * changed for quietMillis.
	 */
	public static void settle(long quietMillis) throws Exception {
		long quietSince = System.currentTimeMillis();
		long end = quietSince + 20000;
		long now = System.currentTimeMillis();
		while (now - quietSince < quietMillis && now < end) {
			// the device's clock goes on as the real one does, so delayed work comes due
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - now));
			now = System.currentTimeMillis();
			if (ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()) {
				// the app's "Please Wait" shows while one of its web calls is in flight
				quietSince = System.currentTimeMillis();
			}
			ShadowActivity.IntentForResult forResult = screens.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
				open(next);
				requestCodes.put(top(), forResult == null ? null : forResult.requestCode);
				quietSince = System.currentTimeMillis();
			} else if (next != null) {
				outside = forResult;
				outsideIntent = next;
				System.out.println("   (opens outside the app: " + next + ")");
			} else if (!screens.isEmpty() && top().isFinishing()) {
				Activity closing = screens.remove(screens.size() - 1).pause().stop().destroy().get();
				Integer requestCode = requestCodes.remove(closing);
				if (!screens.isEmpty()) {
					if (requestCode != null) {
						shadowOf(top()).callOnActivityResult(requestCode, shadowOf(closing).getResultCode(), shadowOf(closing).getResultIntent());
					}
					screens.get(screens.size() - 1).restart().resume();
					System.out.println("== back to: " + top().getClass().getSimpleName());
				}
				printed = false;
				quietSince = System.currentTimeMillis();
			} else if (news()) {
				quietSince = System.currentTimeMillis();
			}
			Thread.sleep(50);
		}
		if (print && !store().equals(storeSeen)) {
			storeSeen = store();
			System.out.println("   store: " + storeSeen);
		}
		if (print && !printed && !screens.isEmpty()) {
			printed = true;
			System.out.print(describe(top().getWindow().getDecorView(), "   "));
		}
	}

	private static String storeSeen = "";

	/** How many rows each table of the app's store holds. */
	static String store() {
		StringBuilder sb = new StringBuilder();
		for (DBTblNames table : DBTblNames.values()) {
			try {
				String rows = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(table).readRowSQL("select count(*) from " + table, null).get(0).get(0);
				sb.append(rows.equals("0") ? "" : table + " " + rows + ", ");
			} catch (RuntimeException e) {
				// a table the schema does not hold
			}
		}
		return sb.toString();
	}

	private static boolean news() {
		boolean changed = false;
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			if (print) {
				System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
			}
			changed = true;
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog != dialogSeen && dialog.isShowing() && dialog.getWindow() != null) {
			dialogSeen = dialog;
			if (print) {
				System.out.println("   dialog:\n" + describe(dialog.getWindow().getDecorView(), "     "));
			}
			changed = true;
		}
		return changed;
	}

	/** The view with this id name on the top dialog, if one shows it, else on the top screen. */
	public static View view(String idName) {
		int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
		Dialog dialog = ShadowDialog.getLatestDialog();
		View view = dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.findViewById(id) : null;
		return view != null ? view : top().findViewById(id);
	}

	public static void act(String step) throws Exception {
		if (step.startsWith("start:")) {
			// as a device's shell starts a screen by name
			open(new Intent().setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName() + "." + step.substring(6)));
		} else if (step.equals("back")) {
			top().onBackPressed();
		} else if (step.startsWith("list:")) {
			String[] parts = step.split(":");
			AdapterView<?> list = (AdapterView<?>) view(parts[1]);
			int row = Integer.parseInt(parts[2]);
			list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
		} else if (step.contains("=")) {
			((TextView) view(step.substring(0, step.indexOf('=')))).setText(step.substring(step.indexOf('=') + 1));
		} else {
			view(step).performClick();
		}
	}

	static String describe(View view, String indent) {
		StringBuilder sb = new StringBuilder();
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		boolean own = view.getId() > 0 && view.getId() >>> 24 == 0x7f;
		if (own || view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(indent).append(own ? view.getResources().getResourceEntryName(view.getId()) : "-").append(" (").append(view.getClass().getSimpleName()).append(')');
			if (view instanceof TextView) {
				sb.append(" \"").append(((TextView) view).getText()).append('"');
				if (view instanceof EditText && ((EditText) view).getHint() != null) {
					sb.append(" hint \"").append(((EditText) view).getHint()).append('"');
				}
			}
			sb.append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(describe(((ViewGroup) view).getChildAt(i), indent));
			}
		}
		return sb.toString();
	}
}
