/*
 * Drives the profile editor end to end through AppHost, which taps views by their id names and
 * lets the app run between steps. The first test checks that the form is filled from the logged-in
 * player, that an empty first name is refused, and that a saved change reaches the stored login
 * row. The second test registers the Gallery provider so the app's media lookups resolve to a real
 * temporary file, then checks the photo chooser's gallery and camera paths and the upload. Both
 * tests start the game server and log in before they open the editor.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.jalvodor.host.AppHost;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 8: edit profile from the lobby's profile popover, and upload a photo from the gallery or the camera. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

	/** The device's gallery: one picture, at the path it was given; the camera adds it. */
	public static class Gallery extends ContentProvider {
		/**
		 * File path that every query puts in the MediaStore DATA column; tests set it before the
		 * app resolves a picked or captured image.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Builds exactly one row over whatever columns the caller asks for, so the lookup
			// never comes back empty.
			MatrixCursor cursor = new MatrixCursor(projection);
			Object[] row = new Object[projection.length];
			for (int i = 0; i < row.length; i++) {
				// Only the DATA column carries the path; every other requested column gets "1",
				// which is enough for id-like columns to parse as a number.
				row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? path : "1";
			}
			cursor.addRow(row);
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Appends "1" to the given uri so an insert returns a uri for the same single row that
			// query serves.
			return Uri.withAppendedPath(uri, "1");
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	/**
	 * Opens the lobby's profile popover, then its edit button, and waits a second so the profile
	 * screen can load before the caller reads its fields.
	 */
	private static void openProfile() throws Exception {
		AppHost.act("welcom_btn_profile");
		AppHost.act("profilepopup_btn_edit");
		AppHost.settle(1000);
	}

	@Test
	public void profileIsFilledValidatedAndUpdated() throws Exception {
		GameServer.start();
		AppHost.logIn("kiran", "kiran77");
		openProfile();
		assertEquals(ProfileActivity.class, AppHost.top().getClass());
		assertEquals("Kiran", AppHost.text("profile_edt_fname"));
		assertEquals("kiran@cardgame.example", AppHost.text("profile_edt_email"));
		assertEquals("India", ((Spinner) AppHost.view("profile_spnr_country")).getSelectedItem());
		assertEquals("Karnataka", ((Spinner) AppHost.view("profile_spnr_state")).getSelectedItem());
		assertTrue(((RadioButton) AppHost.view("profile_rbtn_male")).isChecked());

		// An empty first name must be refused with a toast when Save is tapped; the name is typed
		// back at once so the later save can pass this check.
		AppHost.act("profile_edt_fname=");
		AppHost.act("profile_btn_save");
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterfirstname), ShadowToast.getTextOfLatestToast());
		AppHost.act("profile_edt_fname=Kiran");

		AppHost.act("profile_btn_dob");
		AppHost.settle(500);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 2 is March; the button then shows
		// day/zero-padded month/year, here "4/03/1991".
		picker.updateDate(1991, 2, 4);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.settle(300);
		assertEquals("4/03/1991", AppHost.text("profile_btn_dob"));

		((Spinner) AppHost.view("profile_spnr_country")).setSelection(2);
		// Settling after the country change lets the app react to it before the state is chosen;
		// the next assertion shows that state position 1 is then England.
		AppHost.settle(300);
		((Spinner) AppHost.view("profile_spnr_state")).setSelection(1);
		AppHost.settle(300);
		assertEquals("England", ((Spinner) AppHost.view("profile_spnr_state")).getSelectedItem());
		AppHost.act("profile_edt_city=London");
		AppHost.act("profile_btn_save");
		AppHost.settle(1500);

		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.profileupdatesuccessful), ShadowToast.getTextOfLatestToast());
		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
		// The saved date of birth and city are checked in the first stored login row, at indexes 3
		// and 6.
		List<String> login = DataAccessManager.getLoginData().get(0);
		assertEquals("4/03/1991", login.get(3));
		assertEquals("London", login.get(6));
		assertEquals("2", login.get(7));
		assertEquals("3", login.get(35));
	}

	@Test
	public void pickedPhotoIsUploaded() throws Exception {
		GameServer.start();
		File photo = File.createTempFile("kiran", ".png");
		Files.write(photo.toPath(), new byte[] { 1, 2, 3, 4, 5 });
		Gallery.path = photo.getPath();
		Robolectric.setupContentProvider(Gallery.class, "media");
		AppHost.logIn("kiran", "kiran77");
		openProfile();

		AppHost.act("profile_btn_profileimageselect");
		AppHost.settle(300);
		AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
		// Position 1 of the chooser is the gallery, as the ACTION_PICK assertion shows; position 0
		// further down is the camera.
		choices.getListView().performItemClick(null, 1, 1);
		AppHost.settle(300);
		assertEquals(Intent.ACTION_PICK, AppHost.outsideIntent.getAction());
		// Answering the pick with a gallery uri makes the app look the file up; the button then
		// shows the temporary file's name taken from the DATA path.
		AppHost.answerOutside(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		assertEquals(photo.getName(), AppHost.text("profile_btn_profileimageselect"));

		AppHost.act("profile_btn_upload");
		AppHost.settle(1500);
		assertEquals("Image uploaded", ShadowToast.getTextOfLatestToast());
		// The server records the upload against player 103 as the file name plus a byte count.
		assertEquals(photo.getName() + " 7 bytes", GameServer.playerById("103").get("ProfileImageFile"));

		AppHost.act("profile_btn_profileimageselect");
		AppHost.settle(300);
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		AppHost.settle(300);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, AppHost.outsideIntent.getAction());
		// Changing the path before answering the capture shows that the name comes from a fresh
		// provider lookup: the empty result intent carries no data, yet the button shows the new
		// file's last path segment.
		Gallery.path = "/storage/DCIM/Camera_Example.jpg";
		AppHost.answerOutside(Activity.RESULT_OK, new Intent());
		assertEquals("Camera_Example.jpg", AppHost.text("profile_btn_profileimageselect"));
	}
}
