/*
 * Lists 21-card practice tables one page at a time, with Next and Previous stepping through pages
 * and a label showing which range of the total is on screen. getDataInArrayList checks the page
 * position in count against the size of the full get21PracticePool result. It then clears the
 * shared static Const.arrayPracticePoint21Cards and refills it with the rows at that offset.
 * CustomAdapter reads that same list, so notifyDataSetChanged is enough to redraw after each
 * refill. Join sends the row's page index to InitialPopUp and closes the lobby, and onResume can
 * offer to return to a game recorded as disconnected.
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

/**
 * Reuses the practicetablepoint screen layout and the listitempoint row layout; the query, the
 * shared list and the names checked or passed in extras are specific to 21-card tables.
 */
public class PracticeTablePoint21Cards extends SmartSuperActivity {
    ListView list;
    CustomAdapter adapter;
    LayoutInflater inflater;
    /**
     * Filled by prepareView from DataAccessManager.getLoginData().
     */
    List<List<String>> loginData;
    /**
     * Page size: 3 when getIsTablet returns the exact string false, otherwise 5; fixed after
     * initComponents.
     */
    int noOfRows;
    Button btnClose;
    TextView tvNoOfGames;
    Button btnNext;
    Button btnPrevious;
    /**
     * Filter passed to every get21PracticePool call; it stays 0 unless the launching Intent has a
     * pointValue extra.
     */
    float fltSliderValue = 0;
    /**
     * Zero-based page number; page p starts at row p * noOfRows + 1.
     */
    int count = 0;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practicetablepoint);
        // initComponents loads the first page itself, before prepareView and the listeners run.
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
        // Prompts only when isDisconnected is exactly the string true and the recorded game type
        // equals this screen's name, ignoring case; a disconnect recorded for another lobby type
        // is left to that screen.
        if (DataAccessManager.getSPValueByKey(getApplicationContext(), "isDisconnected")
                .equals("true")
                && DataAccessManager.getSPValueByKey(getApplicationContext(),
                "lastDisconnectedGmType").equalsIgnoreCase("PracticeTablePoint21Cards")) {
            // Confirming runs the runnable, which starts the Rummy game screen and finishes this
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

        if (DataAccessManager.getIsTablet(this).equals("false")) {
            noOfRows = 3;
        } else {
            noOfRows = 5;
        }
        btnNext = (Button) findViewById(R.id.practicetablepoint_btn_next);
        btnPrevious = (Button) findViewById(R.id.practicetablepoint_btn_previous);
        inflater = getLayoutInflater();
        // Fresh shared list for this screen; it must exist before getDataInArrayList below clears
        // and refills it, and the adapter later holds this same instance.
        Const.arrayPracticePoint21Cards = new ArrayList<PracticeTable21CardLobby>();
        list = (ListView) findViewById(R.id.practicetablepoint_list);
        btnClose = (Button) findViewById(R.id.practicetablepoint_btn_close);
        tvNoOfGames = (TextView) findViewById(R.id.practicetablepoint_tv_games);
        // Runs after the list view and label are found, since it fills the one and writes the
        // other.
        getDataInArrayList();
    }

    private void prepareView() {
        // Keeps the login rows returned by DataAccessManager in loginData.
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
                // Moves forward first; getDataInArrayList undoes the step when the new page would
                // be empty.
                count++;
                getDataInArrayList();
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at page 0, where a toast replaces any reload.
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
     * Rebuilds the current page and the range label. The size of get21PracticePool with offset
     * -1000 is used as the total count, and the call with offset count * noOfRows and length
     * noOfRows returns the rows to show.
     */
    public void getDataInArrayList() {
        // Read on every load; without the extra, the last value, initially 0, is kept.
        if (getIntent().hasExtra("pointValue")) {
            fltSliderValue = getIntent().getFloatExtra("pointValue", 0);
        }
        // Equivalent to total > noOfRows * count, that is, the page's first row exists. With 10
        // tables and 5 rows, count 1 gives 10 - 10 = 0 > -5, so rows 6 to 10 load; count 2 gives
        // 10 - 15 = -5, which is not greater than -5, so the else branch runs.
        if (DataAccessManager.get21PracticePool(-1000, noOfRows, fltSliderValue).size()
                - ((noOfRows * count) + noOfRows) > -noOfRows) {
            Const.arrayPracticePoint21Cards.clear();
            List<List<String>> list21PointData = DataAccessManager.get21PracticePool(count
                            * noOfRows,
                    noOfRows, fltSliderValue);
            // Columns are taken by fixed index 0 to 32 into the bean, so each row from
            // get21PracticePool must have at least 33 strings or get throws
            // IndexOutOfBoundsException.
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

            // Created once on the first page that has rows; afterwards only a change notification
            // is needed because the adapter holds the refilled list.
            if (adapter == null) {
                adapter = new CustomAdapter(this.getApplicationContext(),
                        R.layout.listitempoint,
                        Const.arrayPracticePoint21Cards);
                list.setAdapter(adapter);
            } else {
                ((CustomAdapter) list.getAdapter()).notifyDataSetChanged();
            }
        } else {
            // The shared list is not cleared here, so the rows of the last loaded page stay on
            // screen.
            Toast.makeText(getApplicationContext(), getString(R.string.nomoregames),
                    Toast.LENGTH_SHORT).show();
            // Moves back to the last page that loaded, or resets to 0 when nothing ever loaded.
            // With 10 tables and 5 rows, Next from count 1 gives 2, fails, and returns to 1.
            if (Const.arrayPracticePoint21Cards.size() != 0) {
                count--;
            } else {
                count = 0;
            }
        }

        int totalGame;
        // The end of the range is the page end, capped at the total. With 10 tables and 5 rows,
        // count 1 gives 10, not above 10, so the label reads Showing 6 to 10 of 10; count 0 gives
        // Showing 1 to 5 of 10.
        if ((noOfRows * count) + noOfRows > DataAccessManager.get21PracticePool(-1000, noOfRows,
                fltSliderValue).size())

        {
            totalGame = DataAccessManager.get21PracticePool(-1000, noOfRows, fltSliderValue)
                    .size();
        } else {
            totalGame = (noOfRows * count) + noOfRows;
        }

        tvNoOfGames.setText("Showing " + (count * noOfRows + 1) + " to " + totalGame + " of "
                + DataAccessManager.get21PracticePool(-1000, noOfRows, fltSliderValue).size());
    }

    /**
     * Adapter over the rows of the current page only. ArrayAdapter is built without items, so
     * getCount and getView go through alist, the same list as Const.arrayPracticePoint21Cards.
     */
    public class CustomAdapter extends ArrayAdapter<PracticePoint> {
        int resourceId;
        ArrayList<PracticeTable21CardLobby> alist;

        public CustomAdapter(Context baseContext, int listitempoint,
                             ArrayList<PracticeTable21CardLobby> arrayPracticePoint21Cards) {
            super(baseContext, listitempoint);
            alist = arrayPracticePoint21Cards;
            resourceId = listitempoint;
        }

        @Override
        public int getCount() {
            // Overridden so the count follows alist; the superclass holds no items of its own.
            return alist.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call instead of reusing convertView; the Holder is set as
            // the tag and read straight back.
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
            // Status text is sitting over maximum players, for example 3/6.
            holder1.tvStatus.setText(alist.get(position).getSitting() + "/"
                    + alist.get(position).getMaxPlayers());

            holder1.btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Only the page-relative position and this screen's name go to InitialPopUp
                    // under Position and From; the list itself is not read here.
                    Intent startGame = new Intent(PracticeTablePoint21Cards.this,
                            InitialPopUp.class);
                    startGame.putExtra("Position", position);
                    startGame.putExtra("From", "PracticeTablePoint21Cards");
                    startActivity(startGame);
                    // Finishing removes the lobby from the back stack once InitialPopUp starts.
                    finish();

                }
            });

            // Even positions get bar2 and odd ones bar1, counted from the top of each page.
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
