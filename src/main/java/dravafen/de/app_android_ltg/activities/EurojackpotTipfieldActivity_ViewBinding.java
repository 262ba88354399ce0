/*
 * ButterKnife binding for EurojackpotTipfieldActivity. It first lets TipfieldActivity_ViewBinding
 * bind the inherited views, then looks up this screen's recycler views, layout and text by id. It
 * also wires the multi-selection and delete buttons to the activity's click methods. The views
 * that get listeners are kept so that unbind() can detach them, clear the target's fields and then
 * hand over to the superclass unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class EurojackpotTipfieldActivity_ViewBinding extends TipfieldActivity_ViewBinding {
  private EurojackpotTipfieldActivity target;

  /**
   * Holds the multi button once a listener is attached, so unbind() can remove that listener. It
   * stays null when the layout has no such view.
   */
  private View view7f09021f;

  private View view7f09021d;

  public EurojackpotTipfieldActivity_ViewBinding(EurojackpotTipfieldActivity target) {
    // Binds against the window's decor view, so the content layout must already be set or every
    // lookup misses.
    this(target, target.getWindow().getDecorView());
  }

  public EurojackpotTipfieldActivity_ViewBinding(final EurojackpotTipfieldActivity target,
      View source) {
    // Superclass binding runs first, so the inherited fields are already set before this class
    // adds its own.
    super(target, source);

    this.target = target;

    // Optional lookups give null instead of failing when the id is missing from the layout, so the
    // activity has to handle null recycler views.
    target.iSelectedTipsRecyclerView = Utils.findOptionalViewAsType(source, R.id.selected_tips_recycler_view, "field 'iSelectedTipsRecyclerView'", RecyclerView.class);
    target.iSelectedEuroTipsRecyclerView = Utils.findOptionalViewAsType(source, R.id.selected_euro_tips_recycler_view, "field 'iSelectedEuroTipsRecyclerView'", RecyclerView.class);
    View view = source.findViewById(R.id.tipfield_multi_button);
    target.iMultiButton = Utils.castView(view, R.id.tipfield_multi_button, "field 'iMultiButton'", Button.class);
    // A listener is attached only when the button exists, and only then is the view kept for
    // unbind().
    if (view != null) {
      view7f09021f = view;
      // The debouncing listener drops a click that follows another too closely, so a double tap
      // triggers the activity method once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onMultiSelectionButtonClicked(clicked);
        }
      });
    }
    target.iMultiTipSelectionLayout = Utils.findOptionalViewAsType(source, R.id.multitip_selection_layout, "field 'iMultiTipSelectionLayout'", ConstraintLayout.class);
    target.iEuroTipsToSetText = Utils.findOptionalViewAsType(source, R.id.euro_tips_to_set_text, "field 'iEuroTipsToSetText'", TextView.class);
    view = source.findViewById(R.id.tipfield_delete_button);
    if (view != null) {
      view7f09021d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onDeleteButtonClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EurojackpotTipfieldActivity target = this.target;
    // A second unbind() throws, because target has already been cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iSelectedTipsRecyclerView = null;
    target.iSelectedEuroTipsRecyclerView = null;
    target.iMultiButton = null;
    target.iMultiTipSelectionLayout = null;
    target.iEuroTipsToSetText = null;

    // Clearing the listeners drops the anonymous listeners' reference to the activity, so a view
    // that outlives the activity does not keep it alive.
    if (view7f09021f != null) {
      view7f09021f.setOnClickListener(null);
      view7f09021f = null;
    }
    if (view7f09021d != null) {
      view7f09021d.setOnClickListener(null);
      view7f09021d = null;
    }

    // The superclass unbinds last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
