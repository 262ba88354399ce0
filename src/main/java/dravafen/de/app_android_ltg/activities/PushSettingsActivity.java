/*
 * Shows the push-notification settings list and passes user changes to an injected presenter,
 * inside the menu container inherited from MenuContainerActivity. onCreate injects dependencies,
 * binds views and makes this activity the handler of the adapter and both jackpot fragments.
 * onStart asks the presenter for products, and onResume resets a flag through it. Replies arrive
 * in onReceivedSubscribedProducts or onError, which update the list or show a toast and then hide
 * the cover view after a short delay. Taps on products 103 and 203 open a jackpot fragment, whose
 * result returns through onSettingsFinished.
 */
package dravafen.de.app_android_ltg.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.PushSettingsAdapter;
import dravafen.de.app_android_ltg.adapter.interfaces.PushSettingsHandler;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.SubscribedPunProducts;
import dravafen.de.app_android_ltg.fragments.JackpotSettingsFragment;
import dravafen.de.app_android_ltg.fragments.handler.JackpotSettingsHandler;
import dravafen.de.app_android_ltg.mvp.presenter.PushSettingsPresenter;
import dravafen.de.app_android_ltg.mvp.view.PushSettingsView;
import dravafen.de.mmapplogic.backend.MMSharedPrefrences;

import org.apache.log4j.Logger;

/**
 * Activity to show the Push-Settings.
 */
public class PushSettingsActivity extends MenuContainerActivity implements PushSettingsView, PushSettingsHandler, JackpotSettingsHandler {
    private static final Logger log = Logger.getLogger(PushSettingsActivity.class);

    @Inject
    PushSettingsPresenter iPresenter;

    @BindView(R.id.push_settings_list)
    RecyclerView iPushSetttingsRecyclerView;

    /**
     * Hidden by hideCoverAfterDelay once a product reply or an error has arrived.
     */
    @BindView(R.id.cover_view)
    View iCoverView;

    @BindView(R.id.app_version_textview)
    TextView iAppVersionTextView;
    @BindView(R.id.token_textview)
    TextView iTokenTextView;

    /**
     * Two fragments of the same type, told apart by the named qualifiers; each instance is reused
     * every time its entry is opened.
     */
    @Inject
    @Named("ej")
    JackpotSettingsFragment iEjJackpotSettings;
    @Inject
    @Named("lotto")
    JackpotSettingsFragment iLottoJackpotSettings;

    @Inject
    PushSettingsAdapter iPushSettingsAdapter;
    @Inject
    MMSharedPrefrences iSharedPrefrences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentResource(R.layout.activity_push_settings);
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        this.initMenuContainer();
        ButterKnife.bind(this);

        // Injected fields are null-checked, so a missing binding skips that step instead of
        // crashing.
        if (iPresenter != null) {
            // The presenter gets this activity as its view before onStart makes the product
            // request.
            iPresenter.viewDidAttach(this);
        }

        if (iPushSettingsAdapter != null) {
            iPushSettingsAdapter.setHandler(this);
            if (iPushSetttingsRecyclerView != null) {
                // A zero change duration makes item updates redraw in place without the default
                // cross-fade.
                iPushSetttingsRecyclerView.getItemAnimator().setChangeDuration(0);
                iPushSetttingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                iPushSetttingsRecyclerView.setAdapter(iPushSettingsAdapter);
            }
        }

        if (iLottoJackpotSettings != null) {
            iLottoJackpotSettings.setHandler(this);
        }
        if (iEjJackpotSettings != null) {
            iEjJackpotSettings.setHandler(this);
        }

        // The token line is always hidden; nothing in this class shows it again.
        iTokenTextView.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (iPresenter != null) {
            // Requested on every start, so coming back to the activity asks for the subscription
            // state again.
            iPresenter.viewDidRequestProducts();
        }

        trackView(Constants.TRACK_SETTINGS);

