package dravafen.de.mmapplogic.backend;

import dravafen.de.mmbusinesslogic.model.lottery.tickets.ReceiptNumber;
import dravafen.de.mmbusinesslogic.model.lottery.validators.ReceiptNumberValidator;

/**
 * Decodes the scanned code of a bet-order receipt: "X" followed by the bet-order number written
 * in base-10 digits, which must be a valid receipt number (16 to 19 digits). Any other code is no
 * receipt code.
 */
public class Base10Decoder implements BetOrderReceiptDecoder {

    private static final String PREFIX = "X";

    @Override
    public String decode(String aScannedData) {
        if (aScannedData == null || !aScannedData.startsWith(PREFIX)) {
            return null;
        }
        ReceiptNumber lNumber = new ReceiptNumber(aScannedData.substring(PREFIX.length()));
        return lNumber.isValid(new ReceiptNumberValidator()) ? lNumber.getNumber() : null;
    }
}
