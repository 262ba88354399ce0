/*
 * Drives the shop search screen through its real layout under Robolectric. Each test types a
 * postcode, clicks the search button and idles the main looper so the backend answer reaches the
 * list, then checks the list adapter, the empty view or the list and map tab pager. StandInBackend
 * is started once for the class. Before each test, AsyncTask work is made to run inline and a
 * fresh activity is built; after each test the executor override is undone. The expected shops
 * depend on what StandInBackend answers for each postcode.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import dravafen.de.app_android_ltg.R;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ShopSearchContainerActivityTest {

    /**
     * Rebuilt before every test, so no search result carries over from one test to the next.
     */
    ShopSearchContainerActivity iActivity;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The tests rely on it answering with three shops for 35390 and for 60311, and with none
        // for 34117.
        StandInBackend.start();
    }

    @Before
    public void openShopSearch() {
        // the backend request runs inline; its answer is handed over on the next idle()
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // as WebViewActivity opens it for a "verkaufsstellen/suche" link
        Intent lIntent = new Intent(RuntimeEnvironment.getApplication(), ShopSearchContainerActivity.class);
        // The debit-error extra is set to false, so the screen starts without the debit-error case
        // being requested.
        lIntent.putExtra("haveToShowDebitErrorKey", false);
        // setup() takes the activity through create, start and resume and makes its views visible,
        // so findViewById works at once.
        iActivity = Robolectric.buildActivity(ShopSearchContainerActivity.class, lIntent).setup().get();
    }

    @After
    public void resetAsyncTasks() {
        // Restores the default AsyncTask executor so the inline override does not reach other test
        // classes.
        ShadowPausedAsyncTask.reset();
    }

    private void search(String aPlace) {
        ((EditText) iActivity.findViewById(R.id.shop_search_input)).setText(aPlace);
        iActivity.findViewById(R.id.shop_search_button).performClick();
        // Without this idle, the answer handed back to the main thread would not yet be in the
        // adapter, and the assertions would see the previous list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView shopList() {
        return iActivity.findViewById(R.id.shop_list);
    }

    @Test
    public void aPostcodeSearchListsTheShopsNearIt() {
        search("35390");
        assertEquals(3, shopList().getAdapter().getCount());
        // Each list item is the shop name, a line break, then street, postcode and city; item 0 is
        // the first shop of the answer.
        assertEquals("Tabak & Presse Seltersweg\nSeltersweg 12, 35390 Gießen", shopList().getAdapter().getItem(0));
        assertEquals(View.GONE, iActivity.findViewById(R.id.shop_list_empty).getVisibility());

        // Kassel has no shop within reach
        search("34117");
        // The second search replaces the list rather than adding to it, so the three earlier shops
        // must be gone.
        assertEquals(0, shopList().getAdapter().getCount());
        assertEquals(View.VISIBLE, iActivity.findViewById(R.id.shop_list_empty).getVisibility());
    }

    @Test
    public void theMapTabShowsTheSameShopsAtTheirPositions() {
        search("60311");
        assertEquals(3, shopList().getAdapter().getCount());
        ViewPager lPager = iActivity.findViewById(R.id.shop_view_pager);

        // The map tab is pager page 1 and the list tab page 0; only the active tab's button is
        // activated.
        iActivity.findViewById(R.id.tab_map_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lPager.getCurrentItem());
        assertTrue(iActivity.findViewById(R.id.tab_map_button).isActivated());
        assertFalse(iActivity.findViewById(R.id.tab_list_button).isActivated());
        // One line per listed shop, in the list's order, as name, latitude and longitude.
        assertEquals("Presse & Lotto Zeil: 50.1146, 8.6842\n"
                        + "Lotto-Shop Hauptbahnhof: 50.107, 8.6632\n"
                        + "Tabakwaren Frankfurter Straße: 50.104, 8.759",
                ((TextView) iActivity.findViewById(R.id.shop_map_positions)).getText().toString());

        iActivity.findViewById(R.id.tab_list_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lPager.getCurrentItem());
        assertTrue(iActivity.findViewById(R.id.tab_list_button).isActivated());
    }
}
