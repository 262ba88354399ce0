package dravafen.de.mmbusinesslogic.model.lottery.results;

import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

import org.joda.time.DateTime;

import lombok.Getter;

/**
 * The drawn numbers of one draw of a game (one of the game names below), with the time they were
 * published.
 */
@Getter
public class GameResult implements MMValidatable {

    public static final String EUROJACKPOT = "EUROJACKPOT";
    public static final String GLUECKSSPIRALE = "GLUECKSSPIRALE";
    public static final String KENO = "KENO";

    private final String iGame;
    private final DateTime iPublishingTime;

    public GameResult(String game, DateTime publishingTime) {
        iGame = game;
        iPublishingTime = publishingTime;
    }

    @Override
    public boolean isValid(MMValidator validator) {
        return validator.isValid(this);
    }
}
