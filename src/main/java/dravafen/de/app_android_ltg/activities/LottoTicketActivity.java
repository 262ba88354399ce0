/*
 * Drives the Lotto ticket screen on top of the inherited TicketActivity behaviour. It wires the
 * injected presenter and adapters into the views, forwards extra-game and drawing-day switch
 * changes to the TicketPresenter, and mirrors tickets the presenter pushes back into those
 * switches. onCreate injects, binds views and sets up the lists; onResume attaches the activity to
 * the presenter before asking it for state; onDestroy detaches it and drops the handler links. The
 * day handlers re-check one day when both would be off, and getSelectedDay turns the two day
 * switches into a Lotto6aus49Day. Tip fields are edited in LottoTipfieldActivity, which is started
 * for a result.
 */
package dravafen.de.app_android_ltg.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.QuicktipSelectionAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.data.LottoTicket;
import dravafen.de.app_android_ltg.mvp.backend.ApplicationFCMCacheWorker;
import dravafen.de.app_android_ltg.mvp.presenter.TicketPresenter;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.Lotto6aus49Day;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.enums.TicketType;
import dravafen.de.mmbusinesslogic.model.lottery.tickets.interfaces.LotteryTicket;

import org.apache.log4j.Logger;

public class LottoTicketActivity extends TicketActivity
{

    private static final Logger log = Logger.getLogger(LottoTicketActivity.class);

    /**
     * The "lotto" qualifier picks which TicketPresenter binding is injected. getTicketPresenter
     * exposes this instance to the base class, and every presenter call in this class is guarded
     * against null.
     */
    @Inject
    @Named("lotto")
    TicketPresenter iTicketPresenter;

    /**
     * Also qualified "lotto". It feeds the quicktip grid set up in onCreate and is returned by
     * getQuicktipSelectionAdapter.
     */
    @Inject
    @Named("lotto")
    QuicktipSelectionAdapter iQuicktipSelectionAdapter;

    @Inject
    ApplicationFCMCacheWorker iApplicationCacheWorker;

    /**
     * Bound by ButterKnife.bind in onCreate, so these fields are null before that call.
     */
    @BindView(R.id.switch_spiel77)
    SwitchCompat iSpiel77Switch;
    @BindView(R.id.switch_super6)
    SwitchCompat iSuper6Switch;
    @BindView(R.id.zt_mi_switch)
    SwitchCompat iWednesdaySwitch;
    @BindView(R.id.zt_sa_switch)
    SwitchCompat iSaturdaySwitch;

    /**
     * Menu entry id, selected in onResume and returned by getMenuId.
     */
    String iMenuId = "l1.1";

