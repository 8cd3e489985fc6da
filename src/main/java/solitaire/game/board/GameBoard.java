/*
 * Creates the game screen: a FrameLayout held in static fields, 13 pile views sized from the
 * screen width, a shuffled deal and the saved display settings. Card and Pile read the static
 * preferences, piles and boardHolder, so onCreate sets them before any card is drawn. Settings
 * returns one change flag per key, and only the flagged settings are reapplied.
 */
package solitaire.game.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.decryptstringmanager.DecryptString;
import com.fensabex.solitare.R;
import com.fensabex.solitare.ui.Settings;
import solitaire.game.board.card.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The launcher: deals a shuffled deck into the board's 13 piles (0-6 tableau, 7-10 foundations,
 * 11 stock, 12 waste) and applies the stored settings. Its menu opens Settings, whose result says
 * which settings changed.
 */
public class GameBoard extends Activity {

    /**
     * Card.art reads this statically, so it must be set before any card is drawn; it stays null
     * until the first onCreate.
     */
    public static SharedPreferences preferences;
    public static Pile[] piles;
    public static BoardHolder boardHolder;

    private static final int REQUEST_SETTINGS = 1;

    /** Holds the view that the piles and cards are placed on. */
    public static class BoardHolder {
        public final FrameLayout boardView;

        BoardHolder(Context context) {
            boardView = new FrameLayout(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boardHolder = new BoardHolder(this);
        setContentView(boardHolder.boardView);
        // The piles must exist before deal adds cards to them, and cards join the view after the
        // piles, so the cards draw on top.
        layOutPiles();
        deal();
        applyBackgroundColor();
        applyOrientation();
        applyStatusBar();
    }

    private void layOutPiles() {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Eight card widths span the screen: seven columns plus gaps. On a screen 1080 pixels wide
        // this gives width 135, height 202 and gap 16.
        Card.cardWidth = width / 8;
        Card.cardHeight = Card.cardWidth * 3 / 2;
        int gap = Card.cardWidth / 8;
        boolean leftHand = preferences.getBoolean(DecryptString.decryptString("9ffb090fd46e412b17b535b458271a4df12d33ebe0ce7bd056c5edce03c92598"), false);
        piles = new Pile[13];
        for (int i = 0; i < piles.length; i++) {
            // Top row: stock and waste in columns 0-1, foundations in 3-6; the tableau below.
            int column = i < 7 ? i : i < 11 ? i - 4 : i - 11;
            // With those numbers, column 5 (pile 9) gives x = 16 + 5 × 151 = 771.
            float x = gap + column * (Card.cardWidth + gap);
            if (leftHand) {
                // Mirrors the row about the screen's centre, so column 0 moves to 1080 − 16 − 135
                // = 929.
                x = width - x - Card.cardWidth;
            }
            // Tableau piles sit one card height plus two gaps down and fan by a fifth of a card
            // height; top-row piles stack their cards with no offset.
            piles[i] = new Pile(this, x, i < 7 ? 2 * gap + Card.cardHeight : gap, i < 7 ? Card.cardHeight / 5 : 0);
            boardHolder.boardView.addView(piles[i].view);
        }
    }

    /** Klondike deal: tableau pile n gets n cards, the top one face up; the rest go to the stock. */
    private void deal() {
        List<Card> deck = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 1; rank <= 13; rank++) {
                deck.add(new Card(this, rank, suit));
            }
        }
        Collections.shuffle(deck);
        int next = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j <= i; j++) {
                // Tableau pile i receives i + 1 cards, and only its last card (j == i) is face up.
                // That deals 28 cards and leaves 24 for the stock.
                deck.get(next).faceUp = j == i;
                piles[i].add(deck.get(next++));
            }
        }
        while (next < deck.size()) {
            piles[11].add(deck.get(next++));
        }
        for (Card card : deck) {
            card.draw();
            boardHolder.boardView.addView(card.view);
        }
    }

    private void applyBackgroundColor() {
        // Falls back to the first listed colour value; Color.parseColor throws if the stored
        // string is not a colour it accepts.
        String color = preferences.getString(getString(R.string.pref_key_background_color), getResources().getStringArray(R.array.background_color_values)[0]);
        boardHolder.boardView.setBackgroundColor(Color.parseColor(color));
    }

    private void applyOrientation() {
        String orientation = preferences.getString(getString(R.string.pref_key_orientation), DecryptString.decryptString("8ae0fb79b75ef89745c9eb468b4a7672"));
        // A stored value that matches none of the three strings falls through to
        // SCREEN_ORIENTATION_USER.
        if (orientation.equals(DecryptString.decryptString("288b284c3382a4372f48658aaa824b41"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation.equals(DecryptString.decryptString("38268d95ad1947de45a80925b9c5a701"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation.equals(DecryptString.decryptString("0a42d7c2ab916c818bc315eb3dc20d36"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    private void applyStatusBar() {
        if (preferences.getBoolean(getString(R.string.pref_key_hide_status_bar), false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Clearing the flag matters when Settings turns hiding off while the activity is
            // running.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single item has no id, so onOptionsItemSelected opens Settings for any selection.
        menu.add(R.string.settings_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivityForResult(new Intent(this, Settings.class), REQUEST_SETTINGS);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled Settings screen and a result with no data.
        if (requestCode != REQUEST_SETTINGS || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Each flag is an int extra stored under the setting's own key. A value above 0 means the
        // setting changed, and a missing extra reads as 0.
        if (data.getIntExtra(getString(R.string.pref_key_background_color), 0) > 0) {
            applyBackgroundColor();
        }
        if (data.getIntExtra(getString(R.string.pref_key_orientation), 0) > 0) {
            applyOrientation();
        }
        if (data.getIntExtra(getString(R.string.pref_key_hide_status_bar), 0) > 0) {
            applyStatusBar();
        }
    }
}
