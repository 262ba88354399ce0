package dravafen.de.app_android_ltg.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.data.Zodiac;
import dravafen.de.app_android_ltg.data.enums.TipfieldBreadCrumb;

/**
 * Presenter of a tip field screen (Lotto or Eurojackpot): it edits a copy of the ticket's tips,
 * one tip per page (aTip: its index), and writes them to the ticket on confirm.
 */
public interface TipfieldPresenter {

    /**
     * Takes the ticket's tips to edit.
     *
     * @param aTipIndex the tip to show, 999: a new tip
     * @return the tip to show (for 999 the first empty one)
     */
    int viewDidOpenTip(int aTipIndex);

    /** @return the numbers of the tip, ascending */
    List<Integer> getNumbers(int aTip);

    /** @return the highest number of the field */
    int getMaxNumber();

    /** @return how many numbers the tip still needs */
    int getNumbersToSet(int aTip);

    /** @return how many tips the ticket can hold (the pages of the tip field) */
    int getTipCount();

    /** @return the mark of each tip: the one shown, a complete one or one with numbers to set */
    default List<TipfieldBreadCrumb> getBreadCrumbs(int aCurrentTip) {
        List<TipfieldBreadCrumb> lBreadCrumbs = new ArrayList<>();
        for (int i = 0; i < getTipCount(); i++) {
            lBreadCrumbs.add(i == aCurrentTip ? TipfieldBreadCrumb.ACTIVE
                    : getNumbersToSet(i) == 0 ? TipfieldBreadCrumb.COMPLETE : TipfieldBreadCrumb.EMPTY);
        }
        return lBreadCrumbs;
    }

    /** @return the first tip without numbers, -1 when all tips are filled */
    int getFirstEmptyTip();

    /** @return the numbers per tip (more than a normal tip: a system) */
    int getSystem();

    /** Selects the number, or takes it out again. */
    void viewDidToggleNumber(int aTip, int aNumber);

    void viewDidRequestQuicktip(int aTip);

    /** Fills the tip with the numbers of the zodiac sign. */
    void viewDidSelectZodiac(int aTip, Zodiac.Sign aSign);

    void viewDidDeleteTip(int aTip);

    void viewDidSelectSystem(int aNumbersPerTip);

    /** Writes the tips to the ticket. */
    void viewDidConfirm();
}
