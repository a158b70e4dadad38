/*
 * Shows cash deal tables one page at a time and prepares the game start data when the player joins
 * one. onCreate sizes the page by device type, loads the first page into the shared
 * Const.arrayCashDeal list and wires the Close, Next and Previous buttons, which move a zero-based
 * page counter and reload. Each load fetches rows filtered by the point value and deal-count
 * extras of the launching intent, converts them to CashDeal objects and refreshes a single adapter
 * that renders them. Join on a row records this screen for reconnection, builds
 * Const.jsonInitGData from the login data and that row, then opens HelpPopup; onResume offers to
 * reopen the Rummy screen after a disconnect recorded from here.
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

import com.belrivia.rummy.bean.CashDeal;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashTableDeal extends Activity {

	TextView tvNoOfGames;
	ListView list;
	Button btnClose, btnNext, btnPrevious;
	LayoutInflater inflater;
	CustomAdapter adapter;
	List<List<String>> loginData;
	/**
	 * noOfRows is the page size (3 or 5) and count is the zero-based page index, so the current
	 * page starts at deal count * noOfRows.
	 */
	int noOfRows, count;
	/**
	 * Filters read from the intent on every load; they stay 0 and empty when the extras are
	 * absent.
	 */
	float fltSliderValue = 0;
	String noofDealRadio = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cashtabledeal);
		initComponents();
		prepareView();

		setActionListener();

	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value " + DataAccessManager.getSPValueByKey(getApplicationContext(),"isDisconnected"));
		// The rejoin prompt appears only when both stored flags match: a disconnect is recorded
		// and the last game type was set to "CashTableDeal" by this screen's Join button.
		if(DataAccessManager.getSPValueByKey(getApplicationContext(),"isDisconnected").equals("true") && 
				DataAccessManager.getSPValueByKey(getApplicationContext(),"lastDisconnectedGmType").equalsIgnoreCase("CashTableDeal"))
		{
			Rummy.onShowRejoinMessage("Table Re-join", "Do you want to re-join last disconnected table?", this,new Runnable(){
				@Override
				public void run() {
					// Choosing to rejoin opens the game screen and closes this list so that Back
					// does not return to it.
					Intent gamePlay = new Intent(getApplicationContext(), Rummy.class);
					startActivity(gamePlay);
					finish();
				}
			});

		}
	}

	private void initComponents() {
		if (DataAccessManager.getIsTablet(this).equals("false")) {
			// Phones show three deals per page and tablets five; every paging calculation below
			// uses this value.
			noOfRows = 3;
		} else
			noOfRows = 5;

		// A fresh shared list is created on each onCreate; the adapter is later bound to this same
		// instance, so reloads clear and refill it in place.
		Const.arrayCashDeal = new ArrayList<CashDeal>();

		btnNext = (Button) findViewById(R.id.cashtabledeal_btn_next);
		btnPrevious = (Button) findViewById(R.id.cashtabledeal_btn_previous);

		inflater = getLayoutInflater();

		btnClose = (Button) findViewById(R.id.cashtabledeal_btn_close);

		list = (ListView) findViewById(R.id.cashtabledeal_list);

		tvNoOfGames = (TextView) findViewById(R.id.cashtabledeal_tv_games);

		// The first page is loaded here, before prepareView fills loginData; loginData is read
		// only by createJsonObject when Join is pressed.
		getDataInArrayList();

	}

	private void prepareView() {
		loginData = DataAccessManager.getLoginData();
	}

	private void setActionListener() {

		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The page index is advanced first; if that page has no deals, getDataInArrayList
				// shows a message and steps count back.
				count++;
				getDataInArrayList();
			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Page 0 is the first page, so going back from it only shows a message and reloads
				// nothing.
				if (count > 0) {
					count -= 1;
					getDataInArrayList();
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames),
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			}
		});

	}

	public void getDataInArrayList() {

		if (getIntent().hasExtra("pointValue")) {
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0);
		}
		if (getIntent().hasExtra("noofDealRadio")) {
			noofDealRadio = getIntent().getStringExtra("noofDealRadio");

		}
		// Load the current page only if it starts inside the full list of deals
		if (DataAccessManager.getCashDeal(-1000, noOfRows,fltSliderValue,noofDealRadio).size() - (count * noOfRows + noOfRows) > -noOfRows) {
			// Example with 3 rows per page and 7 deals in total: count 2 gives 7 - 9 = -2, which
			// is above -3, so the seventh deal is loaded; count 3 gives -5 and falls to the else
			// branch. The size of the list returned for the -1000 start is used as the total
			// throughout this method.
			Const.arrayCashDeal.clear();
			// Each row is read by fixed column index 0 to 32, so every returned row must hold at
			// least 33 entries in this order.
			List<List<String>> listcashDeal = DataAccessManager.getCashDeal(count * noOfRows, noOfRows,fltSliderValue,noofDealRadio);
			for (int getData = 0; getData < listcashDeal.size(); getData++) {
				CashDeal cashDeal = new CashDeal();
				cashDeal.setEntryFee(listcashDeal.get(getData).get(0));
				cashDeal.setGameNo(listcashDeal.get(getData).get(1));
				cashDeal.setGameNumber(listcashDeal.get(getData).get(2));
				cashDeal.setGameType(listcashDeal.get(getData).get(3));
				cashDeal.setGameTypename(listcashDeal.get(getData).get(4));
				cashDeal.setIspracticegame(listcashDeal.get(getData).get(5));

				cashDeal.setJoinstatus(listcashDeal.get(getData).get(6));
				cashDeal.setMaxPlayers(listcashDeal.get(getData).get(7));
				cashDeal.setMinEntry(listcashDeal.get(getData).get(8));
				cashDeal.setNoofDeal(listcashDeal.get(getData).get(9));

				cashDeal.setNoofDeck(listcashDeal.get(getData).get(10));
				cashDeal.setPointValue(listcashDeal.get(getData).get(11));
				cashDeal.setPrintedJocker(listcashDeal.get(getData).get(12));
				cashDeal.setPrize(listcashDeal.get(getData).get(13));
				cashDeal.setRackAmount(listcashDeal.get(getData).get(14));
				cashDeal.setRakeName(listcashDeal.get(getData).get(15));

				cashDeal.setRackPercentage(listcashDeal.get(getData).get(16));
				cashDeal.setRakeType(listcashDeal.get(getData).get(17));
				cashDeal.setRackTypeName(listcashDeal.get(getData).get(18));
				cashDeal.setRackvalue(listcashDeal.get(getData).get(19));
				cashDeal.setSitting(listcashDeal.get(getData).get(20));

				cashDeal.setTableId(listcashDeal.get(getData).get(21));
				cashDeal.setTableName(listcashDeal.get(getData).get(22));
				cashDeal.setTablePlayers(listcashDeal.get(getData).get(23));
				cashDeal.setTableStatus(listcashDeal.get(getData).get(24));
				cashDeal.setGameId(listcashDeal.get(getData).get(25));

				cashDeal.setExtratime(listcashDeal.get(getData).get(26));
				cashDeal.setMaxExtratime(listcashDeal.get(getData).get(27));
				cashDeal.setMoveTime(listcashDeal.get(getData).get(28));
				cashDeal.setVarient(listcashDeal.get(getData).get(29));
				cashDeal.setMinPlayer(listcashDeal.get(getData).get(30));
				cashDeal.setIs21Cards(listcashDeal.get(getData).get(31));
				cashDeal.setPrivateTableId(listcashDeal.get(getData).get(32));

				Const.arrayCashDeal.add(cashDeal);
			}

			// The adapter is built once around Const.arrayCashDeal; later pages reuse it, and
			// because the list was refilled in place, notifying the adapter is enough to redraw
			// the rows.
			if (adapter == null) {
				adapter = new CustomAdapter(this, R.layout.listitemdeal, Const.arrayCashDeal);
				list.setAdapter(adapter);
			} else {
				((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// Undoes the increment made by the Next button, so count stays on the last page that
			// had deals; the first page has none to undo.
			if (count > 0) {
				count--;
			}
		}

		int shownTotalGame;
		// The end of the range is capped at the total so a short last page is reported correctly,
		// e.g. page 2 of 3-row pages with 7 deals reads "Showing 7 to 7 of 7" instead of "7 to 9".
		if((count * noOfRows + noOfRows) > DataAccessManager.getCashDeal(-1000, noOfRows,fltSliderValue,noofDealRadio).size()){
			shownTotalGame = DataAccessManager.getCashDeal(-1000, noOfRows,fltSliderValue,noofDealRadio).size();
		}
		else{
			shownTotalGame = (count * noOfRows + noOfRows);
		}


		// The label uses one-based numbers: page index 1 with 3 rows shows "Showing 4 to 6".
		tvNoOfGames.setText("Showing " + (count * noOfRows + 1)+ " to " + (shownTotalGame) + " of " + DataAccessManager.getCashDeal(-1000, noOfRows,fltSliderValue,noofDealRadio).size());

	}

	/**
	 * Renders one row per CashDeal in the current page, with Join and Watch buttons and
	 * alternating row backgrounds.
	 */
	public class CustomAdapter extends ArrayAdapter<CashDeal> {

		int resourceId;
		ArrayList<CashDeal> alist;

		public CustomAdapter(Context context, int resource, ArrayList<CashDeal> objects) {
			super(context, resource, objects);

			this.alist = objects;
			this.resourceId = resource;
		}

		@Override
		public int getCount() {

			// The count comes from the list given to the constructor, which is
			// Const.arrayCashDeal, so it always matches the page just loaded.
			return alist.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call, so no state carries over from a recycled
			// view.
			convertView = inflater.inflate(resourceId, parent, false);
			Holder holder = new Holder();
			holder.linMain = (LinearLayout) convertView.findViewById(R.id.listitemdeal_lin_main);
			holder.tvName = (TextView) convertView.findViewById(R.id.listitemdeal_tv_name);
			holder.tvEntry = (TextView) convertView.findViewById(R.id.listitemdeal_tv_entryfee);
			holder.tvDeal = (TextView) convertView.findViewById(R.id.listitemdeal_tv_deal);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.listitemdeal_tv_price);
			holder.tvStatus = (TextView) convertView.findViewById(R.id.listitemdeal_tv_status);
			holder.btnJoin = (Button) convertView.findViewById(R.id.listitemdeal_btn_actionjoin);
			holder.btnWatch = (Button) convertView.findViewById(R.id.listitemdeal_btn_actionwatch);
			convertView.setTag(holder);
			holder = (Holder) convertView.getTag();
			holder.tvName.setText(alist.get(position).getTableName());
			holder.tvEntry.setText(alist.get(position).getEntryFee());
			holder.tvDeal.setText(alist.get(position).getNoofDeal());
			holder.tvPrice.setText(alist.get(position).getPrize());
			// Status shows seated players over table capacity, for example "2/6".
			holder.tvStatus.setText(alist.get(position).getSitting() + "/" + alist.get(position).getMaxPlayers());

			holder.btnJoin.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stores this screen as the last game type so that onResume can offer a rejoin
					// after a disconnect.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTableDeal");
					// The join data is built from the clicked row before HelpPopup starts, so
					// Const.jsonInitGData already describes this table when the next screen opens.
					createJsonObject(position);
					Intent in = new Intent(CashTableDeal.this, HelpPopup.class);
					in.putExtra("is13Card", true);
					startActivity(in);
				}
			});

			// Even positions use bar2 and odd positions bar1, giving alternating stripes that
			// restart at each page.
			if (position % 2 == 0) {
				holder.linMain.setBackgroundResource(R.drawable.bar2);
			} else {
				holder.linMain.setBackgroundResource(R.drawable.bar1);
			}
			return convertView;

		}

		class Holder {
			LinearLayout linMain;
			TextView tvName, tvEntry, tvDeal, tvPlayers, tvPrice, tvStatus, tvSitting;
			Button btnJoin, btnWatch;
		}

	}

	/**
	 * position is an index into the current page held in Const.arrayCashDeal, matching the adapter
	 * position of the clicked row; the player fields come from the first row of loginData.
	 */
	public void createJsonObject(int position) {
		String playerId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String practiceChipBalance = loginData.get(0).get(29);
		int avtarId = 1 ;
		try{
			// Any failure to parse the stored avatar value, such as a non-numeric string, leaves
			// the avatar at 1.
			avtarId = Integer.parseInt(loginData.get(0).get(2));
		}
		catch(Exception e){
			avtarId = 1;
		}

		try {
			// A new object replaces the previous one first, so if a JSONException occurs partway,
			// Const.jsonInitGData keeps only the keys put before the failure.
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
			Const.jsonInitGData.put("RummyType", Const.arrayCashDeal.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips", Const.arrayCashDeal.get(position).getMinEntry());
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashDeal.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayCashDeal.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayCashDeal.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);


			Const.jsonInitGData.put("tableName", Const.arrayCashDeal.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashDeal.get(position).getEntryFee());

			Const.jsonInitGData.put("ExtraTime", Const.arrayCashDeal.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayCashDeal.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayCashDeal.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);

			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashDeal.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayCashDeal.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashDeal.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashDeal.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashDeal.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashDeal.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashDeal.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashDeal.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashDeal.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayCashDeal.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayCashDeal.get(position).getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashDeal.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashDeal.get(position).getVarient());
			// Is21Cards is true only for the text "true" in any letter case; every other value
			// becomes false.
			Const.jsonInitGData.put("Is21Cards", Const.arrayCashDeal.get(position).getIs21Cards().equalsIgnoreCase("true")?true:false);
			Const.jsonInitGData.put("PrivateTableId", Const.arrayCashDeal.get(position).getPrivateTableId());

			String jsonStrInitGData = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: " + jsonStrInitGData);

		} catch (JSONException e) {
			// A JSON error is only printed; the caller still starts HelpPopup.
			e.printStackTrace();
		}

	}

}
