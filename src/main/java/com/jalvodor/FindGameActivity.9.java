package com.jalvodor;
import android.graphics.Rect;
import android.widget.TextView;
import com.jalvodor.ui.MySeekBar;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class FindGameActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	public void createJsonObject() {
		// These read fixed column indexes from the first login row. The three reads sit outside
		// any try, so a missing or short row throws here.
		String player_id = loginData.get(0).get(25);
		String player_user_Name = loginData.get(0).get(42);
		String player_practice_chips = loginData.get(0).get(29);

		int player_avtar_id = 1;

		// Any failure while reading or parsing the avatar column, including a missing column,
		// falls back to avatar 1.
		try {
			player_avtar_id = Integer.parseInt(loginData.get(0).get(2));
		} catch (Exception e) {
			player_avtar_id = 1;
		}
		try {
			// A fresh object replaces the shared static one before it is filled. If a put fails,
			// the partly filled object stays in Const.jsonInitGData and is still printed below.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", player_id);
			Const.jsonInitGData.put("PlayerUserName", player_user_Name);
			Const.jsonInitGData.put("PlayerPractiseChips", player_practice_chips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// position must be a valid index into Const.arrayPracticePoint, because every table
			// field below is read from that entry.
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePoint.get(position).getRackTypeName());
			// maximum is static, so this takes the value from whichever instance last set it. It
			// is sent as a string.
			Const.jsonInitGData.put("TotalChips", "" + maximum);
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticePoint.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayPracticePoint.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", player_avtar_id);
			Const.jsonInitGData.put("tableName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePoint.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePoint.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayPracticePoint.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePoint.get(position).getGameTypename());
			// Always false here; the chips and table data above all come from the practice lists.
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePoint.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePoint.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePoint.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePoint.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePoint.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePoint.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePoint.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticePoint.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticePoint.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePoint.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePoint.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePoint.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticePoint.get(position).getVarient());
			// Any value other than "true", in any letter case, becomes false. A null value throws
			// a NullPointerException, which the JSONException catch does not handle.
			Const.jsonInitGData.put("Is21Cards", Const.arrayPracticePoint.get(position).getIs21Cards().equalsIgnoreCase("true")? true:false);
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePoint.get(position).getPrivateTableId());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This is printed even when the build stopped partway.
		String str = Const.jsonInitGData.toString();
		System.out.println("Initial game data >>>>>>>>:: " + str);
	}

	float cashValue;
	int seekBarChangeChecck, position;
	String sliderValue = "0";
	TextView txtStakes;
	MySeekBar seekMovement;
	List<List<String>> loginData;

	/**
	 * Static, so it is shared by every instance of this activity.
	 */
	static int maximum;

	/**
	 * Maps cashValue to a slider step from 0 to 9 and a stake label. Steps 1 to 9 start at 4, 8,
	 * 80, 400, 800, 1200, 1600, 2400 and 3200, and anything below 4 is step 0. Example: 500 falls
	 * in [400, 800), which gives step 4 and label ₹:100.
	 */
	public void poolRupessProgress() {

		// The lowest band only sets the label, so the slider, sliderValue and seekBarChangeChecck
		// keep their previous values. A negative or NaN cashValue matches no branch and changes
		// nothing.
		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");

		} else if (cashValue >= 4 && cashValue < 8) {
			sliderValue = Integer.toString(1);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15");

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:25");
		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");
		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");
		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:250");
		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");
		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 1000");
		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:1500");
		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:2000");

		}
	}

	/**
	 * Uses the same bands and steps as poolRupessProgress, with different stake labels. For
	 * example, 500 gives step 4 and ₹:50.
	 */
	public void deel2RupessProgress() {
		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");
		} else if (cashValue >= 4 && cashValue < 8) {
			sliderValue = Integer.toString(1);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:5");

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:15");

		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:25");

		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");

		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:75");

		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");

		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 200");

		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:300");

		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekBarChangeChecck = Integer.parseInt(sliderValue);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");
		}
	}

	/**
	 * Uses the same cash bands and slider steps as the other two progress methods, with its own
	 * stake labels. It also moves the label under the thumb, but it never updates
	 * seekBarChangeChecck.
	 */
	public void deel6RupessProgress() {
		// The stake label is positioned relative to the seek bar thumb.
		Rect bounds = seekMovement.getSeekBarThumb().getBounds();
		// The thumb position is copied here, before any branch changes the progress, so the label
		// follows where the thumb was when this method began.
		int thumbLeftVal = bounds.left;

		if (cashValue >= 0 && cashValue < 4) {
			txtStakes.setText("₹:0");

			// getWidth reports the last layout pass, so this is the width of the previous label
			// text, not of the text just set.
			int txtBoxLen = txtStakes.getWidth();
			// The label's x is the seek bar's left plus the thumb's left minus a third of the
			// label width, using integer division. Example: bar left 30, thumb left 120 and label
			// width 90 give 30 + (120 - 30) = 120.
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 4 && cashValue < 8) {
			sliderValue = Integer.toString(1);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:10");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 8 && cashValue < 80) {
			sliderValue = Integer.toString(2);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:50");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));

		} else if (cashValue >= 80 && cashValue < 400) {
			sliderValue = Integer.toString(3);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:100");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 400 && cashValue < 800) {
			sliderValue = Integer.toString(4);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:150");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 800 && cashValue < 1200) {
			sliderValue = Integer.toString(5);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:200");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 1200 && cashValue < 1600) {
			sliderValue = Integer.toString(6);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:250");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 1600 && cashValue < 2400) {
			sliderValue = Integer.toString(7);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹: 300");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 2400 && cashValue < 3200) {
			sliderValue = Integer.toString(8);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:400");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		} else if (cashValue >= 3200) {
			sliderValue = Integer.toString(9);
			seekMovement.setSecondaryProgress(Integer.parseInt(sliderValue));
			seekMovement.setProgress(Integer.parseInt(sliderValue));
			txtStakes.setText("₹:500");

			int txtBoxLen = txtStakes.getWidth();
			txtStakes.setX(seekMovement.getLeft() + (thumbLeftVal - txtBoxLen / 3));
		}
	}

}
