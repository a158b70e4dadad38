/*
 * Logs in, opens the avatar screen from the welcome button and checks that the carousel starts at
 * the stored avatar. It then picks another avatar and checks the stored login row, the saved
 * preference, the server's player record and the welcome button's image.
 */
package com.jalvodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.carouseldemo.controls.CarouselAdapter;
import com.jalvodor.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Job 9: the avatar carousel opens at the stored avatar; a new one is stored, sent and shown. */
@RunWith(RobolectricTestRunner.class)
public class AvatarActivityTest {

	@Test
	public void selectedAvatarIsStoredSentAndShown() throws Exception {
		GameServer.start();
		WelcomeActivity.chek13and21loadurl = false;
		AppHost.logIn("kiran", "kiran77");
		String avatar = DataAccessManager.getLoginData().get(0).get(2);
		AppHost.act("welcom_btn_avtar");
		AppHost.settle(1000);
		assertEquals(AvatarActivity.class, AppHost.top().getClass());
		// The carousel index is zero-based, so stored avatar 3 would sit at position 2.
		assertEquals(Integer.parseInt(avatar) - 1, CarouselAdapter.position);
		// The owned marker shows only while the stored avatar is centred.
		assertEquals(View.VISIBLE, AppHost.view("avtarpopup_iv_owned").getVisibility());

		((ViewGroup) AppHost.view("carousel")).getChildAt(4).performClick();
		// Clicking child 4 moves away from the stored avatar, so the marker hides.
		assertEquals(View.INVISIBLE, AppHost.view("avtarpopup_iv_owned").getVisibility());
		AppHost.act("avtarpopup_btn_select");
		AppHost.settle(1500);

		assertEquals(WelcomeActivity.class, AppHost.top().getClass());
		assertEquals("Avatar updated succesfully", ShadowToast.getTextOfLatestToast());
		// Child 4 maps to avatar 5, the zero-based index plus one.
		assertEquals("5", DataAccessManager.getLoginData().get(0).get(2));
		assertEquals("5", DataAccessManager.getAvatarNumber(AppHost.top()));
		// The change also reaches the server record of player "103", the account that logged in.
		assertEquals("5", GameServer.playerById("103").get("AvatarId"));
		assertEquals(R.drawable.avtar5, shadowOf(((ImageView) AppHost.view("welcom_btn_avtar")).getDrawable()).getCreatedFromResId());
	}
}
