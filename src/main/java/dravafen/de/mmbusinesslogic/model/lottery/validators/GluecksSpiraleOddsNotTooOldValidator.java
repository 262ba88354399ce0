package dravafen.de.mmbusinesslogic.model.lottery.validators;

import java.util.Date;

import dravafen.de.mmbusinesslogic.model.lottery.results.Odd;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Validate an GluecksSpiraleOdds, if they are not so old
 */
public class GluecksSpiraleOddsNotTooOldValidator extends DataValidator implements MMValidator {

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A ODD for GluecksSpirale.
     * @return value indicates, if Odd of GluecksSpirale is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        // Input that is not an Odd, including null, skips to the final return false.
        if (toValidate instanceof Odd) {
            DateTime gluecksSpiraleOddsPublishingTime = getGluecksSpiraleOddsPublishingTime((Odd) toValidate);
            if(gluecksSpiraleOddsPublishingTime == null) {
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // A publishing time after now makes Interval throw IllegalArgumentException, which
                // is caught so the odds count as valid.
                Interval intervalSinceDrawing = new Interval(gluecksSpiraleOddsPublishingTime, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // The limit is elapsed milliseconds, so a week spanning a clock change is still
                // 604800000 ms; exactly that much passes.
                if(milliSecondsSinceDrawing > 604800000){ //604800000 is 1000 * 60 * 60 * 24 * 7  [7 days]
                    //To old, odd is not accepted
                    return false;
                }
            } catch (IllegalArgumentException startedLaterThanCurrentTime) {
                //Date has not already arrived, accept result
            }

            return true;
        }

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
