/*
 * Sets the force-EJ2022-early flag on the ticket interactor, starts StartPageActivity and then
 * LottoTicketActivity, and expects each screen to clear the flag while it starts.
 */
package dravafen.de.app_android_ltg.mvp.presenter.impl;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import dravafen.de.app_android_ltg.activities.LottoTicketActivity;
import dravafen.de.app_android_ltg.activities.StartPageActivity;
import dravafen.de.app_android_ltg.mvp.interactor.TicketInteractor;
import standin.StandInBackend;

/** The "force EJ2022 early" flag of the app's one Eurojackpot ticket interactor. */
@RunWith(RobolectricTestRunner.class)
public class EurojackpotTicketPresenterTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @Test
    public void otherScreensResetForcingTheEj2022TicketEarly() {
        // The presenter gets a null second argument and serves only to reach its interactor; the
        // screens can clear this flag only if they reach that same interactor object.
        TicketInteractor lInteractor = new EurojackpotTicketPresenter(RuntimeEnvironment.getApplication(), null).getTicketInteractor();
        for (Class<? extends Activity> lScreen : Arrays.asList(StartPageActivity.class, LottoTicketActivity.class)) {
            lInteractor.setForceEj2022TicketEarly(true);
            // setup() takes the activity through create, start and resume, so a reset in any of
            // those steps counts.
            Robolectric.buildActivity(lScreen).setup();
            assertFalse(lScreen.getSimpleName(), lInteractor.getForceEj2022TicketEarly());
        }
    }
}
