/*
 * Extends the Lotto 6aus49 ticket with the GENAU and Dsl2 add-ons, a basket index and a fee
 * lookup. getTipString appends the ge, ds and bi parameters. In jackpot-knacker mode it expands
 * the tip into ten copies with districts filled in, and getPrice multiplies the price by ten to
 * match. Add-on prices are charged once per draw week. iRandomDistricts must be set before
 * getTipString runs on a jackpot-knacker ticket.
 */
package dravafen.de.app_android_ltg.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Dsl2;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Genau;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.GenauDistrict;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Lotto6aus49TicketNormal;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;

import org.joda.time.DateTime;

public class LottoTicket extends Lotto6aus49TicketNormal {

    @Getter @Setter Genau iGenau;
    @Getter @Setter Dsl2 iDsl2;
    @Setter @NonNull Double iFee = 0.2;
    @Setter @Getter @NonNull String iBasketIndex = "";
    @Getter @Setter @NonNull String iTemplateNo = "-1";
    @Getter @Setter boolean iEnabled = true;
    /**
     * Pool of districts that getRandomDistrict draws from. It must be non-null and non-empty
     * whenever a jackpot-knacker tip string is built.
     */
    @Getter @Setter List<GenauDistrict> iRandomDistricts;

    Map<String, String> iAstFees;

    /**
     * Both constructors create a Genau, but iDsl2 stays null until setIDsl2 is called, so ds=0 is
     * written until then.
     */
    public LottoTicket() {
        iGenau = new Genau();
    }

    public LottoTicket(HashMap<String, String> bundleValues) {
        super(bundleValues);

        // Genau reads its own values from the same bundle that the base ticket uses.
        iGenau = new Genau(bundleValues);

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

        // If Genau is null or not activated, ge=0 is written. In jackpot-knacker mode the zip code
        // and county code are written as the placeholders GENAUPLZ and GENAUCC and filled in
        // further down.
        if (iGenau != null && iGenau.getActivated() == Boolean.TRUE) {
            if (isJackpotKnacker()) {
                str += "&ge=1,UMWELTLOTTERIE_GENAU,GENAUPLZ,GENAUCC";
            } else {
                str += "&ge=1,UMWELTLOTTERIE_GENAU," + iGenau.getPlz() + "," + iGenau.getCountyCode();
            }
        } else {
            str += "&ge=0";
        }

        if (iDsl2 != null && iDsl2.getActivated().booleanValue() == true) {
            str += "&ds=1";
        } else {
            str += "&ds=0";
        }

        str += "&bi=" + iBasketIndex;

        if (isJackpotKnacker()) {
            // Ten tips in total: the first uses the chosen GENAU district, the others random districts;
            // each DIGITX placeholder is numbered in order
            String strTipString = str.replaceFirst("&", "");
            // Example: if str is "&a=1&bi=3", strTipString becomes "a=1&bi=3", because only the
            // first & is removed. Nine copies are then appended with !!, giving ten tips in total.
            for (int iCounter = 0; iCounter < 9; iCounter++) {
                str += "!!" + strTipString;
            }

            // replaceFirst fills the placeholders from left to right. The first tip gets the
            // user's own district and each later tip gets a random district, so the same district
            // can appear more than once.
            str = str.replaceFirst("GENAUPLZ", iGenau.getPlz());
            str = str.replaceFirst("GENAUCC", iGenau.getCountyCode());

            for (int iCounter = 0; iCounter < 9; iCounter++) {
                GenauDistrict district = getRandomDistrict();
                str = str.replaceFirst("GENAUPLZ", district.getZipCode());
                str = str.replaceFirst("GENAUCC", district.getKey());
            }

            // The first ten DIGITX occurrences get the digits 0 to 9 in order, and any further
            // occurrences are left unchanged.
            for (int range = 0; range < 10; range++) {
                str = str.replaceFirst("DIGITX", String.valueOf(range));
            }
        }

        return str;
    }

