/*
 * Holds two menu visibility flags, one for casino and one for slots, as a repository object whose
 * type is MENU_CONFIG.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class MenuConfig implements RepositoryObject {

    Boolean showCasino = false;
    Boolean showSlots = false;

    /**
     * The arguments are stored as given, so passing null replaces the false defaults and the
     * getters can then return null.
     */
    public MenuConfig(Boolean showCasino, Boolean showSlots) {
        this.showCasino = showCasino;
        this.showSlots = showSlots;
    }

    public Boolean getShowCasino() {
        return showCasino;
    }

    public void setShowCasino(Boolean showCasino) {
        this.showCasino = showCasino;
    }

    public Boolean getShowSlots() {
        return showSlots;
    }

    public void setShowSlots(Boolean showSlots) {
        this.showSlots = showSlots;
    }

    @Override
    public RepositoryType getType() {
        return RepositoryDataType.MENU_CONFIG;
    }
}
