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
 */
public class GluecksSpiraleResultNotTooOldValidator extends DataValidator implements MMValidator {

    /**
     * Overriding validation method
     *
     * @param toValidate is MUST BE A GAMERESULT for GluecksSpirale.
     * @return value indicates, if result of GluecksSpirale is still not too old to use.
     */
    @Override
    public boolean isValid(MMValidatable toValidate) {
        if (toValidate instanceof GameResult) {
            DateTime gluecksSpiraleDrawingDate = getGluecksSpiraleNumbersPublishingDate((GameResult) toValidate);
            // A result without a publishing date is rejected, since its age cannot be measured.
            if(gluecksSpiraleDrawingDate == null) {
                return false;
            }
            DateTime currentTime = new DateTime(new Date());
            try {
                // Interval throws IllegalArgumentException when the date is after now; the catch
                // turns that into acceptance.
                Interval intervalSinceDrawing = new Interval(gluecksSpiraleDrawingDate, currentTime);
                long milliSecondsSinceDrawing = intervalSinceDrawing.toDurationMillis();

                // Strictly greater than 7 days fails; exactly 604800000 ms is still accepted.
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
