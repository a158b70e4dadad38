/*
 * Lets the user pick one of six avatars from a carousel and saves the choice. On creation it reads
 * the stored login rows, moves the carousel to the avatar held in field 2 of the first row, and
 * saves that number locally. While the user scrolls, a listener shows the owned marker only on the
 * item whose position plus one equals the saved avatar number. Select sends the number for the
 * current carousel position, together with field 25 of the first row, through DataAccessManager,
 * saves it locally and finishes with RESULT_OK; Close finishes without setting a result.
 */
package com.jalvodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.carouseldemo.controls.Carousel;
import com.carouseldemo.controls.CarouselAdapter;
import com.belrivia.rummy.communicationHandler.DataAccessManager;

import java.util.List;

public class AvatarActivity extends Activity {
    /**
     * Static so the static getIvOwned accessor can reach it; each new instance overwrites it in
     * initComponents, so it holds the view of the most recently created screen.
     */
    static ImageView ivOwned;
    Button btnClose, btnSelect;
    Carousel carousel;
    /**
     * Rows of login data; only the first row is read, field 2 as the current avatar number and
     * field 25 as the second argument passed to updateAvatarId.
     */
    List<List<String>> loginData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtarpopup);
        initComponents();
        prepareView();
        setActionListener();
    }

    public void initComponents() {
        loginData = DataAccessManager.getLoginData();
        ivOwned = (ImageView) findViewById(R.id.avtarpopup_iv_owned);
        btnClose = (Button) findViewById(R.id.avtar_btn_close);
        btnSelect = (Button) findViewById(R.id.avtarpopup_btn_select);
        carousel = (Carousel) findViewById(R.id.carousel);
        // Maps a stored avatar of "1" to "6" onto carousel positions 0 to 5, e.g. "3" selects
        // position 2 and saves "3" again. Any other value leaves the carousel where it is and
        // saves nothing. List.get throws IndexOutOfBoundsException if there is no first row or it
        // has fewer than three fields.
        if (loginData.get(0).get(2).equals("1")) {
            carousel.setSelection(0);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "1");
        } else if (loginData.get(0).get(2).equals("2")) {
            carousel.setSelection(1);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "2");
        } else if (loginData.get(0).get(2).equals("3")) {
            carousel.setSelection(2);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "3");
        } else if (loginData.get(0).get(2).equals("4")) {
            carousel.setSelection(3);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "4");
        } else if (loginData.get(0).get(2).equals("5")) {
            carousel.setSelection(4);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "5");
        } else if (loginData.get(0).get(2).equals("6")) {
            carousel.setSelection(5);
            DataAccessManager.saveAvatarNumber(AvatarActivity.this, "6");
        }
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

        btnSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the carousel position from the static field on CarouselAdapter at click
                // time and sends position plus one, e.g. position 4 sends "5". A position outside
                // 0 to 5 updates nothing but still finishes with RESULT_OK below.
                if (CarouselAdapter.position == 0) {
                    DataAccessManager.updateAvatarId("1", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "1");
                } else if (CarouselAdapter.position == 1) {
                    DataAccessManager.updateAvatarId("2", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "2");
                } else if (CarouselAdapter.position == 2) {
                    DataAccessManager.updateAvatarId("3", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "3");
                } else if (CarouselAdapter.position == 3) {
                    DataAccessManager.updateAvatarId("4", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "4");
                } else if (CarouselAdapter.position == 4) {
                    DataAccessManager.updateAvatarId("5", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "5");
                } else if (CarouselAdapter.position == 5) {
                    DataAccessManager.updateAvatarId("6", loginData.get(0).get(25));
                    DataAccessManager.saveAvatarNumber(AvatarActivity.this, "6");
                }
                loginData = DataAccessManager.getLoginData();
                Intent returnIntent = new Intent();
                // Tells the caller a choice was confirmed; the Close button never calls setResult,
                // so in that case the caller receives RESULT_CANCELED.
                setResult(RESULT_OK, returnIntent);
                finish();
            }

        });
        carousel.setOnItemSelectedListener(new CarouselAdapter.OnItemSelectedListener() {

            @Override
            public void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id) {
                System.out.println("Selected position :" + position);
                // Compares as strings, so position 0 matches a saved "1" and position 5 matches
                // "6"; the marker is hidden on every other item.
                if (DataAccessManager.getAvatarNumber(AvatarActivity.this).equalsIgnoreCase("" + (position + 1))) {
                    AvatarActivity.getIvOwned().setVisibility(View.VISIBLE);
                } else {
                    AvatarActivity.getIvOwned().setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(CarouselAdapter<?> parent) {
            }
        });
    }

    /**
     * Accessor used by the selection listener; it returns null until some instance has run
     * initComponents.
     */
    public static ImageView getIvOwned() {
        return ivOwned;
    }
}