    @Override
    public String toString() {
        String str = super.toString();
        if (iGenau != null) {
            str += "GENAU: " + iGenau.getActivated() + ", iPlz: " + iGenau.getPlz() + ", iCountyCode: " + iGenau.getCountyCode() + ", iDistrict: " + iGenau.getDistrict();
        }
        if (iDsl2 != null) {
            str += "DSL: " + iDsl2.getActivated();
        }
        return str;
    }

    /**
     * Chooses the fee key from three things: system or normal ticket, number of draw weeks, and
     * whether both weekdays are played. Draws are weeks times days, so one draw maps to _1, two
     * draws to _2 and more than two to _MORE. For example, one week on both days is two draws and
     * gives _2, while two weeks on both days is four draws and gives _MORE. If iAstFees is null,
     * the result is 0.5.
     */
    public Double getFee() {
        if (iAstFees != null) {
            Integer iDrawWeeks = getDuration().getDuration();
            if (isSystem()) {
                if (iDrawWeeks == 1) {
                    if(getDrawDate().getDay() == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY) {
                        return asDouble(iAstFees.get("TERR_LOTTO_SYSTEM_2"));
                    } else {
                        return asDouble(iAstFees.get("TERR_LOTTO_SYSTEM_1"));
                    }
                } else if (iDrawWeeks == 2) {
                    if(getDrawDate().getDay() == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY) {
                        return asDouble(iAstFees.get("TERR_LOTTO_SYSTEM_MORE"));
                    } else {
                        return asDouble(iAstFees.get("TERR_LOTTO_SYSTEM_2"));
                    }
                } else {
                    return asDouble(iAstFees.get("TERR_LOTTO_SYSTEM_MORE"));
                }
            } else {
                if (iDrawWeeks == 1) {
                    if(getDrawDate().getDay() == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY) {
                        return asDouble(iAstFees.get("TERR_LOTTO_NORMAL_2"));
                    } else {
                        return asDouble(iAstFees.get("TERR_LOTTO_NORMAL_1"));
                    }
                } else if (iDrawWeeks == 2) {
                    if(getDrawDate().getDay() == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY) {
                        return asDouble(iAstFees.get("TERR_LOTTO_NORMAL_MORE"));
                    } else {
                        return asDouble(iAstFees.get("TERR_LOTTO_NORMAL_2"));
                    }
                } else {
                    return asDouble(iAstFees.get("TERR_LOTTO_NORMAL_MORE"));
                }
            }
        }
        return 0.5;
    }

    public Double getPrice(boolean judging, DateTime todayDateTime) {
        Double price = super.getPrice(judging, todayDateTime);
        // Add-on prices are only added to a nonzero base price, once for each draw week. For
        // example, a base of 6.0 plus a Genau price of 1.0 over 3 weeks gives 9.0.
        if (price != 0) {
            if (iGenau != null && iGenau.getActivated().equals(true)) {
                for (int x = 0; x < getDuration().getDuration(); x++) {
                    price += iGenau.getPrice();
                }
            }

            if (iDsl2 != null && iDsl2.getActivated().equals(true)) {
                for (int x = 0; x < getDuration().getDuration(); x++) {
                    price += iDsl2.getPrice();
                }
            }
        }

        // The price is multiplied by ten to match the ten tips built in getTipString.
        if (isJackpotKnacker()) {
            price = price * 10;
        }

        return price;
    }

    private Double asDouble(String string) {
        try {
            // Fee strings are in hundredths, so "75" becomes 0.75. A null or unparsable string
            // gives 0.0.
            return Double.parseDouble(string) / 100.0d;
        } catch (Exception e) {
            return 0.0;
        }
    }

    private GenauDistrict getRandomDistrict() {
        int min = 0;
        // Picks an index uniformly from 0 to size minus 1. An empty list makes nextInt(0) throw an
        // IllegalArgumentException.
        int max = iRandomDistricts.size() - 1;
        Random r = new Random();
        int filteredIndex = r.nextInt((max - min) + 1) + min;

        return iRandomDistricts.get(filteredIndex);
    }

    @Override
    public Integer getMaxTips() {
        // The tip limit comes from the app's Constants rather than from the base class.
        return Constants.MAX_TIP_FIELDS;
    }
}
