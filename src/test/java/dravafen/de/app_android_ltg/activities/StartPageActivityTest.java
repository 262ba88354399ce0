/*
 * Runs the start page, its two side drawers and the full-version screen under Robolectric against
 * StandInBackend. startPage builds the activity and waits until its tile adapter has items. layout
 * measures a view at a fixed width and a very tall height so every tile, menu row and slide gets a
 * view, which tiles, rows, row and slide then read. next and settle advance the paused main looper
 * by fixed amounts so delayed work and drawer slides finish before checks. Tests that add paths to
 * StandInBackend.REFUSED_PATHS remove them again in finally, since that static set would otherwise
 * affect later tests.
 */
package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.viewholder.TileViewHolder;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.interactor.impl.WebViewInteractorImpl;
import standin.StandInBackend;

/** The start page, its side menus and the full-version screen, as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once; the start page and the loading screen fetch configs, jackpots and slide
        // images from it.
        StandInBackend.start();
    }

    /** Starts the start page as the loading screen does and waits until its tiles are there. */
    static StartPageActivity startPage(Intent aIntent) throws Exception {
        // setup() returns before the backend data has arrived, so the activity alone is not yet
        // ready to check.
        StartPageActivity lActivity = Robolectric.buildActivity(StartPageActivity.class, aIntent).setup().get();
        // The supplier returns null until the tile adapter holds at least one item, and then the
        // activity itself.
        return LoadingScreenActivityTest.waitFor(() -> lActivity.iRecyclerViewAdapter.getItemCount() > 0 ? lActivity : null);
    }

    static StartPageActivity startPage() throws Exception {
        // The plain intent carries no extras, so no debit-error dialog is requested.
        return startPage(new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class));
    }

    static void layout(View aView) {
        // An exact 1080 by 100000 size lets the view lay out all of its content at once; with a
        // screen-sized height, later positions would have no view holder and tiles would collect
        // nulls.
        aView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        aView.layout(0, 0, 1080, 100000);
    }

    static List<TileViewHolder> tiles(StartPageActivity aActivity) {
        layout(aActivity.iRecyclerView);
        List<TileViewHolder> lTiles = new ArrayList<>();
        // One entry per adapter position in order, so index 0 is the first configured tile.
        for (int i = 0; i < aActivity.iRecyclerViewAdapter.getItemCount(); i++) {
            lTiles.add((TileViewHolder) aActivity.iRecyclerView.findViewHolderForAdapterPosition(i));
        }
        return lTiles;
    }

    static String text(View aRoot, int aId) {
        return ((TextView) aRoot.findViewById(aId)).getText().toString();
    }

    /** The texts of a menu's rows. */
    static List<String> rows(RecyclerView aMenu) {
        layout(aMenu);
        List<String> lRows = new ArrayList<>();
        // Reads the laid-out child views, each taken to be a TextView, not the adapter's items.
        for (int i = 0; i < aMenu.getChildCount(); i++) {
            lRows.add(((TextView) aMenu.getChildAt(i)).getText().toString());
        }
        return lRows;
    }

    static View row(RecyclerView aMenu, String aText) {
        // For an absent text, indexOf gives -1 and getChildAt(-1) returns null, so callers get a
        // null row instead of an exception.
        return aMenu.getChildAt(rows(aMenu).indexOf(aText));
    }

    static Intent next(MenuContainerActivity aActivity) {
        // 300 ms of looper time lets work posted with a delay by a menu click run;
        // getNextStartedActivity returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return shadowOf(aActivity).getNextStartedActivity();
    }

    /** Lets a drawer's slide run to its end (no drawing drives it here). */
    static void settle(DrawerLayout aDrawer) {
        // Twenty rounds of 50 ms give one second; computeScroll advances the drawer's scroller,
        // which would otherwise wait for a draw that never comes.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            aDrawer.computeScroll();
        }
    }

    @Test
    public void showsTheTilesInTheConfiguredOrderWithJackpotAndCountdownAndTheSlides() throws Exception {
        StartPageActivity lActivity = startPage();

        List<TileViewHolder> lTiles = tiles(lActivity);
        // Eight tiles in the configured order; the first two show jackpot amounts, and the third
        // shows its chance text in the third text view.
        assertEquals(8, lTiles.size());
        assertEquals("12 Mio. €", lTiles.get(0).getText1().getText().toString());
        assertEquals("45 Mio. €", lTiles.get(1).getText1().getText().toString());
        assertEquals("Chance variabel", lTiles.get(2).getText3().getText().toString());
        // A tile with a pay-in end date shows a whole number of days; tile 3 has none and shows
        // two dashes.
        assertTrue(text(lTiles.get(0).itemView, R.id.pay_in_days).matches("\\d+"));
        assertEquals("--", text(lTiles.get(3).itemView, R.id.pay_in_days));
        // KENO has no ticket screen: its quick tip button gives way to the filler
        assertEquals(View.GONE, lTiles.get(3).getQuicktipButton().getVisibility());
        assertEquals(View.VISIBLE, lTiles.get(3).getFillerView().getVisibility());
        // Two slides are configured, so the next button is shown.
        assertEquals(2, lActivity.iViewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, lActivity.iSlideShowNextButton.getVisibility());
        assertEquals(View.VISIBLE, lActivity.iDisclaimerLayout.getVisibility());
    }

    @Test
    public void withoutDataTheFallbackTilesShowAndNoSliderControls() throws Exception {
        // the backend answers the location check only: the start goes on without data
        List<String> lData = Arrays.asList("/app/baseconfig", "/app/imperiaconfig", "/app/imperialiteconfig", "/app/jackpots",
                "/app/payinenddates", "/app/dslconfig", "/app/menuconfig", "/app/ej2022config", "/app/pun/products");
        // Every data path is refused, so only the location check is answered; finally empties the
        // set again whatever the outcome.
        StandInBackend.REFUSED_PATHS.addAll(lData);
        try {
            // The loading screen runs first and must start its next screen despite the missing
            // data; only then is the start page built.
            LoadingScreenActivity lStart = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            LoadingScreenActivityTest.waitFor(() -> shadowOf(lStart).getNextStartedActivity());
            StartPageActivity lActivity = startPage();

            List<TileViewHolder> lTiles = tiles(lActivity);
            assertEquals(8, lTiles.size());
            // Without jackpot data, tile 0 shows a generic fallback text instead of an amount.
            assertEquals("Millionen gewinnen", lTiles.get(0).getText1().getText().toString());
            // With no slides, the pager, its indicator and both arrow buttons are all hidden.
            for (View lControl : new View[]{lActivity.iViewPager, lActivity.iCircleIndicator,
                    lActivity.iSlideShowNextButton, lActivity.iSlideShowPrevButton}) {
                assertEquals(View.GONE, lControl.getVisibility());
            }
        } finally {
            StandInBackend.REFUSED_PATHS.removeAll(lData);
        }
    }

    @Test
    public void tileButtonsOpenTheResultsTheQuickTipAndTheTicket() throws Exception {
        StartPageActivity lActivity = startPage();
        TileViewHolder lLotto = tiles(lActivity).get(0);

        lLotto.getResultsButton().performClick();
        // The click starts the web screen directly, so the intent is read without idling the
        // looper.
        Intent lResults = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), lResults.getComponent().getClassName());
        assertEquals("https://www.lottery-shop.example/lotto6aus49/gewinnzahlen-quoten/gewinnzahlen?gbn=5",
                lResults.getStringExtra(WebViewActivity.TARGET_PAGE_KEY));
        assertEquals("l2.1", lResults.getStringExtra(WebViewActivity.MENU_ID_KEY));

        lLotto.getQuicktipButton().performClick();
        Intent lQuicktip = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(LottoTicketActivity.class.getName(), lQuicktip.getComponent().getClassName());
        // Quick tip and play open the same ticket screen; only quick tip sets showQuicktipKey,
        // while play leaves the extra out entirely.
        assertTrue(lQuicktip.getBooleanExtra("showQuicktipKey", false));

        lLotto.getPlayButton().performClick();
        Intent lPlay = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(LottoTicketActivity.class.getName(), lPlay.getComponent().getClassName());
        assertFalse(lPlay.hasExtra("showQuicktipKey"));
    }

    @Test
    public void slidesAdvanceEachForItsOwnDurationPageByButtonAndOpenTheirLinks() throws Exception {
        StartPageActivity lActivity = startPage();
        layout(lActivity.iViewPager);

        // the first slide stays 6 s, the second 8 s (imperiaconfig.xml)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // 6000 ms is the first slide's full duration, so page 1 now shows.
        assertEquals(1, lActivity.iViewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        // 6000 plus 7000 ms is still under the second slide's 8000, so page 1 stays.
        assertEquals(1, lActivity.iViewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // At 8000 ms into the second slide the pager wraps back to page 0, so each slide keeps its
        // own duration.
        assertEquals(0, lActivity.iViewPager.getCurrentItem());

        // The arrow buttons switch the page at once, without any looper time.
        lActivity.iSlideShowNextButton.performClick();
        assertEquals(1, lActivity.iViewPager.getCurrentItem());
        lActivity.iSlideShowPrevButton.performClick();
        assertEquals(0, lActivity.iViewPager.getCurrentItem());

        // a slide's link: a native screen, or a page of the site in the web screen
        slide(lActivity, "lotto6aus49.png").performClick();
        // A link to a native screen starts that activity, while the second slide's site link goes
        // to the web screen with the full address.
        assertEquals(LottoTicketActivity.class.getName(), shadowOf(lActivity).getNextStartedActivity().getComponent().getClassName());
        slide(lActivity, "eurojackpot.png").performClick();
        assertEquals("https://www.lottery-shop.example/eurojackpot/gewinnzahlen-quoten/gewinnzahlen?gbn=5",
                shadowOf(lActivity).getNextStartedActivity().getStringExtra(WebViewActivity.TARGET_PAGE_KEY));
    }

    @Test
    public void aReloadWithoutSlidesLeavesNoAdvanceOrButtonOnTheOldOnes() throws Exception {
        StartPageActivity lActivity = startPage();
        layout(lActivity.iViewPager);
        lActivity.iSlideShowNextButton.performClick();
        // the presenter hands over data without slides while the second slide's advance is pending
        lActivity.onReceivedData(new ArrayList<>(), new ArrayList<>(), false);
        // 8000 ms covers the second slide's whole duration, so any advance left over from the old
        // slides would run here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        // A click on the next button after the reload must not bring the hidden pager back.
        lActivity.iSlideShowNextButton.performClick();
        assertEquals(View.GONE, lActivity.iViewPager.getVisibility());
    }

    @Test
    public void eachSlideShowsItsImageAndOneWhoseImageCantBeHadStillShowsAndLinks() throws Exception {
        // Only the second slide's image is refused; finally removes the path again.
        StandInBackend.REFUSED_PATHS.add("/bilder/slider/eurojackpot.png");
        try {
            StartPageActivity lActivity = startPage();
            layout(lActivity.iViewPager);

            // The loaded slide's top-left pixel matches a fixed ARGB value, which shows the
            // decoded bitmap is really on the slide.
            assertEquals(0xFFFFD500, image(slide(lActivity, "lotto6aus49.png")).getPixel(0, 0));
            // image() yields null for the refused one, yet the slide is still a child of the pager
            // and its click still opens its link.
            assertNull(image(slide(lActivity, "eurojackpot.png")));
            slide(lActivity, "eurojackpot.png").performClick();
            assertEquals("https://www.lottery-shop.example/eurojackpot/gewinnzahlen-quoten/gewinnzahlen?gbn=5",
                    shadowOf(lActivity).getNextStartedActivity().getStringExtra(WebViewActivity.TARGET_PAGE_KEY));
        } finally {
            StandInBackend.REFUSED_PATHS.remove("/bilder/slider/eurojackpot.png");
        }
    }

    @Test
    public void afterAReturnToTheStartPageEachSlideStillShowsForItsOwnDuration() throws Exception {
        // The controller is kept so the same activity instance can be paused and resumed later.
        ActivityController<StartPageActivity> lPage = Robolectric.buildActivity(StartPageActivity.class).setup();
        StartPageActivity lActivity = LoadingScreenActivityTest.waitFor(
                () -> lPage.get().iRecyclerViewAdapter.getItemCount() > 0 ? lPage.get() : null);
        layout(lActivity.iViewPager);

        // left after 2 of the first slide's 6 s; back, it shows 6 s, then the second its 8 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Leaving after 2000 ms and coming back restarts the first slide's timer, so 2000 plus
        // 5500 ms, past 6 s in total, still leaves page 0 showing.
        lPage.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals(0, lActivity.iViewPager.getCurrentItem());
        // At 6000 ms after the return, the first slide's own duration is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, lActivity.iViewPager.getCurrentItem());
        // 7500 ms is under the second slide's 8000, so page 1 stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        assertEquals(1, lActivity.iViewPager.getCurrentItem());
    }

    static Bitmap image(View aSlide) {
        // Assumes each slide is an ImageView holding a BitmapDrawable; getBitmap gives null when
        // no image was loaded.
        return ((BitmapDrawable) ((ImageView) aSlide).getDrawable()).getBitmap();
    }

    static View slide(StartPageActivity aActivity, String aImage) {
        for (int i = 0; i < aActivity.iViewPager.getChildCount(); i++) {
            View lSlide = aActivity.iViewPager.getChildAt(i);
            // A slide is matched by the end of its content description; String.valueOf turns a
            // missing description into the text null, so no exception is thrown.
            if (String.valueOf(lSlide.getContentDescription()).endsWith(aImage)) {
                return lSlide;
            }
        }
        // Null when no slide matches, and a caller's click on the result then throws.
        return null;
    }

    @Test
    public void responsibilityLinkOpensTheBrowserAndTheDebitErrorThePayIn() throws Exception {
        // With the debit-error extra set, the start page opens its blocking dialog as soon as it
        // starts.
        StartPageActivity lActivity = startPage(new Intent(RuntimeEnvironment.getApplication(), StartPageActivity.class)
                .putExtra(MenuContainerActivity.HAVE_TO_SHOW_DEBIT_ERROR_KEY, true));

        AlertDialog lDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Wettkonto gesperrt", shadowOf(lDialog).getTitle().toString());
        // The neutral button leads to the pay-in page in the web screen, once the looper has run.
        lDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.lottery-shop.example/mein-lotto/wettkonto/guthaben-aufladen?gbn=5",
                shadowOf(lActivity).getNextStartedActivity().getStringExtra(WebViewActivity.TARGET_PAGE_KEY));

        lActivity.iResponsibilityLink.performClick();
        // ButterKnife's click guard lets the next click through once the looper ran
        shadowOf(Looper.getMainLooper()).idle();
        Intent lBrowser = shadowOf(lActivity).getNextStartedActivity();
        // The responsibility link leaves the app: an ACTION_VIEW intent with the address as data,
        // not the web screen.
        assertEquals(Intent.ACTION_VIEW, lBrowser.getAction());
        assertEquals("https://www.check-dein-spiel.de/", lBrowser.getDataString());
    }

    @Test
    public void drawersHomeAndMenuItemsOpenTheirTargetsByLinkType() throws Exception {
        StartPageActivity lActivity = startPage();

        // The left bar button opens the START drawer and the right one the END drawer, each
        // settled before the check.
        lActivity.iMenuBarButtonLeft.performClick();
        settle(lActivity.iDrawerLayout);
        assertTrue(lActivity.iDrawerLayout.isDrawerOpen(GravityCompat.START));
        lActivity.iMenuBarButtonRight.performClick();
        settle(lActivity.iDrawerLayout);
        assertTrue(lActivity.iDrawerLayout.isDrawerOpen(GravityCompat.END));
        lActivity.iHomeButton.performClick();
        Intent lHome = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(StartPageActivity.class.getName(), lHome.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse the start page already in the task and
        // finish the screens above it.
        assertTrue((lHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // nobody is logged in and no menu config was loaded: no casino, no slots, no account items
        List<String> lLeft = rows(lActivity.iLeftListView);
        assertTrue(lLeft.contains("Kontakt") && !lLeft.contains("Casino") && !lLeft.contains("Automatenspiele"));
        assertEquals(LOGGED_OUT, rows(lActivity.iRightListView).toString());
        // The start page marks its own row as selected in the left menu.
        assertTrue(row(lActivity.iLeftListView, "Startseite").isSelected());

        row(lActivity.iLeftListView, "Gewinnprüfung").performClick();
        // This item opens its native screen.
        assertEquals(WinCheckerStartActivity.class.getName(), next(lActivity).getComponent().getClassName());
        row(lActivity.iLeftListView, "Kontakt").performClick();
        Intent lWeb = next(lActivity);
        // A site link opens the web screen with the full address and the item's menu id.
        assertEquals("https://www.lottery-shop.example/kontakt?gbn=5", lWeb.getStringExtra(WebViewActivity.TARGET_PAGE_KEY));
        assertEquals("l5.1", lWeb.getStringExtra(WebViewActivity.MENU_ID_KEY));
        row(lActivity.iLeftListView, "Rechtliches").performClick();
        row(lActivity.iLeftListView, "AGB").performClick();
        Intent lExternal = next(lActivity);
        assertEquals(Intent.ACTION_VIEW, lExternal.getAction());
        // AGB is an external link and goes to the browser as ACTION_VIEW, with the address as
        // data.
        assertEquals("https://www.lottery-shop.example/agb?gbn=5", lExternal.getDataString());
    }

    @Test
    public void theFullVersionScreenFromItsMenuItemOpensTheFullVersionInTheBrowser() throws Exception {
        StartPageActivity lStartPage = startPage();
        row(lStartPage.iLeftListView, "Zur Vollversion").performClick();
        Intent lIntent = next(lStartPage);
        // The menu row opens the full-version screen, and that same intent is used to build it.
        assertEquals(LiteDisclaimerActivity.class.getName(), lIntent.getComponent().getClassName());

        LiteDisclaimerActivity lActivity = Robolectric.buildActivity(LiteDisclaimerActivity.class, lIntent).setup().get();
        // The full-version screen marks its own row in its left menu.
        assertTrue(row(lActivity.iLeftListView, "Zur Vollversion").isSelected());
        lActivity.iGotoFullButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent lBrowser = shadowOf(lActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, lBrowser.getAction());
        // startsWith is used because the address may carry more after gbn=5.
        assertTrue(lBrowser.getDataString().startsWith("https://www.lottery-provider.example/service/app?gbn=5"));
    }

    /**
     * The right menu rows for a logged-out user in order, as List.toString prints them.
     */
    static final String LOGGED_OUT = "[Anmelden, Registrieren, Warenkorb, Kundenkarte, Push-Einstellungen]";

    @Test
    public void theMenusFollowTheLogin() throws Exception {
        WebViewActivity lWeb = WebViewActivityTest.logIn();
        // After logIn, a newly built start page shows the account rows in its right menu.
        assertEquals("[Mein Konto, Warenkorb, Transaktionen, Guthaben aufladen, Guthaben auszahlen, Gutscheine, Kundenkarte, "
                + "Gespielte Scheine, Push-Einstellungen, Abmelden]", rows(startPage().iRightListView).toString());
        lWeb.onReceivedAuthenticated("false");
        // Reporting false rebuilds the web screen's own right menu with the logged-out rows.
        assertEquals(LOGGED_OUT, rows(lWeb.iRightListView).toString());
    }

    @Test
    public void withAStoredLoginTheLoginItemHandsOverAndTheLogoutItemAsksWhatToRemove() throws Exception {
        WebViewActivity lWeb = WebViewActivityTest.logIn();
        // the session is kept, the shop no longer reports the customer authenticated
        lWeb.onReceivedAuthenticated("false");
        StartPageActivity lActivity = startPage();
        row(lActivity.iRightListView, "Anmelden").performClick();
        Intent lLogin = next(lActivity);
        assertEquals(LoadingScreenActivity.class.getName(), lLogin.getComponent().getClassName());
        // With the login still stored, Anmelden starts the loading screen with loggingIn set, not
        // a login page.
        assertTrue(lLogin.getBooleanExtra("loggingIn", false));

        // The customer is authenticated again, so the start page's right menu has Abmelden again
        // for the logout steps.
        lWeb.onReceivedAuthenticated("true");
        // "Nur Abmelden" keeps the stored login, "Dauerhaften Login entfernen" clears it
        logout(lActivity, DialogInterface.BUTTON_NEGATIVE);
        // storedLogin returns six stored values; after the neutral button each text value is empty
        // and each state is UNKNOWN.
        assertEquals("[S-1, SECURED, S-1, SECURED, max, pw]", WebViewActivityTest.storedLogin(lWeb));
        logout(lActivity, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("[, UNKNOWN, , UNKNOWN, , ]", WebViewActivityTest.storedLogin(lWeb));
    }

    /** Taps the logout item, picks aButton in its dialog and sees the logout page open. */
    static void logout(StartPageActivity aActivity, int aButton) {
        row(aActivity.iRightListView, "Abmelden").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(aButton).performClick();
        // Whichever button is picked, the web screen opens the logout page.
        assertEquals("https://www.lottery-shop.example" + Constants.LINK_LOGOUT,
                next(aActivity).getStringExtra(WebViewActivity.TARGET_PAGE_KEY));
    }

    @Test
    public void aSessionOlderThanThirtyMinutesSendsTheNextScreenToTheLogin() {
        // Writes the same stored time stamp the screens check when they start.
        WebViewInteractorImpl lSession = new WebViewInteractorImpl(RuntimeEnvironment.getApplication());
        lSession.saveTimeStamp(new Date(System.currentTimeMillis() - 29 * 60000));
        // 29 minutes is inside the limit, so the full-version screen starts nothing.
        assertNull(next(Robolectric.buildActivity(LiteDisclaimerActivity.class).setup().get()));
        lSession.saveTimeStamp(new Date(System.currentTimeMillis() - 31 * 60000));
        // 31 minutes is past the limit, so the screen sends the user to the loading screen with
        // loggingIn set.
        Intent lLogin = next(Robolectric.buildActivity(LiteDisclaimerActivity.class).setup().get());
        assertEquals(LoadingScreenActivity.class.getName(), lLogin.getComponent().getClassName());
        assertTrue(lLogin.getBooleanExtra("loggingIn", false));
        // handled once: the time stamp is reset
        assertNull(next(Robolectric.buildActivity(LiteDisclaimerActivity.class).setup().get()));
    }
}
