package dravafen.de.app_android_ltg.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.Price;

import lombok.Getter;
import lombok.Setter;

/**
 * The backend's configuration of one game or extra game: its price list, whether an extra game is
 * on by default, and the fee table (fee keys such as TERR_LOTTO_NORMAL_1 to cents) with the fee
 * that applies when the table has no entry.
 */
@Getter
@Setter
public class GameConfig implements RepositoryObject {

    GameConfigType iType;
    List<Price> iPrices = new ArrayList<>();
    boolean iDefaultActivated;
    Map<String, String> iAstFees = new HashMap<>();
    Double iDefaultFee;

    public GameConfig(GameConfigType type) {
        iType = type;
    }

    @Override
    public GameConfigType getType() {
        return iType;
    }
}
