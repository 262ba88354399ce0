package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;

/**
 * Edits the tips of the Lotto 6aus49 ticket in the tip field: a copy of the ticket's tips, one
 * per possible tip (empty: not filled in), with the numbers per tip (6, or 7 to 9 for a full
 * system), written to the shared ticket by saveTips.
 */
public class LottoTipfieldInteractor {

    @Inject
    @Named("lotto")
    TipFieldLogic iTipFieldLogic;

    final ArrayList<ArrayList<Integer>> iTips = new ArrayList<>();

    int iSystem = TipFieldType.LOTTO_NORMAL.getCount();

    public LottoTipfieldInteractor(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    /** @return aTipIndex, or for 999 (a new tip) the first empty tip */
    public int loadTips(int aTipIndex) {
        LottoTicket lTicket = TicketSingletonWrapper.getInstance().getLottoTicket();
        iTips.clear();
        for (ArrayList<Integer> lTip : lTicket.getTips()) {
            iTips.add(new ArrayList<>(lTip));
        }
        while (iTips.size() < lTicket.getMaxTips()) {
            iTips.add(new ArrayList<>());
        }
        iSystem = lTicket.getSystem();
        return aTipIndex == 999 ? getFirstEmptyTip() : aTipIndex;
    }

    public List<Integer> getNumbers(int aTip) {
        return iTips.get(aTip);
    }

    public int getTipCount() {
        return iTips.size();
    }

    public int getMaxNumber() {
        return TipFieldType.LOTTO_NORMAL.getMaxNumber();
    }

    public int getSystem() {
        return iSystem;
    }

    public void toggleNumber(int aTip, int aNumber) {
        toggle(iTips.get(aTip), aNumber, iSystem);
    }

    /** Selects the number in the tip, or takes it out again; a tip takes no more numbers than aSystem. */
    static void toggle(ArrayList<Integer> aTip, int aNumber, int aSystem) {
        if (aTip.contains(aNumber)) {
            aTip.remove(Integer.valueOf(aNumber));
        } else if (aTip.size() < aSystem) {
            aTip.add(aNumber);
            Collections.sort(aTip);
        }
    }

    public void quicktip(int aTip) {
        iTips.set(aTip, iTipFieldLogic.getRandomTipNumbers(TipFieldType.LOTTO_NORMAL, iSystem));
    }

    public void astroTip(int aTip, Zodiac.Sign aSign) {
        iTips.set(aTip, getZodiacNumbers(TipFieldType.LOTTO_NORMAL, iSystem, aSign));
    }

    /** aCount numbers of the field for a zodiac sign, the same for the sign every time. */
    static ArrayList<Integer> getZodiacNumbers(TipFieldType aType, int aCount, Zodiac.Sign aSign) {
        ArrayList<Integer> lNumbers = new ArrayList<>();
        for (int lNumber = 1; lNumber <= aType.getMaxNumber(); lNumber++) {
            lNumbers.add(lNumber);
        }
        Collections.shuffle(lNumbers, new Random(aSign.ordinal()));
        ArrayList<Integer> lTip = new ArrayList<>(lNumbers.subList(0, aCount));
        Collections.sort(lTip);
        return lTip;
    }

    /** The tips after it move up one. */
    public void deleteTip(int aTip) {
        iTips.remove(aTip);
        iTips.add(new ArrayList<>());
    }

    public int getFirstEmptyTip() {
        for (int i = 0; i < iTips.size(); i++) {
            if (iTips.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /** Tips with more numbers than the new system keep their first ones. */
    public void setSystem(int aSystem) {
        iSystem = aSystem;
        for (ArrayList<Integer> lTip : iTips) {
            while (lTip.size() > aSystem) {
                lTip.remove(lTip.size() - 1);
            }
        }
    }

    /** The ticket gets the tips begun (in their order) and the system. */
    public void saveTips() {
        ArrayList<ArrayList<Integer>> lTips = new ArrayList<>();
        for (ArrayList<Integer> lTip : iTips) {
            if (!lTip.isEmpty()) {
                lTips.add(lTip);
            }
        }
        LottoTicket lTicket = TicketSingletonWrapper.getInstance().getLottoTicket();
        lTicket.setTips(lTips);
        lTicket.setSystem(iSystem);
    }
}
