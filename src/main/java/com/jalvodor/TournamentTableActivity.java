/*
 * Shows a paged list of tournaments for the point value passed in the "pointValue" extra. Each row
 * has one action button that joins, withdraws or takes a seat, chosen from the current time and
 * the row's registration and start dates. prepareView requests the tournament list. A successful
 * reply replaces the locally stored lobby and calls getDataInArrayList on the UI thread. That
 * method refills the shared Const.arrayTournamentBeans list the adapter reads from, while Next and
 * Previous move the page index count. A row tap records the static position and tournament before
 * sending a request, and the success callbacks act on that recorded bean.
 */
package com.jalvodor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import com.belrivia.rummy.bean.TournamentBean;
import com.belrivia.rummy.communicationHandler.CommunicationHandler;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TournamentTableActivity extends SmartSuperActivity implements CommunicationHandler.CommunicationHandlerCallBack {

	// index of the row whose action button was last pressed
	static int position = 0;
	/**
	 * Bean of the last row whose button was pressed; it is null until the first tap, and join or
	 * withdraw replies change its IsJoined in place.
	 */
	static TournamentBean tournament = null;
	ListView list;
	Button btnClose, btnNext, btnPrevious;
	TextView tvNoOfGames;
	/**
	 * Zero-based page index; the page starts at item count * noOfRows.
	 */
	int count = 0;
	CustomAdapter adapter;
	public Button tournamenttable_btn_refresh;
	/**
	 * Rows per page: 3 when getIsTablet returns "false", 5 for any other value.
	 */
	int noOfRows;
	List<List<String>> loginData;
	LayoutInflater inflater;
	/**
	 * Re-read from the intent on each getDataInArrayList call; it is 0 when the extra is absent.
	 */
	float fltSliderValue = 0;
	String playerId = "";
	CommunicationHandler communicationHandler;
	/**
	 * getView writes this each time it draws a row, and the click handler reads it, so a click is
	 * judged by the time the latest row was drawn, not the moment of the tap.
	 */
	long currenttime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournamenttable);

		initComponents();
		prepareView();
		setActionListener();

	}

	/**
	 * this method is used to initialize the components
	 */
	private void initComponents() {
		if (DataAccessManager.getIsTablet(TournamentTableActivity.this).equals("false"))
			noOfRows = 3;
		else
			noOfRows = 5;

		list = (ListView) findViewById(R.id.tournamenttable_list);
		btnNext = (Button) findViewById(R.id.tournamenttablepoint_btn_next);
		btnPrevious = (Button) findViewById(R.id.tournamenttablepoint_btn_previous);
		inflater = getLayoutInflater();
		btnClose = (Button) findViewById(R.id.tournament_btn_close);
		tvNoOfGames = (TextView) findViewById(R.id.tournamenttablepoint_tv_games);
		tournamenttable_btn_refresh = (Button) findViewById(R.id.tournamenttable_btn_refresh);
	}

	/**
	 * this method is used to prepare the view
	 */
	private void prepareView() {
		communicationHandler = new CommunicationHandler(this, TournamentTableActivity.this);
		loginData = DataAccessManager.getLoginData();
		// The player id comes from column 25 of the first login row; an empty login list would
		// throw here.
		playerId = loginData.get(0).get(25);

		// Nothing is listed until the tournament list reply arrives and is stored.
		callWebserviceForGetTableData();
	}

	/**
	 * this method is used to make all the listeners here
	 */
	private void setActionListener() {

		tournamenttable_btn_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refresh keeps count, so the same page is redrawn from the new data, or a
				// no-more-games toast shows if that page no longer exists.
				callWebserviceForGetTableData();
			}
		});

		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page is advanced before checking; getDataInArrayList steps count back if the
				// new page has no items.
				count = count + 1;
				getDataInArrayList();
			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Page 0 has no earlier page, so only a toast is shown.
				if (count > 0) {
					count = count - 1;
					getDataInArrayList();
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames), Toast.LENGTH_SHORT).show();
				}
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

			}
		});
	}

	public void getDataInArrayList() {

		if (getIntent().hasExtra("pointValue")) {
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0);
		}

		// The -1000 call gives the full filtered set, used here only for its size. The test
		// reduces to total > count * noOfRows, meaning the page start exists. With total 7 and 3
		// rows, count 2 passes (7 - 9 = -2 > -3), but count 3 fails (-5). With an empty set at
		// count 0 this test fails and count stays 0.
		if (DataAccessManager.getTournamentPoint(-1000, noOfRows, fltSliderValue).size() - ((count * noOfRows) + noOfRows) > -noOfRows) {
			// The shared list is cleared in place, and the adapter holds this same list, so
			// refilling it updates the adapter's data without a new adapter.
			Const.arrayTournamentBeans.clear();
			// Fetches one page by offset and limit; with count 2 and 3 rows that is offset 6,
			// limit 3.
			List<List<String>> listPointData = DataAccessManager.getTournamentPoint(count * noOfRows, noOfRows, fltSliderValue);
			for (int getData = 0; getData < listPointData.size(); getData++) {

				TournamentBean tournamentPl = new TournamentBean();

				// Columns 0 to 15 are mapped by position, so each stored row must have at least 16
				// columns.
				tournamentPl.setCreatedBy(listPointData.get(getData).get(0));
				tournamentPl.setCreatedDate(listPointData.get(getData).get(1));
				tournamentPl.setEntryFee(listPointData.get(getData).get(2));
				tournamentPl.setGameTypeId(listPointData.get(getData).get(3));
				tournamentPl.setIsJoined(listPointData.get(getData).get(4));
				tournamentPl.setJoinStatus(listPointData.get(getData).get(5));
				tournamentPl.setMaxPlayer(listPointData.get(getData).get(6));
				tournamentPl.setMaximumPlayer(listPointData.get(getData).get(7));
				tournamentPl.setMinimumPlayer(listPointData.get(getData).get(8));
				tournamentPl.setPersonPerTable(listPointData.get(getData).get(9));
				tournamentPl.setPrize(listPointData.get(getData).get(10));
				tournamentPl.setRegistrationEndDate(listPointData.get(getData).get(11));
				tournamentPl.setRegistrationStartDate(listPointData.get(getData).get(12));
				tournamentPl.setTournamentId(listPointData.get(getData).get(13));
				tournamentPl.setTournamentName(listPointData.get(getData).get(14));
				tournamentPl.setTournamentStartDate(listPointData.get(getData).get(15));

				Const.arrayTournamentBeans.add(tournamentPl);
			}
			// The adapter is created once; later pages only notify it, because it already points
			// at the refilled list.
			if (adapter == null) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.listitemtournamenttable, Const.arrayTournamentBeans);
				list.setAdapter(adapter);
			} else {
				((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// Undoes the increment from the Next button so count stays on the last valid page; the
			// first page has none to undo.
			if (count > 0) {
				count--;
			}
		}

		// totalGame is the last item shown, the smaller of the page end and the total. With total
		// 7, 3 rows and count 2, the end 9 exceeds 7, so the label reads "Showing 7 to 7 of 7". An
		// empty set at count 0 reads "Showing 1 to 0 of 0".
		int totalGame;
		if (((count * noOfRows) + noOfRows) > (DataAccessManager.getTournamentPoint(-1000, noOfRows, fltSliderValue).size())) {
			totalGame = DataAccessManager.getTournamentPoint(-1000, noOfRows, fltSliderValue).size();
		} else {
			totalGame = (count * noOfRows) + noOfRows;
		}
		tvNoOfGames.setText("Showing " + ((count * noOfRows) + 1) + " to " + totalGame + " of " + DataAccessManager.getTournamentPoint(-1000, noOfRows, fltSliderValue).size());
	}

	public class CustomAdapter extends ArrayAdapter<TournamentBean> {

		ArrayList<TournamentBean> alist;
		int resourceId;

		public CustomAdapter(Context context, int resource, ArrayList<TournamentBean> listRule) {
			// The base adapter is given no items, so getCount and getView read alist, which is
			// Const.arrayTournamentBeans.
			super(context, resource);
			alist = listRule;
			resourceId = resource;
		}

		public int getCount() {

			return alist.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// A new row is inflated on every call and convertView is not reused, so the holder is
			// built and read back for each row.
			View row = inflater.inflate(resourceId, parent, false);

			Holder hold = new Holder();

			hold.linMain = (LinearLayout) row.findViewById(R.id.listitemtournamenttable_lin_main);
			hold.tvName = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_name);
			hold.tvJoined = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_joined);
			hold.tvEntryFee = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_entryfee);
			hold.tvPrice = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_price);
			hold.tvStartsreg = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_starts_reg);
			hold.tvStartTou = (TextView) row.findViewById(R.id.listitemtournamenttable_tv_starts_tou);
			hold.btnAction = (Button) row.findViewById(R.id.listitemtournamenttable_btn_action);

			row.setTag(hold);

			Holder hold1 = (Holder) row.getTag();
			hold1.tvName.setText(alist.get(position).getTournamentName().toString());
			hold1.tvJoined.setText(alist.get(position).getIsJoined().toString());
			hold1.tvEntryFee.setText(alist.get(position).getEntryFee().toString());
			hold1.tvPrice.setText(alist.get(position).getPrize().toString());
			hold1.tvStartsreg.setText(dateConverter(alist.get(position).getRegistrationStartDate().toString()));
			hold1.tvStartTou.setText(dateConverter(alist.get(position).getTournamentStartDate().toString()));

			// Row backgrounds alternate: even positions use bar2, odd positions bar1.
			if (position % 2 == 0) {
				hold1.linMain.setBackgroundResource(R.drawable.bar2);
			} else {
				hold1.linMain.setBackgroundResource(R.drawable.bar1);
			}

			Calendar cal = Calendar.getInstance();
			currenttime = cal.getTimeInMillis();

			// Time windows include their bounds. During registration the button shows join for
			// IsJoined "0" and withdraw for "1". Between registration end and tournament start it
			// is hidden. From the start onward it shows tacksheet_btn. Before registration opens
			// no branch matches and the layout's default button stays.
			if (currenttime >= getTimeInMilliseconds(alist.get(position).getRegistrationStartDate().toString()) && currenttime <= getTimeInMilliseconds(alist.get(position).getRegistrationEndDate().toString())) {
				if (alist.get(position).getIsJoined().toString().equalsIgnoreCase("0")) {
					hold1.btnAction.setBackgroundResource(R.drawable.join_btn3);
				} else if (alist.get(position).getIsJoined().toString().equalsIgnoreCase("1")) {
					hold1.btnAction.setBackgroundResource(R.drawable.withdraw_btn);
				}
			} else if (currenttime >= getTimeInMilliseconds(alist.get(position).getRegistrationEndDate().toString()) && currenttime <= getTimeInMilliseconds(alist.get(position).getTournamentStartDate().toString())) {
				hold1.btnAction.setVisibility(View.GONE);
			} else if (currenttime >= getTimeInMilliseconds(alist.get(position).getTournamentStartDate().toString())) {
				hold1.btnAction.setBackgroundResource(R.drawable.tacksheet_btn);
			}

			hold1.btnAction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Success callbacks flag this tapped tournament, so it must be set before any
					// request is sent; a later page does not change it.
					TournamentTableActivity.position = position;
					TournamentTableActivity.tournament = alist.get(position);
					// After the start time a tap asks for seat details, whatever IsJoined holds;
					// the reply arrives as "GetTournamentSeatDetails?".
					if (currenttime >= getTimeInMilliseconds(alist.get(position).getTournamentStartDate().toString())) {
						try {
							communicationHandler.CallWSForInitialDataTournament(playerId, alist.get(position).getTournamentId().toString());
							communicationHandler.setCallback(TournamentTableActivity.this);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else if (alist.get(position).getIsJoined().toString().equalsIgnoreCase("0")) {
						// A join is sent only inside the registration window; a tap after it
						// closes also shows "Registration not started", because any time outside
						// the window lands here.
						if (currenttime >= getTimeInMilliseconds(alist.get(position).getRegistrationStartDate().toString()) && currenttime <= getTimeInMilliseconds(alist.get(position).getRegistrationEndDate().toString())) {
							try {
								communicationHandler.CallWSForJoinTournament(playerId, alist.get(position).getTournamentId().toString());
								communicationHandler.setCallback(TournamentTableActivity.this);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							Toast.makeText(TournamentTableActivity.this, "Registration not started", Toast.LENGTH_SHORT).show();
						}
					} else if (alist.get(position).getIsJoined().toString().equalsIgnoreCase("1")) {
						// Withdraw checks only that registration has not ended, so it is also sent
						// before registration opens.
						if (currenttime <= getTimeInMilliseconds(alist.get(position).getRegistrationEndDate().toString())) {
							try {
								communicationHandler.CallWSForWithdrawTournament(playerId, alist.get(position).getTournamentId().toString());
								communicationHandler.setCallback(TournamentTableActivity.this);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							Toast.makeText(TournamentTableActivity.this, "Registration ended", Toast.LENGTH_SHORT).show();
						}
					}

				}
			});

			return row;
		}

		public class Holder {
			TextView tvName, tvJoined, tvEntryFee, tvPrice, tvStartsreg, tvStartTou;
			LinearLayout linMain;
			Button btnAction;
		}
	}

	@Override
	public void successCBwithMethod(final String objResponse, String method) throws JSONException {

		if (method.equalsIgnoreCase("WithdrawTournament?")) {
			Log.e("MESSAGE RESPONSE WITHDRAWTOURNAMENT::", objResponse);
			JSONObject jObj = new JSONObject(objResponse);
			JSONObject jObjWithdraw = jObj.getJSONObject("WithdrawTournamentResult");

			if (jObjWithdraw.getString("Status").toString().equalsIgnoreCase("Success")) {
				// Changes the recorded bean, the same object the adapter shows unless the page has
				// been rebuilt since the tap, then redraws so the button switches to join.
				tournament.setIsJoined("0");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
					}
				});
			}
		} else if (method.equalsIgnoreCase("JoinTournament?")) {
			Log.e("MESSAGE RESPONSE JOINTOURNAMENT::", objResponse);
			JSONObject jObj = new JSONObject(objResponse);
			JSONObject jObjMsgs = jObj.getJSONObject("JoinTournamentResult");

			if (jObjMsgs.getString("Status").toString().equalsIgnoreCase("Success")) {
				// Marks the recorded bean as joined and redraws, so its button switches to
				// withdraw.
				tournament.setIsJoined("1");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
					}
				});
			}
		} else if (method.equalsIgnoreCase("GetTournamentSeatDetails?")) {
			Log.e("MESSAGE RESPONSE TORNAMENTINITAILDATA::", objResponse);
			JSONObject jObj = new JSONObject(objResponse);
			String jResp = jObj.getString("Status").toString();
			if (jResp.equalsIgnoreCase("Success")) {
				// The shared game data must be built before HelpPopup starts, and the disconnected
				// flag is stored as "false" first.
				createJsonObject(objResponse);
				DataAccessManager.setSPValueByKey(getApplicationContext(), "isDisconnected", "false");
				Intent gameload = new Intent(TournamentTableActivity.this, HelpPopup.class);
				gameload.putExtra("is13Card", true);
				startActivity(gameload);
				finish();
			} else if (jResp.equalsIgnoreCase("Failure")) {
				Toast.makeText(TournamentTableActivity.this, "No data found for this table", Toast.LENGTH_SHORT).show();
			}
		} else if (method.equalsIgnoreCase("GetListOfTournaments?")) {
			Log.e("MESSAGE RESPONSE TOURNAMENT DATA::", objResponse);
			JSONObject jObj = new JSONObject(objResponse);
			if (jObj.getString("Status").toString().equalsIgnoreCase("Success")) {
				JSONArray jArrayTournamentLobby = jObj.getJSONArray("TournamentList");
				// Deleting before inserting replaces the stored lobby rather than adding to it.
				DataAccessManager.deleteTournamentLobby();
				DataAccessManager.insertTournamentLobby(jArrayTournamentLobby);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Runs on the UI thread because it touches the list view and labels.
						getDataInArrayList();
					}
				});
			} else {
				Toast.makeText(TournamentTableActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public void failureCBwithMethod(Exception ex, String method) {
	}

	public void createJsonObject(String objResponse) {

		try {

			JSONObject jObj = new JSONObject(objResponse);
			// The practice chip balance comes from column 29 of the first login row.
			String practiceChipBalance = loginData.get(0).get(29);
			// these below data use while initializing the game play board.
			Const.jsonTournamentData = new JSONObject();
			// Ids are parsed with Integer.parseInt, which throws NumberFormatException for
			// non-numeric text; the JSONException catch below does not handle that.
			Const.jsonTournamentData.put("AvatarId", Integer.parseInt(jObj.getJSONObject("TournamentTableDetails").getString("AvatarId").toString()));
			Const.jsonTournamentData.put("PlayerPractiseChips", practiceChipBalance);
			// The flags, scores and chip count from here to PlayerUniqueId are fixed starting
			// values, not read from the reply.
			Const.jsonTournamentData.put("IsPlaying", true);
			Const.jsonTournamentData.put("IsWatching", false);
			Const.jsonTournamentData.put("IsConnected", true);
			Const.jsonTournamentData.put("IsDropped", false);
			Const.jsonTournamentData.put("CurrentGameScore", "0");
			Const.jsonTournamentData.put("CurrentGamePoint", "0");
			Const.jsonTournamentData.put("TotalChips", "800");
			Const.jsonTournamentData.put("PlayerUniqueId", "00000000-0000-0000-0000-000000000000");
			Const.jsonTournamentData.put("PlayerId", jObj.getJSONObject("TournamentTableDetails").getString("PlayerId").toString());
			Const.jsonTournamentData.put("TableName", jObj.getJSONObject("TournamentTableDetails").getString("TableName").toString());
			Const.jsonTournamentData.put("TournamentId", Integer.parseInt(jObj.getJSONObject("TournamentTableDetails").getString("TournamentId").toString()));
			Const.jsonTournamentData.put("TournamentTableId", Integer.parseInt(jObj.getJSONObject("TournamentTableDetails").getString("TournamentTableId").toString()));
			Const.jsonTournamentData.put("UserName", jObj.getJSONObject("TournamentTableDetails").getString("UserName").toString());
			Const.jsonTournamentData.put("IsTournament", true);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// This also runs after a JSONException, printing whatever the shared object held at that
		// point.
		String jsonStrInitGData = Const.jsonTournamentData.toString();
		System.out.println("Initial game data for tournament>>>>>>>>:: " + jsonStrInitGData);
	}

	public void callWebserviceForGetTableData() {
		try {
			// The reply comes back as "GetListOfTournaments?" and is handled in
			// successCBwithMethod.
			communicationHandler.CallWSForTournamentData(playerId);
			communicationHandler.setCallback(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
