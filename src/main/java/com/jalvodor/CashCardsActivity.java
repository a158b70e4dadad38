/*
 * Top-level cash menu that picks the 13-card or 21-card family. Each choice first writes a port
 * number into the shared static Const.currentSocketPort, then opens the matching submenu and
 * finishes this screen so it leaves the back stack. Two buttons lead to each family, so 13-card
 * choices always pair port 4530 with open13Cards and 21-card choices pair 4532 with open21Card.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belrivia.rummy.reusables.Const;

public class CashCardsActivity extends Activity {
    Button btn13Cards, btn21Cards, btn21Card, btn13Card, btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cashcards);
        initComponents();
        prepareView();
        setActionListener();
    }

    private void initComponents() {
        btn13Cards = (Button) findViewById(R.id.cashcards_btn_13cards);
        btn21Cards = (Button) findViewById(R.id.cashcards_btn_21cards);
        btn21Card = (Button) findViewById(R.id.cashcards_btn_21card);
        btn13Card = (Button) findViewById(R.id.cashcards_btn_13card);
        btnClose = (Button) findViewById(R.id.cashcards_btn_close);
    }

    private void prepareView() {

    }

    private void setActionListener() {
        btn13Cards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The port is set before navigating, so it is already in place in the static field
                // by the time the submenu opens; this button leaves it at 4530.
                Const.currentSocketPort = 4530;
                open13Cards();
            }
        });

        btn21Cards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Const.currentSocketPort = 4532;
                open21Card();
            }
        });

        // Does the same as btn13Cards; the two buttons are interchangeable.
        btn13Card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Const.currentSocketPort = 4530;
                open13Cards();
            }
        });

        btn21Card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Const.currentSocketPort = 4532;
                open21Card();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shared by both 13-card buttons; it finishes this menu, then starts Cash13CardsActivity with
     * the activityanim enter transition.
     */
    public void open13Cards() {
        Intent cash13CardsIntent = new Intent(CashCardsActivity.this, Cash13CardsActivity.class);
        finish();
        startActivity(cash13CardsIntent);
        overridePendingTransition(R.anim.activityanim, 0);
    }

    /**
     * The 21-card counterpart of open13Cards, reached from both 21-card buttons after the port has
     * been set to 4532.
     */
    public void open21Card() {
        Intent cash21CardsIntent = new Intent(CashCardsActivity.this, Cash21CardsActivity.class);
        finish();
        startActivity(cash21CardsIntent);
        overridePendingTransition(R.anim.activityanim, 0);
    }

}
