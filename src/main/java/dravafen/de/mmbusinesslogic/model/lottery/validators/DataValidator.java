package dravafen.de.mmbusinesslogic.model.lottery.validators;

import dravafen.de.mmbusinesslogic.model.lottery.results.GameResult;
import dravafen.de.mmbusinesslogic.model.lottery.results.Odd;

import org.joda.time.DateTime;

/**
 * Base of the validators that check how old published results and odds are: gives the
 * publishing time of a result or odds of one game, or null when they belong to another game or
 * have none.
 */
public abstract class DataValidator {

    private static DateTime getPublishingTime(String game, String dataGame, DateTime publishingTime) {
        return game.equals(dataGame) ? publishingTime : null;
    }

    protected DateTime getEurojackpotNumbersPublishingDate(GameResult result) {
        return getPublishingTime(GameResult.EUROJACKPOT, result.getGame(), result.getPublishingTime());
    }

    protected DateTime getEjOddsPublishingTime(Odd odd) {
        return getPublishingTime(GameResult.EUROJACKPOT, odd.getGame(), odd.getPublishingTime());
    }

    protected DateTime getGluecksSpiraleNumbersPublishingDate(GameResult result) {
        return getPublishingTime(GameResult.GLUECKSSPIRALE, result.getGame(), result.getPublishingTime());
    }

    protected DateTime getGluecksSpiraleOddsPublishingTime(Odd odd) {
        return getPublishingTime(GameResult.GLUECKSSPIRALE, odd.getGame(), odd.getPublishingTime());
    }

    protected DateTime getKenoNumbersPublishingTime(GameResult result) {
        return getPublishingTime(GameResult.KENO, result.getGame(), result.getPublishingTime());
    }

    protected DateTime getKenoOddsPublishingTime(Odd odd) {
        return getPublishingTime(GameResult.KENO, odd.getGame(), odd.getPublishingTime());
    }
}
