package dravafen.de.mmbusinesslogic.model.lottery.validators;

import java.util.Date;

import dravafen.de.mmbusinesslogic.model.lottery.results.GameResult;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Validate an GameResult, if they are not so old
 * This Validator marks all GameResults as invalid, wich are older than 1 week.
 */
public class EurojackpotResultNotTooOldValidator extends DataValidator implements MMValidator {

    private static String TAG = "EjResNotTooOldValid";

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A GAMERESULT for Eurojackpot.
     * @return value indicates, if result of EJ is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof GameResult) {
            DateTime ejDrawingDate = getEurojackpotNumbersPublishingDate((GameResult) toValidate);
            // Without a publishing date the age cannot be measured, so the result is rejected.
            if(ejDrawingDate == null) {
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // A date later than now makes Interval throw IllegalArgumentException; the catch
                // lets such a result through as valid.
                Interval intervalSinceDrawing = new Interval(ejDrawingDate, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // Only strictly more than 7 days of elapsed milliseconds fails; exactly 604800000
                // ms still passes.
                if(milliSecondsSinceDrawing > 604800000){ //604800000 is 1000 * 60 * 60 * 24 * 7  [7 days]
                    //To old, gameResult is not accepted
                    return false;
                }
            } catch (IllegalArgumentException startedLaterThanCurrentTime) {
                //Date has not already arrived, accept result
            }

            return true;
        }

        // Any input that is not a GameResult, including null, is rejected.
        return false;
    }

    /**
     * @see MMValidator#setRasonHandler(ReasonHandler)
     */
    @Override
    public void setRasonHandler(ReasonHandler reasonHandler) {
        //TODO: implement Exceptional reason handling
    }
}
