package dravafen.de.mmbusinesslogic.model.lottery.tickets.enums;

import lombok.Getter;

/**
 * A field of numbers on a ticket: how many numbers a normal tip takes, out of 1 to iMaxNumber.
 * Eurojackpot has 12 Euro numbers from its 2022 rules on, 10 before.
 */
@Getter
public enum TipFieldType {
    LOTTO_NORMAL(6, 49),
    EUROJACKPOT_NORMAL(5, 50),
    EUROJACKPOT_EURO(2, 12),
    EUROJACKPOT_EURO_OLD(2, 10);

    private final int iCount;
    private final int iMaxNumber;

    TipFieldType(int count, int maxNumber) {
        iCount = count;
        iMaxNumber = maxNumber;
    }
}
