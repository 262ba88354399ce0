package dravafen.de.mmapplogic.backend;

/**
 * Turns the data scanned from a bet-order receipt into its bet-order number.
 */
public interface BetOrderReceiptDecoder {

    /** @return the bet-order number, or null when the data is not a receipt code */
    String decode(String aScannedData);
}
