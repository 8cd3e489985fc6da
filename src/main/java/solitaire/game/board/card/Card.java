/*
 * Models one of 52 cards as a TextView whose background and text show either the face or the back.
 * Its size comes from static fields that GameBoard sets before any card is built, and the choice
 * of art reads GameBoard.preferences, so cards can only be created and drawn after the board's
 * onCreate has set both. draw must run again whenever faceUp or the stored art changes; redrawAll
 * does this for every card in every pile.
 */
package solitaire.game.board.card;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.decryptstringmanager.DecryptString;
import com.fensabex.solitare.R;
import solitaire.game.board.GameBoard;
import solitaire.game.board.Pile;

/** A playing card. Its view shows the face (rank and suit) in the stored theme, or the stored back. */
public class Card {

    /** The size of every card, set by the board from the screen's width. */
    public static int cardWidth;
    public static int cardHeight;

    private static final int[] FACES = {R.drawable.card_face_1, R.drawable.card_face_2, R.drawable.card_face_3, R.drawable.card_face_4, R.drawable.card_face_5};
    private static final int[] BACKS = {R.drawable.card_back_1, R.drawable.card_back_2, R.drawable.card_back_3, R.drawable.card_back_4};
    private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    /**
     * SUITS.charAt(suit) picks the symbol, so suit must be in 0-3.
     */
    private static final String SUITS = "\u2660\u2665\u2666\u2663";

    public final TextView view;
    public boolean faceUp;
    private final int rank;
    private final int suit;

    /** rank 1-13 (ace to king), suit 0-3 (spades, hearts, diamonds, clubs). */
    public Card(Context context, int rank, int suit) {
        this.rank = rank;
        this.suit = suit;
        view = new TextView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(cardWidth, cardHeight));
        view.setPadding(cardWidth / 10, 0, 0, 0);
        view.setTextColor(suit == 1 || suit == 2 ? Color.RED : Color.BLACK);
    }

    public void setPosition(float x, float y) {
        view.setX(x);
        view.setY(y);
    }

    public void draw() {
        if (faceUp) {
            view.setBackgroundResource(art(FACES, DecryptString.decryptString("252afb3e7c55a5c208cd2e32a02a985c")));
            // RANKS is zero-based, so rank 1 gives A and rank 12 gives Q; rank 12 of suit 1 shows
            // Q followed by the heart sign.
            view.setText(RANKS[rank - 1] + SUITS.charAt(suit));
        } else {
            view.setBackgroundResource(art(BACKS, DecryptString.decryptString("5dab57402f9074f74c79b7c4c6f36e08")));
            view.setText("");
        }
    }

    /** The art for the number stored under the key (1 when unset); a number without art of its own shows the first. */
    private static int art(int[] set, String key) {
        int number = GameBoard.preferences.getInt(key, 1);
        // For example, a stored 3 selects the third face, while a stored 7 or 0 is out of range
        // for five faces and selects the first.
        return set[number >= 1 && number <= set.length ? number - 1 : 0];
    }

    public static void reloadTheme() {
        redrawAll();
    }

    public static void reloadBackground() {
        redrawAll();
    }

    private static void redrawAll() {
        for (Pile pile : GameBoard.piles) {
            for (int i = 0; i < pile.size(); i++) {
                pile.getCard(i).draw();
            }
        }
    }
}
