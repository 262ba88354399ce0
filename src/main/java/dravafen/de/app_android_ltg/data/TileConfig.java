/*
 * Carries the order of tiles as a list of strings, stored in the repository under the TILES config
 * type.
 */
package dravafen.de.app_android_ltg.data;

import java.util.ArrayList;
import java.util.List;

import lombok.NonNull;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class TileConfig implements RepositoryObject {
    List<String> iOrder = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getOrder.
     */
    public TileConfig(@NonNull List<String> order) {
        this.iOrder = order;
    }

    public List<String> getOrder() {
        return iOrder;
    }

    public void setOrder(@NonNull List<String> iOrder) {
        this.iOrder = iOrder;
    }

    @Override
    public RepositoryType getType() {
        return ImperiaConfigType.TILES;
    }
}