    @Override
    protected void onCreate(Bundle pSavedInstanceState)
    {
        super.onCreate(pSavedInstanceState);

        // The layout must be set before ButterKnife.bind and setupUI, which look up views inside
        // it.
        setContentResource(R.layout.activity_lotto_ticket);

        ((GlobalApplication) getApplication()).getAppComponent().inject(this);

        initMenuContainer();

        ButterKnife.bind(this);

        setupUI(findViewById(R.id.lotto_ticket_rootview));

        // The adapter reports back to this activity through the handler set here; onDestroy clears
        // it again.
        if (null != iQuicktipSelectionAdapter)
        {
            iQuicktipSelectionAdapter.setHandler(this);
        }
        if (iQuicktipSelectionRecyclerView != null)
        {
            // The grid has five columns. The 1000 ms change duration slows the animation for item
            // changes in this list.
            iQuicktipSelectionRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            iQuicktipSelectionRecyclerView.setAdapter(iQuicktipSelectionAdapter);
            iQuicktipSelectionRecyclerView.getItemAnimator().setChangeDuration(1000);
        }

        // Called once the adapters and bound views exist, because initViews hands the ticket type
        // and the handler to them.
        initViews();

        if (iNestedScrollView != null && iGenauZipEditText != null)
        {
            // Any touch on the scroll area drops focus from the Genau zip field. Returning false
            // leaves the event to the scroll view, so scrolling still works.
            iNestedScrollView.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(final View view, final MotionEvent event)
                {
                    if (iGenauZipEditText.hasFocus())
                    {
                        iGenauZipEditText.clearFocus();
                    }
                    return false;
                }
            });
        }

        if (null != iTicketPresenter)
        {
            // Sent once per creation, unlike the requests in onResume, which repeat every time the
            // screen comes back.
            iTicketPresenter.viewDidResetShowPriceAlert();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (null != iTicketPresenter)
        {
            // The view is attached first so that the presenter has a target for the results of the
            // requests that follow.
            iTicketPresenter.viewDidAttach(this);
            iTicketPresenter.viewDidRequestShowOnlyNationalProductsOnWait();
            iTicketPresenter.viewDidRequestPriceAlert();
            iTicketPresenter.viewDidRequestBankValidationWait();
        }

        // Reads the current intent. onNewIntent replaces it, so an intent delivered to an already
        // running activity is handled here as well.
        checkIntents();

        if (null != iTipsOverviewRecyclerAdapter)
        {
            // Redraws the tips list every time the screen returns, for instance after
            // LottoTipfieldActivity finishes.
            iTipsOverviewRecyclerAdapter.notifyDataSetChanged();
        }

        trackView(Constants.TRACK_LOTTO_TICKET);


        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidResetForceEj2022();
        }

        selectMenu(iMenuId);
    }

    @Override
    protected void onPostResume()
    {
		super.onPostResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Detaching the presenter and clearing the handlers below leaves no presenter, adapter or
        // fragment pointing at the destroyed activity.
        if (null != iTicketPresenter)
        {
            iTicketPresenter.viewDidAttach(null);
        }

        if (iTipsOverviewRecyclerAdapter != null)
        {
            iTipsOverviewRecyclerAdapter.setHandler(null);
        }
        if (null != iAstroSelectionAdapter)
        {
            iAstroSelectionAdapter.setHandler(null);
        }
        if (null != iQuicktipSelectionAdapter)
        {
            iQuicktipSelectionAdapter.setHandler(null);
        }

        iQuicktipSelectionRecyclerView.setAdapter(null);
        iTipsOverViewRecyclerView.setAdapter(null);
        iQuicktipSelectionRecyclerView.setAdapter(null);

        iDurationAdapter = null;
        iAstroSelectionAdapter = null;
        iQuicktipSelectionAdapter = null;
        iPreDateAdapter = null;
        iTipsOverviewRecyclerAdapter = null;
        if (null != iTicketNumberFragment)
        {
            iTicketNumberFragment.setHandler(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which checkIntents reads in the
        // onResume that follows.
        setIntent(intent);
    }


    @Override
    protected void initViews()
    {
        // The base class runs first. After it, the tips adapter and the ticket-number fragment are
        // given LOTTO_NORMAL and the tips adapter gets this activity as handler.
        super.initViews();

        if (null != iTicketNumberFragment)
        {
            iTipsOverviewRecyclerAdapter.setType(TicketType.LOTTO_NORMAL);
            iTicketNumberFragment.setTicketType(TicketType.LOTTO_NORMAL);
        }
        if (null != iTipsOverviewRecyclerAdapter)
        {
            iTipsOverviewRecyclerAdapter.setHandler(this);
        }
    }


    @OnCheckedChanged(R.id.switch_spiel77)
    @Optional
    void onSpiel77Changed(CompoundButton button, boolean checked)
    {
        // Ignored until the inherited iInitialized flag is set, so setChecked calls made before
        // then do not reach the presenter. The other switch handlers below use the same guard.
        if (!iInitialized)
        {
            return;
        }
        log.debug("spiel77");
        if (iTicketPresenter != null)
        {
            // The game is named by a fixed string key and sent with the new checked state. The
            // Super6 and GS handlers follow the same pattern with their own keys.
            iTicketPresenter.viewDidChangeExtraGame("SPIEL77", checked);
        }
    }

    @OnCheckedChanged(R.id.switch_super6)
    @Optional
    void onSuper6Changed(CompoundButton button, boolean checked)
    {
        if (!iInitialized)
        {
            return;
        }
        log.debug("super6");
        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidChangeExtraGame("SUPER6", checked);
        }
    }

    @OnCheckedChanged(R.id.switch_gs)
    @Optional
    void onGsChanged(CompoundButton button, boolean checked)
    {
        if (!iInitialized)
        {
            return;
        }
        log.debug("gs");
        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidChangeExtraGame("GLUECKSSPIRALE", checked);
        }
    }

    @Optional
    @OnCheckedChanged(R.id.zt_mi_switch)
    void onWednesdayChanged(CompoundButton button, boolean checked)
    {
        if (!iInitialized)
        {
            return;
        }
        // Turning Wednesday off while Saturday is also off switches Saturday on, so one day stays
        // selected. That setChecked fires onSaturdayChanged, which reports the day, and this
        // method then reports it again. Example: only Wednesday is on and the user turns it off;
        // the presenter receives SATURDAY twice.
        if (!checked && iSaturdaySwitch != null)
        {
            if (!iSaturdaySwitch.isChecked())
            {
                iSaturdaySwitch.setChecked(true);
            }
        }

        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidChangeDrawingDay(getSelectedDay());
        }
    }

    @Optional
    @OnCheckedChanged(R.id.zt_sa_switch)
    void onSaturdayChanged(CompoundButton button, boolean checked)
    {
        if (!iInitialized)
        {
            return;
        }
        // Mirror of the Wednesday rule: turning Saturday off while Wednesday is off switches
        // Wednesday on, and the presenter receives WEDNESDAY.
        if (!checked && iWednesdaySwitch != null)
        {
            if (!iWednesdaySwitch.isChecked())
            {
                iWednesdaySwitch.setChecked(true);
            }
        }

        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidChangeDrawingDay(getSelectedDay());
        }
    }

    @Optional
    @OnClick(R.id.add_more_btn)
    public void onAddNewButtonClicked()
    {
        // Passes the fixed index 999 through openTipfield to LottoTipfieldActivity.
        openTipfield(999);
    }

    @Override
    protected TicketPresenter getTicketPresenter()
    {
        return iTicketPresenter;
    }

    @Override
    protected void openTipfield(int pTipIndex)
    {
        // The index travels as the "TipIndex" extra; 301 is the request code the result comes back
        // with.
        Intent tIntent = new Intent(LottoTicketActivity.this, LottoTipfieldActivity.class);
        tIntent.putExtra("TipIndex", pTipIndex);
        startActivityForResult(tIntent, 301);
    }

    @Override
    protected String getMenuId()
    {
        return iMenuId;
    }

    @Override
    public void showTicketInView(final LotteryTicket pTicket)
    {
        super.showTicketInView(pTicket);

        // Tickets of any other type get only the base class handling.
        if (pTicket instanceof LottoTicket)
        {
            final LottoTicket tTicket = (LottoTicket) pTicket;
            // The switch updates are posted to the UI thread, whichever thread calls this method.
            // Each setChecked that changes a state fires the matching OnCheckedChanged handler,
            // which, once initialized, reports the change back to the presenter.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    //lotto XTra Switches
                    if (null != iSpiel77Switch)
                    {
                        iSpiel77Switch.setChecked(tTicket.getSpiel77().isActivated());
                    }

                    if (null != iSuper6Switch)
                    {
                        iSuper6Switch.setChecked(tTicket.getSuper6().isActivated());
                    }

                    if (null != iGsSwitch)
                    {
                        iGsSwitch.setChecked(tTicket.getGluecksSpirale().isActivated());
                    }

                    if (null != iGsExtraSwitch)
                    {
                        iGsExtraSwitch.setChecked(tTicket.getGluecksSpirale().isExtraActivated());
                    }

                    // Only the Genau part is checked for null here; a ticket without one leaves
                    // the Genau switch as it is.
                    if (null != iGenauSwitch && tTicket.getGenau() != null)
                    {
                        iGenauSwitch.setChecked(tTicket.getGenau().getActivated());
                    }

                    if (null != iWednesdaySwitch && null != iSaturdaySwitch)
                    {
                        // Only the three named day values set the switches, and any other value,
                        // such as NEXT, leaves both unchanged. In the SATURDAY case Wednesday goes
                        // off first; if Saturday was off, the Wednesday handler switches it on
                        // before the next line does.
                        Lotto6aus49Day tLotto6aus49Day = tTicket.getDrawDate().getDay();
                        if (tLotto6aus49Day == Lotto6aus49Day.WEDNESDAY_AND_SATURDAY)
                        {
                            iWednesdaySwitch.setChecked(true);
                            iSaturdaySwitch.setChecked(true);
                        }
                        else if (tLotto6aus49Day == Lotto6aus49Day.WEDNESDAY)
                        {
                            iWednesdaySwitch.setChecked(true);
                            iSaturdaySwitch.setChecked(false);
                        }
                        else if (tLotto6aus49Day == Lotto6aus49Day.SATURDAY)
                        {
                            iWednesdaySwitch.setChecked(false);
                            iSaturdaySwitch.setChecked(true);
                        }
                    }
                }
            });
        }
    }


    /**
     * Both switches on gives WEDNESDAY_AND_SATURDAY, exactly one on gives that day, and both off
     * or a missing switch gives NEXT.
     */
    private Lotto6aus49Day getSelectedDay()
    {
        if (null != iWednesdaySwitch && null != iSaturdaySwitch)
        {
            if (iWednesdaySwitch.isChecked() && iSaturdaySwitch.isChecked())
            {
                return Lotto6aus49Day.WEDNESDAY_AND_SATURDAY;
            }
            else if (iWednesdaySwitch.isChecked())
            {
                return Lotto6aus49Day.WEDNESDAY;
            }
            else if (iSaturdaySwitch.isChecked())
            {
                return Lotto6aus49Day.SATURDAY;
            }
        }
        return Lotto6aus49Day.NEXT;
    }

    @Override
    protected QuicktipSelectionAdapter getQuicktipSelectionAdapter()
    {
        return iQuicktipSelectionAdapter;
    }

    @Override
    protected int getMaxTips()
    {
        return Constants.MAX_TIP_FIELDS; //max Anzahl der Tipps beim Lotto
    }

    @Override
    protected void ticketWasLoaded()
    {
        // Scrolls to the top 300 ms later rather than at once. The Handler posts to the looper of
        // the calling thread.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (iNestedScrollView != null)
                {
                    iNestedScrollView.scrollTo(0,0);
                }
            }
        }, 300);

        if (iTicketPresenter != null)
        {
            iTicketPresenter.viewDidLoadTicketFromBasket();
        }
    }

    @Override
    protected void trackCreateBarcodeEvent()
    {
        trackEvent(Constants.TRACK_LOTTO_TICKET, Constants.TRACK_TAP, Constants.TRACK_BARCODE);
    }

    @Override
    protected void showDslTicketNumberLegend(boolean pVisible)
    {

    }

    @Override
    public void showEj2022TicketInView(boolean pVisible)
    {

    }
}
