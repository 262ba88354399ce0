/*
 * Shows the outcome of a scratch ticket check passed in the launching intent's WinCheckResultData
 * extra. onCreate injects dependencies, sets up the prize list, attaches to the presenter and then
 * parses the prize amount. A positive amount shows the win layout with the formatted sum and asks
 * the presenter about an app rating. Zero, a negative amount or an unparsable amount shows a
 * no-win message with a button to the scratch ticket page, and a missing amount shows an error
 * text. onShowAppRating shows a delayed, non-cancelable rating dialog, and the other view
 * callbacks do nothing here.
 */
package dravafen.de.app_android_ltg.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Locale;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.adapter.WinCheckWinListAdapter;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.presenter.WinCheckerPresenter;
import dravafen.de.app_android_ltg.mvp.view.WinCheckerView;
import dravafen.de.mmapplogic.backend.remote.xml.wincheckresult.WinCheckResultXMLObject;

import org.apache.log4j.Logger;

public class WinCheckerResultActivity extends MenuContainerActivity implements WinCheckerView {

   private static final Logger log = Logger.getLogger(WinCheckerResultActivity.class);

   @BindView(R.id.scratch_win_layout)
   ConstraintLayout iScratchWinLayout;
   @BindView(R.id.prize_list)
   RecyclerView iRecyclerView;
   @BindView(R.id.prize_summary_textview)
   TextView iPrizeSummaryTextView;
   @BindView(R.id.scratch_win_amount)
   TextView iScratchWinAmount;
   @BindView(R.id.goto_scratch_button)
   TextView iGoToScratchButton;

   @Inject
   WinCheckWinListAdapter iAdapter;
   @Inject
   WinCheckerPresenter iPresenter;
   private Dialog iAppRatingDialog;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentResource(R.layout.activity_win_checker_result);
      ((GlobalApplication) getApplication()).getAppComponent().inject(this);
      initMenuContainer();
      ButterKnife.bind(this);

      // The list gets a vertical layout, dividers and the injected adapter only if the layout
      // contains it.
      if (iRecyclerView != null) {
         iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
         iRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
         iRecyclerView.setAdapter(iAdapter);
      }

      if (iPresenter != null) {
         iPresenter.viewDidAttach(this);
      }

      Bundle bundle;
      bundle = getIntent().getExtras();
      if (bundle != null) {
         // This is the object put into the intent by
         // WinCheckerMainActivity.showScratchResultInView.
         WinCheckResultXMLObject winCheckResult = (WinCheckResultXMLObject) bundle.get("WinCheckResultData");
         log.debug("");
         if( winCheckResult.getPrizeAmount() != null ){
            String amountAsString = winCheckResult.getPrizeAmount();
            // Starts at zero, so an amount that fails to parse falls into the no-win branch below.
            Double amount = 0.00;
            try {
                amount = Double.parseDouble(amountAsString);
            } catch (Exception e){}

            // Only a strictly positive amount counts as a win; negative values are handled like
            // zero.
            if(amount > 0.00) {
               if( iPresenter != null ){
                  // Passes the app rating request to the presenter; on this screen the dialog
                  // itself is shown by onShowAppRating.
                  iPresenter.viewDidRequestAppRatingTrigger();
               }
                final String winText = getString(R.string.winchecker_win_text);
                iPrizeSummaryTextView.setText(winText);
                iPrizeSummaryTextView.setTextSize(26.f);
                iScratchWinLayout.setVisibility(View.VISIBLE);
                iGoToScratchButton.setVisibility(View.GONE);
                // Locale.GERMANY uses dots for grouping and a comma for decimals, so 1234.5 is
                // shown as 1.234,50 €.
                iScratchWinAmount.setText(String.format(Locale.GERMANY, "%1$,.2f", amount) + " €");
            } else {
                final String noWinText = getString(R.string.scratch_winchecker_no_wins);
                iPrizeSummaryTextView.setText(noWinText);
                iPrizeSummaryTextView.setTextSize(12.f);
                iScratchWinLayout.setVisibility(View.GONE);
                iGoToScratchButton.setVisibility(View.VISIBLE);
            }
         } else {
            // Unlike the other two branches, this one leaves the visibility of iGoToScratchButton
            // untouched.
            final String errorText = getString(R.string.SCRATCH_ERROR);
            iPrizeSummaryTextView.setTextSize(12.f);
            iPrizeSummaryTextView.setText(errorText);
            iScratchWinLayout.setVisibility(View.GONE);
         }
   }

   }

   @Override
   public void onResume() {
      super.onResume();
      selectMenu("l3.1");
   }


    /**
     * Damit das Etracker-Tracking funktioniert
     */
    @Override
    protected void onStart() {
        super.onStart();
        trackView(Constants.TRACK_WINCHECK_RESULTS);
    }

   @Override
   public void showWinCheckResultInView(String aStake, String aClaimCode, int aMode) {

   }

   @Override
   public void showScratchResultInView(WinCheckResultXMLObject winCheckResult, int aMode) {

   }

   @Override
   public void showErrorInView(String aText) {

   }

   @Override
   public void startLoading() {

   }


    /**
     * getIdentifier returns 0 when no resource matches; -1 is returned only if the lookup throws.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        try {
            return getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

   @OnClick(R.id.goto_scratch_button)
   @Optional
   public void onPlayedTicketsClick(View view) {
       // Opens the scratch ticket overview in the web view without a menu id, unlike the
       // played-tickets link in WinCheckerMainActivity.
       final Intent intent = new Intent(this, WebViewActivity.class);
       intent.putExtra(WebViewActivity.TARGET_PAGE_KEY, "https://www.lottery-shop.example/rubbellose/uebersicht?gbn=5");
       startActivity(intent);
   }

    @Override
    public void onShowAppRating() {
        // A new builder is set up on every call, but the dialog is created only the first time, so
        // later calls reuse that first dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.apprating_text));
        builder.setNeutralButton(Html.fromHtml("Bewertung abgeben"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(iPresenter != null ){
                    iPresenter.viewDidRateApp(true);
                }
                // Reports the rating to the presenter before opening the store link with
                // ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.LINK_APPSTORE));
                startActivity(browserIntent);
            }
        });
        // This listener is empty, so the button only closes the dialog, which AlertDialog buttons
        // do after their listener runs.
        builder.setNegativeButton("nicht jetzt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Back presses and touches outside the dialog cannot close it; only the two buttons can.
        builder.setCancelable(false);

        if (iAppRatingDialog == null) {
            iAppRatingDialog = builder.create();
        }

        // Shown two seconds later, and only if the activity is not finishing and the dialog is not
        // already showing, so repeated calls do not stack and a closing screen gets no dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!WinCheckerResultActivity.this.isFinishing() &&
                        iAppRatingDialog != null && !iAppRatingDialog.isShowing()) {
                    iAppRatingDialog.show();
                }
            }
        }, 2000L);
    }
}
