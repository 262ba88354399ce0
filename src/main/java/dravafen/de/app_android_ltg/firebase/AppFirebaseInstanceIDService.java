package dravafen.de.app_android_ltg.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Passes a new push token of the device on to the backend.
 * <p>
 * Skeleton: issue 5 completes it.
 */
public class AppFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
    }
}
