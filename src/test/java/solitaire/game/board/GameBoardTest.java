/*
 * Tests the GameBoard activity through the static state it exposes: piles, boardHolder and
 * preferences. The first test checks that the launcher resolves to GameBoard and deals 52 cards
 * into 13 piles. The second checks that turning on the left-hand preference mirrors every pile's x
 * position. The third checks that the options menu opens Settings and that the board applies the
 * changed color, orientation and status-bar settings once the Settings result comes back. These
 * fields are static, so each check reads them after building the activity it inspects, and
 * preferences committed in one activity are seen by the next one built.
 */
package solitaire.game.board;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.WindowManager;

import com.fensabex.solitare.R;
import com.fensabex.solitare.ui.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import solitaire.game.board.card.Card;

@RunWith(RobolectricTestRunner.class)
public class GameBoardTest {

    private static String key(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static int boardColor() {
        // Casts the board's background to ColorDrawable; any other background type makes this
        // throw ClassCastException.
        return ((ColorDrawable) GameBoard.boardHolder.boardView.getBackground()).getColor();
    }

    @Test
    public void launcherDeals52CardsInto13Piles() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.fensabex.solitare");
        // The MAIN/LAUNCHER intent limited to the app's package must resolve to GameBoard.
        assertEquals(GameBoard.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        Robolectric.buildActivity(GameBoard.class).setup();
        assertEquals(13, GameBoard.piles.length);
        int cards = 0;
        for (Pile pile : GameBoard.piles) {
            cards += pile.size();
        }
        // 52 = (1+2+…+7 = 28) cards on the tableau plus the 24 in the stock at index 11.
        assertEquals(52, cards);
        // Tableau pile n holds n cards with only the top one face up; the other 24 are in the stock.
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1, GameBoard.piles[i].size());
            // j == i holds only for the last card of the pile, the only one face up.
            for (int j = 0; j <= i; j++) {
                assertEquals(j == i, GameBoard.piles[i].getCard(j).faceUp);
            }
        }
        assertEquals(24, GameBoard.piles[11].size());
    }

    @Test
    public void leftHandModeStartsWithTheBoardMirrored() {
        Robolectric.buildActivity(GameBoard.class).setup();
        // The x positions of the normal layout, recorded before the preference changes.
        float[] x = new float[13];
        for (int i = 0; i < 13; i++) {
            x[i] = GameBoard.piles[i].view.getX();
        }
        GameBoard.preferences.edit().putBoolean(key(R.string.pref_key_left_hand), true).commit();
        // A second activity is built after the commit so that its layout reads the preference;
        // GameBoard.piles now refers to this new board.
        Robolectric.buildActivity(GameBoard.class).setup();
        float width = GameBoard.boardHolder.boardView.getWidth();
        for (int i = 0; i < 13; i++) {
            // Mirrored x = width − old x − card width; for example, width 1080, old x 10 and card
            // width 140 give 930. 0.01 allows for float rounding.
            assertEquals(width - x[i] - Card.cardWidth, GameBoard.piles[i].view.getX(), 0.01f);
        }
    }

    @Test
    public void menuOpensSettingsAndTheBoardAppliesWhatChanged() {
        GameBoard board = Robolectric.buildActivity(GameBoard.class).setup().get();
        // The color before any change, used to show that nothing changes until the result arrives.
        int green = boardColor();
        Menu menu = new RoboMenu(board);
        assertTrue(board.onCreateOptionsMenu(menu));
        // Item 0 must open Settings for a result; the started intent is checked to name Settings.
        assertTrue(board.onOptionsItemSelected(menu.getItem(0)));
        ShadowActivity.IntentForResult request = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(Settings.class.getName(), request.intent.getComponent().getClassName());

        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class, request.intent).setup();
        SharedPreferences.Editor edit = GameBoard.preferences.edit();
        edit.putString(key(R.string.pref_key_background_color), "#FF0D47A1");
        edit.putString(key(R.string.pref_key_orientation), "38268d95ad1947de45a80925b9c5a701");
        edit.putBoolean(key(R.string.pref_key_hide_status_bar), true);
        edit.commit();
        // Committing preferences alone leaves the board as it was; the change waits for the
        // result.
        assertEquals(green, boardColor());
        // Clicking home finishes Settings with a result, which receiveResult hands back to the
        // board as if Settings had returned.
        shadowOf(settings.get()).clickMenuItem(android.R.id.home);
        ShadowActivity closed = shadowOf(settings.get());
        shadowOf(board).receiveResult(request.intent, closed.getResultCode(), closed.getResultIntent());

        assertNotEquals(green, boardColor());
        // parseColor reads "#FF0D47A1" as ARGB with full alpha.
        assertEquals(Color.parseColor("#FF0D47A1"), boardColor());
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, board.getRequestedOrientation());
        // The status-bar preference shows as FLAG_FULLSCREEN in the window's flags.
        assertTrue((board.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
