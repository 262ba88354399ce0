/*
 * Binds WinCheckerMainActivity's view fields and its click handler to views found under a source
 * view, and undoes this in unbind. The barcode view is looked up as optional. The played-tickets
 * button gets a debouncing click listener that calls onPlayedTicketsClick, added only when the
 * button exists. unbind clears the fields and the listener before the base class unbinds.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import dravafen.de.app_android_ltg.R;

public class WinCheckerMainActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private WinCheckerMainActivity target;

  private View view7f09015a;

  public WinCheckerMainActivity_ViewBinding(WinCheckerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinCheckerMainActivity_ViewBinding(final WinCheckerMainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iBarcodeView = Utils.findOptionalViewAsType(source, R.id.activity_win_request_scanner, "field 'iBarcodeView'", DecoratedBarcodeView.class);
    view = source.findViewById(R.id.played_tickets);
    target.iPlayedTicketsButton = Utils.castView(view, R.id.played_tickets, "field 'iPlayedTicketsButton'", Button.class);
    if (view != null) {
      view7f09015a = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPlayedTicketsClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    WinCheckerMainActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iBarcodeView = null;
    target.iPlayedTicketsButton = null;

    if (view7f09015a != null) {
      view7f09015a.setOnClickListener(null);
      view7f09015a = null;
    }

    super.unbind();
  }
}
