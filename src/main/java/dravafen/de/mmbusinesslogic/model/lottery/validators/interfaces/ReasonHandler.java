package dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces;

/**
 * Hears the message of a failed validation.
 */
public interface ReasonHandler {

    public void onNotValid(String reason);
}
