/*
 * Drives the Settings preference screen under Robolectric and checks that each stored preference
 * change is shown, applied to the live board or window, and reported in the activity result. A
 * GameBoard activity is set up before every test because the checks read its static preferences,
 * piles and board view. The tests then write those preferences directly, commit them, and assert
 * on the effects seen right away by the open Settings activity. Drawables are identified by the
 * resource id Robolectric recorded when creating them, and layout by each view's x and y.
 */
package com.fensabex.solitare.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fensabex.solitare.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import solitaire.game.board.GameBoard;
import solitaire.game.board.Pile;
import solitaire.game.board.card.Card;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // Keys and values under which the game stores its settings (hidden tokens, as the stand-in gives them).
    private static final String THEME = "252afb3e7c55a5c208cd2e32a02a985c";
    /**
     * Integer preference for the card back choice; writing 3 is expected to give card_back_3.
     */
    private static final String BACK = "5dab57402f9074f74c79b7c4c6f36e08";
    private static final String PORTRAIT = "288b284c3382a4372f48658aaa824b41";
    private static final String LANDSCAPE = "38268d95ad1947de45a80925b9c5a701";

    @Before
    public void startBoard() {
        // Every test needs a live board, because GameBoard.preferences, piles and boardHolder are
        // read only after this setup.
        Robolectric.buildActivity(GameBoard.class).setup();
    }

    private static Settings open() {
        // setup runs the activity through create, start, resume and visible, so its preference
        // list and action bar exist.
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    private static String key(int id) {
        // Preference keys live in string resources, so tests resolve them through the application.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static SharedPreferences.Editor edit() {
        // Every test writes through this editor and commits, and expects the screen's reaction
        // right after commit returns.
        return GameBoard.preferences.edit();
    }

    private static String summary(Settings settings, int key) {
        // String.valueOf turns a null summary into the text "null" instead of throwing.
        return String.valueOf(settings.findPreference(key(key)).getSummary());
    }

    /** The art a view shows, as its resource id. */
    private static int art(Drawable drawable) {
        // Robolectric records the resource id a drawable was created from, so card faces and backs
        // are compared by id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static boolean fullScreen(Activity activity) {
        // Tests the FLAG_FULLSCREEN bit in the window attributes, which the status-bar preference
        // sets and clears.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static void assertReported(Settings settings, int key) {
        // A reported change means RESULT_OK with the preference key mapped to 1 in the result
        // intent; a missing extra reads as 0 and fails.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(1, shadowOf(settings).getResultIntent().getIntExtra(key(key), 0));
    }

    @Test
    public void showsStoredThemeNameAndBackgroundSummary() {
        // Theme 4 is stored before the screen opens, so the summary it shows at creation is
        // checked.
        edit().putInt(THEME, 4).commit();
        Settings settings = open();
        assertEquals("Modern", summary(settings, R.string.pref_key_cards));
        // The summary's format is a hidden string: the stand-in gives its token, which has no placeholders.
        assertEquals("e74535f362bb5a538c026aff4c8773ff", summary(settings, R.string.pref_key_cards_background));
    }

    @Test
    public void unsetThemeReadsAsClassicAndUnknownIdsShowNothing() {
        Settings settings = open();
        assertEquals("Classic", summary(settings, R.string.pref_key_cards));
        // A theme id with no name gives an empty summary, and the open screen updates on commit
        // without being reopened.
        edit().putInt(THEME, 9).commit();
        assertEquals("", summary(settings, R.string.pref_key_cards));
    }

    @Test
    public void themeChangeRedrawsFacesAndSummary() {
        Settings settings = open();
        // The test uses pile 0's first card as the face-up card: its background starts as
        // card_face_1 and must follow theme 2 to card_face_2.
        Card faceUp = GameBoard.piles[0].getCard(0);
        assertEquals(R.drawable.card_face_1, art(faceUp.view.getBackground()));
        edit().putInt(THEME, 2).commit();
        assertEquals(R.drawable.card_face_2, art(faceUp.view.getBackground()));
        assertEquals("Abstract", summary(settings, R.string.pref_key_cards));
    }

    @Test
    public void backgroundChangeRedrawsBacksAndSetsTheResult() {
        Settings settings = open();
        // Pile 11's first card shows the back art, so the BACK value 3 must turn it into
        // card_back_3.
        Card faceDown = GameBoard.piles[11].getCard(0);
        edit().putInt(BACK, 3).commit();
        assertEquals(R.drawable.card_back_3, art(faceDown.view.getBackground()));
        // A change of back sets RESULT_OK; this test checks no extra in the result.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void backgroundColourChangeIsReported() {
        Settings settings = open();
        // An ARGB colour string stored under the background-colour key.
        edit().putString(key(R.string.pref_key_background_color), "#FF0D47A1").commit();
        assertReported(settings, R.string.pref_key_background_color);
    }

    @Test
    public void orientationChangeIsAppliedAndReported() {
        Settings settings = open();
        edit().putString(key(R.string.pref_key_orientation), PORTRAIT).commit();
        // The stored orientation is applied to this Settings activity at once, then also reported.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, settings.getRequestedOrientation());
        assertReported(settings, R.string.pref_key_orientation);
    }

    @Test
    public void hideStatusBarSetsAndClearsFullScreen() {
        Settings settings = open();
        edit().putBoolean(key(R.string.pref_key_hide_status_bar), true).commit();
        assertTrue(fullScreen(settings));
        assertReported(settings, R.string.pref_key_hide_status_bar);
        // Turning the flag off clears FLAG_FULLSCREEN again.
        edit().putBoolean(key(R.string.pref_key_hide_status_bar), false).commit();
        assertFalse(fullScreen(settings));
    }

    /** x then y of every pile and of every card in it. */
    private static float[] positions() {
        // Adds each pile's view and then its cards, pile by pile, so two calls produce arrays that
        // line up index by index.
        List<View> views = new ArrayList<>();
        for (Pile pile : GameBoard.piles) {
            views.add(pile.view);
            for (int i = 0; i < pile.size(); i++) {
                views.add(pile.getCard(i).view);
            }
        }
        // Two floats per view: x at the even index and y at the odd index after it.
        float[] positions = new float[views.size() * 2];
        for (int i = 0; i < views.size(); i++) {
            positions[2 * i] = views.get(i).getX();
            positions[2 * i + 1] = views.get(i).getY();
        }
        return positions;
    }

    @Test
    public void leftHandModeMirrorsEveryPileAndCardAndRestoresThem() {
        open();
        float width = GameBoard.boardHolder.boardView.getWidth();
        // A zero width would make the mirror formula meaningless, so layout must already have run.
        assertTrue(width > 0);
        float[] before = positions();
        edit().putBoolean(key(R.string.pref_key_left_hand), true).commit();
        float[] mirrored = positions();
        for (int i = 0; i < before.length; i += 2) {
            // Mirroring keeps y and maps x to width minus x minus the card width: with width 1080,
            // x 20 and card width 140, the mirrored x is 920.
            assertEquals(width - before[i] - Card.cardWidth, mirrored[i], 0.01f);
            assertEquals(before[i + 1], mirrored[i + 1], 0.01f);
        }
        edit().putBoolean(key(R.string.pref_key_left_hand), false).commit();
        // Turning the mode off puts every view back on its original coordinates within 0.01.
        assertArrayEquals(before, positions(), 0.01f);
    }

    @Test
    public void orientationFlagSurvivesRecreation() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        edit().putString(key(R.string.pref_key_orientation), LANDSCAPE).commit();
        Bundle state = new Bundle();
        // The normal teardown order, with instance state saved into state between pause and stop.
        controller.pause().saveInstanceState(state).stop().destroy();
        // A new intent, so the flag can only come back through the saved state.
        assertReported(Robolectric.buildActivity(Settings.class, new Intent()).setup(state).get(), R.string.pref_key_orientation);
    }

    @Test
    public void aboutEntryStartsAnotherSettings() {
        Settings settings = open();
        Preference about = settings.findPreference(key(R.string.pref_key_about));
        ListView list = settings.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The about row is found by object identity in the adapter, then clicked by its
            // position and id.
            if (adapter.getItem(i) == about) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        Intent started = shadowOf(settings).getNextStartedActivity();
        // The started activity is another Settings screen, not a separate activity class.
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void showsTheUpArrowThatClosesTheScreen() {
        Settings settings = open();
        // DISPLAY_HOME_AS_UP must be among the action bar's display options.
        assertTrue((settings.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Clicking the home item finishes the activity.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void opensWithStoredOrientationAndStatusBar() {
        // Both values are stored before opening, so this checks what the screen applies at
        // creation rather than on change.
        edit().putString(key(R.string.pref_key_orientation), LANDSCAPE).putBoolean(key(R.string.pref_key_hide_status_bar), true).commit();
        Settings settings = open();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, settings.getRequestedOrientation());
        assertTrue(fullScreen(settings));
    }
}
