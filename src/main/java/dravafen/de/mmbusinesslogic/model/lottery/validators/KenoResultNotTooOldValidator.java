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
 * This Validator marks all GameResults as invalid, wich are older than 1 day.
 */
public class KenoResultNotTooOldValidator extends DataValidator implements MMValidator {

    private static String TAG = "KenoResNotTooOldValid";

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A GAMERESULT for Keno.
     * @return value indicates, if result of Keno is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof GameResult) {
            DateTime kenoDrawingDate = getKenoNumbersPublishingTime((GameResult) toValidate);
            // A result with no publishing time cannot be aged, so it is rejected.
            if(kenoDrawingDate == null) {
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // Interval throws IllegalArgumentException if the time is after now; the catch
                // accepts such a result.
                Interval intervalSinceDrawing = new Interval(kenoDrawingDate, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // Elapsed milliseconds are compared, so 24 hours across a clock change is still
                // 86400000 ms; exactly that passes.
                if(milliSecondsSinceDrawing > 86400000){ //86400000 is 24h (1000 * 60 * 60 * 24)
                    //To old, gameResult is not accepted
                    return false;
                }
            } catch (IllegalArgumentException startedLaterThanCurrentTime) {
                //Date has not already arrived, accept result
            }

            return true;
        }

        // Input that is not a GameResult, including null, is rejected.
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
