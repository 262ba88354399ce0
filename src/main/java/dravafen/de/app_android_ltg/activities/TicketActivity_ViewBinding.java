package dravafen.de.app_android_ltg.activities;

import android.view.View;

/**
 * Binds the views of TicketActivity, after those of MenuContainerActivity. Every lookup is
 * optional, because MenuContainerActivity binds before the content layout is set.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class TicketActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private TicketActivity target;

  public TicketActivity_ViewBinding(TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    super(target, source);

    this.target = target;
  }

  @Override
  public void unbind() {
    TicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    super.unbind();
  }
}
