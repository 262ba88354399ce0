/*
 * Binds CustomerCardActivity's views by id and wires the scan button's click handler, then undoes
 * all of it in unbind. Construction first lets MenuContainerActivity_ViewBinding bind the base
 * class views and then fills the subclass fields. unbind clears the subclass fields and listener
 * before handing over to the base unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class CustomerCardActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private CustomerCardActivity target;

  private View scanCcButtonView;

  @UiThread
  public CustomerCardActivity_ViewBinding(CustomerCardActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCardActivity_ViewBinding(CustomerCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.scan_cc_button);
    // A missing button is accepted, matching the @Nullable field, and only a button that was found
    // gets the click listener.
    target.iEnterCustomerCardButton = Utils.castView(view, R.id.scan_cc_button, "field 'iEnterCustomerCardButton'", Button.class);
    if (view != null) {
      scanCcButtonView = view;
      // DebouncingOnClickListener drops clicks that arrive right after another one, so a double
      // tap does not open the scanner twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onScanCustomerCardClick(p0);
        }
      });
    }
    // The remaining views are looked up as optional and become null when the layout lacks them.
    target.iNoCustomerCardImageView = Utils.findOptionalViewAsType(source, R.id.no_cc_imageview, "field 'iNoCustomerCardImageView'", ImageView.class);
    target.iHelpText = Utils.findOptionalViewAsType(source, R.id.cc_help_text, "field 'iHelpText'", TextView.class);
    target.iDescriptionText = Utils.findOptionalViewAsType(source, R.id.cc_help_text2, "field 'iDescriptionText'", TextView.class);
    target.iBarcodeImageView = Utils.findOptionalViewAsType(source, R.id.barcode_imageview, "field 'iBarcodeImageView'", ImageView.class);
    target.iCardLayout = Utils.findOptionalViewAsType(source, R.id.card_layout, "field 'iCardLayout'", ConstraintLayout.class);
    target.iCardNumberTextView = Utils.findOptionalViewAsType(source, R.id.card_number_textview, "field 'iCardNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerCardActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iEnterCustomerCardButton = null;
    target.iNoCustomerCardImageView = null;
    target.iHelpText = null;
    target.iDescriptionText = null;
    target.iBarcodeImageView = null;
    target.iCardLayout = null;
    target.iCardNumberTextView = null;

    if (scanCcButtonView != null) {
      scanCcButtonView.setOnClickListener(null);
      scanCcButtonView = null;
    }

    super.unbind();
  }
}
