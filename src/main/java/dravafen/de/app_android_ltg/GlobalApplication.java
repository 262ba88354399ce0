package dravafen.de.app_android_ltg;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import dravafen.de.app_android_ltg.di.component.AppComponent;
import dravafen.de.app_android_ltg.di.component.DaggerAppComponent;
import dravafen.de.app_android_ltg.di.module.AppModule;

/**
 * The app: builds the Dagger component that every screen, presenter and interactor injects
 * from, and sets up Firebase for the push token.
 */
public class GlobalApplication extends Application {

    AppComponent iAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The module's Context is this application: presenters and interactors cast it back.
        iAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Firebase reads its options from the resources (values/firebase.xml); a second
        // application in the same process (tests) keeps the first one's FirebaseApp.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
    }

    public AppComponent getAppComponent() {
        return iAppComponent;
    }
}
