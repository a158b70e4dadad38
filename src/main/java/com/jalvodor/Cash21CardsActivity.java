/*
 * Offers loose and strict 21-card games and opens the stake screen for the chosen rule set. Both
 * buttons start CashStake21CardsActivity with "gametype" set to "21Cards" and tell the variants
 * apart by the "gameTypeName" extra. This screen finishes first, and close simply finishes.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Cash21CardsActivity extends Activity {
    Button btnLoose, btnStrict, btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash21cards);
        initComponents();
        prepareView();
        setActionListener();
    }

    private void initComponents() {
        btnLoose = (Button) findViewById(R.id.cash21cards_btn_loose);
        btnStrict = (Button) findViewById(R.id.cash21cards_btn_strict);
        btnClose = (Button) findViewById(R.id.cash21cards_btn_close);
    }

    private void prepareView() {

    }

    private void setActionListener() {
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnLoose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent looseIntent = new Intent(Cash21CardsActivity.this, CashStake21CardsActivity.class);
                // The shared gametype value keeps both variants on the 21-card path; only
                // gameTypeName differs between the two buttons.
                looseIntent.putExtra("gametype", "21Cards");
                looseIntent.putExtra("gameTypeName", "Loose");
                finish();
                startActivity(looseIntent);
                overridePendingTransition(R.anim.activityanim, 0);

            }
        });

        btnStrict.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent strictIntent = new Intent(Cash21CardsActivity.this, CashStake21CardsActivity.class);
                strictIntent.putExtra("gametype", "21Cards");
                strictIntent.putExtra("gameTypeName", "Strict");
                // Finishing before the start keeps this menu off the back stack; the following
                // line sets only the enter animation.
                finish();
                startActivity(strictIntent);
                overridePendingTransition(R.anim.activityanim, 0);
            }
        });
    }
}
