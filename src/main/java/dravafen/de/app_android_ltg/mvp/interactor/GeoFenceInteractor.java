/*
 * Declares a location check that takes a context and can skip its timeout, plus a setter for the
 * handler meant to receive results.
 */
package dravafen.de.app_android_ltg.mvp.interactor;

import android.content.Context;

public interface GeoFenceInteractor
{
    void checkLocation( boolean aIgnoreTimeout, Context aContext );

    //----------------------------------------------------------------------------- INJECTION
    void setResultHandler( GeoFenceResultHandler aResultHandler );
}
