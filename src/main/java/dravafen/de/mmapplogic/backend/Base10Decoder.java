package dravafen.de.mmapplogic.backend;

/**
 * Decodes the scanned code of a bet-order receipt into its bet-order number.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class Base10Decoder implements BetOrderReceiptDecoder {

    @Override
    public String decode(String aScannedData) {
        return null;
    }
}
