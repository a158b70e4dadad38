/*
 * Shows practice point tables a page at a time in a list. Next and Previous buttons step through
 * the pages, and a label gives the range on screen. Each load in getDataInArrayList first compares
 * the size of the full getPracticePoint result with the page position held in count. It then
 * clears the shared static Const.arrayPracticePoint and refills it from the rows at that offset.
 * CustomAdapter wraps that same list, so notifyDataSetChanged redraws the rows. Joining a row
 * passes its page index to InitialPopUp and closes this screen, while onResume may instead offer
 * to reopen the last disconnected game.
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

import com.belrivia.rummy.bean.PracticePoint;
import com.belrivia.rummy.communicationHandler.DataAccessManager;
import com.belrivia.rummy.game.Rummy;
import com.belrivia.rummy.reusables.Const;

import java.util.ArrayList;
import java.util.List;

public class PracticeTablePoint extends Activity {
    ListView list;
    CustomAdapter adapter;
    LayoutInflater inflater;
    /**
     * Zero-based page index; the first row shown is count * noOfRows + 1.
     */
    int count = 0;
    /**
     * Rows per page, set once in initComponents to 3 or 5.
     */
    int noOfRows;
    Button btnClose;
    TextView tvNoOfGames;
    Button btnNext;
    Button btnPrevious;
    /**
     * Filter value passed to every DataAccessManager query; it stays 0 unless the launching Intent
     * carries a pointValue extra.
     */
    float fltSliderValue = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practicetablepoint);
        // initComponents also loads the first page, so the list is filled before the buttons get
        // their listeners.
        initComponents();
        prepareView();
        setActionListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out
                .println("isDisconnected :: OnResume called with value "
                        + DataAccessManager.getSPValueByKey(getApplicationContext(),
                        "isDisconnected"));
        // Offers a rejoin only when the stored isDisconnected value is exactly the string true
        // (case-sensitive) and the stored game type matches this screen's name, ignoring case, so
        // a disconnect recorded for another lobby type does not prompt here.
        if (DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected")
                .equals("true")
                && DataAccessManager.getSPValueByKey(getApplicationContext(),
                "lastDisconnectedGmType").equalsIgnoreCase("PracticeTablePoint")) {
            // If the user confirms, the runnable opens the Rummy game screen and closes this
            // lobby.
            Rummy.onShowRejoinMessage("Table Re-join",
                    "Do you want to re-join last disconnected table?", this, new Runnable() {

                        @Override
                        public void run() {
                            Intent gamePlay = new Intent(getApplicationContext(), Rummy.class);
                            startActivity(gamePlay);
                            finish();
                        }
                    });
        }
    }

    private void initComponents() {

        // Any value other than the exact string false selects the 5-row page.
        if (DataAccessManager.getIsTablet(this).equals("false")) {
            noOfRows = 3;
        }else {
            noOfRows = 5;
        }
        btnNext = (Button) findViewById(R.id.practicetablepoint_btn_next);
        btnPrevious = (Button) findViewById(R.id.practicetablepoint_btn_previous);
        inflater = getLayoutInflater();
        list = (ListView) findViewById(R.id.practicetablepoint_list);
        // Replaces the shared static list before the first load; getDataInArrayList clears and
        // refills this same instance, and the adapter keeps a reference to it.
        Const.arrayPracticePoint = new ArrayList<PracticePoint>();
        btnClose = (Button) findViewById(R.id.practicetablepoint_btn_close);
        tvNoOfGames = (TextView) findViewById(R.id.practicetablepoint_tv_games);
        // Must run after the list view, the label and the shared list above are set, since it
        // writes to all three.
        getDataInArrayList();
    }

    private void prepareView() {
        // Nothing to initialize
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
                // Next advances first and relies on getDataInArrayList to step count back if that
                // page has no rows.
                count++;
                getDataInArrayList();
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps count from going below the first page; at page 0 only a toast is shown.
                if (count > 0) {
                    count--;
                    getDataInArrayList();
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.nopreviousgames),
                            Toast.LENGTH_SHORT).show();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            }
        });
    }

    /**
     * Loads page count into Const.arrayPracticePoint and updates the range label. Here the size of
     * getPracticePoint with offset -1000 serves as the total table count, and
     * getPracticePoint(count * noOfRows, noOfRows, ...) supplies the rows of the page.
     */
    public void getDataInArrayList() {
        // Re-read on each load; without the extra the previous value, initially 0, is kept.
        if (getIntent().hasExtra("pointValue")) {
            fltSliderValue = getIntent().getFloatExtra("pointValue", 0);
        }
        // The test reduces to total > noOfRows * count, that is, the page starts before the end.
        // With 7 tables and 3 rows, count 2 gives 7 - 9 = -2 > -3, so row 7 alone is shown; count
        // 3 gives 7 - 12 = -5, which fails.
        if (DataAccessManager.getPracticePoint(-1000, noOfRows,fltSliderValue).size()
                - ((noOfRows * count) + noOfRows) > -noOfRows) {
            Const.arrayPracticePoint.clear();
            List<List<String>> listPointData = DataAccessManager.getPracticePoint(count * noOfRows,
                    noOfRows,fltSliderValue);
            // Each row is a list of strings read by fixed position 0 to 32, so every row needs at
            // least 33 entries or get throws IndexOutOfBoundsException.
            for (int getData = 0; getData < listPointData.size(); getData++) {
                PracticePoint practicePoint = new PracticePoint();
                practicePoint.setEntryFee(listPointData.get(getData).get(0));
                practicePoint.setGameNo(listPointData.get(getData).get(1));
                practicePoint.setGameNumber(listPointData.get(getData).get(2));
                practicePoint.setGameType(listPointData.get(getData).get(3));
                practicePoint.setGameTypename(listPointData.get(getData).get(4));
                practicePoint.setIspracticegame(listPointData.get(getData).get(5));
                practicePoint.setJoinstatus(listPointData.get(getData).get(6));
                practicePoint.setMaxPlayers(listPointData.get(getData).get(7));
                practicePoint.setMinEntry(listPointData.get(getData).get(8));
                practicePoint.setNoofDeal(listPointData.get(getData).get(9));
                practicePoint.setNoofDeck(listPointData.get(getData).get(10));
                practicePoint.setPointValue(listPointData.get(getData).get(11));
                practicePoint.setPrintedJocker(listPointData.get(getData).get(12));
                practicePoint.setPrize(listPointData.get(getData).get(13));
                practicePoint.setRackAmount(listPointData.get(getData).get(14));
                practicePoint.setRakeName(listPointData.get(getData).get(15));
                practicePoint.setRackPercentage(listPointData.get(getData).get(16));
                practicePoint.setRakeType(listPointData.get(getData).get(17));
                practicePoint.setRackTypeName(listPointData.get(getData).get(18));
                practicePoint.setRackvalue(listPointData.get(getData).get(19));
                practicePoint.setSitting(listPointData.get(getData).get(20));
                practicePoint.setTableId(listPointData.get(getData).get(21));
                practicePoint.setTableName(listPointData.get(getData).get(22));
                practicePoint.setTablePlayers(listPointData.get(getData).get(23));
                practicePoint.setTableStatus(listPointData.get(getData).get(24));
                practicePoint.setGameId(listPointData.get(getData).get(25));
                practicePoint.setExtratime(listPointData.get(getData).get(26));
                practicePoint.setMaxExtratime(listPointData.get(getData).get(27));
                practicePoint.setMoveTime(listPointData.get(getData).get(28));
                practicePoint.setVarient(listPointData.get(getData).get(29));
                practicePoint.setMinPlayer(listPointData.get(getData).get(30));
                practicePoint.setIs21Cards(listPointData.get(getData).get(31));
                practicePoint.setPrivateTableId(listPointData.get(getData).get(32));
                Const.arrayPracticePoint.add(practicePoint);
            }

            // The adapter is created on the first successful load only; later loads reuse it
            // because it shares the list that was just refilled.
            if (adapter == null) {
                adapter = new CustomAdapter(this.getApplicationContext(),
                        R.layout.listitempoint,Const.arrayPracticePoint);
                list.setAdapter(adapter);
            } else {
                ((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
            }
        } else {
            // The shared list still holds the previous page's rows here, since it is cleared only
            // in the branch above.
            Toast.makeText(getApplicationContext(), getString(R.string.nomoregames),
                    Toast.LENGTH_SHORT).show();
            // Steps count back to the last page that had rows after a Next past the end; if
            // nothing was ever loaded, count returns to 0. With 7 tables and 3 rows, Next from
            // count 2 gives count 3, which fails and goes back to 2.
            if (Const.arrayPracticePoint.size() != 0) {
                count--;
            } else {
                count = 0;
            }
        }

        int totalGame;
        // The upper bound is the end of the page, capped at the total. With 7 tables and 3 rows,
        // count 0 gives 3 and the label reads Showing 1 to 3 of 7; count 2 gives 9, capped to 7,
        // so Showing 7 to 7 of 7.
        if ((noOfRows * count) + noOfRows > DataAccessManager.getPracticePoint(-1000, noOfRows,fltSliderValue)
                .size())

        {
            totalGame = DataAccessManager.getPracticePoint(-1000, noOfRows,fltSliderValue).size();
        } else {
            totalGame = (noOfRows * count) + noOfRows;
        }

        tvNoOfGames.setText("Showing " + (count * noOfRows + 1) + " to " + totalGame + " of "
                + DataAccessManager.getPracticePoint(-1000, noOfRows,fltSliderValue).size());
    }

    /**
     * Adapter over the current page only, so positions run from 0 to noOfRows - 1 within each
     * page. The constructor does not hand the list to ArrayAdapter; getCount and getView read
     * alist, the same object as Const.arrayPracticePoint.
     */
    public class CustomAdapter extends ArrayAdapter<PracticePoint> {
        int resourceId;
        ArrayList<PracticePoint> alist;

        public CustomAdapter(Context baseContext, int listitempoint,
                             ArrayList<PracticePoint> arrayPracticePoint) {
            super(baseContext, listitempoint);
            alist = arrayPracticePoint;
            resourceId = listitempoint;
        }

        @Override
        public int getCount() {
            // Needed because the superclass was built without items; returning alist.size() lets
            // notifyDataSetChanged pick up the refilled list.
            return alist.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused; the Holder is
            // attached as the tag and read back at once.
            View row = inflater.inflate(resourceId, parent, false);
            Holder holder = new Holder();
            holder.linMain = (LinearLayout) row.findViewById(R.id.listitempoint_lin_main);
            holder.tvName = (TextView) row.findViewById(R.id.listitempoint_tv_name);
            holder.tvPointValue = (TextView) row.findViewById(R.id.listitempoint_tv_pointvalue);
            holder.tvStatus = (TextView) row.findViewById(R.id.listitempoint_tv_status);

            holder.btnJoin = (Button) row.findViewById(R.id.listitempoint_btn_actionjoin);

            holder.btnWatch = (Button) row.findViewById(R.id.listitempoint_btn_actionwatch);
            row.setTag(holder);
            Holder holder1 = (Holder) row.getTag();
            holder1.tvName.setText(alist.get(position).getTableName());
            holder1.tvPointValue.setText(alist.get(position).getPointValue());
            // Status reads as sitting over maximum players, for example 2/6.
            holder1.tvStatus.setText(alist.get(position).getSitting() + "/"
                    + alist.get(position).getMaxPlayers());

            holder1.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // position indexes the current page in the shared list, and the same index is
                    // sent to InitialPopUp under Position, with From naming this screen.
                    PracticePoint prcPoint = Const.arrayPracticePoint.get(position);
                    String gameId = prcPoint.getGameId();
                    Intent startGame = new Intent(PracticeTablePoint.this, InitialPopUp.class);
                    startGame.putExtra("Position", position);
                    startGame.putExtra("From", "PracticeTablePoint");
                    startActivity(startGame);
                    // Closes the lobby after starting InitialPopUp, so it is removed from the back
                    // stack.
                    finish();

                }
            });

            // Alternating backgrounds restart on every page, since position counts from the top of
            // the current page.
            if (position % 2 == 0) {
                holder1.linMain.setBackgroundResource(R.drawable.bar2);
            } else {
                holder1.linMain.setBackgroundResource(R.drawable.bar1);
            }

            return row;
        }

        /**
         * Holds the views looked up in one inflated row; getView stores it as the row's tag.
         */
        public class Holder {
            TextView tvPointValue;
            TextView tvStatus;
            TextView tvMinEntry;
            TextView tvPlayer;
            TextView tvSitting;
            TextView tvName;
            Button btnJoin;
            Button btnWatch;
            LinearLayout linMain;
        }
    }
}
