/*
 * Asks AppDataInteractor for many repository types from the backend that StandInBackend starts,
 * and checks how each arrives in a Recorder. request() sets the recorder as result handler and
 * calls requestData. It then runs the main looper in 20 ms steps, at most 1000 times, until the
 * first onReceivedData or onDataNotLoaded. The second test builds a fresh interactor after the
 * first has loaded, and expects it to answer from the shared cache without any looper run.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import dravafen.de.app_android_ltg.data.GameConfig;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.data.TileConfig;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingAsyncTaskTest;
import dravafen.de.mmapplogic.backend.remote.impl.PunSetProductsLoadingWorker;
import dravafen.de.mmapplogic.interactor.AppDataResultHandler;
import dravafen.de.mmbusinesslogic.model.enums.GameConfigType;
import dravafen.de.mmbusinesslogic.model.enums.ImperiaConfigType;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.enums.TicketConfigType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryObject;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.Jackpot;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.PayInEndDate;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.JackpotType;
import dravafen.de.mmbusinesslogic.model.lottery.ticketinformation.enums.PayInEndDateType;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class AppDataInteractorTest {

    /** Keeps what the interactor answered. */
    static class Recorder implements AppDataResultHandler {
        /**
         * Received objects pile up across callbacks in the order they arrive; first() takes the
         * earliest object of a type.
         */
        final List<RepositoryObject> iReceived = new ArrayList<>();
        final List<RepositoryType> iNotLoaded = new ArrayList<>();
        /**
         * Counts calls to onHaveToLoadRemoteData, which, unlike the other two callbacks, does not
         * mark the request as answered.
         */
        int iRemoteLoads;
        boolean iAnswered;

        @Override
        public void onReceivedData(List<RepositoryObject> aDataList) {
            iReceived.addAll(aDataList);
            iAnswered = true;
        }

        @Override
        public void onDataNotLoaded(RepositoryType aType) {
            iNotLoaded.add(aType);
            iAnswered = true;
        }

        @Override
        public void onHaveToLoadRemoteData() {
            iRemoteLoads++;
        }

        @Override
        public void onHaveToResetEurojackpotTicket() {
        }

        /**
         * Returns null when no object of that type came, and the checks below use this to test
         * whether a type arrived.
         */
        RepositoryObject first(RepositoryType aType) {
            return iReceived.stream().filter(o -> o.getType() == aType).findFirst().orElse(null);
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    /** Made as RepositoryModule makes it: the app component fills in its workers, preferences and cache. */
    private static AppDataInteractor interactor() {
        return new AppDataInteractor(RuntimeEnvironment.getApplication());
    }

    private static Recorder request(AppDataInteractor aInteractor, boolean aUpdatesOnly, RepositoryType... aTypes)
            throws InterruptedException {
        Recorder lRecorder = new Recorder();
        aInteractor.setResultHandler(lRecorder);
        aInteractor.requestData(aUpdatesOnly, Arrays.asList(aTypes));
        // Stops at the first answer of either kind; if none comes within about 20 seconds, the
        // recorder is returned as it is.
        for (int i = 0; i < 1000 && !lRecorder.iAnswered; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return lRecorder;
    }

    @Test
    public void loadsTheRequestedTypesAndAnswersTheHandler() throws Exception {
        AppDataInteractor lInteractor = interactor();
        // Subscribes this device to product 103 with extra data 5000000 by running the
        // subscription worker straight against HOST_URL, so the PUN_PRODUCTS answer below can read
        // it back.
        lInteractor.setDeviceRegistrationID("device-1");
        HashMap<String, String> lSubscribe = new HashMap<>();
        lSubscribe.put("token", "device-1");
        lSubscribe.put("product", "103");
        lSubscribe.put("active", "true");
        lSubscribe.put("extra", "5000000");
        RemoteLoadingAsyncTaskTest.run(AppDataInteractor.HOST_URL, new PunSetProductsLoadingWorker<>(),
                RepositoryDataType.PUN_PRODUCTS, lSubscribe);

        // TicketConfigType.UNKNOWN is in the batch so the test can show that one type is reported
        // through onDataNotLoaded while the rest still arrive.
        Recorder lRecorder = request(lInteractor, false, JackpotType.LOTTO, PayInEndDateType.EUROJACKPOT,
                GameConfigType.EUROJACKPOT_MULTI_6_2, TicketConfigType.LOTTO_NORMAL, RepositoryDataType.VERSIONINFO,
                ImperiaConfigType.SLIDES, ImperiaConfigType.TILES, RepositoryDataType.DSL_CONFIG,
                RepositoryDataType.MENU_CONFIG, RepositoryDataType.EJ2022_CONFIG, RepositoryDataType.PUN_PRODUCTS,
                TicketConfigType.UNKNOWN);

        // The whole batch causes a single remote-load notice.
        assertEquals(1, lRecorder.iRemoteLoads);
        assertEquals(12000000, ((Jackpot) lRecorder.first(JackpotType.LOTTO)).getAmount());
        // The pay-in end date is compared with the real clock, so it must lie in the future.
        assertTrue(((PayInEndDate) lRecorder.first(PayInEndDateType.EUROJACKPOT)).getDate().isAfterNow());
        GameConfig lMulti = (GameConfig) lRecorder.first(GameConfigType.EUROJACKPOT_MULTI_6_2);
        assertEquals(12.00, lMulti.getPrices().get(0).getPrice(), 0.001);
        assertTrue(lMulti.getPrices().get(0).isValidAt(new DateTime()));
        assertEquals("1.0.0", ((dravafen.de.app_android_ltg.data.VersionNotification)
                lRecorder.first(RepositoryDataType.VERSIONINFO)).getShowVersion());
        assertEquals("LOTTO", ((TileConfig) lRecorder.first(ImperiaConfigType.TILES)).getOrder().get(0));
        // SLIDES arrive as two separate objects, so they are counted instead of being read with
        // first().
        assertEquals(2, lRecorder.iReceived.stream().filter(o -> o.getType() == ImperiaConfigType.SLIDES).count());
        assertTrue(((MenuConfig) lRecorder.first(RepositoryDataType.MENU_CONFIG)).getShowSlots());
        SubscribedPunProducts lProducts = (SubscribedPunProducts) lRecorder.first(RepositoryDataType.PUN_PRODUCTS);
        assertEquals(Arrays.asList("103"), lProducts.getProducts());
        assertEquals("5000000", lProducts.getExtraData().get("103"));
        for (RepositoryType lType : new RepositoryType[]{TicketConfigType.LOTTO_NORMAL,
                RepositoryDataType.DSL_CONFIG, RepositoryDataType.EJ2022_CONFIG}) {
            assertTrue(String.valueOf(lType), lRecorder.first(lType) != null);
        }
        // the backend serves no ticket status of this kind
        assertEquals(Arrays.asList(TicketConfigType.UNKNOWN), lRecorder.iNotLoaded);
    }

    @Test
    public void theCacheIsSharedByAllInteractors() throws Exception {
        // Runs the looper until the first interactor has loaded both types.
        request(interactor(), false, RepositoryDataType.MENU_CONFIG, JackpotType.EUROJACKPOT);

        // another interactor of the app answers at once from what the first one loaded, loading nothing
        AppDataInteractor lOther = interactor();
        Recorder lRecorder = new Recorder();
        lOther.setResultHandler(lRecorder);
        // No looper run follows, so the answers checked next must already have arrived during this
        // call, which asks for updates only.
        lOther.requestData(true, Arrays.asList(RepositoryDataType.MENU_CONFIG, JackpotType.EUROJACKPOT));
        assertEquals(0, lRecorder.iRemoteLoads);
        assertEquals(45000000, ((Jackpot) lRecorder.first(JackpotType.EUROJACKPOT)).getAmount());
        // getMenuConfig of the second interactor returns the config that the first one loaded.
        assertTrue(lOther.getMenuConfig().getShowSlots());
        assertTrue(lRecorder.iNotLoaded.isEmpty());
    }
}
