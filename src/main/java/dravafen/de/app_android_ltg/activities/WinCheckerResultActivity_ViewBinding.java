/*
 * Binds the win-checker result views and the scratch button's click handler onto the activity, on
 * top of the menu container's bindings. unbind reverses all of this.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class WinCheckerResultActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private WinCheckerResultActivity target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was attached to.
   */
  private View view7f0900b0;

  public WinCheckerResultActivity_ViewBinding(WinCheckerResultActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  public WinCheckerResultActivity_ViewBinding(final WinCheckerResultActivity target, View source) {
    // The superclass binds the inherited menu views first, before this class binds its own.
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, instead of throwing.
    target.iPrizeSummaryTextView = Utils.findOptionalViewAsType(source, R.id.prize_summary_textview, "field 'iPrizeSummaryTextView'", TextView.class);
    target.iRecyclerView = Utils.findOptionalViewAsType(source, R.id.prize_list, "field 'iRecyclerView'", RecyclerView.class);
    target.iScratchWinLayout = Utils.findOptionalViewAsType(source, R.id.scratch_win_layout, "field 'iScratchWinLayout'", ConstraintLayout.class);
    target.iScratchWinAmount = Utils.findOptionalViewAsType(source, R.id.scratch_win_amount, "field 'iScratchWinAmount'", TextView.class);
    View view;
    view = source.findViewById(R.id.goto_scratch_button);
    // If the view is absent, the field becomes null. The listener is only attached when the view
    // exists.
    target.iGoToScratchButton = Utils.castView(view, R.id.goto_scratch_button, "field 'iGoToScratchButton'", TextView.class);
    if (view != null) {
      view7f0900b0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The debouncing listener drops rapid repeat clicks and forwards the rest to the
          // activity's onPlayedTicketsClick.
          target.onPlayedTicketsClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    WinCheckerResultActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iPrizeSummaryTextView = null;
    target.iRecyclerView = null;
    target.iScratchWinLayout = null;
    target.iScratchWinAmount = null;
    target.iGoToScratchButton = null;

    if (view7f0900b0 != null) {
      view7f0900b0.setOnClickListener(null);
      view7f0900b0 = null;
    }

    // Subclass bindings are cleared before the superclass releases the inherited menu bindings.
    super.unbind();
  }
}
