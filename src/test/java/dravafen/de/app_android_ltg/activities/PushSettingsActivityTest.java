/*
 * Tests the push-notification settings screen against StandInBackend, which keeps the subscribed
 * products of each device token. A test stores a token in the default shared preferences, opens
 * the screen by tapping its menu item on another activity, and finds rows by their adapter
 * position in a fixed list of product ids. Changes made on the screen are checked both in the rows
 * and by asking the backend directly through the same get and set loading workers the app uses.
 * Tests mostly use separate tokens so that one test's subscriptions don't show in another. Replies
 * arrive on other threads, so waitFor advances the main looper's clock while polling.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.MenuItem;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.mvp.interactor.AppDataInteractor;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTaskTest;
import dravafen.de.mmapplogic.backend.remote.impl.PunGetProductsLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.PunSetProductsLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.xml.pun.PunProductsXMLObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class PushSettingsActivityTest {

    /**
     * The path refused in the refusal test; the After hook takes it off the refused list again so
     * later tests can subscribe.
     */
    private static final String SET_PATH = "/app/pun/setproducts";

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @After
    public void acceptAgain() {
        StandInBackend.REFUSED_PATHS.remove(SET_PATH);
    }

    /** The device's push token, as the loading screen stores it. */
    private static void useToken(String aToken) {
        // commit() writes at once, so the token is stored before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppDataInteractor.FCM_TOKEN_KEY, aToken).commit();
    }

    /**
     * The device's products as the stand-in has them ("id" or "id=extra", space-separated), after
     * subscribing aProduct when it is given.
     */
    private static String standIn(String aToken, String aProduct, String aExtra) {
        HashMap<String, String> lOptions = new HashMap<>();
        lOptions.put("token", aToken);
        // With a product the request is a set that subscribes it, an absent extra being sent as an
        // empty string; without one it is a plain get.
        if (aProduct != null) {
            lOptions.put("product", aProduct);
            lOptions.put("active", "true");
            lOptions.put("extra", aExtra == null ? "" : aExtra);
        }
        try {
            // Either worker answers with the token's products, read from the first loaded object
            // and joined as, for example, "103=5000000 203=20000000".
            return ((PunProductsXMLObject) RemoteLoadingAsyncTaskTest.run(AppDataInteractor.HOST_URL,
                    aProduct != null ? new PunSetProductsLoadingWorker<>() : new PunGetProductsLoadingWorker<>(),
                    RepositoryDataType.PUN_PRODUCTS, lOptions).iLoaded.get(0)).getProducts().stream()
                    .map(p -> p.getId() + (p.getExtra() == null ? "" : "=" + p.getExtra()))
                    .collect(Collectors.joining(" "));
        } catch (Exception e) {
            // Turns a failed request into a test failure.
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier aCondition) throws InterruptedException {
        // At most 200 rounds, each moving the looper clock 100 ms ahead and sleeping 20 ms for the
        // backend threads; it returns quietly when time runs out, which is why callers assert
        // again afterwards.
        for (int i = 0; i < 200 && !aCondition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Taps the settings item of the menu (on another screen) and waits until the list is loaded. */
    private static PushSettingsActivity open() throws Exception {
        LiteDisclaimerActivity lFrom = Robolectric.buildActivity(LiteDisclaimerActivity.class).setup().get();
        // A native menu item makes the other screen start PushSettingsActivity the way the app
        // does, so the intent is the real one.
        lFrom.onClick(new MenuItem("Einstellungen", 0, PushSettingsActivity.class.getName(), "native", false,
                "r1.10", "ANY"), "hasNoChildren");
        // Gives the menu click's start time to be posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        PushSettingsActivity lActivity = Robolectric.buildActivity(PushSettingsActivity.class,
                shadowOf(lFrom).getNextStartedActivity()).setup().get();
        // The cover hides once the subscribed products have been loaded.
        waitFor(() -> lActivity.iCoverView.getVisibility() == View.GONE);
        assertEquals(View.GONE, lActivity.iCoverView.getVisibility());
        return lActivity;
    }

    /** The row of a product, all rows laid out. */
    private static View row(PushSettingsActivity aActivity, String aProductId) {
        View lList = aActivity.iPushSetttingsRecyclerView;
        // Measured and laid out at a fixed, tall size so that every row is bound; without a layout
        // findViewHolderForAdapterPosition has no holders to find.
        lList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        lList.layout(0, 0, 1000, 10000);
        // the rows' products in the order of PushSettingsModule's list
        int lPosition = List.of("", "", "ALL", "701", "", "103", "101", "102", "104", "", "203", "201", "202",
                "204", "", "301", "", "401", "", "501", "", "601").indexOf(aProductId);
        // Empty ids stand for rows without a product, so an id missing from the list gives −1 and
        // no row.
        return aActivity.iPushSetttingsRecyclerView.findViewHolderForAdapterPosition(lPosition).itemView;
    }

    private static boolean checked(PushSettingsActivity aActivity, String aProductId) {
        // A product's row is itself the CheckBox.
        return ((CheckBox) row(aActivity, aProductId)).isChecked();
    }

    @Test
    public void theListShowsTheDevicesSubscriptionsAndTheVersion() throws Exception {
        useToken("device-a");
        standIn("device-a", "101", null);
        // A jackpot product subscribed with a threshold as its extra, shown on its row as "ab
        // 20.000.000 €".
        standIn("device-a", "203", "20000000");

        PushSettingsActivity lActivity = open();

        assertTrue(checked(lActivity, "101"));
        assertFalse(checked(lActivity, "102") || checked(lActivity, "701") || checked(lActivity, "ALL"));
        assertEquals("ab 20.000.000 €", ((TextView) row(lActivity, "203").findViewById(R.id.push_entry_value)).getText().toString());
        // A jackpot row with no subscription shows "Aus".
        assertEquals("Aus", ((TextView) row(lActivity, "103").findViewById(R.id.push_entry_value)).getText().toString());
        assertEquals("Version: 2.3.0", lActivity.iAppVersionTextView.getText().toString());
    }

    @Test
    public void aSwitchedProductReachesTheStandInAndARefusalKeepsTheOldState() throws Exception {
        useToken("device-b");
        PushSettingsActivity lActivity = open();
        row(lActivity, "102").performClick();
        // Waits until the backend lists exactly product 102 for this token.
        waitFor(() -> standIn("device-b", null, null).equals("102"));

        // A fresh screen reads its state from the backend, so it shows 102 as subscribed.
        assertTrue(checked(open(), "102"));

        StandInBackend.REFUSED_PATHS.add(SET_PATH);
        PushSettingsActivity lAgain = open();
        row(lAgain, "102").performClick();
        // The row flips at once, before the refused request has answered.
        assertFalse(checked(lAgain, "102"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(lAgain.getString(R.string.push_settings_error), ShadowToast.getTextOfLatestToast());
        // After the refusal the row is set back to its old state, next to the error toast.
        assertTrue(checked(lAgain, "102"));
    }

    @Test
    public void allFollowsTheProductsItStandsFor() throws Exception {
        useToken("device-c");
        PushSettingsActivity lActivity = open();

        row(lActivity, "ALL").performClick();
        // "ALL" subscribes every product up to 601, which is awaited as the last one.
        waitFor(() -> checked(lActivity, "601"));
        assertTrue(checked(lActivity, "101") && checked(lActivity, "601") && checked(lActivity, "ALL"));

        row(lActivity, "101").performClick();
        // Turning one product off clears "ALL" but leaves the others on.
        waitFor(() -> !checked(lActivity, "ALL"));
        assertFalse(checked(lActivity, "ALL"));
        assertTrue(checked(lActivity, "102"));
    }

    @Test
    public void aReplyOnAnotherThreadStillShowsItsErrorAndHidesTheCover() throws Exception {
        useToken("device-d");
        PushSettingsActivity lActivity = open();
        // The cover is shown again so that its hiding can only come from the handling of the
        // replies below.
        lActivity.iCoverView.setVisibility(View.VISIBLE);
        Throwable[] lThrown = new Throwable[1];
        Thread lReply = new Thread(() -> {
            try {
                // Both callbacks are made off the main thread; they must not throw there, and
                // their work must still reach the screen.
                lActivity.onReceivedSubscribedProducts(new SubscribedPunProducts());
                lActivity.onError("Fehler");
            } catch (Throwable t) {
                lThrown[0] = t;
            }
        });
        lReply.start();
        lReply.join();
        assertNull(lThrown[0]);
        waitFor(() -> lActivity.iCoverView.getVisibility() == View.GONE);
        assertEquals(View.GONE, lActivity.iCoverView.getVisibility());
        assertEquals("Fehler", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theJackpotAlertsAreSetInTheJackpotSettings() throws Exception {
        useToken("device-d");
        PushSettingsActivity lActivity = open();
        // the second threshold of each list
        String[][] lAlerts = {{"103", "ab 5.000.000 €"}, {"203", "ab 20.000.000 €"}};
        for (String[] lAlert : lAlerts) {
            row(lActivity, lAlert[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View lSettings = lActivity.findViewById(R.id.fragment_container);
            ((CompoundButton) lSettings.findViewById(R.id.jackpot_active_switch)).setChecked(true);
            ((Spinner) lSettings.findViewById(R.id.jackpot_amount_spinner)).setSelection(1);
            lSettings.findViewById(R.id.jackpot_done_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Done closes the settings fragment, leaving nothing on the back stack.
            assertEquals(0, lActivity.getSupportFragmentManager().getBackStackEntryCount());
            assertEquals(lAlert[1], ((TextView) row(lActivity, lAlert[0]).findViewById(R.id.push_entry_value)).getText().toString());
        }
        // The backend keeps each chosen threshold as the product's extra.
        waitFor(() -> standIn("device-d", null, null).equals("103=5000000 203=20000000"));
        assertEquals("103=5000000 203=20000000", standIn("device-d", null, null));
    }
}
