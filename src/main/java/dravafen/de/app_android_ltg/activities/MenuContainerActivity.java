/*
 * Hosts a content frame between a left and a right navigation drawer and routes every menu tap to
 * the screen it links to. onCreate binds the views. Subclasses then call initMenuContainer to
 * attach the injected adapters and button listeners, and setContentResource to fill the content
 * frame. On each resume, the presenter's customer decides whether both menus are rebuilt as
 * authenticated or not, and the activity registers itself as the click handler of both adapters. A
 * menu tap is tracked and closes the drawers; then, by link type, it starts a native activity, a
 * web view, an external viewer or the login/logout flow. Subclasses hook in through menuOpening,
 * showUserDataInMenu and goToBetPayInBetAccount.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.etracker.tracking.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.ExpandableMenuAdapter;
import dravafen.de.app_android_ltg.adapter.interfaces.MenuItemClickHandler;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.MenuConfig;
import dravafen.de.app_android_ltg.data.MenuItem;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.MenuContainerPresenter;
import dravafen.de.mmbusinesslogic.model.lottery.customer.Customer;

import org.apache.log4j.Logger;

/**
 * Base class for all Activities using the Menu Container.
 * This includes the displaying of the menu, opening it and handling of clicks on the menu.
 *
 * For this the FrameLayout for inserting the content must be set.
 * This can be done using the function: setContentResource(int).
 *
 * Also this Activity makes functions for clicking on menu items available.
 * Whenever the user clicks a menu item which links to an external page a intent will be opened to view that page.
 * The same goes for menue items which open a page in a webview, the WebViewActivity will be opened.
 *
 */

