package dravafen.de.app_android_ltg.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.TicketSingletonWrapper;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class LottoTicketActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @Before
    public void newTicket() {
        TicketSingletonWrapper.getInstance().setLottoTicket(null);
    }

    /** Starts the ticket as the start page's tile does and waits for the stand-in's data. */
    static LottoTicketActivity open(Intent aIntent) throws InterruptedException {
        LottoTicketActivity lActivity = Robolectric.buildActivity(LottoTicketActivity.class, aIntent).setup().get();
        for (int i = 0; i < 500 && ((TextView) lActivity.findViewById(R.id.ticket_price_textview)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return lActivity;
    }

    @Test
    public void opensWithPricesStatusAndJackpot() throws Exception {
        LottoTicketActivity lActivity = open(new Intent(RuntimeEnvironment.getApplication(), LottoTicketActivity.class));
        assertEquals("12 Mio. €", ((TextView) lActivity.findViewById(R.id.ticket_jackpot_textview)).getText().toString());
        assertEquals("0,00 €", ((TextView) lActivity.findViewById(R.id.ticket_price_textview)).getText().toString());
        assertFalse(lActivity.findViewById(R.id.ticket_submit_button).isEnabled());
    }
}
