/*
 * Drives ExpandableMenuAdapter the way a RecyclerView would: each row is created and bound through
 * the adapter's own view-holder calls, read back as its text plus "*" when selected, and clicked
 * to open or close a group. The first test feeds login states and MenuConfig values through
 * updateLeftMenuData and checks which items show. The second saves the open groups into a Bundle,
 * closes them, and restores them. Both tests share GROUPS and never change it.
 */
package dravafen.de.app_android_ltg.adapter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.data.MenuGroup;
import dravafen.de.app_android_ltg.data.MenuItem;

@RunWith(RobolectricTestRunner.class)
public class ExpandableMenuAdapterTest {

    /**
     * The items of the group titled "hasNoChildren" show at top level with no header row, as the
     * expected lists prove; each item's last argument is the login state it shows in.
     */
    static final List<MenuGroup> GROUPS = Arrays.asList(
            new MenuGroup("hasNoChildren", Arrays.asList(item("Anmelden", "r1.2", "!AUTHENTICATED"),
                    item("Mein Konto", "r1.1", "AUTHENTICATED"), item("Warenkorb", "r1.4", "ANY"))),
            new MenuGroup("Spiele", Arrays.asList(item("Casino", "l8.1", "ANY"),
                    item("Automatenspiele", "l9.1", "ANY"), item("Kontakt", "l5.1", "ANY"))));

    static MenuItem item(String aTitle, String aId, String aState) {
        return new MenuItem(aTitle, 0, "/x", "internal", false, aId, aState);
    }

    /**
     * Builds a new holder on every call, using the view type of that position, so header and item
     * rows each get their own view; the cast holds only while every row view is a TextView.
     */
    static TextView row(ExpandableMenuAdapter aAdapter, int aPosition) {
        RecyclerView.ViewHolder lHolder = aAdapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), aAdapter.getItemViewType(aPosition));
        aAdapter.onBindViewHolder(lHolder, aPosition);
        return (TextView) lHolder.itemView;
    }

    /** The rows as shown; a selected row is marked with "*". */
    static List<String> rows(ExpandableMenuAdapter aAdapter) {
        List<String> lRows = new ArrayList<>();
        for (int i = 0; i < aAdapter.getItemCount(); i++) {
            // Calls row twice, so two holders are built for one position; both are bound to the
            // same data, so text and selection match.
            lRows.add(row(aAdapter, i).getText() + (row(aAdapter, i).isSelected() ? "*" : ""));
        }
        return lRows;
    }

    /**
     * Finds the row by its shown text, so a selected row must be named with its "*".
     */
    static void click(ExpandableMenuAdapter aAdapter, String aRow) {
        row(aAdapter, rows(aAdapter).indexOf(aRow)).performClick();
    }

    @Test
    public void showsTheItemsOfTheLoginStateAndCasinoAndSlotsOnlyAsTheMenuConfigSays() {
        ExpandableMenuAdapter lAdapter = new ExpandableMenuAdapter(GROUPS);
        // With no MenuConfig, neither Casino nor Automatenspiele shows once Spiele is open;
        // Kontakt does.
        lAdapter.updateLeftMenuData("!AUTHENTICATED", GROUPS, null, null);
        click(lAdapter, "Spiele");
        assertEquals("[Anmelden, Warenkorb, Spiele, Kontakt]", rows(lAdapter).toString());

        // Spiele stays open through the update, and MenuConfig(false, true) lets Automatenspiele
        // in but not Casino.
        lAdapter.updateLeftMenuData("AUTHENTICATED", GROUPS, null, new MenuConfig(false, true));
        // The row whose id is l5.1 is marked, and it stays marked through the next update.
        lAdapter.selectMenu("l5.1");
        assertEquals("[Mein Konto, Warenkorb, Spiele, Automatenspiele, Kontakt*]", rows(lAdapter).toString());
        lAdapter.updateLeftMenuData("AUTHENTICATED", GROUPS, null, new MenuConfig(true, false));
        assertEquals("[Mein Konto, Warenkorb, Spiele, Casino, Kontakt*]", rows(lAdapter).toString());
    }

    @Test
    public void theExpandedGroupsAreSavedAndRestored() {
        ExpandableMenuAdapter lAdapter = new ExpandableMenuAdapter(GROUPS);
        click(lAdapter, "Spiele");
        Bundle lState = new Bundle();
        lAdapter.onSaveInstanceState(lState);
        click(lAdapter, "Spiele");
        assertEquals("[Anmelden, Warenkorb, Spiele]", rows(lAdapter).toString());

        lAdapter.onRestoreInstanceState(lState);
        assertEquals("[Anmelden, Warenkorb, Spiele, Kontakt]", rows(lAdapter).toString());
    }
}
