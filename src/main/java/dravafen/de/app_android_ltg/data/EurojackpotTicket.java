/*
 * Extends the base Eurojackpot ticket with a basket index and a fee lookup. The basket index is
 * read from the bundle key bi and appended to the tip string. The fee is looked up in a map of
 * strings, where amounts are held in hundredths and getFee divides them by 100.
 */
package dravafen.de.app_android_ltg.data;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.EurojackpotTicketNormal;

import org.joda.time.DateTime;

public class EurojackpotTicket extends EurojackpotTicketNormal {

    @Setter @NonNull Double iFee = 0.2;
    @Getter @Setter @NonNull String iBasketIndex = "";
    @Getter @Setter @NonNull String iTemplateNo = "-1";
    @Getter @Setter boolean iEnabled = true;

    /**
     * Holds fee strings keyed by TERR_ names and is set through setAstFees. While it is null,
     * getFee returns the fixed value 0.5.
     */
    Map<String, String> iAstFees;

    public EurojackpotTicket() {
    }

    public EurojackpotTicket(HashMap<String, String> bundleValues) {
        super(bundleValues);

        // Without a bi entry the basket index stays empty, so the tip string ends with an empty
        // &bi= parameter.
        if(bundleValues.get("bi") != null){
            iBasketIndex = bundleValues.get("bi");
        }
    }

    public void setAstFees(@NonNull Map<String, String> iAstFees) {
        this.iAstFees = iAstFees;
    }

    @Override
    public String getTipString(boolean judging, DateTime todayDateTime) {
        String str = super.getTipString(judging, todayDateTime);
        str += "&bi=" + iBasketIndex;
        return str;
    }

    @Override
    public Double getFee() {
        // System tickets use the MULTI key and all others use the NORMAL key. A missing key
        // reaches asDouble as null and gives 0.0.
        if (iAstFees != null) {
            if (isSystem()) {
                return asDouble(iAstFees.get("TERR_EUROJACKPOT_MULTI"));
            } else {
                return asDouble(iAstFees.get("TERR_EUROJACKPOT_NORMAL"));
            }
        }
        return 0.5;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private Double asDouble(String string) {
        try {
            // For example, "50" gives 0.5. A null or non-numeric string is caught here and gives
            // 0.0.
            return Double.parseDouble(string) / 100.0d;
        } catch (Exception e) {
            return 0.0;
        }
    }
}
