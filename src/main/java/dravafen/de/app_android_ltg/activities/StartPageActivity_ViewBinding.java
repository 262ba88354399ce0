/*
 * Binds StartPageActivity's layout views to its fields and attaches the responsibility link's
 * click handler, then releases all of it in unbind. The superclass binding runs first for the
 * menu-container views. unbind clears this class's state before delegating to the superclass.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import dravafen.de.app_android_ltg.R;

public class StartPageActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private StartPageActivity target;

  private View view7f090186;

  public StartPageActivity_ViewBinding(StartPageActivity target) {
    // Views are looked up under the window's decor view. Binding before the content view is set
    // therefore leaves these optional fields null.
    this(target, target.getWindow().getDecorView());
  }

  public StartPageActivity_ViewBinding(final StartPageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups: a view missing from the layout leaves its field null instead of throwing,
    // so the activity must null-check these fields.
    target.iViewPager = Utils.findOptionalViewAsType(source, R.id.view_pager, "field 'iViewPager'", ViewPager.class);
    target.iCircleIndicator = Utils.findOptionalViewAsType(source, R.id.circle_indicator, "field 'iCircleIndicator'", CircleIndicator.class);
    target.iRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'iRecyclerView'", RecyclerView.class);
    target.iSlideShowPrevButton = Utils.findOptionalViewAsType(source, R.id.slideshow_prev_button, "field 'iSlideShowPrevButton'", ImageButton.class);
    target.iSlideShowNextButton = Utils.findOptionalViewAsType(source, R.id.slideshow_next_button, "field 'iSlideShowNextButton'", ImageButton.class);
    View view = source.findViewById(R.id.responsibility_link);
    target.iResponsibilityLink = Utils.castView(view, R.id.responsibility_link, "field 'iResponsibilityLink'", TextView.class);
    // The listener is attached only when the link exists. The view is kept in a field so that
    // unbind can detach the listener later.
    if (view != null) {
      view7f090186 = view;
      // Butterknife's DebouncingOnClickListener filters out rapid repeat clicks before they reach
      // onResponsibilityLinkClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onResponsibilityLinkClicked(clickedView);
        }
      });
    }
    target.iDisclaimerLayout = Utils.findOptionalViewAsType(source, R.id.disclaimer_layout, "field 'iDisclaimerLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    // Nulling target before clearing makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iViewPager = null;
    target.iCircleIndicator = null;
    target.iRecyclerView = null;
    target.iSlideShowPrevButton = null;
    target.iSlideShowNextButton = null;
    target.iResponsibilityLink = null;
    target.iDisclaimerLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous click callback.
    if (view7f090186 != null) {
      view7f090186.setOnClickListener(null);
      view7f090186 = null;
    }

    // Base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
