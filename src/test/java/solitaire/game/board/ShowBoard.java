/*
 * Builds the GameBoard activity and prints its layout as text. A header gives the board size and
 * card size, then each pile gets one line with its name from NAMES, its x,y position and each
 * card's face text, with an empty face printed as ##. It asserts nothing.
 */
package solitaire.game.board;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solitaire.game.board.card.Card;

/**
 * Starts the program: launches GameBoard under Robolectric and prints what its screen shows. Not a
 * test (surefire's default run leaves it out); run it with: mvn -B -q test -Dtest=ShowBoard
 */
@RunWith(RobolectricTestRunner.class)
public class ShowBoard {

    /**
     * Indexed by pile position, so it must match GameBoard.piles in order and in length (13); a
     * longer piles array throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] NAMES = {"tableau 1", "tableau 2", "tableau 3", "tableau 4", "tableau 5", "tableau 6", "tableau 7",
            "foundation 1", "foundation 2", "foundation 3", "foundation 4", "stock", "waste"};

    @Test
    public void show() {
        Robolectric.buildActivity(GameBoard.class).setup();
        StringBuilder screen = new StringBuilder("Board " + GameBoard.boardHolder.boardView.getWidth() + "x"
                + GameBoard.boardHolder.boardView.getHeight() + ", cards " + Card.cardWidth + "x" + Card.cardHeight + " (## is a card's back)\n");
        for (int i = 0; i < GameBoard.piles.length; i++) {
            Pile pile = GameBoard.piles[i];
            // %-12s pads the name to 12 columns and %3.0f rounds a coordinate, so 12.6 prints as "
            // 13".
            screen.append(String.format("%-12s at (%3.0f,%3.0f):", NAMES[i], pile.view.getX(), pile.view.getY()));
            for (int j = 0; j < pile.size(); j++) {
                CharSequence face = pile.getCard(j).view.getText();
                screen.append(' ').append(face.length() == 0 ? "##" : face);
            }
            screen.append('\n');
        }
        System.out.print(screen);
    }
}
