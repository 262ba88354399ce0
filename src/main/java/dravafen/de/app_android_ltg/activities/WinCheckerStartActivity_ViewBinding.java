/*
 * Binds the WinCheckerStartActivity views and click handlers after the parent class has bound the
 * views it shares. The constructor looks up each view by id, stores it in a field of the activity,
 * and keeps its own reference to each clickable view. unbind uses those references to remove the
 * listeners and clear every field.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class WinCheckerStartActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private WinCheckerStartActivity target;

  /**
   * Each of these three fields holds a view that has been given a click listener, so that unbind
   * can remove the listener later; each stays null when its view was not found.
   */
  private View view2131296903;

  private View view2131296884;

  private View view2131296503;

  public WinCheckerStartActivity_ViewBinding(WinCheckerStartActivity target) {
    // When only the activity is given, the views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WinCheckerStartActivity_ViewBinding(final WinCheckerStartActivity target, View source) {
    super(target, source);

    this.target = target;

    // The pager is optional: the call returns null when the layout has no such view, and the
    // binding carries on.
    target.iTabViewPager = Utils.findOptionalViewAsType(source, R.id.win_check_view_pager, "field 'iTabViewPager'", ViewPager.class);
    View view;
    view = source.findViewById(R.id.tab_anon_button);
    target.iTabAnonButton = Utils.castView(view, R.id.tab_anon_button, "field 'iTabAnonButton'", Button.class);
    // The listener is attached only when the button exists. DebouncingOnClickListener ignores
    // extra clicks that arrive while an earlier click is still being handled, so the tab handlers
    // do not run twice on a double tap.
    if (view != null) {
      view2131296903 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabAnonClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_scratch_button);
    target.iTabScratchButton = Utils.castView(view, R.id.tab_scratch_button, "field 'iTabScratchButton'", Button.class);
    if (view != null) {
      view2131296884 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabScratchClick(p0);
        }
      });
    }
    // The transparent background is stored as a plain View, so no cast is needed, but it follows
    // the same listener pattern as the buttons.
    view = source.findViewById(R.id.transparent_background);
    target.iTransparentBackground = view;
    if (view != null) {
      view2131296503 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTransparentBackgroundClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    WinCheckerStartActivity target = this.target;
    // The target is cleared at the start, so a second unbind call throws instead of clearing the
    // same bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iTabViewPager = null;
    target.iTabAnonButton = null;
    target.iTabScratchButton = null;
    target.iTransparentBackground = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    if (view2131296903 != null) {
      view2131296903.setOnClickListener(null);
      view2131296903 = null;
    }
    if (view2131296884 != null) {
      view2131296884.setOnClickListener(null);
      view2131296884 = null;
    }
    if (view2131296503 != null) {
      view2131296503.setOnClickListener(null);
      view2131296503 = null;
    }

    // The parent bindings are released last, once this class's own fields have been cleared.
    super.unbind();
  }
}
