/*
 * Shows a paged list of practice pool tables, filtered by values passed in the launching intent,
 * and prepares game start data when the user joins one. onCreate wires the views and loads the
 * first page, then reads the login rows and sets click handlers; Next and Previous move the
 * zero-based page counter and reload the page. Each page is copied into the shared
 * Const.arrayPracticePool, which the adapter reads by reference. A Join click turns the chosen
 * entry and the login data into Const.jsonInitGData, then opens the help popup. Shared preference
 * flags written on join are read back in onResume to offer a rejoin.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.rummy.bean.PracticePool;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeTablePool extends Activity {

	/**
	 * Zero-based page index; the first item shown is count * noOfRows, and getDataInArrayList
	 * steps it back when a page past the end is requested.
	 */
	int count = 0;

	LayoutInflater inflater;

	ListView list;

	Button btnClose;

	Button btnNext;

	Button btnPrevious;

	TextView tvNoOfGames;

	CustomAdapter adapter;

	public String finalValues = "";

	List<List<String>> loginData;

	/**
	 * Page size: 3 rows on phones and 5 on tablets, set in initComponents before the first page
	 * load.
	 */
	int noOfRows;

	/**
	 * Filter values copied from the intent extras pointValue, gameTypeRadio and NoofPlayers on
	 * every page load; each keeps its default here when its extra is absent.
	 */
	float fltSliderValue = 0f;

	String gameTypeRadio = "", noOfPlayers = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicetablepool);
		initComponents();
		prepareView();
		setActionListener();
	}
	
	/**
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		System.out.println("isDisconnected :: OnResume called with value "+DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		
		// Offers a rejoin only when the last join came from this screen, because the join handler
		// writes lastDisconnectedGmType as PracticeTablePool; isDisconnected must read exactly
		// "true" (case-sensitive, unlike the type check).
		if(DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true")
				&& DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("PracticeTablePool"))
		{	
			Rummy.onShowRejoinMessage("Table Re-join", "Do you want to re-join last disconnected table?", PracticeTablePool.this,
					new Runnable() {
				
				@Override
				public void run() {
					// On confirmation, opens the game screen and closes this list.
					Intent gamePlay = new Intent(getApplicationContext(), Rummy.class);
					startActivity(gamePlay);
					finish();
					}
			});
		}
	}

	private void initComponents() {
		if (DataAccessManager.getIsTablet(PracticeTablePool.this).equals("false")) {
			noOfRows = 3;
		} else {
			noOfRows = 5;
		}
		// Created once here and never reassigned; the adapter keeps this same reference, so later
		// pages are shown by clearing and refilling it in place.
		Const.arrayPracticePool = new ArrayList<PracticePool>();
		inflater = getLayoutInflater();
		btnClose = (Button) findViewById(R.id.practicetablepool_btn_close);
		list = (ListView) findViewById(R.id.practicetablepool_list);
		btnNext = (Button) findViewById(R.id.practicetablepool_btn_next);
		btnPrevious = (Button) findViewById(R.id.practicetablepool_btn_previous);
		tvNoOfGames = (TextView) findViewById(R.id.practicetablepool_tv_games);

		// Loads page 0 before prepareView runs, so loginData is still null at this point; it is
		// read only later, when Join is clicked.
		getDataInArrayList();
	}

	private void prepareView() {
		loginData = DataAccessManager.getLoginData();
	}

	private void setActionListener() {
		btnClose.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});
		btnNext.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				// Next increments first and lets getDataInArrayList undo it when the new page
				// would be empty.
				count++;
				getDataInArrayList();
			}
		});
		btnPrevious.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View arg0) {
				// Previous is refused on page 0, so count never goes below zero.
				if (count > 0) {
					count--;
					getDataInArrayList();
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.nopreviousgames),
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
			}
		});
	}

	private void getDataInArrayList() {
		// Extras are re-read on every call, though they always come from the same launching
		// intent.
		if (getIntent().hasExtra("pointValue")) {
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0f);
		}
		if (getIntent().hasExtra("gameTypeRadio")) {
			gameTypeRadio = getIntent().getStringExtra("gameTypeRadio");
		}
		if (getIntent().hasExtra("NoofPlayers")) {
			noOfPlayers = getIntent().getStringExtra("NoofPlayers");
		}
		// Treats the size of the call with offset -1000 as the total count, and loads the page
		// only when its first index is below that total: total - (count*rows + rows) > -rows
		// reduces to total > count*rows. With 3 rows and 7 tables, count 2 passes (7 - 9 = -2 >
		// -3) and count 3 fails (7 - 12 = -5).
		if ((DataAccessManager.getPracticePool(-1000, noOfRows,
				fltSliderValue, gameTypeRadio, noOfPlayers).size() - (count
				* noOfRows + noOfRows)) > -noOfRows) {
			Const.arrayPracticePool.clear();
			List<List<String>> listPoolData = DataAccessManager
					.getPracticePool(count * noOfRows, noOfRows,
							fltSliderValue, gameTypeRadio, noOfPlayers);
			// Each row must hold at least 33 string columns in this fixed order; indices 0 to 32
			// map one-to-one onto PracticePool setters, and a shorter row throws
			// IndexOutOfBoundsException.
			for (int i = 0; i < listPoolData.size(); i++) {
				PracticePool practicePool = new PracticePool();
				practicePool.setEntryFee(listPoolData.get(i).get(0));
				practicePool.setGameNo(listPoolData.get(i).get(1));
				practicePool.setGameNumber(listPoolData.get(i).get(2));
				practicePool.setGameType(listPoolData.get(i).get(3));
				practicePool.setGameTypename(listPoolData.get(i).get(4));
				practicePool.setIspracticegame(listPoolData.get(i).get(5));
				practicePool.setJoinstatus(listPoolData.get(i).get(6));
				practicePool.setMaxPlayers(listPoolData.get(i).get(7));
				practicePool.setMinEntry(listPoolData.get(i).get(8));
				practicePool.setNoofDeal(listPoolData.get(i).get(9));
				practicePool.setNoofDeck(listPoolData.get(i).get(10));
				practicePool.setPointValue(listPoolData.get(i).get(11));
				practicePool.setPrintedJocker(listPoolData.get(i).get(12));
				practicePool.setPrize(listPoolData.get(i).get(13));
				practicePool.setRackAmount(listPoolData.get(i).get(14));
				practicePool.setRakeName(listPoolData.get(i).get(15));
				practicePool.setRackPercentage(listPoolData.get(i).get(16));
				practicePool.setRakeType(listPoolData.get(i).get(17));
				practicePool.setRackTypeName(listPoolData.get(i).get(18));
				practicePool.setRackvalue(listPoolData.get(i).get(19));
				practicePool.setSitting(listPoolData.get(i).get(20));
				practicePool.setTableId(listPoolData.get(i).get(21));
				practicePool.setTableName(listPoolData.get(i).get(22));
				practicePool.setTablePlayers(listPoolData.get(i).get(23));
				practicePool.setTableStatus(listPoolData.get(i).get(24));
				practicePool.setGameId(listPoolData.get(i).get(25));
				practicePool.setExtratime(listPoolData.get(i).get(26));
				practicePool.setMaxExtratime(listPoolData.get(i).get(27));
				practicePool.setMoveTime(listPoolData.get(i).get(28));
				practicePool.setVarient(listPoolData.get(i).get(29));
				practicePool.setMinPlayer(listPoolData.get(i).get(30));
				practicePool.setIs21Cards(listPoolData.get(i).get(31));
				practicePool.setPrivateTableId(listPoolData.get(i).get(32));
				Const.arrayPracticePool.add(practicePool);
			}
			// The adapter is built on the first load that finds data; if the initial load finds
			// none, no adapter is set until a later load succeeds.
			if (adapter == null) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.listitempool,
						Const.arrayPracticePool);
				list.setAdapter(adapter);
			} else {
				((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// Undoes the increment from Next so the counter stays on the last page that has data;
			// the first page has none to undo.
			if (count > 0) {
				count--;
			}
		}
		// Last item number for the label, capped at the total: with 3 rows and 7 tables, page 1
		// shows "Showing 4 to 6 of 7", while page 2 shows "Showing 7 to 7 of 7" because 9 exceeds
		// 7.
		int totalGame = 0;
		if (((count * noOfRows + noOfRows) > DataAccessManager.getPracticePool(
				-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers)
				.size()))
			totalGame = DataAccessManager.getPracticePool(-1000, noOfRows,
					fltSliderValue, gameTypeRadio, noOfPlayers).size();
		else
			totalGame = count * noOfRows + noOfRows;
		tvNoOfGames.setText("Showing " + (count * noOfRows + 1) + " to " + totalGame
				+ " of "
				+ DataAccessManager.getPracticePool(-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers).size());
	}

	/**
	 * Extends ArrayAdapter<String> but leaves its own storage empty: the count and every row come
	 * from alist, the shared Const.arrayPracticePool, which is why getCount is overridden.
	 */
	public class CustomAdapter extends ArrayAdapter<String> {

		int resource;

		ArrayList<PracticePool> alist;

		public CustomAdapter(Context context, int resource,
				ArrayList<PracticePool> arrayPracticePool) {
			super(context, resource);
			this.resource = resource;
			alist = arrayPracticePool;
		}

		class Holder {
			TextView tvName;
			TextView tvType;
			TextView tvPlayers;
			TextView tvSitting;
			TextView tvEntryFee;
			TextView tvPrize;
			TextView tvStatus;
			Button btnJoin;
			Button btnWatch;
			LinearLayout linMain;
		}

		/**
		 * @see android.widget.ArrayAdapter#getCount()
		 */
		@Override
		public int getCount() {
			return alist.size();
		}

		/**
		 * @see android.widget.Adapter#getView(int, View, ViewGroup)
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on every call rather than reusing convertView; the holder is
			// attached and read back within the same call.
			convertView = inflater.inflate(resource, parent, false);
			Holder holder = new Holder();
			holder.tvName = (TextView) convertView
					.findViewById(R.id.listitempool_tv_name);
			holder.tvType = (TextView) convertView
					.findViewById(R.id.listitempool_tv_type);
			holder.tvEntryFee = (TextView) convertView
					.findViewById(R.id.listitempool_tv_entryfee);
			holder.tvPrize = (TextView) convertView
					.findViewById(R.id.listitempool_tv_price);
			holder.tvStatus = (TextView) convertView
					.findViewById(R.id.listitempool_tv_status);
			holder.btnJoin = (Button) convertView
					.findViewById(R.id.listitempool_btn_actionjoin);
			holder.btnWatch = (Button) convertView
					.findViewById(R.id.listitempool_btn_actionwatch);
			holder.linMain = (LinearLayout) convertView
					.findViewById(R.id.listitempool_lin_main);
			convertView.setTag(holder);
			Holder hold = (Holder) convertView.getTag();
			hold.tvName.setText(alist.get(position).getTableName());
			hold.tvType.setText(alist.get(position).getGameType());
			hold.tvEntryFee.setText(alist.get(position).getEntryFee());
			hold.tvPrize.setText(alist.get(position).getPrize());
			// Status reads sitting over maximum, for example 2/6.
			hold.tvStatus.setText(alist.get(position).getSitting() + "/"
					+ alist.get(position).getMaxPlayers());
			hold.btnJoin.setOnClickListener(new android.view.View.OnClickListener() {

				public void onClick(View v) {
					
					// Records this screen as the source of the join so that onResume here can
					// offer a rejoin, then builds the start data for this position, which indexes
					// the current page in Const.arrayPracticePool.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "PracticeTablePool");
					createJsonObject(position);
					
					// Clears the disconnect flag so that returning to this screen right after
					// joining does not prompt a rejoin.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
					
					Intent startGame = new Intent(PracticeTablePool.this, HelpPopup.class);
					startGame.putExtra("is13Card", true);
					startActivity(startGame);
				}
			});
			// Alternates the two row backgrounds by position parity.
			if (position % 2 == 0)
				hold.linMain.setBackgroundResource(R.drawable.bar2);
			else
				hold.linMain.setBackgroundResource(R.drawable.bar1);
			return convertView;
		}
	}
	
	/**
	 * Rebuilds the shared Const.jsonInitGData from the first login row and the table at the given
	 * page position; the object is replaced on every call, and a JSONException leaves it partly
	 * filled with only a stack trace printed.
	 */
	public void createJsonObject(int position)
	{
		// loginData must already be loaded by prepareView, and its first row must hold at least 43
		// columns, since index 42 is read.
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);

		int avtarId = 1;

		try
		{
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}
		catch(Exception ex)
		{
			// if avatar id is not parsed for now by default set as 1
		}


		try {
			Const.jsonInitGData = new JSONObject();

			Const.jsonInitGData.put("PlayerId", playerId);

			Const.jsonInitGData.put("PlayerUserName", userName);

			Const.jsonInitGData.put("PlayerPractiseChips", practiceChipBalance);

			Const.jsonInitGData.put("IsPlaying", true);

			Const.jsonInitGData.put("IsWatching", false);

			Const.jsonInitGData.put("IsConnected", true);

			Const.jsonInitGData.put("IsReconnected", false);

			Const.jsonInitGData.put("IsDisconnected", false);

			Const.jsonInitGData.put("IsDropped", false);

			Const.jsonInitGData.put("CurrentGameScore", "0");

			Const.jsonInitGData.put("CurrentGamePoint", "0");

			// RummyType and RummyPlayType are both filled from getRackTypeName, just as
			// MaxPlayingPlayer and MaximumPlayer share getMaxPlayers and TotalChips and MinEntry
			// share getMinEntry.
			Const.jsonInitGData.put("RummyType", Const.arrayPracticePool.get(position).getRackTypeName());

			Const.jsonInitGData.put("TotalChips", Const.arrayPracticePool.get(position).getMinEntry());

			Const.jsonInitGData
			.put("MaxPlayingPlayer", Const.arrayPracticePool.get(position).getMaxPlayers());

			Const.jsonInitGData
			.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");

			Const.jsonInitGData.put("GameId", Const.arrayPracticePool.get(position).getGameId());

			Const.jsonInitGData.put("TableId", Const.arrayPracticePool.get(position).getTableId());

			Const.jsonInitGData.put("AvatarId", avtarId);

			Const.jsonInitGData.put("tableName", Const.arrayPracticePool.get(position)
					.getTableName());

			Const.jsonInitGData.put("EntryFee", Const.arrayPracticePool.get(position).getEntryFee());

			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticePool.get(position).getExtratime());

			Const.jsonInitGData.put("GameType", Const.arrayPracticePool.get(position).getGameType());

			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticePool.get(position)
					.getGameTypename());
			Const.jsonInitGData.put("IsCashGame", false);

			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticePool.get(position)
					.getMaxExtratime());

			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticePool.get(position)
					.getMaxPlayers());

			Const.jsonInitGData.put("MinEntry", Const.arrayPracticePool.get(position).getMinEntry());

			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticePool.get(position)
					.getMinPlayer());

			Const.jsonInitGData.put("MoveTime", Const.arrayPracticePool.get(position).getMoveTime());

			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticePool.get(position).getNoofDeal());

			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticePool.get(position).getNoofDeck());

			Const.jsonInitGData.put("PointValue", Const.arrayPracticePool.get(position).getPointValue());

			Const.jsonInitGData.put("Prize", Const.arrayPracticePool.get(position).getPrize());

			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticePool.get(position)
					.getRackPercentage());

			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticePool.get(position).getRackTypeName());
			
			Const.jsonInitGData.put("TableNName", Const.arrayPracticePool.get(position).getTableName());

			Const.jsonInitGData.put("Variant", Const.arrayPracticePool.get(position).getVarient());

			// Is21Cards becomes a JSON boolean: "true" in any letter case gives true and anything
			// else gives false; a null column throws NullPointerException, which the JSONException
			// handler does not catch.
			Const.jsonInitGData.put("Is21Cards", (Const.arrayPracticePool.get(position).getIs21Cards().equalsIgnoreCase("true"))?true:false);
	
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticePool.get(position).getPrivateTableId());

			String jsonStrInitGData = Const.jsonInitGData.toString();

			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
}
