/*
 * Lists cash pool tables one page at a time and, when the user taps Join on a row, builds the
 * shared initial game JSON for that table and opens a help popup. The rows per page, the page
 * index `count` and the filter values from the launching intent all feed `getDataInArrayList`,
 * which refills the shared `Const.arrayCashPool` and updates the "Showing x to y of z" label. The
 * adapter reads that same list, so refilling it in place and notifying the adapter is what changes
 * the visible page. The Join button records this screen's name as the last game type, which
 * `onResume` later checks before offering a rejoin.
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

import com.belrivia.rummy.bean.CashPool;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashTablePool extends Activity {
	
	/**
	 * Zero-based page index, so the current page starts at item count*noOfRows. Previous never
	 * takes it below 0, and getDataInArrayList steps it back when Next goes past the last page.
	 */
	int count = 0 ;
	/**
	 * Rows per page: 3 on phones and 5 on tablets, set in initComponents. Every paging calculation
	 * and label in getDataInArrayList uses it.
	 */
	int noOfRows ;
	ListView list;
	Button btnNext,btnPrevious,btnClose;
	TextView tvNoOfGames;
	List<List<String>> loginData;
	float fltSliderValue = 0;
	LayoutInflater inflater;
	CustomAdapter adapter ;
	String gameTypeRadio ="";
	String noOfPlayers="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cashtablepool);
		
		initComponents();
		prepareView();
		setActionListener();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value "+DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		// The rejoin prompt needs both stored values. The game type key is written by this
		// screen's Join button, so only a table joined from this list is offered here. Accepting
		// opens Rummy and closes this list.
		if (DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true") && (DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("CashTablePool")))
		{
			Rummy.onShowRejoinMessage("Table Re-join", "Do you want to re-join last disconnected table?", this, new Runnable() {
			@Override
				public void run() {
					Intent i = new Intent(getApplicationContext(), Rummy.class);
					startActivity(i);
					finish();
				}
			});
		}
	}
	
	private void initComponents()
	{
		// RULE OF SCREEN RESOLUTION
		if (DataAccessManager.getIsTablet(this).equals("false")) 
		{
			noOfRows = 3 ;
		}
		
		else
		{
			noOfRows = 5 ;
		}
		
		// A fresh list is made on each creation. The adapter keeps this same instance, so later
		// pages must refill it in place rather than assign a new list.
		Const.arrayCashPool = new ArrayList<CashPool>();
		inflater = getLayoutInflater();
		btnClose = (Button)findViewById(R.id.cashtablepool_btn_close);
		list = (ListView)findViewById( R.id.cashtablepool_list);
		btnNext = (Button)findViewById( R.id.cashtablepool_btn_next);
		btnPrevious = (Button)findViewById( R.id.cashtablepool_btn_previous);
		tvNoOfGames = (TextView)findViewById( R.id.cashtablepool_tv_games);
		
		// The first page loads here, before prepareView fills loginData. This order works because
		// loginData is only read later, when Join is tapped.
		getDataInArrayList();
	}
	
	private void prepareView()
	{
		loginData = DataAccessManager.getLoginData();
	}
	
	private void setActionListener()
	{
		btnClose.setOnClickListener( new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
		
		btnNext.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				// Next increments first and lets getDataInArrayList undo the step if that page
				// would start beyond the last game.
				count++;
				getDataInArrayList();
			}
		});
		
		btnPrevious.setOnClickListener( new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				if (count > 0)
				{
					count--;
					getDataInArrayList();
				}
				else
				{
					Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames), Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		list.setOnItemClickListener( new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> av, View v1, int position,long id) 
			{
			}
		});
	}
	
	private void getDataInArrayList()
	{
		// The extras are read again on each call, and any that are missing keep their defaults of
		// 0 or "". The size of the -1000 query is used as the total game count. The page test that
		// follows, size - (count*noOfRows + noOfRows) > -noOfRows, reduces to size >
		// count*noOfRows, meaning the page's first item exists. For example, with 3 rows and 5
		// games, count 1 gives -1 > -3, which passes, while count 2 gives -4 > -3, which fails.
		if (getIntent().hasExtra("pointValue"))
		{
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0);	
		}
		if (getIntent().hasExtra("gameTypeRadio"))
		{
			gameTypeRadio = getIntent().getStringExtra("gameTypeRadio");	
		}
		if (getIntent().hasExtra("NoofPlayers"))
		{
			noOfPlayers = getIntent().getStringExtra("NoofPlayers");	
		}
		
		//for setting count value to get valid data...
		if ( DataAccessManager.getCashPool(-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers).size() - ((count*noOfRows) + noOfRows)  > -noOfRows)
		{
			// The shared list is emptied before this page's rows are added, so it never holds more
			// than one page.
			Const.arrayCashPool.clear();		
			
			// This fetches only the current page, starting at count*noOfRows. Each row is read by
			// fixed position from 0 to 32, so every row must hold at least 33 entries.
			List<List<String>> listPoolData = DataAccessManager.getCashPool(count*noOfRows, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers);
			
			for (int i = 0; i < listPoolData.size(); i++)
			{
				CashPool cashPool = new CashPool();
				
				cashPool.setEntryFee(listPoolData.get(i).get(0));
				cashPool.setGameNo(listPoolData.get(i).get(1));
				cashPool.setGameNumber(listPoolData.get(i).get(2));
				cashPool.setGameType(listPoolData.get(i).get(3));
				cashPool.setGameTypename(listPoolData.get(i).get(4));
				cashPool.setIspracticegame(listPoolData.get(i).get(5));
				cashPool.setJoinstatus(listPoolData.get(i).get(6));
				cashPool.setMaxPlayers(listPoolData.get(i).get(7));
				cashPool.setMinEntry(listPoolData.get(i).get(8));
				
				cashPool.setNoofDeal(listPoolData.get(i).get(9));
				cashPool.setNoofDeck(listPoolData.get(i).get(10));
				cashPool.setPointValue(listPoolData.get(i).get(11));
				cashPool.setPrintedJocker(listPoolData.get(i).get(12));
				cashPool.setPrize(listPoolData.get(i).get(13));
				cashPool.setRackAmount(listPoolData.get(i).get(14));
				cashPool.setRakeName(listPoolData.get(i).get(15));
				cashPool.setRackPercentage(listPoolData.get(i).get(16));
				cashPool.setRakeType(listPoolData.get(i).get(17));
				cashPool.setRackTypeName(listPoolData.get(i).get(18));
				cashPool.setRackvalue(listPoolData.get(i).get(19));
				
				cashPool.setSitting(listPoolData.get(i).get(20));
				cashPool.setTableId(listPoolData.get(i).get(21));
				cashPool.setTableName(listPoolData.get(i).get(22));
				cashPool.setTablePlayers(listPoolData.get(i).get(23));
				cashPool.setTableStatus(listPoolData.get(i).get(24));
				cashPool.setGameId(listPoolData.get(i).get(25));
				
				cashPool.setExtratime(listPoolData.get(i).get(26));
				cashPool.setMaxExtratime(listPoolData.get(i).get(27));
				cashPool.setMoveTime(listPoolData.get(i).get(28));
				
				cashPool.setVarient(listPoolData.get(i).get(29));
				cashPool.setMinPlayer(listPoolData.get(i).get(30));
				cashPool.setIs21Cards(listPoolData.get(i).get(31));
				cashPool.setPrivateTableId(listPoolData.get(i).get(32));

				Const.arrayCashPool.add(cashPool);
			}
			// The adapter is created once and bound to Const.arrayCashPool. Later calls only
			// notify it, because that list has already been refilled.
			if(adapter == null)
			{	
				adapter = new CustomAdapter(getApplicationContext(),R.layout.listitempool, Const.arrayCashPool);
				list.setAdapter(adapter);
			}
			else
			{	
				((CustomAdapter)list.getAdapter()).notifyDataSetChanged();
			}
		}
		else
		{
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			if (count > 0)
			{
				// Stepping back keeps the label below, and the next Previous, on the last page
				// that exists.
				count--;
			}
		}
		
		// set the final No. Of Games at text View
		
		int totalGame ;
		
		// The label's upper bound is the end of the page, capped at the total. With 3 rows, count
		// 1 and 5 games, 6 > 5, so totalGame becomes 5 and the label reads "Showing 4 to 5 of 5".
		if (((count*noOfRows) + noOfRows) > DataAccessManager.getCashPool(-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers).size())
		{
			totalGame = DataAccessManager.getCashPool(-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers).size();
		}
		else
		{
			totalGame = ((count*noOfRows) + noOfRows);
		}
		
		tvNoOfGames.setText("Showing "+((count*noOfRows)+1)+" to "+totalGame +" of "+ DataAccessManager.getCashPool(-1000, noOfRows, fltSliderValue, gameTypeRadio, noOfPlayers).size() );
	}
	
	/**
	 * Shows one row per entry of the list it was given, with alternating backgrounds and a Join
	 * button that prepares the selected table.
	 */
	public class CustomAdapter extends ArrayAdapter<CashPool>
	{
		int resource;
		ArrayList<CashPool> alist;

		public CustomAdapter(Context context, int resourceId,
				ArrayList<CashPool> objects) 
		{
			// The list is not passed to the superclass. Row count and content come only from alist
			// through the overridden getCount and getView.
			super(context, resourceId);
			 resource = resourceId;
			 alist = objects;
			 
		}
		
		@Override
		public int getCount() 
		{
			return alist.size();
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			// A new row view is inflated on every call rather than reusing convertView. The holder
			// is attached and then read straight back.
			View view = inflater.inflate(resource, parent, false);
			
			Holder holder = new Holder();
			
			holder.linMain = (LinearLayout)view.findViewById(R.id.listitempool_lin_main);
			holder.tvName= (TextView)view.findViewById(R.id.listitempool_tv_name);
			holder.tvType= (TextView)view.findViewById(R.id.listitempool_tv_type);
			holder.tvEntryFee= (TextView)view.findViewById(R.id.listitempool_tv_entryfee);
			holder.tvPrize= (TextView)view.findViewById(R.id.listitempool_tv_price);
			holder.tvStatus= (TextView)view.findViewById(R.id.listitempool_tv_status);
			holder.btnJoin = (Button)view.findViewById(R.id.listitempool_btn_actionjoin);
			holder.btnWatch = (Button)view.findViewById(R.id.listitempool_btn_actionwatch);
			
			view.setTag(holder);
			
			Holder viewHolder = (Holder) view.getTag();
			
			viewHolder.tvName.setText(alist.get(position).getTableName());
			viewHolder.tvType.setText(alist.get(position).getGameType());
			viewHolder.tvEntryFee.setText(alist.get(position).getEntryFee());
			viewHolder.tvPrize.setText(alist.get(position).getPrize());
			// Shows seats taken over the maximum, for example "2/6".
			viewHolder.tvStatus.setText(alist.get(position).getSitting()+"/"+alist.get(position).getMaxPlayers());
			viewHolder.btnJoin.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) 
				{
					// This records the game type that onResume compares against "CashTablePool"
					// when deciding to offer a rejoin.
					DataAccessManager.setSPValueByKey(getApplicationContext(), "lastDisconnectedGmType", "CashTablePool");
					// The position is relative to the current page, which matches the index into
					// Const.arrayCashPool because that list holds only this page.
					createJsonObject(position);
					Intent intent = new Intent(CashTablePool.this,HelpPopup.class);
					intent.putExtra("is13Card", true);
					startActivity(intent);
					
				}
			});
			// alternate row colours
			if (position % 2 == 0)
			{
				// Even positions get bar2 and odd positions get bar1. The position restarts at 0
				// on each page, so every page starts with bar2.
				viewHolder.linMain.setBackgroundResource(R.drawable.bar2);
			}
			else
			{
				viewHolder.linMain.setBackgroundResource(R.drawable.bar1);
			}
			return view;
		}
		
		class Holder
		{
			LinearLayout linMain;
			TextView tvName,tvType,tvStatus,tvPlayers,tvSitting,tvEntryFee,tvPrize;
			Button btnJoin,btnWatch;
		}
		
	}
	
	/**
	 * Fills Const.jsonInitGData from the logged-in user's record, read by fixed indexes of
	 * loginData row 0, and from the selected table in Const.arrayCashPool.
	 */
	public void createJsonObject(int position){
		String userId = loginData.get(0).get(25);
		String userName = loginData.get(0).get(42);
		String userPractiseChip = loginData.get(0).get(32);
		// If index 2 does not parse as an integer, the avatar stays 1.
		int avtarId = 1;
		try {
			avtarId = Integer.parseInt(loginData.get(0).get(2));
			} catch (Exception e) {
		}
	
		try{
			// The shared field is replaced before any puts. If a JSONException occurs, it keeps
			// only the keys added before the failure.
			Const.jsonInitGData = new JSONObject();	
			Const.jsonInitGData.put("PlayerId", userId);
			Const.jsonInitGData.put("PlayerUserName", userName);
			Const.jsonInitGData.put("PlayerPractiseChips", userPractiseChip);
			
			Const.jsonInitGData.put("IsPlaying", true);
			Const.jsonInitGData.put("IsWatching", false);
			Const.jsonInitGData.put("IsConnected", true);
			Const.jsonInitGData.put("IsReconnected", false);
			Const.jsonInitGData.put("IsDisconnected", false);
			Const.jsonInitGData.put("IsDropped", false);
			Const.jsonInitGData.put("CurrentGameScore", "0");
			Const.jsonInitGData.put("CurrentGamePoint", "0");
			
			
			Const.jsonInitGData.put("RummyType", Const.arrayCashPool.get(position).getRackTypeName() );
			Const.jsonInitGData.put("TotalChips", Const.arrayCashPool.get(position).getMinEntry() );
			Const.jsonInitGData.put("MaxPlayingPlayer", Const.arrayCashPool.get(position).getMaxPlayers() );
			Const.jsonInitGData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000" );
			Const.jsonInitGData.put("GameId", Const.arrayCashPool.get(position).getGameId());
			Const.jsonInitGData.put("TableId", Const.arrayCashPool.get(position).getTableId());
			Const.jsonInitGData.put("AvatarId", avtarId);
			
			Const.jsonInitGData.put("tableName", Const.arrayCashPool.get(position).getTableName());
			Const.jsonInitGData.put("EntryFee", Const.arrayCashPool.get(position).getEntryFee());
			Const.jsonInitGData.put("ExtraTime", Const.arrayCashPool.get(position).getExtratime());
			Const.jsonInitGData.put("GameType", Const.arrayCashPool.get(position).getGameType());
			Const.jsonInitGData.put("GameTypeName", Const.arrayCashPool.get(position).getGameTypename());
			Const.jsonInitGData.put("IsCashGame", true);
			Const.jsonInitGData.put("MaxExtraTime", Const.arrayCashPool.get(position).getMaxExtratime());
			Const.jsonInitGData.put("MaximumPlayer", Const.arrayCashPool.get(position).getMaxPlayers());
			Const.jsonInitGData.put("MinEntry", Const.arrayCashPool.get(position).getMinEntry());
			Const.jsonInitGData.put("MinimumPlayer", Const.arrayCashPool.get(position).getMinPlayer());
			Const.jsonInitGData.put("MoveTime", Const.arrayCashPool.get(position).getMoveTime());
			Const.jsonInitGData.put("NumberOfDeal", Const.arrayCashPool.get(position).getNoofDeal());
			Const.jsonInitGData.put("NumberOfDecks", Const.arrayCashPool.get(position).getNoofDeck());
			Const.jsonInitGData.put("PointValue", Const.arrayCashPool.get(position).getPointValue());
			Const.jsonInitGData.put("Prize", Const.arrayCashPool.get(position).getPrize());
			Const.jsonInitGData.put("RakePercentage", Const.arrayCashPool.get(position).getRackPercentage());
			Const.jsonInitGData.put("RummyPlayType", Const.arrayCashPool.get(position).getRakeType());
			Const.jsonInitGData.put("TableNName", Const.arrayCashPool.get(position).getTableName());
			Const.jsonInitGData.put("Variant", Const.arrayCashPool.get(position).getVarient());
			// This is true only when the stored text equals "true", ignoring case, and false for
			// any other value.
			Const.jsonInitGData.put("Is21Cards", (Const.arrayCashPool.get(position).getIs21Cards().equalsIgnoreCase("true") ? true : false));
			
			Const.jsonInitGData.put("PrivateTableId", Const.arrayCashPool.get(position).getPrivateTableId());
			
			String inp = Const.jsonInitGData.toString();
			System.out.println("Initial game data >>>>>>>>:: "+inp);
			
		}catch (JSONException e) {
			e.printStackTrace();
		}

}
}
