/*
 * Describes one row of a push settings list. A row is a header image, header text, checkbox or
 * select entry, and it carries a name, image, activation flag, data, visibility and product id.
 */
package dravafen.de.app_android_ltg.data;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

public class PushSettingEntry {

    public static final int NO_IMAGE = 777;

    public enum Type { HEADER_IMAGE, HEADER_TEXT, CHECKBOX, SELECT }

    private @Getter String iName = "";
    private @Getter int iImage = NO_IMAGE;
    private @Getter Type iType;
    private @Getter @Setter boolean iActivated;
    private @Getter @Setter @NonNull String iData = "";
    private @Getter @Setter boolean iVisible = true;
    private @Getter @Setter @NonNull String iProductId = "";

    /**
     * Lombok makes a null name, data or productId throw a NullPointerException. The type is not
     * checked and may be null.
     */
    public PushSettingEntry(@NonNull String name, int image, Type type, boolean isActivated, @NonNull String data, boolean isVisible, @NonNull String productId) {
        iName = name;
        iImage = image;
        iType = type;
        iActivated = isActivated;
        iData = data;
        iVisible = isVisible;
        iProductId = productId;
    }
}
