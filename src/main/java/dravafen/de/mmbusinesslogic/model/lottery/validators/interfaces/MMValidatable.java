package dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces;

/**
 * Anything that a MMValidator can check.
 */
public interface MMValidatable {

    public boolean isValid(MMValidator validator);
}