        try {
            if (iAppVersionTextView != null) {
                // Reads versionName from this app's own PackageInfo, with flag 0 asking for no
                // extra data; on NameNotFoundException the text view keeps its layout text.
                String vc = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                iAppVersionTextView.setText("Version: " + vc);
            }
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (iPresenter != null) {
            iPresenter.viewDidResetForceEj2022();
        }

        // Runs on each resume, so the fixed menu key is selected again after returning from
        // another screen.
        selectMenu("r1.10");
    }

    /**
     * Simple Delegate of User Input.
     * We present the Input to our Presenter.
     * @param aProductId the ProductId for which to change the Push Setting.
     * @param aActivate the desired Setting.
     */
    @Override
    public void onPushSettingChanged(String aProductId, boolean aActivate) {
        log.debug("Push Setting Changed. Product ID: " + aProductId + " changed to value: " + aActivate);

        if (iPresenter != null) {
            iPresenter.viewDidChangePushSetting(aProductId, aActivate);
        }
    }

    @Override
    public void onEntryClicked(String aProductId, boolean aActivated, String aJackpotAmount) {
        log.debug("entry clicked: " + aProductId);

        // Only ids 103 and 203 open a fragment, and any other id is just logged; aProductId must
        // not be null because equals is called on it.
        FragmentManager fm = getSupportFragmentManager();
        // start new fragment
        if (aProductId.equals("103")) {
            if (iLottoJackpotSettings != null) {
                // Amount and state go onto the reused fragment before the transaction, so it shows
                // the tapped entry's values; addToBackStack lets the back button return to the
                // list.
                iLottoJackpotSettings.setJackpotAmount(aJackpotAmount);
                iLottoJackpotSettings.setActivated(aActivated);
                fm.beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .addToBackStack(null)
                        .replace(R.id.fragment_container, iLottoJackpotSettings )
                        .commit();
            }
        } else if (aProductId.equals("203")) {
            if (iEjJackpotSettings != null) {
                iEjJackpotSettings.setJackpotAmount(aJackpotAmount);
                iEjJackpotSettings.setActivated(aActivated);
                fm.beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .addToBackStack(null)
                        .replace(R.id.fragment_container, iEjJackpotSettings )
                        .commit();
            }
        }
    }

    /**
     * Callback from View implementation with the Subscribed Products.
     * @param aPunProducts the Subscribed Products.
     */
    @Override
    public void onReceivedSubscribedProducts(SubscribedPunProducts aPunProducts) {
        // Only the adapter update is posted to the UI thread; the cover is hidden by
        // hideCoverAfterDelay, which posts to the main looper by itself.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iPushSettingsAdapter != null) {
                    iPushSettingsAdapter.setSubscribedProducts(aPunProducts);
                }
            }
        });

        hideCoverAfterDelay();
    }

    @Override
    public void onError(String aMessage) {
        // On the UI thread, as the products before it: this callback can arrive on another thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PushSettingsActivity.this, aMessage, Toast.LENGTH_LONG).show();
            }
        });
        hideCoverAfterDelay();
    }

    @Override
    public void onSettingsFinished(String aProductId, boolean aProductActive, String aJackpotAmount) {
        if (iPresenter != null) {
            // The presenter gets the three-argument form with the jackpot amount, and the adapter
            // row is updated right away, so the list shows the new state without a new product
            // request.
            iPresenter.viewDidChangePushSetting(aProductId, aProductActive, aJackpotAmount);
        }
        if (iPushSettingsAdapter != null) {
            iPushSettingsAdapter.setSubscribedProduct(aProductId, aProductActive, aJackpotAmount);
        }
    }

    private void hideCoverAfterDelay() {
        // The main thread's handler, whichever thread the reply came on.
        Handler handler = new Handler(Looper.getMainLooper());
        // Waits 500 ms before hiding the cover. Each call posts its own runnable, and running it
        // twice does no harm because GONE is simply set again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iCoverView != null) {
                    iCoverView.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

}
