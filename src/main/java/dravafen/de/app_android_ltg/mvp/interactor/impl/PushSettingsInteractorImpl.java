package dravafen.de.app_android_ltg.mvp.interactor.impl;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsInteractor;
import dravafen.de.app_android_ltg.mvp.interactor.PushSettingsResultHandler;
import dravafen.de.mmapplogic.backend.remote.RemoteLoadingWorker;

/**
 * Sends changes of the push subscriptions, with the device's push token, to the backend.
 * <p>
 * Skeleton: issue 12 completes it.
 */
public class PushSettingsInteractorImpl implements PushSettingsInteractor {

    @Inject
    @Named("setpun")
    RemoteLoadingWorker iSetPunProductsLoadingWorker;

    public PushSettingsInteractorImpl(Context aContext) {
        if (aContext instanceof GlobalApplication) {
            ((GlobalApplication) aContext).getAppComponent().inject(this);
        }
    }

    @Override
    public void setResultHandler(PushSettingsResultHandler aResultHandler) {
    }

    @Override
    public void changePushSetting(String aProductId, boolean aIsChecked, String aExtra) {
    }
}
