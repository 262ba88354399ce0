/*
 * A menu entry with title, drawable, link, link type, id, state and a selected flag, where only
 * the selected flag has a setter. It implements Parcelable, but only the title is written to and
 * read from a Parcel.
 */
package dravafen.de.app_android_ltg.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@ToString
public class MenuItem implements Parcelable {

    private @Getter String iTitle = "";
    private @Getter int iDrawableId;
    private @Getter String iLink = "";
    private @Getter String iLinktype = "";
    private @Getter @Setter boolean iSelected = false;
    private @Getter String iId = "";
    private @Getter String iState = "ANY";

    public MenuItem(@NonNull String title, int drawableId, @NonNull String link, @NonNull String linktype, boolean selected, String id, @NonNull String state) {
        iTitle = title;
        iDrawableId = drawableId;
        iLink = link;
        iLinktype = linktype;
        iSelected = selected;
        iId = id;
        iState = state;
    }

    /**
     * Only the title is restored. The drawable id becomes 0, selected becomes false, and the other
     * strings keep their initial values, with iState reset to ANY.
     */
    protected MenuItem(Parcel in) {
        iTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor, which reads back exactly this one
        // string.
        dest.writeString(iTitle);
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
