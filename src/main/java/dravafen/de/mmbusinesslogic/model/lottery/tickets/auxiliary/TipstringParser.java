package dravafen.de.mmbusinesslogic.model.lottery.tickets.auxiliary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a tip string ("&key=value&key=value...") into its values. Of a tip string that holds several
 * tickets joined by "!!" (the Jackpot-Knacker), the first ticket is read.
 */
public class TipstringParser {

    public HashMap<String, String> parse(String tipString) {
        HashMap<String, String> values = new HashMap<>();
        for (String pair : tipString.split("!!")[0].split("&")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                values.put(pair.substring(0, separator), pair.substring(separator + 1));
            }
        }
        return values;
    }

    /**
     * The numbers of a tip as written in a tip string, joined by ",".
     */
    public static String toText(List<Integer> numbers) {
        StringBuilder text = new StringBuilder();
        for (Integer number : numbers) {
            text.append(text.length() > 0 ? "," : "").append(number);
        }
        return text.toString();
    }

    /**
     * The numbers of a tip read from a tip string value.
     */
    public static ArrayList<Integer> toNumbers(String text) {
        ArrayList<Integer> numbers = new ArrayList<>();
        for (String number : text.split(",")) {
            if (!number.isEmpty()) {
                numbers.add(Integer.valueOf(number));
            }
        }
        return numbers;
    }
}
