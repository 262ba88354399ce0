package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.data.EurojackpotTicket;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.TipFieldLogic;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TipFieldType;

/**
 * Edits the tips of the Eurojackpot ticket in the tip field: a copy of the ticket's numbers and
 * Euro numbers (aEuro), one per possible tip (empty: not filled in), with the numbers per tip of
 * the multi system, written to the shared ticket by saveTips.
 */
public class EurojackpotTipfieldInteractor {

    @Inject
    @Named("eurojackpot")
    TipFieldLogic iTipFieldLogic;

    final ArrayList<ArrayList<Integer>> iTips = new ArrayList<>();

    final ArrayList<ArrayList<Integer>> iEuroTips = new ArrayList<>();

    int iMainSystem = TipFieldType.EUROJACKPOT_NORMAL.getCount();

    int iEuroSystem = TipFieldType.EUROJACKPOT_EURO.getCount();

    /** The Euro numbers of the ticket's rules (1 to 12, before the 2022 change 1 to 10). */
    TipFieldType iEuroType = TipFieldType.EUROJACKPOT_EURO;

    public EurojackpotTipfieldInteractor(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    /** @return aTipIndex, or for 999 (a new tip) the first empty tip */
    public int loadTips(int aTipIndex) {
        EurojackpotTicket lTicket = TicketSingletonWrapper.getInstance().getEurojackpotTicket();
        iTips.clear();
        iEuroTips.clear();
        for (int i = 0; i < lTicket.getMaxTips(); i++) {
            iTips.add(i < lTicket.getTips().size() ? new ArrayList<>(lTicket.getTips().get(i)) : new ArrayList<>());
            iEuroTips.add(i < lTicket.getEuroTips().size() ? new ArrayList<>(lTicket.getEuroTips().get(i)) : new ArrayList<>());
        }
        iMainSystem = lTicket.getMainSystem();
        iEuroSystem = lTicket.getEuroSystem();
        iEuroType = lTicket.getEuroTipFieldType();
        return aTipIndex == 999 ? getFirstEmptyTip() : aTipIndex;
    }

    private ArrayList<ArrayList<Integer>> tips(boolean aEuro) {
        return aEuro ? iEuroTips : iTips;
    }

    public List<Integer> getNumbers(int aTip, boolean aEuro) {
        return tips(aEuro).get(aTip);
    }

    public int getTipCount() {
        return iTips.size();
    }

    public int getMaxNumber(boolean aEuro) {
        return aEuro ? iEuroType.getMaxNumber() : TipFieldType.EUROJACKPOT_NORMAL.getMaxNumber();
    }

    public int getSystem(boolean aEuro) {
        return aEuro ? iEuroSystem : iMainSystem;
    }

    public void toggleNumber(int aTip, int aNumber, boolean aEuro) {
        LottoTipfieldInteractor.toggle(tips(aEuro).get(aTip), aNumber, getSystem(aEuro));
    }

    public void quicktip(int aTip) {
        iTips.set(aTip, iTipFieldLogic.getRandomTipNumbers(TipFieldType.EUROJACKPOT_NORMAL, iMainSystem));
        iEuroTips.set(aTip, iTipFieldLogic.getRandomTipNumbers(iEuroType, iEuroSystem));
    }

    /** The numbers of a zodiac sign are the same for the sign every time. */
    public void astroTip(int aTip, Zodiac.Sign aSign) {
        iTips.set(aTip, LottoTipfieldInteractor.getZodiacNumbers(TipFieldType.EUROJACKPOT_NORMAL, iMainSystem, aSign));
        iEuroTips.set(aTip, LottoTipfieldInteractor.getZodiacNumbers(iEuroType, iEuroSystem, aSign));
    }

    /** The tips after it move up one. */
    public void deleteTip(int aTip) {
        for (boolean lEuro : new boolean[] {false, true}) {
            tips(lEuro).remove(aTip);
            tips(lEuro).add(new ArrayList<>());
        }
    }

    public int getFirstEmptyTip() {
        for (int i = 0; i < iTips.size(); i++) {
            if (iTips.get(i).isEmpty() && iEuroTips.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return the systems to choose, numbers and Euro numbers per tip: the normal tip, then the multi
     * systems of the game configs that the Euro numbers of the ticket's rules allow
     */
    public List<int[]> getSystems() {
        List<int[]> lSystems = new ArrayList<>();
        lSystems.add(new int[] {TipFieldType.EUROJACKPOT_NORMAL.getCount(), iEuroType.getCount()});
        for (GameConfigType lType : GameConfigType.values()) {
            String[] lParts = lType.name().split("EUROJACKPOT_MULTI_");
            if (lParts.length == 2) {
                int[] lSystem = {Integer.parseInt(lParts[1].split("_")[0]), Integer.parseInt(lParts[1].split("_")[1])};
                if (lSystem[1] <= iEuroType.getMaxNumber()) {
                    lSystems.add(lSystem);
                }
            }
        }
        return lSystems;
    }

    /** Tips with more numbers than the new system keep their first ones. */
    public void setSystem(int aMainSystem, int aEuroSystem) {
        iMainSystem = aMainSystem;
        iEuroSystem = aEuroSystem;
        for (boolean lEuro : new boolean[] {false, true}) {
            for (ArrayList<Integer> lTip : tips(lEuro)) {
                while (lTip.size() > getSystem(lEuro)) {
                    lTip.remove(lTip.size() - 1);
                }
            }
        }
    }

    /** The ticket gets the tips begun (in their order) and the system. */
    public void saveTips() {
        ArrayList<ArrayList<Integer>> lTips = new ArrayList<>();
        ArrayList<ArrayList<Integer>> lEuroTips = new ArrayList<>();
        for (int i = 0; i < iTips.size(); i++) {
            if (!iTips.get(i).isEmpty() || !iEuroTips.get(i).isEmpty()) {
                lTips.add(iTips.get(i));
                lEuroTips.add(iEuroTips.get(i));
            }
        }
        EurojackpotTicket lTicket = TicketSingletonWrapper.getInstance().getEurojackpotTicket();
        lTicket.setTips(lTips);
        lTicket.setEuroTips(lEuroTips);
        lTicket.setMainSystem(iMainSystem);
        lTicket.setEuroSystem(iEuroSystem);
    }
}
