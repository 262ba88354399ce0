package dravafen.de.app_android_ltg.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.mvp.interactor.RepositoryFCMInteractor;

/**
 * Passes a new push token of the device on to the backend, as the loading screen does at each
 * start: the repository interactor keeps it and sends it with its requests.
 */
public class AppFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Inject
    RepositoryFCMInteractor iRepositoryInteractor;

    @Override
    public void onTokenRefresh() {
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        iRepositoryInteractor.setDeviceRegistrationID(FirebaseInstanceId.getInstance().getToken());
    }
}
