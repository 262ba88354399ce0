/*
 * An immutable repository record, typed VERSIONINFO, holding a message, two version strings and an
 * APK file path. The constructor sets all four fields and only getters follow.
 */
package dravafen.de.app_android_ltg.data;

import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;

public class VersionNotification implements RepositoryObject {

    private String iMessage;
    private String iShowVersion;
    private String iCanProceedVersion;
    private String iApkFilePath;

    /**
     * No argument is checked, so any field may be null and its getter returns it unchanged.
     */
    public VersionNotification(String message, String showversion, String canProceedVersion, String apkFilePath) {

        iMessage = message;
        iShowVersion = showversion;
        iCanProceedVersion = canProceedVersion;
        iApkFilePath = apkFilePath;
    }

    public String getMessage() {
        return iMessage;
    }

    public String getShowVersion() {
        return iShowVersion;
    }

    public String getCanProceedVersion() {
        return iCanProceedVersion;
    }

    public String getApkFilePath() {
        return iApkFilePath;
    }

    @Override
    public RepositoryType getType() {
        return RepositoryDataType.VERSIONINFO;
    }
}
