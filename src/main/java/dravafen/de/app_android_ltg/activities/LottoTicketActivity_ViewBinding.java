package dravafen.de.app_android_ltg.activities;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

/**
 * Binds the Lotto extra-game and draw-day switches and the add button on top of the views
 * TicketActivity_ViewBinding binds, with its optional lookups: a view the layout lacks stays null
 * and gets no listener; the base's unbind removes the listeners.
 */
public class LottoTicketActivity_ViewBinding extends TicketActivity_ViewBinding {
  private LottoTicketActivity target;

  public LottoTicketActivity_ViewBinding(LottoTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LottoTicketActivity_ViewBinding(final LottoTicketActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iSpiel77Switch = Utils.castView(checked(source, R.id.switch_spiel77, target::onSpiel77Changed), R.id.switch_spiel77, "field 'iSpiel77Switch'", SwitchCompat.class);
    target.iSuper6Switch = Utils.castView(checked(source, R.id.switch_super6, target::onSuper6Changed), R.id.switch_super6, "field 'iSuper6Switch'", SwitchCompat.class);
    target.iWednesdaySwitch = Utils.castView(checked(source, R.id.zt_mi_switch, target::onWednesdayChanged), R.id.zt_mi_switch, "field 'iWednesdaySwitch'", SwitchCompat.class);
    target.iSaturdaySwitch = Utils.castView(checked(source, R.id.zt_sa_switch, target::onSaturdayChanged), R.id.zt_sa_switch, "field 'iSaturdaySwitch'", SwitchCompat.class);
    // The field iGsSwitch is bound by TicketActivity_ViewBinding; only the listener is added here.
    checked(source, R.id.switch_gs, target::onGsChanged);
    click(source, R.id.add_more_btn, target::onAddNewButtonClicked);
  }

  @Override
  public void unbind() {
    LottoTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iSpiel77Switch = null;
    target.iSuper6Switch = null;
    target.iWednesdaySwitch = null;
    target.iSaturdaySwitch = null;

    super.unbind();
  }
}
