package dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces;

/**
 * Checks a MMValidatable; a ReasonHandler, where one is set, hears why a check failed.
 */
public interface MMValidator {

    public boolean isValid(MMValidatable toValidate);
    public void setRasonHandler(ReasonHandler reasonHandler);
}
