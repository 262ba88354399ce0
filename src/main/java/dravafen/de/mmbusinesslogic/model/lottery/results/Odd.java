package dravafen.de.mmbusinesslogic.model.lottery.results;

import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidatable;
import dravafen.de.mmbusinesslogic.model.lottery.validators.interfaces.MMValidator;

import org.joda.time.DateTime;

import lombok.Getter;

/**
 * The odds (Quoten) of one draw of a game (a game name of GameResult), with the time they were
 * published.
 */
@Getter
public class Odd implements MMValidatable {

    private final String iGame;
    private final DateTime iPublishingTime;

    public Odd(String game, DateTime publishingTime) {
        iGame = game;
        iPublishingTime = publishingTime;
    }

    @Override
    public boolean isValid(MMValidator validator) {
        return validator.isValid(this);
    }
}
