/*
 * Runs RemoteLoadingAsyncTask against the backend that StandInBackend starts, and records what
 * each request reports. run() is public and static so that other tests, such as
 * AppDataInteractorTest, can send a request through the same path. One test checks that a JSON
 * answer and an XML answer are parsed into their response classes. The other checks that a refused
 * connection yields a single not-loaded report carrying the request's repository type.
 */
package dravafen.de.mmapplogic.backend.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dravafen.de.mmapplogic.backend.remote.impl.BaseConfigLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.impl.GeoFenceLoadingWorker;
import dravafen.de.mmapplogic.backend.remote.json.geofence.GeoFenceResponseObject;
import dravafen.de.mmapplogic.backend.remote.xml.baseconfig.BaseConfigXMLObject;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;
import dravafen.de.mmbusinesslogic.model.interfaces.RepositoryType;
import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class RemoteLoadingAsyncTaskTest {

    /** Keeps what a task reported. */
    public static class Recorder implements RemoteDataHandler {
        /**
         * Reports are kept in order, and the tests read the first entry of each list.
         */
        public final List<XMLDataObject> iLoaded = new ArrayList<>();
        public final List<RemoteDataErrorObject> iNotLoaded = new ArrayList<>();

        @Override
        public void onRemoteDataLoaded(XMLDataObject aRemoteData) {
            iLoaded.add(aRemoteData);
        }

        @Override
        public void onRemoteDataNotLoaded(RemoteDataErrorObject aErrorObject) {
            iNotLoaded.add(aErrorObject);
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    /** Runs one request as the app does and lets the main thread take its report. */
    public static Recorder run(String aHost, RemoteLoadingWorker aWorker, RepositoryType aType,
                               HashMap<String, String> aOptions) throws Exception {
        Recorder lRecorder = new Recorder();
        RemoteLoadingAsyncTask lTask = new RemoteLoadingAsyncTask();
        // The request object binds the host, the worker, the options, the handler that gets the
        // report, and the repository type that an error report carries back.
        lTask.execute(new RemoteWorkerRequestObject(aHost, aWorker, aOptions, lRecorder, aType));
        // Blocks until the background work ends, and throws TimeoutException after 20 seconds.
        lTask.get(20, TimeUnit.SECONDS);
        // The report reaches the handler on the main thread, so the main looper must run before
        // the recorder holds anything.
        shadowOf(Looper.getMainLooper()).idle();
        return lRecorder;
    }

    @Test
    public void jsonAndXmlAnswersAreParsedIntoTheirClasses() throws Exception {
        Recorder lGeoFence = run("https://www.gaming-portal.example", new GeoFenceLoadingWorker<>(),
                RepositoryDataType.GEOFENCE, new HashMap<>());
        // The first geofence report must be a GeoFenceResponseObject, or the cast fails.
        assertEquals(1, ((GeoFenceResponseObject) lGeoFence.iLoaded.get(0)).getStatus());

        Recorder lBase = run("https://www.gaming-portal.example", new BaseConfigLoadingWorker<>(),
                RepositoryDataType.VERSIONINFO, new HashMap<>());
        // the backend sends ISO-8859-1 without naming it: the umlaut shows EncodingInterceptor at work
        assertEquals("Eine neue Version der App ist verfügbar.",
                ((BaseConfigXMLObject) lBase.iLoaded.get(0)).getVersion().getMessage());
        // Neither request also produced an error report.
        assertTrue(lGeoFence.iNotLoaded.isEmpty() && lBase.iNotLoaded.isEmpty());
        // a release build writes no answer into the log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("Eine neue Version")));
    }

    @Test
    public void aRefusedRequestIsReportedOnce() throws Exception {
        // nothing listens on this port: the connection is refused
        Recorder lRecorder = run("https://www.gaming-portal.example:8443", new GeoFenceLoadingWorker<>(),
                RepositoryDataType.GEOFENCE, new HashMap<>());
        // Together with the next line, this shows exactly one report for the refused request, and
        // that report is a failure.
        assertEquals(0, lRecorder.iLoaded.size());
        assertEquals(1, lRecorder.iNotLoaded.size());
        assertEquals(RepositoryDataType.GEOFENCE, lRecorder.iNotLoaded.get(0).getRepositoryType());
    }
}
