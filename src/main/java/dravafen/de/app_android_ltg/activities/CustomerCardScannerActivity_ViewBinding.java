/*
 * Looks up the scanner activity's views by resource id, routes clicks on the settings text to the
 * activity, and undoes both in unbind. The one-argument constructor uses the window's decor view
 * as the root for all lookups. After unbind, the binding no longer holds the activity or any of
 * its views.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import dravafen.de.app_android_ltg.R;

public class CustomerCardScannerActivity_ViewBinding implements Unbinder {
  private CustomerCardScannerActivity target;

  private View view7f0900ac;

  public CustomerCardScannerActivity_ViewBinding(CustomerCardScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCardScannerActivity_ViewBinding(final CustomerCardScannerActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is optional, so the field stays null when the layout lacks this view instead of
    // failing.
    target.iBarcodeView = Utils.findOptionalViewAsType(source, R.id.activity_cc_scanner, "field 'iBarcodeView'", DecoratedBarcodeView.class);
    view = source.findViewById(R.id.go_to_settings_textview);
    target.iGoToSettingsTextView = Utils.castView(view, R.id.go_to_settings_textview, "field 'iGoToSettingsTextView'", TextView.class);
    // The listener is attached, and the view remembered, only when the view exists, so unbind
    // skips a view that was never found.
    if (view != null) {
      view7f0900ac = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onGoToSettingsClick(clickedView);
        }
      });
    }
    target.iNoCameraTextView = Utils.findOptionalViewAsType(source, R.id.no_camera_textview, "field 'iNoCameraTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerCardScannerActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iBarcodeView = null;
    target.iGoToSettingsTextView = null;
    target.iNoCameraTextView = null;

    if (view7f0900ac != null) {
      view7f0900ac.setOnClickListener(null);
      view7f0900ac = null;
    }
  }
}
