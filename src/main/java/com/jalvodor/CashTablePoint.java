/*
 * Shows one page of cash point tables in a list, with Previous and Next buttons that move a page
 * counter and a label that reports which rows are shown out of the total. onCreate looks up the
 * views, fills the first page and wires the buttons. Every page change goes through
 * getDataInArrayList, which refills the shared Const.arrayCashPoint list in place and then tells
 * the adapter. Each row's Join button opens InitialPopUpCash with the row's position, and onResume
 * offers a rejoin when stored preferences mark this screen's game as disconnected.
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

import com.belrivia.rummy.bean.CashPoint;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

public class CashTablePoint extends Activity {

	ListView list;
	CustomAdapter adapter;
	CashPoint cashPoint;
	Button btnClose, btnNext, btnPrevious;
	LayoutInflater inflater;
	TextView tvNoOfGames;
	/**
	 * Rows per page and the zero-based page index; the first row shown is at index count *
	 * noOfRows, so noOfRows 3 and count 2 start at index 6.
	 */
	int noOfRows, count = 0;
	/**
	 * Point value filter passed to every DataAccessManager.getCashPoint call; it is refreshed from
	 * the pointValue intent extra on each load and stays 0 when the extra is absent.
	 */
	float fltSliderValue = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.cashtablepoint);

		initComponents();
		prepareView();
		setActionListener();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("isDisconnected :: OnResume called with value " + DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected"));
		// Offers the rejoin only when both stored preference values match: the disconnected flag
		// must be the exact string true, and the last disconnected game type must name this
		// screen, compared without regard to case.
		if (DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected").equals("true") && DataAccessManager.getSPValueByKey(getApplicationContext(), "lastDisconnectedGmType").equalsIgnoreCase("CashTablePoint")) {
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
		// Three rows per page when the tablet flag reads false, five otherwise; this value sets
		// both the page size passed to the data layer and the label arithmetic.
		if (DataAccessManager.getIsTablet(this).equals("false")) {
			this.noOfRows = 3;
		} else {
			this.noOfRows = 5;
		}
		this.inflater = this.getLayoutInflater();
		this.list = (ListView) this.findViewById(R.id.cashtablepoint_list);
		// A fresh shared list is made on each creation; the adapter created later is bound to this
		// same list object, so later loads clear and refill it rather than replace it.
		Const.arrayCashPoint = new ArrayList<CashPoint>();
		this.cashPoint = new CashPoint();
		this.btnClose = (Button) this.findViewById(R.id.cashtablepoint_btn_close);
		this.btnNext = (Button) this.findViewById(R.id.cashtablepoint_btn_next);
		this.btnPrevious = (Button) this.findViewById(R.id.cashtablepoint_btn_previous);
		this.tvNoOfGames = (TextView) this.findViewById(R.id.cashtablepoint_tv_games);

		// Must run after every view lookup above, because the load writes to list and tvNoOfGames.
		getDataInArrayList();
	}

	private void prepareView() {
	}

	private void setActionListener() {
		this.btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Page 0 has nothing before it, so the counter is not moved and only a toast is
				// shown.
				if (count > 0) {
					count--;
					getDataInArrayList();
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames), Toast.LENGTH_SHORT).show();
				}
			}
		});

		this.btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Increments first and lets getDataInArrayList reject the page and step count back
				// if the new page starts past the end.
				count++;
				getDataInArrayList();
			}
		});

		this.btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			}
		});
	}

	public void getDataInArrayList() {
		if (getIntent().hasExtra("pointValue")) {
			fltSliderValue = getIntent().getFloatExtra("pointValue", 0);
		}

		// Runs when the page's first index, count * noOfRows, is below the total, which is what
		// size - (count*n + n) > -n reduces to. With n 3 and 7 tables, count 2 gives 7 - 9 = -2 >
		// -3 and shows one row; count 3 gives -5 and falls to the else branch.
		if (DataAccessManager.getCashPoint(-1000, noOfRows, fltSliderValue).size() - (count * noOfRows + noOfRows) > -noOfRows) {
			Const.arrayCashPoint.clear();
			// Fetches only this page: offset count * noOfRows, at most noOfRows rows.
			List<List<String>> listPointData = DataAccessManager.getCashPoint(count * noOfRows, noOfRows, fltSliderValue);
			// Each row is a list of strings read by fixed position, so every row must hold at
			// least 33 entries, indexes 0 to 32, in this order.
			for (int getData = 0; getData < listPointData.size(); getData++) {
				CashPoint cashPoint = new CashPoint();
				cashPoint.setEntryFee(listPointData.get(getData).get(0));
				cashPoint.setGameNo(listPointData.get(getData).get(1));
				cashPoint.setGameNumber(listPointData.get(getData).get(2));
				cashPoint.setGameType(listPointData.get(getData).get(3));
				cashPoint.setGameTypename(listPointData.get(getData).get(4));
				cashPoint.setIspracticegame(listPointData.get(getData).get(5));
				cashPoint.setJoinstatus(listPointData.get(getData).get(6));
				cashPoint.setMaxPlayers(listPointData.get(getData).get(7));
				cashPoint.setMinEntry(listPointData.get(getData).get(8));
				cashPoint.setNoofDeal(listPointData.get(getData).get(9));
				cashPoint.setNoofDeck(listPointData.get(getData).get(10));
				cashPoint.setPointValue(listPointData.get(getData).get(11));
				cashPoint.setPrintedJocker(listPointData.get(getData).get(12));
				cashPoint.setPrize(listPointData.get(getData).get(13));
				cashPoint.setRackAmount(listPointData.get(getData).get(14));
				cashPoint.setRakeName(listPointData.get(getData).get(15));
				cashPoint.setRackPercentage(listPointData.get(getData).get(16));
				cashPoint.setRakeType(listPointData.get(getData).get(17));
				cashPoint.setRackTypeName(listPointData.get(getData).get(18));
				cashPoint.setRackvalue(listPointData.get(getData).get(19));
				cashPoint.setSitting(listPointData.get(getData).get(20));
				cashPoint.setTableId(listPointData.get(getData).get(21));
				cashPoint.setTableName(listPointData.get(getData).get(22));
				cashPoint.setTablePlayers(listPointData.get(getData).get(23));
				cashPoint.setTableStatus(listPointData.get(getData).get(24));
				cashPoint.setGameId(listPointData.get(getData).get(25));
				cashPoint.setExtratime(listPointData.get(getData).get(26));
				cashPoint.setMaxExtratime(listPointData.get(getData).get(27));
				cashPoint.setMoveTime(listPointData.get(getData).get(28));
				cashPoint.setVarient(listPointData.get(getData).get(29));
				cashPoint.setMinPlayer(listPointData.get(getData).get(30));
				cashPoint.setIs21Cards(listPointData.get(getData).get(31));
				cashPoint.setPrivateTableId(listPointData.get(getData).get(32));
				Const.arrayCashPoint.add(cashPoint);
			}
			// The first successful load creates and attaches the adapter; later loads only notify
			// it, since it already holds Const.arrayCashPoint.
			if (adapter == null) {
				adapter = new CustomAdapter(getApplicationContext(), R.layout.listitempoint, Const.arrayCashPoint);
				list.setAdapter(adapter);
			} else {
				((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.nomoregames), Toast.LENGTH_SHORT).show();
			// Undoes the increment from Next so count stays on the last accepted page; the first
			// page has none to undo.
			if (count > 0) {
				count--;
			}
		}
		int totalGame;
		// The label's upper bound is the end of the page, cut back to the total on a partial last
		// page.
		if ((count * noOfRows + noOfRows) > DataAccessManager.getCashPoint(-1000, noOfRows, fltSliderValue).size()) {
			totalGame = DataAccessManager.getCashPoint(-1000, noOfRows, fltSliderValue).size();
		} else {
			totalGame = (count * noOfRows + noOfRows);
		}
		// With 3 rows, count 2 and 7 tables this reads Showing 7 to 7 of 7; with no tables at all,
		// count stays 0 and it reads Showing 1 to 0 of 0.
		tvNoOfGames.setText("Showing " + String.valueOf(count * noOfRows + 1) + " to " + totalGame + " of " + DataAccessManager.getCashPoint(-1000, noOfRows, fltSliderValue).size());
	}

	/**
	 * Binds each CashPoint in the list it was given to a listitempoint row; alist is the same list
	 * passed to ArrayAdapter, so getCount follows whatever the activity puts in it.
	 */
	public class CustomAdapter extends ArrayAdapter<CashPoint> {
		ArrayList<CashPoint> alist;
		int resourceId;

		public CustomAdapter(Context context, int resource, ArrayList<CashPoint> cashPoint) {
			super(context, resource, cashPoint);
			this.alist = cashPoint;
			this.resourceId = resource;
		}

		@Override
		public int getCount() {
			return this.alist.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call rather than reusing convertView, so the holder set
			// as the tag is read straight back and always matches this view.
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

			// A view keeps a single click listener, so the one set further down replaces this one.
			h.btnJoin.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				}
			});

			// Even positions use bar2 and odd positions bar1, which alternates row backgrounds
			// within the page.
			if (position % 2 == 0) {
				h.linMain.setBackgroundResource(R.drawable.bar2);
			} else {
				h.linMain.setBackgroundResource(R.drawable.bar1);
			}

			h.btnJoin.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent startGame = new Intent(CashTablePoint.this, InitialPopUpCash.class);
					// position is the row's index within the current page, not across all tables,
					// because the list only ever holds one page.
					startGame.putExtra("Position", position);
					startGame.putExtra("From", "CashTablePoint");
					startActivity(startGame);
				}
			});

			return v;
		}

		class Holder {
			LinearLayout linMain;
			TextView tvName, tvPointValue, tvStatus, tvPlayers, tvMinEntry, tvSitting;
			Button btnJoin, btnWatch;
		}
	}
}
