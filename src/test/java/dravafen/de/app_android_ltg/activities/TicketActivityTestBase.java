package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import dravafen.de.app_android_ltg.mvp.presenter.impl.WebViewPresenterImpl;
import standin.StandInBackend;

/** What the tests of the two ticket screens share: the stand-in backend, the screen started as the app starts it, its views. */
public abstract class TicketActivityTestBase<T extends TicketActivity> {

    final Class<T> iScreen;

    ActivityController<T> iController;

    TicketActivityTestBase(Class<T> aScreen) {
        iScreen = aScreen;
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @Before
    public void newTickets() {
        TicketSingletonWrapper.getInstance().setLottoTicket(null);
        TicketSingletonWrapper.getInstance().setEurojackpotTicket(null);
    }

    @After
    public void serveTheDataFiles() {
        for (String lFile : new String[] {"baseconfig.xml", "jackpots.xml", "ej2022config.json"}) {
            serve(lFile, "", "");
        }
    }

    /** Lets the screen's snackbar time out and close, so that it does not hold back the next test's. */
    @After
    public void closeTheSnackbar() {
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    /** The stand-in serves the data file with a change (aFrom: a regular expression). */
    static void serve(String aFile, String aFrom, String aTo) {
        StandInBackend.addEndpoint("/app/" + aFile.split("\\.")[0], aFile.endsWith("json") ? "application/json" : "application/xml",
                r -> StandInBackend.data(aFile).replaceAll(aFrom, aTo));
    }

    /**
     * Starts the ticket as the start tile's quick tip button does (with the extras), waits for the stand-in's data (the
     * jackpot) and adds quick tips.
     */
    T open(int aQuicktips, String... aExtras) throws InterruptedException {
        Intent lIntent = new Intent(RuntimeEnvironment.getApplication(), iScreen).putExtra("showQuicktipKey", true);
        for (String lExtra : aExtras) {
            lIntent.putExtra(lExtra, true);
        }
        iController = Robolectric.buildActivity(iScreen, lIntent).setup();
        T lActivity = iController.get();
        await(() -> text(lActivity, R.id.ticket_jackpot_textview).length() > 0);
        if (aQuicktips > 0) {
            item(lActivity.iQuicktipSelectionRecyclerView, aQuicktips - 1).performClick();
            idle();
        }
        return lActivity;
    }

    /** Opens the tip field as the ticket started it. */
    <F extends TipfieldActivity> F tipfield(Class<F> aTipfield) {
        return Robolectric.buildActivity(aTipfield, shadowOf(iController.get()).getNextStartedActivityForResult().intent).setup().get();
    }

    void backToTicket() {
        iController.pause().resume();
        idle();
    }

    String price() {
        return text(iController.get(), R.id.ticket_price_textview);
    }

    boolean playable() {
        return iController.get().findViewById(R.id.ticket_submit_button).isEnabled();
    }

    /** Plays the ticket: the page the web screen is opened with (null: none is opened). */
    String basketPage() {
        click(iController.get(), R.id.ticket_submit_button);
        Intent lIntent = shadowOf(iController.get()).getNextStartedActivity();
        if (lIntent == null) {
            return null;
        }
        assertEquals(WebViewActivity.class.getName(), lIntent.getComponent().getClassName());
        return lIntent.getStringExtra(WebViewActivity.TARGET_PAGE_KEY);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    static String text(Activity aActivity, int aId) {
        return ((TextView) aActivity.findViewById(aId)).getText().toString();
    }

    static void click(Activity aActivity, int aId) {
        aActivity.findViewById(aId).performClick();
        idle();
    }

    /** The item view at the position, after a layout of the list. */
    static View item(RecyclerView aList, int aPosition) {
        aList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        aList.layout(0, 0, 1080, aList.getMeasuredHeight());
        return aList.findViewHolderForAdapterPosition(aPosition).itemView;
    }

    static void choose(Spinner aSpinner, int aPosition) {
        aSpinner.setSelection(aPosition);
        aSpinner.measure(0, 0);
        aSpinner.layout(0, 0, aSpinner.getMeasuredWidth(), aSpinner.getMeasuredHeight());
        idle();
    }

    /** Waits for the backend's answer (or for the condition). */
    static void await(BooleanSupplier aDone) throws InterruptedException {
        for (int i = 0; i < 500 && !aDone.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    static String message(Activity aActivity) {
        TextView lText = aActivity.findViewById(R.id.snackbar_text);
        return lText == null ? null : lText.getText().toString();
    }

    /** Saves the open ticket as the customer's chip tip, then resets the ticket: its price drops to 0. */
    void saveChipTipAndReset() throws InterruptedException {
        click(iController.get(), R.id.ticket_save_chiptip_button);
        await(() -> message(iController.get()) != null);
        assertEquals("Der Spielschein wurde als Chiptipp gespeichert.", message(iController.get()));
        click(iController.get(), R.id.ticket_reset_button);
        assertEquals("0,00 €", price());
    }

    /** Loads the first of the customer's chip tips into the ticket. */
    void loadFirstChipTip() throws InterruptedException {
        click(iController.get(), R.id.ticket_chiptips_button);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
    }

    /** Logs in as the web screen does when its page reports the customer id (the chip tips are the customer's). */
    static void logIn(Activity aActivity, String aCustomerId) {
        new WebViewPresenterImpl(aActivity.getApplication()).viewDidUpdateCustomerId(aCustomerId);
    }
}
