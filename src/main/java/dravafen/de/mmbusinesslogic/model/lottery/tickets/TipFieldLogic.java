package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;

/**
 * The rules of a field of numbers: random tips (Quicktipp), whether a tip is complete, and how many
 * normal tips a system tip plays.
 */
public class TipFieldLogic {

    /**
     * A normal tip of random numbers for the field type.
     */
    public ArrayList<Integer> getRandomTipNumbers(TipFieldType type) {
        return getRandomTipNumbers(type, type.getCount());
    }

    /**
     * count distinct random numbers of 1 to the field's highest number, ascending.
     */
    public ArrayList<Integer> getRandomTipNumbers(TipFieldType type, int count) {
        ArrayList<Integer> numbers = new ArrayList<>();
        for (int number = 1; number <= type.getMaxNumber(); number++) {
            numbers.add(number);
        }
        Collections.shuffle(numbers);
        ArrayList<Integer> tip = new ArrayList<>(numbers.subList(0, count));
        Collections.sort(tip);
        return tip;
    }

    /**
     * Whether the tip holds exactly count distinct numbers, each of 1 to the field's highest number.
     */
    public static boolean isValidTip(TipFieldType type, List<Integer> tip, int count) {
        if (tip == null || tip.size() != count || new HashSet<>(tip).size() != count) {
            return false;
        }
        for (Integer number : tip) {
            if (number == null || number < 1 || number > type.getMaxNumber()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The number of normal tips that a system tip of count numbers plays: count choose the
     * field's normal count (7 numbers on Lotto: 7, 8: 28, 9: 84).
     */
    public static int getCombinations(TipFieldType type, int count) {
        long combinations = 1;
        for (int i = 0; i < type.getCount(); i++) {
            combinations = combinations * (count - i) / (i + 1);
        }
        return (int) combinations;
    }
}
