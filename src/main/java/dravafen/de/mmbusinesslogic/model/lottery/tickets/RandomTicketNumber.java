package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.Random;

import lombok.Getter;

/**
 * The ticket number (Losnummer) that Spiel 77, Super 6 and GluecksSpirale are played with.
 */
@Getter
public class RandomTicketNumber {

    private final String iNumber;

    /**
     * A new number of the given count of random digits.
     */
    public RandomTicketNumber(int digits) {
        Random random = new Random();
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            number.append(random.nextInt(10));
        }
        iNumber = number.toString();
    }

    /**
     * A number chosen by the player or read from a tip string.
     */
    public RandomTicketNumber(String number) {
        iNumber = number;
    }
}
