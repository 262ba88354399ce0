/*
 * Stores a single enabled flag as a repository object whose type is DSL_CONFIG.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class DslConfig implements RepositoryObject {

    Boolean iIsEnabled = false;

    public DslConfig(Boolean isEnabled) {
        // If isEnabled is null, unboxing it throws a NullPointerException. Otherwise the field
        // ends up as true or false.
        if (isEnabled) {
            iIsEnabled = isEnabled;
        } else {
            iIsEnabled = false;
        }
    }

    public Boolean getEnabled() {
        return iIsEnabled;
    }

    /**
     * Unlike the constructor, this setter accepts null, so getEnabled can return null afterwards.
     */
    public void setEnabled(Boolean enabled) {
        this.iIsEnabled = enabled;
    }

    @Override
    public RepositoryType getType() {
        return RepositoryDataType.DSL_CONFIG;
    }
}
