/*
 * Settings screen built from the pref_settings XML. On creation it applies the stored status-bar
 * and orientation choices and fills in summaries for the card theme and card background. While the
 * screen is resumed it listens for preference changes: it reloads card assets, mirrors the board,
 * or re-applies window settings. Each change stores marker extras on the launching intent and sets
 * RESULT_OK with that intent, so the caller can see what changed. The orientation marker survives
 * recreation through the saved-instance bundle.
 */
package com.fensabex.solitare.ui;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.decryptstringmanager.DecryptString;
import com.fensabex.solitare.R;
import solitaire.game.board.GameBoard;
import solitaire.game.board.card.Card;

import java.util.Locale;

public class Settings extends AppCompatPreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Both are looked up once in onCreate and only have their summaries rewritten later.
     */
    private Preference cardsPreference;
    private Preference cardsBackgroundPreference;


    /**
     * A missing key yields the default value and so SCREEN_ORIENTATION_USER. A stored value that
     * matches none of the four strings leaves the requested orientation unchanged.
     */
    private void applyOrientationSetting() {
        String defaultOrientation = DecryptString.decryptString("8ae0fb79b75ef89745c9eb468b4a7672");
        String orientation = GameBoard.preferences.getString(DecryptString.decryptString("b74ef1a366c47a6227a5e4534c2b25662fd6d99d75ec69ba4f6030b68c75f029"), defaultOrientation);
        if (orientation.equals(defaultOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else if (orientation.equals(DecryptString.decryptString("288b284c3382a4372f48658aaa824b41"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation.equals(DecryptString.decryptString("38268d95ad1947de45a80925b9c5a701"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation.equals(DecryptString.decryptString("0a42d7c2ab916c818bc315eb3dc20d36"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    private void updateBackgroundSummary() {
        // Formats the background label with the stored background index, which is 1 when the key
        // is unset.
        cardsBackgroundPreference.setSummary(String.format(Locale.getDefault(), DecryptString.decryptString("e74535f362bb5a538c026aff4c8773ff"), this.getString(R.string.settings_background), GameBoard.preferences.getInt(DecryptString.decryptString("5dab57402f9074f74c79b7c4c6f36e08"), 1)));
    }

    private void updateThemeSummary() {
        String themeName = "";
        // Indexes 1 to 5 map to theme names, and an unset key reads as 1, giving the classic name.
        // Any other stored number leaves the summary empty.
        switch (GameBoard.preferences.getInt(DecryptString.decryptString("252afb3e7c55a5c208cd2e32a02a985c"), 1)) {
            case 1:
                themeName = this.getString(R.string.settings_classic);
                break;
            case 2:
                themeName = this.getString(R.string.settings_abstract);
                break;
            case 3:
                themeName = this.getString(R.string.settings_simple);
                break;
            case 4:
                themeName = this.getString(R.string.settings_modern);
                break;
            case 5:
                themeName = this.getString(R.string.settings_dark);
                break;
        }
        cardsPreference.setSummary(themeName);
    }
    /**
     * The stored boolean, false when absent, sets or clears FLAG_FULLSCREEN on this window.
     */
    private void applyStatusBarSetting() {
        if (GameBoard.preferences.getBoolean(getString(R.string.pref_key_hide_status_bar), false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ViewGroup) getListView().getParent()).setPadding(0, 0, 0, 0);
        // This must run before the findPreference calls below, which return entries from this
        // screen.
        this.addPreferencesFromResource(R.xml.pref_settings);
        applyStatusBarSetting();
        applyOrientationSetting();
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        cardsPreference = this.findPreference(this.getString(R.string.pref_key_cards));
        cardsBackgroundPreference = this.findPreference(this.getString(R.string.pref_key_cards_background));
        Preference aboutPreference = this.findPreference(this.getString(R.string.pref_key_about));
        aboutPreference.setOnPreferenceClickListener(this);
        updateThemeSummary();
        updateBackgroundSummary();
        // On recreation, a saved orientation marker is copied back into the intent and the result
        // is set again. getInt returns 0 when onSaveInstanceState stored nothing.
        if (savedInstanceState != null) {
            if (savedInstanceState.getInt(getString(R.string.pref_key_orientation)) > 0) {
                getIntent().putExtra(getString(R.string.pref_key_orientation), 1);
                this.setResult(RESULT_OK, getIntent());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, including the home/up arrow, closes the screen.
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so changes are handled only while the screen is
        // in the foreground.
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false lets the preference's default click handling continue after this
        // activity is started.
        startActivity(new Intent(getApplicationContext(), Settings.class));
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only a positive orientation marker, with 0 as the default when absent, is carried into
        // the bundle.
        if (this.getIntent().getIntExtra(getString(R.string.pref_key_orientation), 0) > 0) {
            savedInstanceState.putInt(getString(R.string.pref_key_orientation), 1);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The same key that updateThemeSummary reads, so the summary reflects the new theme after
        // the reload.
        if (key.equals(DecryptString.decryptString("252afb3e7c55a5c208cd2e32a02a985c"))) {
            Card.reloadTheme();
            updateThemeSummary();
        } else if (key.equals(DecryptString.decryptString("5dab57402f9074f74c79b7c4c6f36e08"))) {
            Card.reloadBackground();
            updateBackgroundSummary();
        } else if (key.equals(DecryptString.decryptString("42ea388d5d34e0faa1b1216b374e15308a39b048205db8765192b33b035c5c88"))) {
            this.getIntent().putExtra(getString(R.string.pref_key_background_color), 1);
        } else if (key.equals(DecryptString.decryptString("b74ef1a366c47a6227a5e4534c2b25662fd6d99d75ec69ba4f6030b68c75f029"))) {
            applyOrientationSetting();
            this.getIntent().putExtra(getString(R.string.pref_key_orientation), 1);
        } else if (key.equals(DecryptString.decryptString("9ffb090fd46e412b17b535b458271a4df12d33ebe0ce7bd056c5edce03c92598"))) {
            // mirror every pile and its cards horizontally across the board
            for (int i = 0; i <= 12; i++) {
                GameBoard.piles[i].view.setX(GameBoard.boardHolder.boardView.getWidth() - GameBoard.piles[i].view.getX() - Card.cardWidth);
                for (int j = 0; j < GameBoard.piles[i].size(); j++) {
                    Card card = GameBoard.piles[i].getCard(j);
                    // Only x is mirrored, and each card keeps its y.
                    card.setPosition(GameBoard.boardHolder.boardView.getWidth() - card.view.getX() - Card.cardWidth, card.view.getY());
                }
            }
        } else if (key.equals(DecryptString.decryptString("2474fd66e9717e4e903d226c6cdd3ecfcdbc52403b506f112932edd34de40f81"))) {
            applyStatusBarSetting();
            this.getIntent().putExtra(getString(R.string.pref_key_hide_status_bar), 1);
        }
        // Runs for every key, including ones matched by no branch, so any change returns RESULT_OK
        // with the intent's accumulated extras.
        this.setResult(RESULT_OK, getIntent());
    }
}
