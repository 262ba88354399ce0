/*
 * ButterKnife binding for LiteDisclaimerActivity. It extends the menu-container binding with one
 * button, storing the button in the activity and routing its clicks to onGotoFullButtonClick
 * through a debouncing listener. unbind() clears that field and the listener before the superclass
 * unbind runs.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class LiteDisclaimerActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private LiteDisclaimerActivity target;

  /**
   * Kept only when the button exists, so that unbind() knows whether there is a listener to
   * remove.
   */
  private View view7f0900af;

  public LiteDisclaimerActivity_ViewBinding(LiteDisclaimerActivity target) {
    // Uses the decor view as the root for lookups, so this constructor must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LiteDisclaimerActivity_ViewBinding(final LiteDisclaimerActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing button gives null, and in that case no listener is attached.
    View view = source.findViewById(R.id.goto_full_button);
    target.iGotoFullButton = Utils.castView(view, R.id.goto_full_button, "field 'iGotoFullButton'", Button.class);
    if (view != null) {
      view7f0900af = view;
      // The debouncing listener ignores a click arriving too soon after the previous one, so rapid
      // taps do not start the browser several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onGotoFullButtonClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LiteDisclaimerActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iGotoFullButton = null;

    if (view7f0900af != null) {
      view7f0900af.setOnClickListener(null);
      view7f0900af = null;
    }

    // The superclass unbind runs after the button field and its listener are released.
    super.unbind();
  }
}
