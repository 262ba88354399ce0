package dravafen.de.mmbusinesslogic.model.lottery.validators;

import java.util.Date;

import dravafen.de.mmbusinesslogic.model.lottery.results.Odd;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.ReasonHandler;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Accepts only an Odd whose Eurojackpot odds publishing time is at most 7 days before now; any
 * other type is rejected.
 */
public class EurojackpotOddsNotTooOldValidator extends DataValidator implements MMValidator {

    private static String TAG = "EjResNotTooOldValid";

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A ODD for Eurojackpot.
     * @return value indicates, if Odd of EJ is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof Odd) {
            DateTime ejOddsPublishingTime = getEjOddsPublishingTime((Odd) toValidate);
            if(ejOddsPublishingTime == null) {
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // Interval rejects an end before its start with IllegalArgumentException, so odds
                // published in the future fall into the catch and are accepted.
                Interval intervalSinceDrawing = new Interval(ejOddsPublishingTime, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // Exactly 7 days still passes; the limit counts elapsed milliseconds, not calendar
                // days.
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
