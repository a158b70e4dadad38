/*
 * Offers three 13-card game modes and opens the stake screen for the chosen one. Each mode button
 * starts CashStake13CardsActivity with a "gametype" extra of "point", "pool" or "deal", closing
 * this screen first; the close button only finishes. The layout is inflated before the views are
 * looked up, and listeners are attached only after initComponents has filled the button fields.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Cash13CardsActivity extends Activity {
    Button btnPoint, btnPool, btnDeal, btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash13cards);
        initComponents();
        prepareView();
        setActionListener();
    }

    private void initComponents() {
        btnPoint = (Button) findViewById(R.id.cash13cards_btn_point);
        btnPool = (Button) findViewById(R.id.cash13cards_btn_pool);
        btnDeal = (Button) findViewById(R.id.cash13cards_btn_deal);
        btnClose = (Button) findViewById(R.id.cash13cards_btn_close);
    }

    /**
     * Has no body, so the call to it in onCreate does nothing.
     */
    private void prepareView() {

    }

    private void setActionListener() {
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnPoint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent pointIntent = new Intent(Cash13CardsActivity.this, CashStake13CardsActivity.class);
                pointIntent.putExtra("gametype", "point");
                // Finishing before starting takes this menu off the back stack, so Back from the
                // stake screen does not return here.
                finish();
                startActivity(pointIntent);
                // Plays the activityanim enter animation for the stake screen and no exit
                // animation for this one.
                overridePendingTransition(R.anim.activityanim, 0);
            }
        });

        btnPool.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent poolIntent = new Intent(Cash13CardsActivity.this, CashStake13CardsActivity.class);
                poolIntent.putExtra("gametype", "pool");
                finish();
                startActivity(poolIntent);
                overridePendingTransition(R.anim.activityanim, 0);
            }
        });

        btnDeal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent dealIntent = new Intent(Cash13CardsActivity.this, CashStake13CardsActivity.class);
                dealIntent.putExtra("gametype", "deal");
                finish();
                startActivity(dealIntent);
                overridePendingTransition(R.anim.activityanim, 0);

            }
        });
    }

}
