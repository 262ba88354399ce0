/*
 * Runs each of six not-too-old validators through check. check builds GameResult or Odd objects
 * with publish times placed around now, asks each object isValid through the validator, and
 * compares the answer with the expected freshness. A fresh item of a different game must also be
 * refused.
 */
package dravafen.de.mmbusinesslogic.model.lottery.validators;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

import dravafen.de.mmbusinesslogic.model.lottery.results.GameResult;
import dravafen.de.mmbusinesslogic.model.lottery.results.Odd;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

/** Results and odds count as fresh up to 7 days (Keno 1 day) after publishing, or when published later. */
public class NotTooOldValidatorsTest {

    /**
     * Milliseconds, the unit Joda's DateTime.plus(long) and minus(long) take: 60,000 here, and
     * 86,400,000 for DAY.
     */
    private static final long MINUTE = 60 * 1000;
    private static final long DAY = 24 * 60 * MINUTE;

    /** Accepted: just inside the window and in the future; refused: just outside, no date, other game. */
    private static void check(MMValidator validator, boolean odds, String game, long window) {
        DateTime now = new DateTime();
        // One minute inside and one minute outside the window. The margin keeps the time spent
        // running the test from moving a case across the boundary.
        DateTime[] times = {now.minus(window - MINUTE), now.plus(DAY), now.minus(window + MINUTE), null};
        // Expected answers, paired by index with times. A null publish time must be refused.
        boolean[] fresh = {true, true, false, false};
        for (int i = 0; i < times.length; i++) {
            MMValidatable data = odds ? new Odd(game, times[i]) : new GameResult(game, times[i]);
            assertEquals(validator.getClass().getSimpleName() + " " + i, fresh[i], data.isValid(validator));
        }
        // Keno maps to Eurojackpot and every other game to Keno, so the second game never equals
        // the validated one.
        String other = game.equals(GameResult.KENO) ? GameResult.EUROJACKPOT : GameResult.KENO;
        MMValidatable data = odds ? new Odd(other, now) : new GameResult(other, now);
        assertEquals(false, data.isValid(validator));
    }

    @Test
    public void freshnessWindows() {
        check(new EurojackpotResultNotTooOldValidator(), false, GameResult.EUROJACKPOT, 7 * DAY);
        check(new EurojackpotOddsNotTooOldValidator(), true, GameResult.EUROJACKPOT, 7 * DAY);
        check(new GluecksSpiraleResultNotTooOldValidator(), false, GameResult.GLUECKSSPIRALE, 7 * DAY);
        check(new GluecksSpiraleOddsNotTooOldValidator(), true, GameResult.GLUECKSSPIRALE, 7 * DAY);
        // Keno's window is one day, so its inner case lies 23 h 59 min back.
        check(new KenoResultNotTooOldValidator(), false, GameResult.KENO, DAY);
        check(new KenoOddsNotTooOldValidator(), true, GameResult.KENO, DAY);
    }
}
