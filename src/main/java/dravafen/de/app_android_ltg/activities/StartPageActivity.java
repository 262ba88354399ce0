/*
 * Shows a start page with a vertical list of tiles and an auto-advancing slideshow, both filled
 * from data that an injected presenter delivers through the StartPageView callbacks. onCreate
 * injects dependencies, binds the views and hands this activity to both adapters. onStart attaches
 * the presenter and asks it for data. Incoming tiles and slides are pushed into the adapters on
 * the UI thread, and a delayed runnable on iHandler turns the pages; onPageSelected re-arms it
 * with each slide's duration, and onStop clears it. When no data comes, the injected fallback
 * tiles are shown and the slideshow controls are hidden. Taps on tiles and slides become intents:
 * class-name links start an activity, site-relative links open in WebViewActivity, and other valid
 * slide URLs go to ACTION_VIEW.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;
import javax.inject.Named;

import me.relex.circleindicator.CircleIndicator;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.SlideShowViewPagerAdapter;
import dravafen.de.app_android_ltg.adapter.TilesRecyclerViewAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.data.Tile;
import dravafen.de.app_android_ltg.data.enums.Linktype;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;
import dravafen.de.mmapplogic.presenter.DataPresenter;

import org.apache.log4j.Logger;

public class StartPageActivity extends MenuContainerActivity implements StartPageView, ViewPager.OnPageChangeListener {

    private static final Logger log = Logger.getLogger(StartPageActivity.class);

    /**
     * Created on the main thread in onCreate and used only for iUpdate posts. onStop and
     * onPageSelected clear all of its callbacks, so anything else posted here would be dropped
     * along with them.
     */
    Handler iHandler;
    Timer   iTimer;

    @Inject
    @Named("tiles")
    TilesRecyclerViewAdapter   iRecyclerViewAdapter;

    @Inject
    @Named("slideshow")
    SlideShowViewPagerAdapter  iSlideShowAdapter;

    Unbinder                   iButterKnifeUnbinder;

    @BindView(R.id.recycler_view)
    RecyclerView               iRecyclerView;

    @BindView(R.id.view_pager)
    ViewPager                  iViewPager;

    @BindView(R.id.circle_indicator)
    CircleIndicator            iCircleIndicator;

    @BindView(R.id.disclaimer_layout)
    ConstraintLayout           iDisclaimerLayout;

    @BindView(R.id.slideshow_prev_button)
    ImageButton                iSlideShowPrevButton;

    @BindView(R.id.slideshow_next_button)
    ImageButton                iSlideShowNextButton;

    @BindView(R.id.responsibility_link)
    TextView                   iResponsibilityLink;

    @Inject
    @Named("startpage")
    DataPresenter              iDataPresenter;

    /**
     * Current slide list, replaced on each onReceivedData. onPageSelected reads a duration from it
     * by page position, and iUpdate uses its size as the wrap-around bound, so it has to match
     * what the slideshow adapter pages through. It starts out empty.
     */
    List<Slide>                iSlides               = new ArrayList<>();

    private ProgressDialog     iProgressDialog;

    /**
     * Injected tiles that onNoData shows when the presenter delivers nothing.
     */
    @Inject
    List<Tile>                 iFallBackTiles;

    /**
     * Maps substrings of slide links to activity class names; handleSlideClick starts the first
     * entry whose key occurs in the clicked link.
     */
    @Inject
    @Named("native")
    Map<String, String>        iLinkMapping;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // The layout is set before ButterKnife binds, and injection runs before the wiring below.
        // Otherwise the bound views and the injected adapters would still be null when the checks
        // below read them.
        setContentResource( R.layout.activity_start_page );

        ((GlobalApplication) getApplication()).getAppComponent().inject( this );

        // Init MenuContainer
        initMenuContainer();

        iButterKnifeUnbinder = ButterKnife.bind( this );

        // The indicator observes the adapter's data set, so its dots follow changes in the slide
        // count.
        if ( iSlideShowAdapter != null && iCircleIndicator != null ) {
            iSlideShowAdapter.registerDataSetObserver( iCircleIndicator.getDataSetObserver() );
            iSlideShowAdapter.setHandler( this );
        }

        if ( iViewPager != null ) {
            // The activity listens for page changes so that onPageSelected can restart the advance
            // timer for each newly shown slide.
            iViewPager.setAdapter( iSlideShowAdapter );
            iViewPager.addOnPageChangeListener( this );
        }

        if ( iCircleIndicator != null ) {
            iCircleIndicator.setViewPager( iViewPager );
        }

        if ( iRecyclerViewAdapter != null ) {
            iRecyclerViewAdapter.setHandler( this );
        }

        if ( iRecyclerView != null ) {
            iRecyclerView.setAdapter( iRecyclerViewAdapter );
            iRecyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        }

        if ( iSlideShowPrevButton != null ) {
            // Both buttons share this activity as their listener, so their clicks reach onClick
            // below, which passes them to the superclass first.
            iSlideShowPrevButton.setOnClickListener( this );
        }

        if ( iSlideShowNextButton != null ) {
            iSlideShowNextButton.setOnClickListener( this );
        }

        if ( iResponsibilityLink != null ) {
            // OR-ing keeps the view's existing paint flags and only adds underlining.
            iResponsibilityLink.setPaintFlags( iResponsibilityLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG );
        }

        // A Handler built on the main thread posts to its looper, so iUpdate runs on the UI thread
        // where it may move the pager.
        iHandler = new Handler();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if ( iDataPresenter != null ) {
            // The view is attached before data is requested, so the presenter has a target for its
            // callbacks.
            iDataPresenter.viewDidAttach( this );
            iDataPresenter.viewDidRequestData( true );
        }

        if ( getIntent() != null && getIntent().getExtras() != null ) {
            if ( getIntent().getExtras().containsKey( HAVE_TO_SHOW_DEBIT_ERROR_KEY ) ) {
                boolean haveToShowDebitError = getIntent().getBooleanExtra( HAVE_TO_SHOW_DEBIT_ERROR_KEY, false );
                // The extra is removed once it is read, so a later onStart with the same intent,
                // for example after returning from another screen, does not show the debit error
                // again.
                getIntent().removeExtra( HAVE_TO_SHOW_DEBIT_ERROR_KEY );
                if ( haveToShowDebitError ) {
                    showDebitError();
                }
            }
        }

        trackView( Constants.TRACK_HOME );
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if ( iPresenter != null ) {
            iPresenter.viewDidResetForceEj2022();
        }

        selectMenu("startpage");
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // A null token removes every pending callback and message, which stops the slideshow while
        // the page is not visible.
        iHandler.removeCallbacksAndMessages( null );

        try {

            if ( iTimer != null ) {
                iTimer.cancel();
            }
        }
        catch ( IllegalStateException e ) {
            log.error( "IllegalStateException caught: " + e.getMessage() );
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if ( iProgressDialog != null ) {
            iProgressDialog.dismiss(); // Otherwise a leaked window will occur
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Releases the view references that ButterKnife bound in onCreate.
        iButterKnifeUnbinder.unbind();
    }

    //--- StartPageView implementation ---

    @Override
    public void onReceivedData( Map<String, String> aProperties )
    {

    }

    @Override
    public void onReceivedData( List<Tile> aTiles, List<Slide> aSlides, boolean aShowEj2022Ticket )
    {
        // The presenter may call back from another thread, so the adapters and views are updated
        // inside runOnUiThread.
        runOnUiThread( new Runnable() {
            @Override
            public void run()
            {
                iSlides = aSlides;

                if ( iRecyclerViewAdapter != null ) {
                    iRecyclerViewAdapter.setTiles( aTiles, aShowEj2022Ticket );
                    iRecyclerViewAdapter.notifyDataSetChanged();
                }

                // With no slides the pager is hidden and no advance is posted, so no slideshow
                // timer runs.
                if ( aSlides.size() == 0 ) {
                    if ( iViewPager != null ) {
                        iViewPager.setVisibility( View.GONE );
                    }
                    // The pager pages no more old slides, whose advance or button would read past
                    // the empty list.
                    if ( iSlideShowAdapter != null ) {
                        iSlideShowAdapter.setSlides( aSlides );
                        iSlideShowAdapter.notifyDataSetChanged();
                    }
                }
                else {
                    // Without a pager there is nothing to advance, so no iUpdate is posted.
                    if ( iViewPager == null ) {
                        return;
                    }

                    if ( iSlideShowAdapter != null ) {
                        iSlideShowAdapter.setSlides( aSlides );
                        iSlideShowAdapter.notifyDataSetChanged();
                    }

                    // postDelayed takes milliseconds, so durations are read as milliseconds. For
                    // example, if the first slide lasts 4000, the first advance fires after 4000
                    // ms; the resulting onPageSelected(1) then schedules the next one with slide
                    // 1's duration.
                    int initialDelay = iSlides.get( 0 ).getDuration();

                    // On iHandler, which onPageSelected and onStop clear, so a return to the page
                    // starts no second chain of advances.
                    iHandler.postDelayed( iUpdate, initialDelay );
                }
            }
        } );
    }

    @Override
    public void onNoData()
    {

    }

    @Override
    public void onHaveToLoadRemoteData()
    {
        // The disclaimer stays hidden while loading and is shown again by onFinishedLoading or
        // onNoData(boolean).
        showProgressDialog("", "Lade Daten...");

        if ( iDisclaimerLayout != null ) {
            iDisclaimerLayout.setVisibility( View.GONE );
        }
    }

    @Override
    public void onNoData( boolean aShowEj2022Ticket )
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                log.debug( "finished loading" );
                hideProgressDialog();

                if ( iDisclaimerLayout != null ) {
                    iDisclaimerLayout.setVisibility( View.VISIBLE );
                }

                // The fallback tiles are only used when both the adapter and the injected list
                // exist.
                if ( iRecyclerViewAdapter != null && iFallBackTiles != null ) {
                    iRecyclerViewAdapter.setTiles( iFallBackTiles, aShowEj2022Ticket );
                    iRecyclerViewAdapter.notifyDataSetChanged();
                }

                // All four slideshow views are hidden here. An empty slide list in onReceivedData
                // hides only the pager.
                if(iViewPager != null){
                    iViewPager.setVisibility( View.GONE );
                }

                if(iCircleIndicator != null){
                    iCircleIndicator.setVisibility( View.GONE );
                }

                if(iSlideShowNextButton != null){
                    iSlideShowNextButton.setVisibility( View.GONE );
                }

                if(iSlideShowPrevButton != null){
                    iSlideShowPrevButton.setVisibility( View.GONE );
                }
            }
        });
    }

    @Override
    public void onDataIncomplete()
    {

    }

    @Override
    public void onError( String aMessage )
    {

    }

    @Override
    public void onFinishedLoading()
    {
        log.debug("finished loading");
        // hideProgressDialog posts its own work to the UI thread, so it can be called from
        // whichever thread delivers this callback.
        hideProgressDialog();

        if ( iDisclaimerLayout != null ) {
            iDisclaimerLayout.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void onSlideClicked( Slide aSlide )
    {
        String link = aSlide.getLink();
        handleSlideClick(link);
    }

    @Override
    public void onTileButtonClicked( Tile aTile, int aButtonViewId )
    {
        // Each button maps to a fixed position in the tile's links: results uses 0, add-new uses 1
        // through fireQuicktip, and play uses 2. A tile that lacks the needed entry makes get
        // throw IndexOutOfBoundsException. The tracking label is the tile type followed by a fixed
        // suffix for each button.
        if ( aButtonViewId == R.id.results_button ) {
            Tile.Link link = aTile.getLinks().get( 0 );
            fireLink( link );
            trackEvent(Constants.TRACK_HOME, Constants.TRACK_TAP, aTile.getType().toString() + " Gewinnzahlen");
        }
        else if ( aButtonViewId == R.id.add_new_button ) {
            Tile.Link link = aTile.getLinks().get( 1 );
            fireQuicktip( link );
            trackEvent(Constants.TRACK_HOME, Constants.TRACK_TAP, aTile.getType().toString() + " Quicktipp");
        }
        else if ( aButtonViewId == R.id.play_button ) {
            Tile.Link link = aTile.getLinks().get( 2 );
            fireLink( link );
            trackEvent(Constants.TRACK_HOME, Constants.TRACK_TAP, aTile.getType().toString() + " Spielen");
        }
    }

    //--- Implementation of interface View.OnClickListener ---

    @Override
    public void onClick( View aView )
    {
        super.onClick( aView );

        if ( iViewPager == null ) {
            return;
        }

        if ( iSlideShowAdapter == null ) {
            return;
        }

        // Previous stops at 0, so on slide 0 it stays at 0. Next increments only while the index
        // is below the adapter's count. For any other view id the page stays unchanged and the
        // same item is set again.
        int currentSlide = iViewPager.getCurrentItem();

        if ( aView.getId() == R.id.slideshow_prev_button ) {
            if (currentSlide > 0) {
                currentSlide--;
            }
        }
        else if ( aView.getId() == R.id.slideshow_next_button ) {
            if (currentSlide < iSlideShowAdapter.getCount()) {
                currentSlide++;
            }
        }

        iViewPager.setCurrentItem( currentSlide );
    }

    /**
     * A null link is ignored. For NATIVE links, url holds a fully qualified class name that is
     * loaded by reflection, and an unknown class is silently skipped. For INTERNAL links, url is a
     * path appended to the shop host and opened in WebViewActivity along with the link's menu id.
     */
    private void fireLink( Tile.Link aLink )
    {
        if ( aLink == null ) {
            return;
        }

        if ( aLink.type == Linktype.NATIVE ) {
            try {
                String url = aLink.url;
                Class clazz = Class.forName( url );
                startActivity( new Intent( this, clazz ) );
            }
            catch ( ClassNotFoundException e ) {
                // Nothing to do
            }
        }
        else if ( aLink.type == Linktype.INTERNAL ) {
            String url = "https://www.lottery-shop.example" + aLink.url;

            Intent intent = new Intent( this, WebViewActivity.class );
            intent.putExtra( WebViewActivity.MENU_ID_KEY, aLink.menuId );
            intent.putExtra( WebViewActivity.TARGET_PAGE_KEY, url );
            startActivity( intent );
        }
        else if ( aLink.type == Linktype.EXTERNAL ) {

        }
    }

    /**
     * Works like fireLink, except that the native activity also receives the boolean extra
     * "showQuicktipKey" set to true, while the INTERNAL case opens the page in the same way.
     */
    private void fireQuicktip( Tile.Link aLink )
    {
        if ( aLink == null ) {
            return;
        }

        if ( aLink.type == Linktype.NATIVE ) {
            try {
                String url = aLink.url;
                Class clazz = Class.forName( url );
                Intent intent = new Intent( this, clazz );
                intent.putExtra( "showQuicktipKey", true);
                startActivity( intent );
            }
            catch ( ClassNotFoundException e ) {
                // Nothing to do
            }
        }
        else if ( aLink.type == Linktype.INTERNAL ) {
            String url = "https://www.lottery-shop.example" + aLink.url;

            Intent intent = new Intent( this, WebViewActivity.class );
            intent.putExtra( WebViewActivity.MENU_ID_KEY, aLink.menuId );
            intent.putExtra( WebViewActivity.TARGET_PAGE_KEY, url );
            startActivity( intent );
        }
        else if ( aLink.type == Linktype.EXTERNAL ) {

        }
    }


    //--- OnPageChangeListener implementation ---

    @Override
    public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {

    }

    @Override
    public void onPageSelected( int position )
    {
        // The delay comes from the selected slide's own duration.
        // Pending advances on iHandler are dropped first, so manual paging restarts the countdown
        // instead of adding a second one.
        int delay = iSlides.get( position ).getDuration();

        // Every selection, including the ones iUpdate triggers, posts the next advance, so the
        // chain keeps itself going. For example, iUpdate selects page 2, then onPageSelected(2)
        // posts iUpdate again after slide 2's duration.
        if ( iHandler != null ) {
            iHandler.removeCallbacksAndMessages( null );
            iHandler.postDelayed( iUpdate, delay );
        }
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {

    }

    private void showProgressDialog( String aTitle, String aMessage )
    {
        // A single dialog is created lazily and reused; its title and message are replaced on each
        // call.
        if ( iProgressDialog == null ) {
            iProgressDialog = new ProgressDialog( this );
        }

        iProgressDialog.setTitle( aTitle );
        iProgressDialog.setMessage( aMessage );
        iProgressDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );
        iProgressDialog.show();
    }

    private void hideProgressDialog()
    {
        // Posted through runOnUiThread so that callers on other threads can use it. The isShowing
        // check skips a dialog that has already been dismissed, for example by onPause.
        runOnUiThread( new Runnable() {
            @Override
            public void run()
            {
                if ( iProgressDialog != null && iProgressDialog.isShowing() ) {
                    iProgressDialog.dismiss();
                }
            }
        } );
    }

    /**
     * Advances the pager by one page and wraps to the first at the end. With 3 slides and page 2
     * shown, nextItem is 3, which is at least iSlides.size(), so page 0 is selected. It does
     * nothing while the pager has no child views yet. It never re-posts itself; the next run is
     * scheduled by onPageSelected.
     */
    final Runnable iUpdate = new Runnable() {
        public void run() {
            if (iViewPager != null) {
                int currentItem = iViewPager.getCurrentItem();
                int nextItem = ++currentItem;

                if (iViewPager.getChildCount() > 0) {
                    if (nextItem >= iSlides.size()) {
                        iViewPager.setCurrentItem( 0 );
                    } else {
                        iViewPager.setCurrentItem( nextItem );
                    }
                }
            }
        }
    };

    /**
     * Null links or a null mapping are ignored. Otherwise the tap is tracked and the link is
     * resolved in order: a mapping key contained in the link starts that native activity, a link
     * starting with "/" is prefixed with the shop host and opened in WebViewActivity if the result
     * is a valid URL, and any other valid URL is handed to ACTION_VIEW. Anything else does
     * nothing.
     */
    private void handleSlideClick(String aLink){

        if(iLinkMapping == null || aLink == null){
            return;
        }

        trackEvent(Constants.TRACK_HOME, Constants.TRACK_TAP, "Slider " + aLink);

        // Check for native links:

        for ( Map.Entry<String, String> entry : iLinkMapping.entrySet() ) {
            if ( aLink.contains( entry.getKey() ) ) {
                try {
                    Class clazz = Class.forName( entry.getValue() );
                    startActivity( new Intent( this, clazz ) );
                }
                catch ( Exception e ) {
                    // The failure is only logged, and the click still counts as handled.
                    log.error( "Exception occured while handling Slide click: " + e.getMessage() );
                    log.error( e.getStackTrace() );
                }

                // Returning even after a failed start means a matched native link never falls
                // through to the web handling below.
                return;
            }
        }

        // Link not found => check if it is a internal or external link:

        if(aLink.startsWith( "/" )){
            // Internal link

            aLink = "https://www.lottery-shop.example" + aLink;

            if ( URLUtil.isValidUrl( aLink ) ) {
                Intent intent = new Intent( this, WebViewActivity.class );
                intent.putExtra( WebViewActivity.TARGET_PAGE_KEY, aLink );
                startActivity( intent );
            }
        }
        else if(URLUtil.isValidUrl( aLink )){
            // External link

            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse(aLink) );
            startActivity( intent );
        }
    }

    @Override
    protected void goToBetPayInBetAccount()
    {
        // The superclass runs first, and then the pay-in page on the shop host opens in
        // WebViewActivity.
        super.goToBetPayInBetAccount();

        Intent intent = new Intent( this, WebViewActivity.class );
        intent.putExtra( WebViewActivity.TARGET_PAGE_KEY, "https://www.lottery-shop.example" + Constants.LINK_PAYIN_BETACCOUNT );
        startActivity( intent );
    }

    @Optional
    @OnClick(R.id.responsibility_link)
    public void onResponsibilityLinkClicked(View aView){

        Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "https://www.check-dein-spiel.de/" ) );
        startActivity( browserIntent );
    }

    private void showViewWithNoData( boolean aShowOverlay)
    {
    }
}
