package dravafen.de.mmbusinesslogic.model.lottery.tickets;

import java.util.List;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;

/**
 * One amount of a game's price list, in euros, valid for the draws from iValidFrom on (null: from
 * any date) and before iValidUntil (null: with no end).
 */
@Getter
@Setter
public class Price {

    Double iPrice;
    DateTime iValidFrom;
    DateTime iValidUntil;

    public Price(Double price, DateTime validFrom, DateTime validUntil) {
        iPrice = price;
        iValidFrom = validFrom;
        iValidUntil = validUntil;
    }

    /**
     * @return whether this amount is the one for a draw at the given time
     */
    public boolean isValidAt(DateTime time) {
        return (iValidFrom == null || !time.isBefore(iValidFrom))
                && (iValidUntil == null || time.isBefore(iValidUntil));
    }

    /**
     * @return the amount of the list that is valid at the given time, or null if none is
     */
    public static Double getPriceAt(List<Price> prices, DateTime time) {
        for (Price price : prices) {
            if (price.isValidAt(time)) {
                return price.getPrice();
            }
        }
        return null;
    }

    /**
     * @return whether the list has an amount above 0 for every one of the days
     */
    public static boolean hasPricesFor(List<Price> prices, List<DateTime> days) {
        for (DateTime day : days) {
            Double price = getPriceAt(prices, day);
            if (price == null || price <= 0) {
                return false;
            }
        }
        return true;
    }
}
