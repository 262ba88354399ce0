/*
 * Shows the customer card screen: on each start it asks the CustomerCardPresenter for a barcode,
 * and the presenter answers through the CustomerCardView callbacks. Those callbacks switch the
 * screen between a card layout with the barcode bitmap and card number, and a placeholder with
 * instructions to add a card. The scan button opens CustomerCardScannerActivity, and because the
 * barcode is requested again in onStart, the screen refreshes when the user comes back from
 * scanning. Every bound view is optional, so each UI update checks for null first.
 */
package dravafen.de.app_android_ltg.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import javax.inject.Inject;

import dravafen.de.app_android_ltg.GlobalApplication;
import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.config.Constants;
import dravafen.de.app_android_ltg.mvp.presenter.CustomerCardPresenter;
import dravafen.de.app_android_ltg.mvp.view.CustomerCardView;

import org.apache.log4j.Logger;

public class CustomerCardActivity extends MenuContainerActivity implements CustomerCardView {

    private static final Logger log = Logger.getLogger(CustomerCardActivity.class);

    // injected by dagger
    @Inject
    CustomerCardPresenter iPresenter;

    // binded views
    @Nullable
    @BindView(R.id.scan_cc_button)
    Button iEnterCustomerCardButton;
    @Nullable
    @BindView(R.id.no_cc_imageview)
    ImageView iNoCustomerCardImageView;
    @Nullable
    @BindView(R.id.cc_help_text)
    TextView iHelpText;
    @Nullable
    @BindView(R.id.cc_help_text2)
    TextView iDescriptionText;
    @Nullable
    @BindView(R.id.barcode_imageview)
    ImageView iBarcodeImageView;
    @Nullable
    @BindView(R.id.card_layout)
    ConstraintLayout iCardLayout;
    @Nullable
    @BindView(R.id.card_number_textview)
    TextView iCardNumberTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentResource(R.layout.activity_customer_card);
        ((GlobalApplication) getApplication()).getAppComponent().inject(this);
        initMenuContainer();
        ButterKnife.bind(this);
        // The presenter is attached only after ButterKnife.bind, so any view callback it makes
        // finds the bound views instead of nulls.
        if (iPresenter != null) {
            iPresenter.viewDidAttach(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (iPresenter != null) {
            // fetch barcode from backend if available and show barcode in bitmap view
            iPresenter.requestBarCode();
        }
        trackView(Constants.TRACK_CARD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(iPresenter != null) {
            iPresenter.viewDidResetForceEj2022();
        }
        selectMenu("r1.8");
    }

    @Optional
    @OnClick(R.id.scan_cc_button)
    public void onScanCustomerCardClick(View view) {
        // go to customer card scanner screen
        Intent intent = new Intent(this, CustomerCardScannerActivity.class);
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(String aMessage) {}

    /**
     * Switches to the card state: the card layout appears with the bitmap and the number behind a
     * label, the placeholder image and description are hidden, and the button shows the
     * change-card action. showNoBarcodeAvailable makes the exact opposite set of changes, so the
     * two methods must be kept in step when views are added.
     */
    @Override
    public void showBarcodeBitmapInView(Bitmap aBitmap, String aCardNumber) {
        // show barcode bitmap
        if (iCardLayout != null) {
            iCardLayout.setVisibility(View.VISIBLE);
        }
        if (iNoCustomerCardImageView != null) {
            iNoCustomerCardImageView.setVisibility(View.GONE);
        }
        if (iBarcodeImageView != null) {
            iBarcodeImageView.setImageBitmap(aBitmap);
        }
        if (iCardNumberTextView != null) {
            iCardNumberTextView.setText("Karten Nr.: " + aCardNumber);
        }
        // change labels
        if (iHelpText != null) {
            iHelpText.setText(getString(R.string.cc_instructions));
        }
        if (iEnterCustomerCardButton != null) {
            iEnterCustomerCardButton.setText(R.string.action_change_cc);
        }
        if (iDescriptionText != null) {
            iDescriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * Switches back to the empty state; GONE on the card layout takes it out of the layout, so the
     * placeholder image takes its place.
     */
    @Override
    public void showNoBarcodeAvailable() {
        // hide barcode bitmap view
        if (iCardLayout != null) {
            iCardLayout.setVisibility(View.GONE);
        }
        if (iNoCustomerCardImageView != null) {
            iNoCustomerCardImageView.setVisibility(View.VISIBLE);
        }
        if (iHelpText != null) {
            iHelpText.setText(getString(R.string.no_cc_instructions));
        }
        if (iEnterCustomerCardButton != null) {
            iEnterCustomerCardButton.setText(R.string.action_enter_cc);
        }
        if (iDescriptionText != null) {
            iDescriptionText.setVisibility(View.VISIBLE);
        }
    }
}
