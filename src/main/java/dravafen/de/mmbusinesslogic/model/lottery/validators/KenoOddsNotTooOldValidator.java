package dravafen.de.mmbusinesslogic.model.lottery.validators;

import java.util.Date;

import dravafen.de.mmbusinesslogic.model.lottery.results.Odd;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Validate an KenoOdd, if they are not so old
 * This Validator marks all KenoOdds as invalid, wich are older than 1 day.
 */
public class KenoOddsNotTooOldValidator extends DataValidator implements MMValidator {

    private static String TAG = "KenoResNotTooOldValid";

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A ODD for Keno.
     * @return value indicates, if Odd of Keno is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof Odd) {
            DateTime kenoDrawingDate = getKenoOddsPublishingTime((Odd) toValidate);
            // Odds without a publishing time cannot be aged, so they are rejected.
            if(kenoDrawingDate == null){
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // A publishing time after now makes Interval throw IllegalArgumentException; the
                // catch accepts such odds.
                Interval intervalSinceDrawing = new Interval(kenoDrawingDate, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // Keno uses 1 day, not 7: exactly 86400000 ms passes, 86400001 ms fails.
                if(milliSecondsSinceDrawing > 86400000){ //86400000 is 24h (1000 * 60 * 60 * 24)
                    //To old, odd is not accepted
                    return false;
                }
            } catch (IllegalArgumentException startedLaterThanCurrentTime) {
                //Date has not already arrived, accept result
            }

            return true;
        }

        // Anything that is not an Odd, including null, is rejected.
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
