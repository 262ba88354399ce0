/*
 * Runs one remote request off the UI thread and reports the outcome to the request's handler.
 * doInBackground reads the first request object, builds an OkHttp client with encoding and logging
 * interceptors, picks a Gson converter for the configuration and chip-tip types and XML plus
 * scalar converters for all others, and lets the request's worker make the call. onPostExecute, on
 * the main thread, passes a non-null result to onRemoteDataLoaded and turns a null one into
 * onRemoteDataNotLoaded. Cancellation also reports not loaded. The handler and request fields are
 * set in doInBackground and read by these later callbacks.
 */
package dravafen.de.mmapplogic.backend.remote;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

import dravafen.de.app_android_ltg.BuildConfig;
import dravafen.de.mmbusinesslogic.model.enums.RepositoryDataType;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RemoteLoadingAsyncTask extends AsyncTask<RemoteWorkerRequestObject, Integer, XMLDataObject> {

    private static final String TAG = "RemoteLoadingAsyncTask";
    /**
     * Set only in doInBackground; a task cancelled before it runs leaves these null, so the cancel
     * callbacks report nothing.
     */
    RemoteDataHandler iHandler;
    RemoteWorkerRequestObject iRemoteWorkerRequestObject;
    OkHttpClient iClient;

    public RemoteLoadingAsyncTask() {

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onCancelled(XMLDataObject result) {
        // AsyncTask's own onCancelled(result) calls onCancelled(), which would report the cancel
        // a second time.
        if(this.iHandler!=null && this.iRemoteWorkerRequestObject!=null)
        {
            RemoteDataErrorObject lError = new RemoteDataErrorObject(this.iRemoteWorkerRequestObject.getRepositoryType());
            this.iHandler.onRemoteDataNotLoaded(lError);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if(this.iHandler!=null && this.iRemoteWorkerRequestObject!=null)
        {
            RemoteDataErrorObject lError = new RemoteDataErrorObject(this.iRemoteWorkerRequestObject.getRepositoryType());
            this.iHandler.onRemoteDataNotLoaded(lError);
        }
    }

    @Override
    protected XMLDataObject doInBackground(RemoteWorkerRequestObject... params) {


        // Only the first parameter is read; any further request objects are ignored.
        this.iRemoteWorkerRequestObject = params[0];
        this.iHandler = iRemoteWorkerRequestObject.getHandler();
        // setup Logger
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("XML: ", message);
            }
        });

        // BODY level logs the full request and response bodies, all at error level: debug builds
        // only, as they hold ticket and customer data.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        //http configuration
        try {
            if (iRemoteWorkerRequestObject == null) {
                return null;
            }


            // A new client is built per task; OkHttp runs application interceptors in the order
            // added, so the logger sees the request after EncodingInterceptor and the response
            // before it.
            iClient = (new OkHttpClient()).newBuilder().addInterceptor(new EncodingInterceptor())
                    .addInterceptor(interceptor).build();


            Retrofit lRetrofit;
            // Six repository types get JSON conversion through Gson; every other type, such as
            // win-check results, is read as XML or plain scalars.
            if(iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.GETCHIPTIPS ||
               iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.SAVECHIPTIPS ||
               iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.DSL_CONFIG ||
               iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.MENU_CONFIG ||
               iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.EJ2022_CONFIG ||
               iRemoteWorkerRequestObject.getRepositoryType() == RepositoryDataType.GEOFENCE)
            {
                lRetrofit = new Retrofit.Builder()
                        .baseUrl(iRemoteWorkerRequestObject.getHostURL())
                        .client(iClient)
                        .addConverterFactory(GsonConverterFactory.create()).build();
            }
            else {
                // Retrofit asks converter factories in the order they are added, so SimpleXml gets
                // the first chance at each type and Scalars is asked only for types it declines.
                lRetrofit = new Retrofit.Builder()
                        .baseUrl(iRemoteWorkerRequestObject.getHostURL())
                        .client(iClient)
                        .addConverterFactory(SimpleXmlConverterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create()).build();
            }

            RemoteDataService lService = lRetrofit.create(RemoteDataService.class);
            Map<String, String> lOptions = iRemoteWorkerRequestObject.getOptions();

            Log.e(TAG, "about to call retrofit " + iRemoteWorkerRequestObject.getRemoteLoadingWorker());
            // The worker decides which service method to call with the options map; its return
            // value becomes the task result handed to onPostExecute.
            return iRemoteWorkerRequestObject.getRemoteLoadingWorker().load(lService, lOptions);

        } catch (Exception e) {
            // The handler is notified once, from onPostExecute, because null is returned.
            Log.e(TAG, "request failed", e);
            return null;
        }

    }

    @Override
    protected void onPostExecute(XMLDataObject xmlDataObject) {
        super.onPostExecute(xmlDataObject);

        if(this.iHandler!=null && this.iRemoteWorkerRequestObject!=null)
        {
            if(xmlDataObject!=null)
            {
                this.iHandler.onRemoteDataLoaded(xmlDataObject);
            }
            else
            {
                // A null result covers both a caught exception and a worker that returned null;
                // the handler cannot tell them apart.
                RemoteDataErrorObject lError = new RemoteDataErrorObject(this.iRemoteWorkerRequestObject.getRepositoryType(), "No Data available");
                if(this.iHandler!=null)
                {
                    this.iHandler.onRemoteDataNotLoaded(lError);
                }
            }
        }
        else
        {
            // Reached when the handler or the request object is missing; only a non-null handler
            // is told.
            RemoteDataErrorObject lError = new RemoteDataErrorObject(this.iRemoteWorkerRequestObject.getRepositoryType(), "No Data available");
            if(this.iHandler!=null)
            {
                this.iHandler.onRemoteDataNotLoaded(lError);
            }
        }
    }
}
