/*
 * Binds TipfieldActivity's view fields to views under a root and wires their click handlers, and
 * unbind later undoes both. The constructor lets the parent binding handle the menu-container
 * views first, then looks up each tipfield view by resource ID. A view missing from the layout
 * leaves its field null and gets no listener. Each view that does get a listener is also kept in a
 * private field, so unbind can detach it. unbind clears the activity's fields and listeners before
 * handing over to the parent's unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.customviews.CustomViewPager;

/**
 * Because this extends the parent binding, one bind/unbind pair covers both the inherited menu
 * views and the tipfield views.
 */
public class TipfieldActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign it has already run.
   */
  private TipfieldActivity target;

  /**
   * Each of these eight fields holds one clickable view only while its listener is attached. Null
   * means the view was absent at bind time or unbind has already cleared it.
   */
  private View view7f090223;

  private View view7f090225;

  private View view7f090218;

  private View view7f090053;

  private View view7f090219;

  private View view7f09002e;

  private View view7f09002b;

  private View view7f09021d;

  /**
   * Searches from the window's decor view, so the lookups find the activity's layout only after
   * its content view has been set.
   */
  public TipfieldActivity_ViewBinding(TipfieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipfieldActivity_ViewBinding(final TipfieldActivity target, View source) {
    // The parent binding runs first, so the inherited views are bound before any tipfield field is
    // touched.
    super(target, source);

    this.target = target;

    // An optional lookup: if the ID is missing from the layout, the field becomes null instead of
    // failing. A view of the wrong class throws an IllegalStateException that names the quoted
    // field.
    target.iRootView = Utils.findOptionalViewAsType(source, R.id.tipfield_rootview, "field 'iRootView'", ConstraintLayout.class);
    target.iTipfieldPager = Utils.findOptionalViewAsType(source, R.id.tipfield_pager, "field 'iTipfieldPager'", CustomViewPager.class);
    // Reused for every clickable view. findViewById followed by castView gives null for a missing
    // view, and the null check that follows then skips the listener.
    View view;
    view = source.findViewById(R.id.tipfield_quicktip_button);
    target.iQuicktipButton = Utils.castView(view, R.id.tipfield_quicktip_button, "field 'iQuicktipButton'", Button.class);
    if (view != null){
      view7f090223 = view;
      // Clicks that arrive before the main thread has finished with the previous one are dropped,
      // so a fast double tap reaches onQuicktipButtonClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The anonymous listener captures target, which is why unbind has to detach every
          // listener.
          target.onQuicktipButtonClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tipfield_showmore_button);
    target.iShowMoreButton = Utils.castView(view, R.id.tipfield_showmore_button, "field 'iShowMoreButton'", Button.class);
    if (view != null){
      view7f090225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShowMoreButtonClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tipfield_add_new_button);
    target.iAddNewButton = Utils.castView(view, R.id.tipfield_add_new_button, "field 'iAddNewButton'", Button.class);
    if (view != null){
      view7f090218 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddNewButtonClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.confirm_tipfield_button);
    target.iConfirmTipfieldButton = Utils.castView(view, R.id.confirm_tipfield_button, "field 'iConfirmTipfieldButton'", ImageButton.class);
    if (view != null){
      view7f090053 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConfirmClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tipfield_astro_button);
    target.iAstroButton = Utils.castView(view, R.id.tipfield_astro_button, "field 'iAstroButton'", Button.class);
    if (view != null){
      view7f090219 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAstroButtonClicked(p0);
        }
      });
    }
    target.iBigNumber = Utils.findOptionalViewAsType(source, R.id.tipfield_big_number, "field 'iBigNumber'", TextView.class);
    target.iBreadCrumbsRecyclerView = Utils.findOptionalViewAsType(source, R.id.tipfield_breadcrumbs, "field 'iBreadCrumbsRecyclerView'", RecyclerView.class);
    target.iAstroSelectionLayout = Utils.findOptionalViewAsType(source, R.id.astro_selection_layout, "field 'iAstroSelectionLayout'", ConstraintLayout.class);
    view = source.findViewById(R.id.astro_transparent_background);
    // No cast here: the field takes the found view as a plain View, whatever its class.
    target.iAstroSelectionBackground = view;
    if (view != null){
      view7f09002e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAstroBackgroundClicked(p0);
        }
      });
    }
    target.iAstroSelectionRecyclerView = Utils.findOptionalViewAsType(source, R.id.astro_selection_recyclerview, "field 'iAstroSelectionRecyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.astro_close_button);
    // Bound to the field iQuicktipSelectionCloseButton, while its clicks go to
    // onAstroCloseClicked.
    target.iQuicktipSelectionCloseButton = Utils.castView(view, R.id.astro_close_button, "field 'iQuicktipSelectionCloseButton'", ImageButton.class);
    if (view != null){
      view7f09002b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAstroCloseClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.tipfield_delete_button);
    target.iDeleteButton = Utils.castView(view, R.id.tipfield_delete_button, "field 'iDeleteButton'", ImageButton.class);
    if (view != null){
      view7f09021d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDeleteButtonClicked(p0);
        }
      });
    }
    // The last lookup; like the others, it accepts a layout that lacks this ID.
    target.iTipsToSetText = Utils.findOptionalViewAsType(source, R.id.tips_to_set_text, "field 'iTipsToSetText'", TextView.class);
  }

  @Override
  public void unbind() {
    TipfieldActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, a repeated call is
    // still rejected.
    this.target = null;

    // Nulling these fields keeps the activity from holding on to its views after unbinding; later
    // access through them sees null.
    target.iRootView = null;
    target.iTipfieldPager = null;
    target.iQuicktipButton = null;
    target.iShowMoreButton = null;
    target.iAddNewButton = null;
    target.iConfirmTipfieldButton = null;
    target.iAstroButton = null;
    target.iBigNumber = null;
    target.iBreadCrumbsRecyclerView = null;
    target.iAstroSelectionLayout = null;
    target.iAstroSelectionBackground = null;
    target.iAstroSelectionRecyclerView = null;
    target.iQuicktipSelectionCloseButton = null;
    target.iDeleteButton = null;
    target.iTipsToSetText = null;

    // Each listener captured target, so it is removed and the stored view is dropped. The null
    // check skips views that were absent at bind time.
    if (view7f090223 != null) {
      view7f090223.setOnClickListener(null);
      view7f090223 = null;
    }
    if (view7f090225 != null) {
      view7f090225.setOnClickListener(null);
      view7f090225 = null;
    }
    if (view7f090218 != null) {
      view7f090218.setOnClickListener(null);
      view7f090218 = null;
    }
    if (view7f090053 != null) {
      view7f090053.setOnClickListener(null);
      view7f090053 = null;
    }
    if (view7f090219 != null) {
      view7f090219.setOnClickListener(null);
      view7f090219 = null;
    }
    if (view7f09002e != null) {
      view7f09002e.setOnClickListener(null);
      view7f09002e = null;
    }
    if (view7f09002b != null) {
      view7f09002b.setOnClickListener(null);
      view7f09002b = null;
    }
    if (view7f09021d != null) {
      view7f09021d.setOnClickListener(null);
      view7f09021d = null;
    }

    // The parent's cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
