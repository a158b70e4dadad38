/*
 * Shows one page of 21-card cash tables from DataAccessManager.get21CashPool, with Previous and
 * Next buttons that move a page counter and a label that gives the shown range and the total.
 * onCreate finds the views, loads the first page into the shared Const.arrayPracticePoint21Cards
 * list, reads login data and wires the buttons. Every page change reruns getDataInArrayList, which
 * refills that list in place and notifies the adapter. A row's Join button opens InitialPopUpCash
 * with the row position and closes this screen, and onResume offers a rejoin when stored
 * preferences name this screen as the last disconnected game.
 */
package com.jalvodor;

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

import com.belrivia.rummy.bean.PracticePoint;
import com.belrivia.rummy.bean.PracticeTable21CardLobby;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;
import com.belrivia.rummy.reusables.SmartSuperActivity;

import java.util.ArrayList;
import java.util.List;

public class CashTablePoint21Cards extends SmartSuperActivity {
	ListView list;
	LayoutInflater inflater;
	CustomAdapter adapter;
	Button btnClose, btnNext, btnPrevious;

	TextView tvNoOfGames;
	int noOfRows;
	/**
	 * Point value filter for every get21CashPool call; it is refreshed from the pointValue extra
	 * on each load and is 0 when the extra is absent.
	 */
	float fltSliderValue = 0;
	/**
	 * Zero-based page index; the page starts at table index count * noOfRows.
	 */
	int count = 0;
	List<List<String>> loginData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.practicetablepoint);

		initComponents();
		prepareView();
		setActionListener();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value " + DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		// Both preference values must match: the disconnected flag must be exactly true, and the
		// last disconnected type must equal this class name, ignoring case.
		if (DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true") && DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("CashTablePoint21Cards")) {
			// Accepting opens the game screen and finishes this list.
			Rummy.onShowRejoinMessage("Table Re-join", "Do you want to re-join last disconnected table?", this, new Runnable() {
				public void run() {
					Intent gamePlay = new Intent(getApplicationContext(), Rummy.class);
					startActivity(gamePlay);
					finish();
				}
			});
		}
	}

	private void initComponents() {
		// Three rows per page when the tablet flag reads false, five otherwise.
		if (DataAccessManager.getIsTablet(this).equals("false")) {
			this.noOfRows = 3;
		} else {
			this.noOfRows = 5;
		}
		this.btnNext = (Button) this.findViewById(R.id.practicetablepoint_btn_next);
		this.btnPrevious = (Button) this.findViewById(R.id.practicetablepoint_btn_previous);
		this.inflater = this.getLayoutInflater();
		// Created before the first load, which clears and fills it; the adapter then keeps a
		// reference to this same list.
		Const.arrayPracticePoint21Cards = new ArrayList<PracticeTable21CardLobby>();
		this.list = (ListView) this.findViewById(R.id.practicetablepoint_list);
		btnClose = (Button) this.findViewById(R.id.practicetablepoint_btn_close);

		this.tvNoOfGames = (TextView) this.findViewById(R.id.practicetablepoint_tv_games);

		// Runs after tvNoOfGames and list are found, because the load sets the label and may
		// attach the adapter.
		getDataInArrayList();
	}

	private void prepareView() {
		// Runs after the first page is loaded; the result is kept in loginData.
		loginData = DataAccessManager.getLoginData();
	}

	private void setActionListener() {
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		this.btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Steps forward unchecked; getDataInArrayList steps back if the new page starts
				// past the end.
				count++;
				getDataInArrayList();
			}
		});

		this.btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Page 0 is the floor; pressing Previous there only shows a toast.
				if (count > 0) {
					count--;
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
		// True when the page's first index, count * noOfRows, is below the total, which is the
		// reduced form of size - (count*n + n) > -n. With 5 rows and 12 tables, count 2 gives 12 -
		// 15 = -3 > -5 and shows two rows; count 3 gives -8 and is rejected.
		if (DataAccessManager.get21CashPool(-1000, noOfRows, fltSliderValue).size() - (count * noOfRows + noOfRows) > -noOfRows) {
			Const.arrayPracticePoint21Cards.clear();
			// Requests only this page: offset count * noOfRows and at most noOfRows rows.
			List<List<String>> list21PointData = DataAccessManager.get21CashPool(count * noOfRows, noOfRows, fltSliderValue);
			// Fields are taken by fixed position, so each row must carry at least 33 strings,
			// indexes 0 to 32.
			for (int getData = 0; getData < list21PointData.size(); getData++) {
				PracticeTable21CardLobby practicePoint21Cards = new PracticeTable21CardLobby();
				practicePoint21Cards.setEntryFee(list21PointData.get(getData).get(0));
				practicePoint21Cards.setGameNo(list21PointData.get(getData).get(1));
				practicePoint21Cards.setGameNumber(list21PointData.get(getData).get(2));
				practicePoint21Cards.setGameType(list21PointData.get(getData).get(3));
				practicePoint21Cards.setGameTypename(list21PointData.get(getData).get(4));
				practicePoint21Cards.setIspracticegame(list21PointData.get(getData).get(5));
				practicePoint21Cards.setJoinstatus(list21PointData.get(getData).get(6));
				practicePoint21Cards.setMaxPlayers(list21PointData.get(getData).get(7));
				practicePoint21Cards.setMinEntry(list21PointData.get(getData).get(8));
				practicePoint21Cards.setNoofDeal(list21PointData.get(getData).get(9));
				practicePoint21Cards.setNoofDeck(list21PointData.get(getData).get(10));
				practicePoint21Cards.setPointValue(list21PointData.get(getData).get(11));
				practicePoint21Cards.setPrintedJocker(list21PointData.get(getData).get(12));
				practicePoint21Cards.setPrize(list21PointData.get(getData).get(13));
				practicePoint21Cards.setRackAmount(list21PointData.get(getData).get(14));
				practicePoint21Cards.setRakeName(list21PointData.get(getData).get(15));
				practicePoint21Cards.setRackPercentage(list21PointData.get(getData).get(16));
				practicePoint21Cards.setRakeType(list21PointData.get(getData).get(17));
				practicePoint21Cards.setRackTypeName(list21PointData.get(getData).get(18));
				practicePoint21Cards.setRackvalue(list21PointData.get(getData).get(19));
				practicePoint21Cards.setSitting(list21PointData.get(getData).get(20));
				practicePoint21Cards.setTableId(list21PointData.get(getData).get(21));
				practicePoint21Cards.setTableName(list21PointData.get(getData).get(22));
				practicePoint21Cards.setTablePlayers(list21PointData.get(getData).get(23));
				practicePoint21Cards.setTableStatus(list21PointData.get(getData).get(24));
				practicePoint21Cards.setGameId(list21PointData.get(getData).get(25));
				practicePoint21Cards.setExtratime(list21PointData.get(getData).get(26));
				practicePoint21Cards.setMaxExtratime(list21PointData.get(getData).get(27));
				practicePoint21Cards.setMoveTime(list21PointData.get(getData).get(28));
				practicePoint21Cards.setVarient(list21PointData.get(getData).get(29));
				practicePoint21Cards.setMinPlayer(list21PointData.get(getData).get(30));
				practicePoint21Cards.setIs21Cards(list21PointData.get(getData).get(31));
				practicePoint21Cards.setPrivateTableId(list21PointData.get(getData).get(32));

				Const.arrayPracticePoint21Cards.add(practicePoint21Cards);
			}
			// Only the first successful load attaches an adapter; later loads notify it, since
			// alist is this same shared list.
			if (adapter == null) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.listitempoint, Const.arrayPracticePoint21Cards);
				list.setAdapter(adapter);
			} else {
				((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// A non-empty list means an earlier page is still on screen, so the increment from
			// Next is undone; an empty list means nothing was ever loaded, so the counter is reset
			// to page 0. With no tables and 5 rows, Next moves count to 1, the check 0 - 10 > -5
			// fails, and count returns to 0.
			if (Const.arrayPracticePoint21Cards.size() != 0) {
				count--;
			} else {
				count = 0;
			}
		}
		int totalGame;
		// The upper bound is the end of the page, or the total when the last page is partial.
		if ((count * noOfRows + noOfRows) > DataAccessManager.get21CashPool(-1000, noOfRows, fltSliderValue).size()) {
			totalGame = DataAccessManager.get21CashPool(-1000, noOfRows, fltSliderValue).size();
		} else {
			totalGame = (count * noOfRows + noOfRows);
		}
		// With 5 rows, count 2 and 12 tables this reads Showing 11 to 12 of 12.
		tvNoOfGames.setText("Showing " + String.valueOf(count * noOfRows + 1) + " to " + totalGame + " of " + DataAccessManager.get21CashPool(-1000, noOfRows, fltSliderValue).size());
	}

	/**
	 * Binds each PracticeTable21CardLobby in alist to a listitempoint row. The superclass is given
	 * no list, so getCount and getView both read alist, the shared list the activity refills.
	 */
	public class CustomAdapter extends ArrayAdapter<PracticePoint> {

		ArrayList<PracticeTable21CardLobby> alist;
		int resourceId;

		public CustomAdapter(Context context, int resource, ArrayList<PracticeTable21CardLobby> practicePoint21Cards) {
			super(context, resource);
			this.alist = practicePoint21Cards;
			this.resourceId = resource;
		}

		@Override
		public int getCount() {
			return this.alist.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on each call and convertView is not reused, so the holder
			// read back from the tag always belongs to this view.
			View v = inflater.inflate(resourceId, parent, false);
			Holder holder = new Holder();
			holder.linMain = (LinearLayout) v.findViewById(R.id.listitempoint_lin_main);
			holder.tvName = (TextView) v.findViewById(R.id.listitempoint_tv_name);
			holder.tvPointValue = (TextView) v.findViewById(R.id.listitempoint_tv_pointvalue);
			holder.tvStatus = (TextView) v.findViewById(R.id.listitempoint_tv_status);
			holder.btnJoin = (Button) v.findViewById(R.id.listitempoint_btn_actionjoin);
			holder.btnWatch = (Button) v.findViewById(R.id.listitempoint_btn_actionwatch);
			v.setTag(holder);

			Holder h = (Holder) v.getTag();
			h.tvName.setText(alist.get(position).getTableName());
			h.tvPointValue.setText(alist.get(position).getPointValue());
			h.tvStatus.setText(alist.get(position).getSitting() + "/" + alist.get(position).getMaxPlayers());

			h.btnJoin.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// position is the index within the current page, since alist only ever holds
					// one page; this screen is finished after the popup is started.
					Intent startGame = new Intent(CashTablePoint21Cards.this, InitialPopUpCash.class);
					startGame.putExtra("Position", position);
					startGame.putExtra("From", "CashTablePoint21Cards");
					startActivity(startGame);
					finish();
				}
			});
			// Even positions get bar2 and odd positions bar1, which alternates the backgrounds
			// down the page.
			if (position % 2 == 0) {
				h.linMain.setBackgroundResource(R.drawable.bar2);
			} else {
				h.linMain.setBackgroundResource(R.drawable.bar1);
			}
			return v;
		}

		/**
		 * Holds the row's views found in getView; only linMain, tvName, tvPointValue, tvStatus and
		 * the two buttons are assigned.
		 */
		public class Holder {
			LinearLayout linMain;
			TextView tvName, tvPlayer, tvPointValue, tvMinEntry, tvSitting, tvStatus;
			Button btnJoin, btnWatch;
		}
	}
}
