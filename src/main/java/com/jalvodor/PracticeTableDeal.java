/*
 * Shows practice deal tables as a paged list, fetching each page from DataAccessManager, and lets
 * the player join one. onCreate sets the page size, resets the shared Const.arrayPracticeDeal and
 * loads the first page; Next and Previous then change the page index and reload through
 * getDataInArrayList. A row's Join button records shared-preference flags, fills
 * Const.jsonInitGData from the login data and that row's deal, then starts HelpPopup. onResume
 * reads those same flags and offers to re-join only when the last disconnected game came from this
 * screen.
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

import com.belrivia.rummy.bean.PracticeDeal;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeTableDeal extends Activity
{
	Button btnClose, btnNext, btnPrevious;
	ListView list;
	CustomAdapter adapter;
	LayoutInflater inflater;
	List<List<String>> loginData;
	/**
	 * Point-value filter passed to every getPracticeDeal call; it stays 0 unless the launching
	 * intent carries "pointValue".
	 */
	float fltSliderValue = 0;
	String noofDealRadio = "";
	TextView tvNoOfGames;
	/**
	 * count is the zero-based page index and noOfRows the page size, so a page starts at offset
	 * count*noOfRows.
	 */
	int count, noOfRows;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practicetabledeal);

		initComponents();
		prepareView();
		setActionListener();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value "+DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		// The game-type check pairs with the Join handler, which stores "PracticeTableDeal" under
		// lastDisconnectedGmType, so tables joined from other screens don't prompt here.
		if(DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true") && DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("PracticeTableDeal")){
			Rummy.onShowRejoinMessage("Table Re-join","Do you want to re-join last disconnected table?", PracticeTableDeal.this, new Runnable() {					
				@Override
				public void run() {
					Intent gamePlay = new Intent(getApplicationContext(), Rummy.class);
					startActivity(gamePlay);
					finish();
				}
			});
		}
	}
	
	private void initComponents()
	{
		// Phones show 3 rows per page and tablets 5; every offset and the "Showing" label scale
		// with this value.
		if(DataAccessManager.getIsTablet(this).equals("false")){
			noOfRows = 3;
		}else{
			noOfRows = 5;
		}
		// The adapter is later built on this very list object, so it must exist before the first
		// getDataInArrayList call below.
		Const.arrayPracticeDeal = new ArrayList<PracticeDeal>();
		btnNext = (Button) findViewById(R.id.practicetabledeal_btn_next);
		btnPrevious = (Button) findViewById(R.id.practicetabledeal_btn_previous);
		inflater = getLayoutInflater();
		btnClose = (Button) findViewById(R.id.practicetabledeal_btn_close);
		list = (ListView) findViewById(R.id.practicetabledeal_list);
		tvNoOfGames = (TextView) findViewById(R.id.practicetabledeal_tv_games);
		// The first page loads here, before prepareView sets loginData; only Join clicks read
		// loginData, and they come later.
		getDataInArrayList();
	}
	private void prepareView()
	{
		// createJsonObject reads row 0 of this data, so a Join click before this assignment would
		// fail.
		loginData = DataAccessManager.getLoginData();
	}

	private void setActionListener()
	{
		btnClose.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		// count is raised first; if that page turns out empty, getDataInArrayList lowers it again.
		btnNext.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				count++;
				getDataInArrayList();
			}
		});
		// At page 0 there is nothing to go back to, so only a toast is shown.
		btnPrevious.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if(count > 0){
					count--;
					getDataInArrayList();
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames), Toast.LENGTH_SHORT).show();
				}
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
			
			}
		});
	}
	public void getDataInArrayList()
	{
		// The filters are reread from the intent on every page load, but the intent doesn't change
		// while paging, so each call uses the same values.
		if(getIntent().hasExtra("pointValue"))
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0.00f);
		if(getIntent().hasExtra("noofDealRadio"))
			noofDealRadio = getIntent().getStringExtra("noofDealRadio");
		// The size returned for offset -1000 is used as the total count throughout this method.
		// The test reduces to total > count*noOfRows, meaning the page's first row exists: with 7
		// tables and 3 rows, count 2 gives 7-9=-2 > -3 and shows row 7, while count 3 gives
		// 7-12=-5, which fails.
		if(DataAccessManager.getPracticeDeal(-1000, noOfRows, fltSliderValue, noofDealRadio).size() - (count*noOfRows+noOfRows) > -noOfRows) {
			Const.arrayPracticeDeal.clear();
			// Fetches at most noOfRows rows starting at offset count*noOfRows.
			List<List<String>> listPracticeDeal = DataAccessManager.getPracticeDeal(count*noOfRows, noOfRows, fltSliderValue, noofDealRadio);
			// Each row is a positional list of at least 33 strings; indexes 0 to 32 map to the
			// bean fields in this fixed order, so any change to the column order must be mirrored
			// here.
			for(int getData=0;getData<listPracticeDeal.size();getData++){
			PracticeDeal practiceDeal = new PracticeDeal();
			practiceDeal.setEntryFee(listPracticeDeal.get(getData).get(0));
			practiceDeal.setGameNo(listPracticeDeal.get(getData).get(1));
			practiceDeal.setGameNumber(listPracticeDeal.get(getData).get(2));
			practiceDeal.setGameType(listPracticeDeal.get(getData).get(3));
			practiceDeal.setGameTypename(listPracticeDeal.get(getData).get(4));
			practiceDeal.setIspracticegame(listPracticeDeal.get(getData).get(5));
			practiceDeal.setJoinstatus(listPracticeDeal.get(getData).get(6));
			practiceDeal.setMaxPlayers(listPracticeDeal.get(getData).get(7));
			practiceDeal.setMinEntry(listPracticeDeal.get(getData).get(8));
			practiceDeal.setNoofDeal(listPracticeDeal.get(getData).get(9));
			practiceDeal.setNoofDeck(listPracticeDeal.get(getData).get(10));
			practiceDeal.setPointValue(listPracticeDeal.get(getData).get(11));
			practiceDeal.setPrintedJocker(listPracticeDeal.get(getData).get(12));
			practiceDeal.setPrize(listPracticeDeal.get(getData).get(13));
			practiceDeal.setRackAmount(listPracticeDeal.get(getData).get(14));
			practiceDeal.setRakeName(listPracticeDeal.get(getData).get(15));
			practiceDeal.setRackPercentage(listPracticeDeal.get(getData).get(16));
			practiceDeal.setRakeType(listPracticeDeal.get(getData).get(17));
			practiceDeal.setRackTypeName(listPracticeDeal.get(getData).get(18));
			practiceDeal.setRackvalue(listPracticeDeal.get(getData).get(19));
			practiceDeal.setSitting(listPracticeDeal.get(getData).get(20));
			practiceDeal.setTableId(listPracticeDeal.get(getData).get(21));
			practiceDeal.setTableName(listPracticeDeal.get(getData).get(22));
			practiceDeal.setTablePlayers(listPracticeDeal.get(getData).get(23));
			practiceDeal.setTableStatus(listPracticeDeal.get(getData).get(24));
			practiceDeal.setGameId(listPracticeDeal.get(getData).get(25));
			practiceDeal.setExtratime(listPracticeDeal.get(getData).get(26));
			practiceDeal.setMaxExtratime(listPracticeDeal.get(getData).get(27));
			practiceDeal.setMoveTime(listPracticeDeal.get(getData).get(28));
			practiceDeal.setVarient(listPracticeDeal.get(getData).get(29));
			practiceDeal.setMinPlayer(listPracticeDeal.get(getData).get(30));
			practiceDeal.setIs21Cards(listPracticeDeal.get(getData).get(31));
			practiceDeal.setPrivateTableId(listPracticeDeal.get(getData).get(32));
			Const.arrayPracticeDeal.add(practiceDeal);
		}
		// The adapter wraps the same Const.arrayPracticeDeal that was just cleared and refilled,
		// so later pages need only notifyDataSetChanged, not a new adapter.
		if(adapter == null) {
			adapter = new CustomAdapter(this, R.layout.listitemdeal, Const.arrayPracticeDeal);
			list.setAdapter(adapter);
		} else {
			((CustomAdapter)list.getAdapter()).notifyDataSetChanged();
		}
	
		}else {
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// Undoes the increment from Next, so count keeps pointing at the page still on screen;
			// the first page has none to undo.
			if(count > 0){
				count--;
			}
		}
		int totalGame;
		// The last shown row is clamped to the total: with 7 tables and 3 rows, page 2 gives 9 > 7
		// so totalGame is 7, while page 1 gives 6.
		if((count*noOfRows+noOfRows> DataAccessManager.getPracticeDeal(-1000, noOfRows, fltSliderValue, noofDealRadio).size())){
			totalGame = DataAccessManager.getPracticeDeal(-1000, noOfRows, fltSliderValue, noofDealRadio).size();
		}else{
			totalGame = count*noOfRows+noOfRows;
		}
			// Row numbers are one-based, so page 2 of 7 tables reads "Showing 7 to 7 of 7"; after
			// a failed Next, count has already been lowered, so the label keeps describing the
			// page still shown.
			tvNoOfGames.setText("Showing "+ (count*noOfRows+1) + " to "+ totalGame + " of " + DataAccessManager.getPracticeDeal(-1000, noOfRows, fltSliderValue, noofDealRadio).size());
	}
	/**
	 * position is the row's index within the current page, not its overall offset, because
	 * Const.arrayPracticeDeal holds only the page on screen.
	 */
	public void createJsonObject(int position){
		String PlayerId = loginData.get(0).get(25);
		String PlayerUserName = loginData.get(0).get(42);
		String PlayerPractiseChips = loginData.get(0).get(29);
		// Avatar 1 is used when login column 2 can't be parsed as an int.
		int AvatarId = 1;
		try{
			AvatarId = Integer.parseInt(loginData.get(0).get(2));
		}catch (Exception e) {
			// keep the default avatar
		}
		try
		{
			// A new object replaces whatever an earlier Join left in the shared field, so no keys
			// carry over from a previous table.
			Const.jsonInitGData = new JSONObject();
			Const.jsonInitGData.put("PlayerId", PlayerId);
			Const.jsonInitGData.put("PlayerUserName", PlayerUserName);
			Const.jsonInitGData.put("PlayerPractiseChips", PlayerPractiseChips);
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			// RummyType and RummyPlayType below both take the rack type name, and MaxPlayingPlayer
			// and MaximumPlayer both take maxPlayers.
			Const.jsonInitGData.put("RummyType", Const.arrayPracticeDeal.get(position).getRackTypeName());
			Const.jsonInitGData.put("TotalChips", Const.arrayPracticeDeal.get(position).getMinEntry());
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayPracticeDeal.get(position).getMaxPlayers());
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonInitGData.put("GameId", Const.arrayPracticeDeal.get(position).getGameId());
			Const.jsonInitGData.put("TableId",Const.arrayPracticeDeal.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", AvatarId);
			Const.jsonInitGData.put("tableName", Const.arrayPracticeDeal.get(position).getTableName());
			
			Const.jsonInitGData.put("EntryFee", Const.arrayPracticeDeal.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayPracticeDeal.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayPracticeDeal.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayPracticeDeal.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", false);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayPracticeDeal.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayPracticeDeal.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayPracticeDeal.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayPracticeDeal.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayPracticeDeal.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayPracticeDeal.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayPracticeDeal.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayPracticeDeal.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayPracticeDeal.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayPracticeDeal.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayPracticeDeal.get(position).getRackTypeName());
			Const.jsonInitGData.put("TableNName", Const.arrayPracticeDeal.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayPracticeDeal.get(position).getVarient());
			// Stored as a JSON boolean: only a case-insensitive "true" gives true, so any other
			// text gives false.
			Const.jsonInitGData.put("Is21Cards", Const.arrayPracticeDeal.get(position).getIs21Cards().equalsIgnoreCase("true"));
			Const.jsonInitGData.put("PrivateTableId", Const.arrayPracticeDeal.get(position).getPrivateTableId());
			
			String temp = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+temp);
		}
		catch (JSONException e)
		{
			// On a JSON error only the stack trace is printed, and Const.jsonInitGData keeps the
			// keys added before the failure.
			e.printStackTrace();
		}
	}
	public class CustomAdapter extends ArrayAdapter<PracticeDeal>
	{

		ArrayList<PracticeDeal> alist;
		int resourceId;

		/**
		 * alist and the ArrayAdapter share one list, so the activity's clear-and-refill of
		 * Const.arrayPracticeDeal is what the adapter displays.
		 */
		public CustomAdapter(Context context, int resource, ArrayList<PracticeDeal> arrayPracticeDeal)
		{
			super(context, resource, arrayPracticeDeal);
			alist = arrayPracticeDeal;
			this.resourceId = resource;
		}
		/**
		 * Counts from the shared list, so it matches the rows loaded for the current page.
		 */
		public int getCount()
		{
			return alist.size();
		}

		public View getView(final int position, View convertView, ViewGroup parent)
		{
			// A fresh row view is inflated on every call, and the Holder is attached only as the
			// view's tag.
			View view = inflater.inflate(resourceId, parent, false);
			Holder holder = new Holder();
			holder.tvName = (TextView) view.findViewById(R.id.listitemdeal_tv_name);
			holder.tvEntry = (TextView) view.findViewById(R.id.listitemdeal_tv_entryfee);
			holder.tvDeal = (TextView) view.findViewById(R.id.listitemdeal_tv_deal);
			holder.tvPrice = (TextView) view.findViewById(R.id.listitemdeal_tv_price);
			holder.tvStatus = (TextView) view.findViewById(R.id.listitemdeal_tv_status);
			holder.linMain = (LinearLayout) view.findViewById(R.id.listitemdeal_lin_main);
			holder.btnJoin = (Button) view.findViewById(R.id.listitemdeal_btn_actionjoin);
			holder.btnWatch = (Button) view.findViewById(R.id.listitemdeal_btn_actionwatch);

			view.setTag(holder);

			Holder holder1 = (Holder) view.getTag();

			holder1.tvName.setText(alist.get(position).getTableName());
			holder1.tvEntry.setText(alist.get(position).getEntryFee());
			holder1.tvDeal.setText(alist.get(position).getNoofDeal());
			holder1.tvPrice.setText(alist.get(position).getPrize());
			// Status reads as seated players over maximum, for example "2/6".
			holder1.tvStatus.setText(alist.get(position).getSitting() + "/" + alist.get(position).getMaxPlayers());
			holder1.btnJoin.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// lastDisconnectedGmType is written before the JSON is built and
					// isDisconnected is cleared after it; onResume reads both keys to decide
					// whether to offer a re-join.
					DataAccessManager.setSPValueByKey(getApplicationContext() ,"lastDisconnectedGmType", "PracticeTableDeal");
					
					createJsonObject(position);
					DataAccessManager.setSPValueByKey(getApplicationContext() ,"isDisconnected", "false");
					Intent startGame = new Intent(PracticeTableDeal.this,HelpPopup.class) ;
					startGame.putExtra("is13Card", true);
					startActivity(startGame);
				}
			});
			
			// Stripes alternate by position within the page, so every page starts with bar2.
			if (position % 2 == 0)
				holder1.linMain.setBackgroundResource(R.drawable.bar2);
			else
				holder1.linMain.setBackgroundResource(R.drawable.bar1);
			return view;
		}

		/**
		 * Plain view holder for one row's widgets; tvPlayers, tvSitting and btnWatch are declared,
		 * but only the other fields are filled in getView.
		 */
		class Holder
		{
			LinearLayout linMain;
			TextView tvName, tvEntry, tvDeal, tvPrice, tvStatus, tvPlayers, tvSitting;
			Button btnJoin, btnWatch;
		}

	}

}