public class MenuContainerActivity extends AppCompatActivity implements
        View.OnClickListener,
        MenuItemClickHandler,
        DrawerLayout.DrawerListener {

    public static final String HAVE_TO_SHOW_DEBIT_ERROR_KEY = "haveToShowDebitErrorKey";
    /**
     * Login status strings passed through updateMenu to both adapters; updateViewWithData uses
     * NOT_AUTHENTICATED both for a null customer and for one that is not authenticated.
     */
    public static final String AUTHENTICATED = "AUTHENTICATED";
    public static final String NOT_AUTHENTICATED = "!AUTHENTICATED";
    /**
     * Kept once created, so repeated showDebitError calls reuse one dialog and never stack a
     * second copy on screen.
     */
    private Dialog iDebitErrorDialog;

    /**
     * Supplies the customer, session timeout, menu config and stored login. onStart calls it
     * without a null check, so injection must be done before onStart runs.
     */
    @Inject
    MenuContainerPresenter iPresenter;

    /**
     * These bindings are nullable so layouts without a drawer, list or button still work. The uses
     * below check for null first, or only run after a listener was registered on an existing view.
     */
    @BindView(R.id.drawer_layout)
    @Nullable
    DrawerLayout iDrawerLayout;
    @BindView(R.id.expandable_left_list_view)
    @Nullable
    RecyclerView iLeftListView;
    @BindView(R.id.expandable_right_list_view)
    @Nullable
    RecyclerView iRightListView;
    @BindView(R.id.menu_bar_button_right)
    @Nullable
    ImageButton iMenuBarButtonRight;
    @BindView(R.id.menu_bar_button_left)
    @Nullable
    ImageButton iMenuBarButtonLeft;
    @BindView(R.id.home_button)
    @Nullable
    ImageButton iHomeButton;
    @BindView(R.id.content_frame)
    @Nullable
    FrameLayout iContentFrame;

    @Inject
    ApplicationFCMCacheWorker iCacheWorker;

    /**
     * Group data handed to the left adapter on every updateMenu, together with the login status
     * and menu config.
     */
    @Inject
    @Named("leftmenu")
    List<? extends ExpandableGroup> iLeftMenuData;

    /**
     * The same decoration instance is added to both lists in initMenuContainer.
     */
    @Inject
    DividerItemDecoration iDividerItemDecoration;

    /**
     * Each list gets its own manager, because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    @Inject
    LinearLayoutManager iLinearLayoutManagerLeftMenu;

    @Inject
    @Named("leftmenu")
    ExpandableMenuAdapter iLeftAdapter;

    @Inject
    LinearLayoutManager iLinearLayoutManagerRightMenu;

    @Inject
    @Named("rightmenu")
    List<? extends ExpandableGroup> iRightMenuData;

    @Inject
    LinearLayoutManager iLinearLayoutManagerRightMenuLoggedIn;

    @Inject
    @Named("rightmenu")
    ExpandableMenuAdapter iRightAdapter;

    @Inject
    @Named("beforeloading")
    Map<String, String> iLinkMapping;

    /**
     * May be null; trackView and trackEvent then skip tracking silently.
     */
    @Inject
    Tracker iTracker;

    private static final Logger log = Logger.getLogger(MenuContainerActivity.class);



    /**
     * Sets the content and bindings with the butterknife module.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_container);
        // Must follow setContentView, since the bound ids are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        if (iDrawerLayout != null) {
            // Drawer callbacks, including onDrawerStateChanged, only arrive when a drawer exists,
            // which is why those callbacks use iDrawerLayout unchecked.
            iDrawerLayout.addDrawerListener(this);
        }
    }

    /**
     * Method override to make sure, that the left menu is closed after the activity
     * is pause (e.g. the activity loses it's focus due to another activity appearing.)
     */
    @Override
    public void onPause() {
        super.onPause();
        if (iDrawerLayout != null) {
            // Closes only the left drawer, without animation, so it is already shut when the user
            // returns; the right drawer keeps its state.
            iDrawerLayout.closeDrawer(Gravity.LEFT, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An expired session resets the timestamp and restarts login. Because login clears the
        // task, this activity is finished with it.
        if(iPresenter.sessionIsTimedOut()) {
            iPresenter.resetTimeStamp();
            login();
        }
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        if(iPresenter != null) {
            // Rebuilds both menus from the current customer on every resume, so login changes made
            // on other screens show up here.
            updateViewWithData(iPresenter.getCustomer());
        }
        if (iLeftAdapter != null) {
            // Registered on each resume, so taps in both menus come back to onClick(MenuItem,
            // String).
            iLeftAdapter.setMenuItemClickHandler(this);
        }
        if(iRightAdapter != null) {
            iRightAdapter.setMenuItemClickHandler(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDrawerOpened(View drawerView) {
        // Hides the keyboard once a drawer is fully open, so it does not cover the menu.
        hideSoftKeyboard(this);
    }

    /**
     * This method enables us to log the opening of the menu in functions by overriding this
     * and calling the super implementation.
     */
    protected void menuOpening() { }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // Only the start of a drag on closed drawers counts here. openDrawer from a button settles
        // without dragging, so onClick calls menuOpening itself and a button tap is not counted twice.
        if (newState == DrawerLayout.STATE_DRAGGING && !iDrawerLayout.isDrawerOpen(Gravity.LEFT)
                && !iDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            menuOpening();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }


    /**
     * Sets up the menu container.
     */
    protected void initMenuContainer() {

        /**
         * Show the Display Metrics
         */
        printDisplayMetrics();

        // Nothing in this class calls initMenuContainer; subclasses must call it after onCreate
        // has bound the views.
        if (iLeftListView != null) {
            /**
             * Sets the adapter and layoutmanager of the expandable list views.
             */
            iLeftListView.addItemDecoration(iDividerItemDecoration);
            // The layout manager is set before the adapter, so the list can lay out as soon as it
            // has data.
            iLeftListView.setLayoutManager(iLinearLayoutManagerLeftMenu);
            iLeftListView.setAdapter(iLeftAdapter);

        }
        if (iRightListView != null) {
            /**
             * Sets the adapter and layoutmanager of the expandable list views.
             */
            iRightListView.addItemDecoration(iDividerItemDecoration);
            iRightListView.setLayoutManager(iLinearLayoutManagerRightMenu);
            iRightListView.setAdapter(iRightAdapter);
        }

        if(iMenuBarButtonRight != null) {
            iMenuBarButtonRight.setOnClickListener(this);
        }

        if(iMenuBarButtonLeft != null) {
            iMenuBarButtonLeft.setOnClickListener(this);
        }

        if(iHomeButton != null) {
            iHomeButton.setOnClickListener(this);
        }

    }

    protected void selectMenu(final String aId) {
        // Posted to the UI thread, so callers on any thread may select a menu; both adapters get
        // the same id.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(iLeftAdapter != null) {
                    iLeftAdapter.selectMenu(aId);
                }

                if(iRightAdapter != null) {
                    iRightAdapter.selectMenu(aId);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(iLeftAdapter != null) {
            // Only the left adapter's state is saved and restored here; the right menu is rebuilt
            // without it.
            iLeftAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (iLeftAdapter != null) {
            iLeftAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Sets the content of the container.
     *
     * @param aLayoutId
     */
    protected void setContentResource(@LayoutRes int aLayoutId) {
        LayoutInflater tLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(tLayoutInflater != null) {
            // Inflated without a parent, so the root's layout attributes are not applied; the
            // frame's default params are used instead.
            View tContent = tLayoutInflater.inflate(aLayoutId, null, false);
            if(iContentFrame != null) {
                // Old content is removed first, so each call replaces the frame's content instead
                // of stacking views.
                iContentFrame.removeAllViews();
                iContentFrame.addView(tContent, 0);
            }
        }
    }

    /**
     * The click listener for the menu bar buttons and the home button
     */
    @Override
    public void onClick(View aView) {

        if (iDrawerLayout == null) {
            // Without a drawer none of the three buttons reacts, including the home button.
            return;
        }

        if (aView.getId() == R.id.menu_bar_button_left) {
            // The hook runs before openDrawer, so a button tap is counted exactly once.
            menuOpening();
            iDrawerLayout.openDrawer(Gravity.LEFT);
        } else if (aView.getId() == R.id.menu_bar_button_right) {
            menuOpening();
            iDrawerLayout.openDrawer(Gravity.RIGHT);
        } else if (aView.getId() == R.id.home_button) {
            Intent tIntent = new Intent(this, StartPageActivity.class);
            // If the start page is already in the back stack, the activities above it are finished
            // and it is brought to the front.
            tIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(tIntent);
        }
    }

    @Override
    public void onClick(MenuItem item, String parent) {
        // The label is the parent title plus the item title, for example "Lotto" and "Tips" give
        // "Lotto Tips". A parent containing "hasNoChildren" becomes empty, so a top-level "Home"
        // gives " Home" with a leading space.
        trackEvent(Constants.TRACK_MENU, Constants.TRACK_TAP, (parent.contains("hasNoChildren") ? "" : parent) + " " + item.getTitle());
        if (iDrawerLayout != null) {
            iDrawerLayout.closeDrawers();
        }
        // getLinktype must not return null, or equals throws here. Link types matching none of the
        // four branches do nothing after closing the drawers.
        if(item.getLinktype().equals("native")) {
            try {
                // A native link holds a fully qualified class name. An unknown name is only logged
                // and nothing opens.
                Class tClass = Class.forName(item.getLink());
                final Intent tIntent = new Intent(this, tClass);
                tIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The start is delayed by 250 ms, after closeDrawers above has begun its close
                // animation.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(tIntent);
                    }
                }, 250);


            } catch (ClassNotFoundException e) {
                Log.e("", "" + e);
            }
        } else if(item.getLinktype().equals("internal") || item.getLinktype().equals("userdata") || item.getLinktype().equals("account")) {

            final Intent tIntent = new Intent(this, WebViewActivity.class);

            /**
             * LOGIN BEHAVIOR
             */

            // If it is a login link and the customer is logged in (has a customersession), the login is started again
            if (item.getLink().contains(Constants.MAPPING_LOGIN)) {
                String tCustomerSession = iPresenter.getCustomer().getCustomerSession();
                if(tCustomerSession != null && !tCustomerSession.equals("")) {
                    login();
                    return;
                }
            }

            // Logout with a session asks which kind of logout to do. Without a session, the stored
            // credentials are blanked and the logout link still opens in the web view below.
            if (item.getLink().contains("/logout")) {
                String tCustomerSession = iPresenter.getCustomer().getCustomerSession();
                if(tCustomerSession != null && !tCustomerSession.equals("")) {
                    showLogoutDialog();
                    return;
                } else {
                    iPresenter.saveUserLogin("","");
                }
            }

            /**
             * END LOGIN BEHAVIOR
             */

             new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Internal links are paths appended to the shop's base address. The menu id
                    // travels with the intent so the web view knows which menu it came from.
                    String link = "https://www.lottery-shop.example" + item.getLink();
                    tIntent.putExtra(WebViewActivity.MENU_ID_KEY, item.getId());
                    tIntent.putExtra(WebViewActivity.TARGET_PAGE_KEY, link);
                    tIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(tIntent);
                }
             }, 250);
        } else if(item.getLinktype().equals("external")) {
            Uri tUrl = Uri.parse(item.getLink());

            // External links starting with "/" are treated as relative to the shop. Others go
            // unchanged to whichever app handles ACTION_VIEW.
            if(tUrl.toString().startsWith("/")) {
                tUrl = Uri.parse("https://www.lottery-shop.example" + tUrl.toString());
            }

            Intent tIntent = new Intent(Intent.ACTION_VIEW, tUrl);
            startActivity(tIntent);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginState { }

    public void updateMenu(final String aLoginStatus, final Customer aCustomer) {

        // The menu config is read on the calling thread. Only the adapter updates are posted to
        // the UI thread.
        final MenuConfig tMenuConfig = iPresenter.getMenuConfig();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(iRightAdapter != null) {
                    iRightAdapter.updateRightMenuData(aLoginStatus, iRightMenuData, aCustomer);

                }
                if(iLeftAdapter != null) {
                    iLeftAdapter.updateLeftMenuData(aLoginStatus, iLeftMenuData, aCustomer, tMenuConfig);
                }

            }
        });
    }

    protected void showSnackBarWithText(String aText, int aBackgroundColor, int aTextColor) {
        final Snackbar tSnackBar = Snackbar.make(findViewById(android.R.id.content),
                aText, Snackbar.LENGTH_LONG
        );
        View tSnackBarView = tSnackBar.getView();
        TextView tSnackBarTextView = tSnackBarView.findViewById(R.id.snackbar_text);

        // Both colour arguments are colour resource ids resolved through ContextCompat, not ARGB
        // values.
        tSnackBar.getView().setBackgroundColor(ContextCompat.getColor(this, aBackgroundColor));
        tSnackBarTextView.setTextColor(ContextCompat.getColor(this,aTextColor));
        tSnackBar.show();
    }

    /**
     * Prints some metrics about the screen
     */
    protected void printDisplayMetrics() {
        Configuration tConfig = getResources().getConfiguration();
        // The density is in dpi and the height and width in dp, all taken from the current
        // configuration and logged at info level.
        float tDensity = tConfig.densityDpi;
        float tHeight = tConfig.screenHeightDp;
        float tWidth = tConfig.screenWidthDp;

        log.info("========DEVICE INFO============");
        log.info("Device density: " + tDensity);
        log.info("Device dpHeight: " + tHeight);
        log.info("Device dpWidth: " + tWidth);
    }

    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {
            // Every non-EditText view in the tree gets a listener that hides the keyboard.
            // Returning false lets the touch still reach the view, but any touch listener already
            // set on it is replaced.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(MenuContainerActivity.this);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recurses through every ViewGroup, so calling this once on the root covers the whole
            // hierarchy.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity aActivity) {
        InputMethodManager tInputMethodManager = (InputMethodManager)aActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A focused view is needed for its window token; with no focus the keyboard is left as is.
        if(tInputMethodManager != null && aActivity.getCurrentFocus() != null) {
            tInputMethodManager.hideSoftInputFromWindow(aActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void updateViewWithData(Customer aCustomer) {
        // A null customer gives NOT_AUTHENTICATED with no customer. An authenticated one gives
        // AUTHENTICATED. Otherwise the customer is still passed along with NOT_AUTHENTICATED.
        if( aCustomer == null ) {
            updateMenu(NOT_AUTHENTICATED, null);
        } else if ( aCustomer.isAuthenticated() ) {
            updateMenu(AUTHENTICATED, aCustomer);
        } else {
            updateMenu(NOT_AUTHENTICATED, aCustomer);
        }

    }

    protected void trackView(String aView) {
        if (iTracker != null) {
            iTracker.trackScreenView(aView);
            log.debug("ETracker: Called trackScreenView with String: " + aView);
        }
    }

    protected void trackEvent(String aCategory, String aAction, String aObject) {
        if (iTracker != null) {
            iTracker.trackUserDefined(aCategory, aAction, aObject, null);
            log.debug("ETracker: Called trackUserDefined with Category: " + aCategory + ", Action: " + aAction  + " and Object: " + aObject);
        }
    }

    private void login() {
        Intent tIntent = new Intent(this, LoadingScreenActivity.class);
        tIntent.putExtra("loggingIn", true);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so the loading screen is
        // left alone; the extra marks that a login is in progress.
        tIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(tIntent);
    }

    private void logout() {
        // The timestamp is reset before the logout page opens in the web view. The web view is
        // started without clearing the back stack.
        this.iPresenter.resetTimeStamp();
        Intent tIntent = new Intent(this, WebViewActivity.class);
        tIntent.putExtra(WebViewActivity.TARGET_PAGE_KEY, "https://www.lottery-shop.example" + Constants.LINK_LOGOUT );
        startActivity(tIntent);
    }

    /**
     * Empty hook for subclasses that show a user's title and subtitle in the menu.
     */
    public void showUserDataInMenu( final String title, final String subTitle )  {}

    private void showLogoutDialog() {
        AlertDialog.Builder tBuilder = new AlertDialog.Builder(this);
        tBuilder.setTitle("Abmelden");
        tBuilder.setMessage("Möchten Sie sich nur abmelden oder den dauerhaften Login entfernen?");
        // The neutral choice clears the biometric setting, the customer session and the stored
        // credentials before logging out. The negative choice logs out but keeps them.
        tBuilder.setNeutralButton(Html.fromHtml("Dauerhaften Login entfernen"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MenuContainerActivity.log.error("Dauerhaften Login entfernen gewählt");
                if(iPresenter != null) {
                    iPresenter.viewDidRequestBiometricSecured(Customer.BiometricSetting.UNKNOWN);
                    iPresenter.viewDidUpdateCustomerSession(null);
                    iPresenter.saveUserLogin("","");
                }
                logout();
            }
        });
        tBuilder.setNegativeButton("Nur Abmelden", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MenuContainerActivity.log.error("Nur Abmelden gewählt");
                logout();
            }
        });

        tBuilder.setCancelable(true);

        Dialog tLogoutDialog = tBuilder.create();
        // The dialog is not shown while the activity is finishing, since a window cannot be
        // attached then.
        if(!isFinishing()) {
            tLogoutDialog.show();
        }
    }

    protected void showDebitError() {
        AlertDialog.Builder tBuilder = new AlertDialog.Builder(this);
        tBuilder.setTitle("Wettkonto gesperrt");
        tBuilder.setMessage("Es gab ein Problem mit Ihren Zahlungstransaktionen und Ihr Wettkonto wurde deshalb gesperrt. Bitte gleichen Sie Ihr Konto aus. Für weitere Informationen wenden Sie sich bitte an unseren Kundenservice.");

        tBuilder.setNeutralButton(Html.fromHtml("Wettkonto aufladen"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToBetPayInBetAccount();
            }
        });

        tBuilder.setNegativeButton("Schließen", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {}
        });
        tBuilder.setCancelable(true);

        // A builder is made on every call, but only the first dialog is kept. Later calls reuse it
        // and show it only when it is not already visible.
        if(iDebitErrorDialog == null) {
            iDebitErrorDialog = tBuilder.create();
        }
        if (!isFinishing() && iDebitErrorDialog != null && !iDebitErrorDialog.isShowing()) {
            iDebitErrorDialog.show();
        }

   }

   /**
    * This method is used to start the actions as intend to the wallet of the app.
    */
   protected void goToBetPayInBetAccount() {}
}
