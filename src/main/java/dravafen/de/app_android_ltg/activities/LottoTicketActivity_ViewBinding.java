package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

/**
 * Binds the Lotto extra-game and draw-day switches and the add button on top of the views
 * TicketActivity_ViewBinding binds. Every lookup is optional: a view the layout lacks stays null
 * and gets no listener.
 */
public class LottoTicketActivity_ViewBinding extends TicketActivity_ViewBinding {
  private LottoTicketActivity target;

  private View viewSpiel77;

  private View viewSuper6;

  private View viewWednesday;

  private View viewSaturday;

  private View viewGs;

  private View viewAddMore;

  public LottoTicketActivity_ViewBinding(LottoTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LottoTicketActivity_ViewBinding(final LottoTicketActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.switch_spiel77);
    target.iSpiel77Switch = Utils.castView(view, R.id.switch_spiel77, "field 'iSpiel77Switch'", SwitchCompat.class);
    if (view != null) {
      viewSpiel77 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSpiel77Changed(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_super6);
    target.iSuper6Switch = Utils.castView(view, R.id.switch_super6, "field 'iSuper6Switch'", SwitchCompat.class);
    if (view != null) {
      viewSuper6 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSuper6Changed(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.zt_mi_switch);
    target.iWednesdaySwitch = Utils.castView(view, R.id.zt_mi_switch, "field 'iWednesdaySwitch'", SwitchCompat.class);
    if (view != null) {
      viewWednesday = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onWednesdayChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.zt_sa_switch);
    target.iSaturdaySwitch = Utils.castView(view, R.id.zt_sa_switch, "field 'iSaturdaySwitch'", SwitchCompat.class);
    if (view != null) {
      viewSaturday = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSaturdayChanged(button, isChecked);
        }
      });
    }
    // The field iGsSwitch is bound by TicketActivity_ViewBinding; only the listener is added here.
    view = source.findViewById(R.id.switch_gs);
    if (view != null) {
      viewGs = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onGsChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.add_more_btn);
    if (view != null) {
      viewAddMore = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onAddNewButtonClicked();
        }
      });
    }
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

    for (View view : new View[] {viewSpiel77, viewSuper6, viewWednesday, viewSaturday, viewGs}) {
      if (view != null) {
        ((CompoundButton) view).setOnCheckedChangeListener(null);
      }
    }
    viewSpiel77 = viewSuper6 = viewWednesday = viewSaturday = viewGs = null;
    if (viewAddMore != null) {
      viewAddMore.setOnClickListener(null);
      viewAddMore = null;
    }

    super.unbind();
  }
}
