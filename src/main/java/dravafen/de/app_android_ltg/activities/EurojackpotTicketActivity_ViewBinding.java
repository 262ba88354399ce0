/*
 * Connects a EurojackpotTicketActivity to views in its layout and routes their events to the
 * activity's handler methods. The constructor first lets the TicketActivity binding do its part.
 * It then looks up each view, stores it in an activity field where one exists, and attaches a
 * checked-change or click listener that calls the matching handler. Every view that received a
 * listener is kept in a field of this binding so unbind can detach it. unbind clears this class's
 * fields and listeners, then delegates to the superclass, and may run only once.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class EurojackpotTicketActivity_ViewBinding extends TicketActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EurojackpotTicketActivity target;

  /**
   * This and the following View fields keep the views that were given listeners. That lets unbind
   * remove the listeners even for views with no activity field, such as the DSL switch and the
   * add-new button.
   */
  private View view7f0901d4;

  private View view7f0901d5;

  private View view7f0901d8;

  private View view7f0901d9;

  private View view7f0901d0;

  private View view7f0901d3;

  private View view7f0901d7;

  private View view7f0901ce;

  private View view7f09001e;

  /**
   * Binds against the window's decor view, which holds the activity's whole content tree, so each
   * id below is searched across the full screen.
   */
  public EurojackpotTicketActivity_ViewBinding(EurojackpotTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EurojackpotTicketActivity_ViewBinding(EurojackpotTicketActivity target, View source) {
    // Superclass bindings run first, so the TicketActivity fields are in place before the
    // Eurojackpot-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findViewById returns null when the layout lacks the id. The check below then skips the
    // listener and leaves the binding field null, so each switch is optional in the layout.
    view = source.findViewById(R.id.switch_spiel77_mi);
    // castView checks that the found view is a SwitchCompat; the quoted field name is used in its
    // error message.
    target.iSpiel77WednesdaySwitch = Utils.castView(view, R.id.switch_spiel77_mi, "field 'iSpiel77WednesdaySwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0901d4 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSpiel77WednesdayChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_spiel77_sa);
    target.iSpiel77SaturdaySwitch = Utils.castView(view, R.id.switch_spiel77_sa, "field 'iSpiel77SaturdaySwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0901d5 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSpiel77SaturdayChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_super6_mi);
    target.iSuper6WednesdaySwitch = Utils.castView(view, R.id.switch_super6_mi, "field 'iSuper6WednesdaySwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0901d8 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSuper6WednesdayChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_super6_sa);
    target.iSuper6SaturdaySwitch = Utils.castView(view, R.id.switch_super6_sa, "field 'iSuper6SaturdaySwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0901d9 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSuper6SaturdayChanged(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_gs);
    target.iGsSwitch = Utils.castView(view, R.id.switch_gs, "field 'iGsSwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0901d0 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onGsChanged(button, isChecked);
        }
      });
    }
    // The two Ej22 switches are bound the same way as the weekday switches but report to their own
    // handlers.
    view = source.findViewById(R.id.switch_spiel77_ej22);
    target.iSpiel77SwitchEj22 = Utils.castView(view, R.id.switch_spiel77_ej22, "field 'iSpiel77SwitchEj22'", SwitchCompat.class);
    if (view != null) {
      view7f0901d3 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSpiel77Ej22Changed(button, isChecked);
        }
      });
    }
    view = source.findViewById(R.id.switch_super6_ej22);
    target.iSuper6SwitchEj22 = Utils.castView(view, R.id.switch_super6_ej22, "field 'iSuper6SwitchEj22'", SwitchCompat.class);
    if (view != null) {
      view7f0901d7 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onSuper6Ej22Changed(button, isChecked);
        }
      });
    }
    // The two extra-game layouts and the disclaimer text are only stored, with no listener, so no
    // binding field keeps them. A missing id leaves the activity field null instead of failing.
    target.iOldExtraGamesLayout = Utils.findOptionalViewAsType(source, R.id.old_extra_games_layout, "field 'iOldExtraGamesLayout'", ConstraintLayout.class);
    target.iEj2022ExtraGamesLayout = Utils.findOptionalViewAsType(source, R.id.ej2022_extra_games_layout, "field 'iEj2022ExtraGamesLayout'", ConstraintLayout.class);
    target.iDisclaimerTextView = Utils.findOptionalViewAsType(source, R.id.chance_disclaimer_textview, "field 'iDisclaimerTextView'", TextView.class);
    // The DSL switch gets a handler but no activity field, so view7f0901ce is the only reference
    // this binding keeps to it.
    view = source.findViewById(R.id.switch_dsl);
    if (view != null) {
      view7f0901ce = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
          target.onDslChanged(button, isChecked);
        }
      });
    }
    // The add-new button uses a debouncing listener, which ignores clicks that arrive in quick
    // succession, so a double tap does not run onAddNewButtonClicked twice.
    view = source.findViewById(R.id.add_new_button);
    if (view != null) {
      view7f09001e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onAddNewButtonClicked();
        }
      });
    }
  }

  /**
   * The first call nulls target, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EurojackpotTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds these views after unbinding.
    target.iSpiel77WednesdaySwitch = null;
    target.iSpiel77SaturdaySwitch = null;
    target.iSuper6WednesdaySwitch = null;
    target.iSuper6SaturdaySwitch = null;
    target.iGsSwitch = null;
    target.iSpiel77SwitchEj22 = null;
    target.iSuper6SwitchEj22 = null;
    target.iOldExtraGamesLayout = null;
    target.iEj2022ExtraGamesLayout = null;
    target.iDisclaimerTextView = null;

    // Each listener is removed before its view reference is dropped. Otherwise the switch would
    // keep calling the activity through the target captured by its listener.
    if (view7f0901d4 != null) {
      ((CompoundButton) view7f0901d4).setOnCheckedChangeListener(null);
      view7f0901d4 = null;
    }
    if (view7f0901d5 != null) {
      ((CompoundButton) view7f0901d5).setOnCheckedChangeListener(null);
      view7f0901d5 = null;
    }
    if (view7f0901d8 != null) {
      ((CompoundButton) view7f0901d8).setOnCheckedChangeListener(null);
      view7f0901d8 = null;
    }
    if (view7f0901d9 != null) {
      ((CompoundButton) view7f0901d9).setOnCheckedChangeListener(null);
      view7f0901d9 = null;
    }
    if (view7f0901d0 != null) {
      ((CompoundButton) view7f0901d0).setOnCheckedChangeListener(null);
      view7f0901d0 = null;
    }
    if (view7f0901d3 != null) {
      ((CompoundButton) view7f0901d3).setOnCheckedChangeListener(null);
      view7f0901d3 = null;
    }
    if (view7f0901d7 != null) {
      ((CompoundButton) view7f0901d7).setOnCheckedChangeListener(null);
      view7f0901d7 = null;
    }
    if (view7f0901ce != null) {
      ((CompoundButton) view7f0901ce).setOnCheckedChangeListener(null);
      view7f0901ce = null;
    }
    if (view7f09001e != null) {
      view7f09001e.setOnClickListener(null);
      view7f09001e = null;
    }

    // Superclass unbinding runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
