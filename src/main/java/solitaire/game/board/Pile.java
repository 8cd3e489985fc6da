/*
 * Keeps a pile's cards in order and places each added card at the pile view's position, shifted
 * down by fan pixels for every card already in the pile.
 */
package solitaire.game.board;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.fensabex.solitare.R;
import solitaire.game.board.card.Card;

import java.util.ArrayList;
import java.util.List;

/** A pile of cards: its view marks the pile's place, and each card added lies fanned below the last. */
public class Pile {

    public final View view;
    private final float fan;
    private final List<Card> cards = new ArrayList<>();

    Pile(Context context, float x, float y, float fan) {
        this.fan = fan;
        view = new View(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(Card.cardWidth, Card.cardHeight));
        view.setBackgroundResource(R.drawable.pile);
        view.setX(x);
        view.setY(y);
    }

    void add(Card card) {
        // The offset uses the size before the card is added, so the first card sits exactly on the
        // pile. With fan 40, the third card lands 80 pixels down.
        card.setPosition(view.getX(), view.getY() + cards.size() * fan);
        cards.add(card);
    }

    public int size() {
        return cards.size();
    }

    public Card getCard(int index) {
        return cards.get(index);
    }
}
