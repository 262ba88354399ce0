/*
 * Connects the TicketActivity fields and handler methods to its layout. The constructor passes
 * each handled view through one of three helpers (checked, selected, click), which attach the
 * listener and record the view in views, then casts the result into the field; views that need no
 * handler are only looked up. unbind reverses this: it nulls every field, removes each recorded
 * listener by the kind of view, then lets the superclass unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

/**
 * Binds the views of TicketActivity, after those of MenuContainerActivity, and attaches their
 * handlers. Every lookup is optional, because MenuContainerActivity binds before the content
 * layout is set; a view the layout lacks stays null and gets no handler.
 */
public class TicketActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  /**
   * Non-null while bound; a second unbind finds it null and throws.
   */
  private TicketActivity target;

  /** The views that got a handler, so that unbind can remove it. */
  private final List<View> views = new ArrayList<>();

  public TicketActivity_ViewBinding(TicketActivity target) {
    // With no source given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    // The menu bindings come first; the superclass unbinds last.
    super(target, source);

    this.target = target;

    // These views need no handler, so they are only looked up; a missing one leaves its field
    // null.
    target.iQuicktipSelectionRecyclerView = Utils.findOptionalViewAsType(source, R.id.quicktip_selection_recyclerview, "field 'iQuicktipSelectionRecyclerView'", RecyclerView.class);
    target.iTipsOverViewRecyclerView = Utils.findOptionalViewAsType(source, R.id.tips_overview_recyclerview, "field 'iTipsOverViewRecyclerView'", RecyclerView.class);
    target.iNestedScrollView = Utils.findOptionalViewAsType(source, R.id.ticket_scrollview, "field 'iNestedScrollView'", NestedScrollView.class);
    target.iGenauZipEditText = Utils.findOptionalViewAsType(source, R.id.genau_zip_edittext, "field 'iGenauZipEditText'", EditText.class);
    target.iGsSwitch = Utils.findOptionalViewAsType(source, R.id.switch_gs, "field 'iGsSwitch'", SwitchCompat.class);
    target.iPriceTextView = Utils.findOptionalViewAsType(source, R.id.ticket_price_textview, "field 'iPriceTextView'", TextView.class);
    target.iJackpotTextView = Utils.findOptionalViewAsType(source, R.id.ticket_jackpot_textview, "field 'iJackpotTextView'", TextView.class);
    target.iPayInEndDateTextView = Utils.findOptionalViewAsType(source, R.id.ticket_payinend_textview, "field 'iPayInEndDateTextView'", TextView.class);

    // The helper returns the view or null, and castView types it as a SwitchCompat; the method
    // reference fits OnCheckedChangeListener because the handler takes the button and the checked
    // state.
    target.iGsExtraSwitch = Utils.castView(checked(source, R.id.switch_gs_extra, target::onGsExtraChanged), R.id.switch_gs_extra, "field 'iGsExtraSwitch'", SwitchCompat.class);
    target.iGenauSwitch = Utils.castView(checked(source, R.id.switch_genau, target::onGenauChanged), R.id.switch_genau, "field 'iGenauSwitch'", SwitchCompat.class);
    target.iJackpotKnackerSwitch = Utils.castView(checked(source, R.id.switch_jackpot_knacker, target::onJackpotKnackerChanged), R.id.switch_jackpot_knacker, "field 'iJackpotKnackerSwitch'", SwitchCompat.class);

    // The anonymous Selected forwards only the position; the parent, view and id are not used.
    target.iDurationSpinner = Utils.castView(selected(source, R.id.duration_spinner, new Selected() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onDurationSelected(position);
      }
    }), R.id.duration_spinner, "field 'iDurationSpinner'", Spinner.class);
    target.iPreDateSpinner = Utils.castView(selected(source, R.id.predate_spinner, new Selected() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onPreDateSelected(position);
      }
    }), R.id.predate_spinner, "field 'iPreDateSpinner'", Spinner.class);
    target.iGenauDistrictSpinner = Utils.castView(selected(source, R.id.genau_district_spinner, new Selected() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onGenauDistrictSelected(position);
      }
    }), R.id.genau_district_spinner, "field 'iGenauDistrictSpinner'", Spinner.class);

    // Only the submit button is kept in a field, for enableSubmitButton; the other buttons get
    // just a click listener.
    target.iSubmitButton = Utils.castView(click(source, R.id.ticket_submit_button, target::onSubmitClicked), R.id.ticket_submit_button, "field 'iSubmitButton'", Button.class);
    click(source, R.id.ticket_quicktip_button, target::onQuicktipButtonClicked);
    click(source, R.id.genau_check_button, target::onGenauCheckClicked);
    click(source, R.id.ticket_barcode_button, target::onBarcodeClicked);
    click(source, R.id.ticket_chiptips_button, target::onChipTipsClicked);
    click(source, R.id.ticket_save_chiptip_button, target::onSaveChipTipClicked);
    click(source, R.id.ticket_reset_button, target::onResetClicked);
  }

  /** A spinner's selection handler; clearing the selection does nothing. */
  private abstract static class Selected implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  }

  /** Binds the switch's handler (none: null); unbind removes it. */
  protected View checked(View source, int id, CompoundButton.OnCheckedChangeListener listener) {
    // The view is cast to CompoundButton before castView checks its type, so this id must belong
    // to a switch or other compound button.
    View view = source.findViewById(id);
    if (view != null) {
      views.add(view);
      ((CompoundButton) view).setOnCheckedChangeListener(listener);
    }
    return view;
  }

  /**
   * Same as checked, for spinners and other adapter views; the view must be an AdapterView.
   */
  private View selected(View source, int id, AdapterView.OnItemSelectedListener listener) {
    View view = source.findViewById(id);
    if (view != null) {
      views.add(view);
      ((AdapterView<?>) view).setOnItemSelectedListener(listener);
    }
    return view;
  }

  /** The debouncing listener drops a second click that follows too closely; unbind removes it. */
  protected View click(View source, int id, final Runnable handler) {
    View view = source.findViewById(id);
    if (view != null) {
      views.add(view);
      // The handler is a Runnable, so the clicked view is not passed on.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          handler.run();
        }
      });
    }
    return view;
  }

  @Override
  public void unbind() {
    TicketActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iQuicktipSelectionRecyclerView = null;
    target.iTipsOverViewRecyclerView = null;
    target.iNestedScrollView = null;
    target.iGenauZipEditText = null;
    target.iGsSwitch = null;
    target.iGsExtraSwitch = null;
    target.iGenauSwitch = null;
    target.iJackpotKnackerSwitch = null;
    target.iDurationSpinner = null;
    target.iPreDateSpinner = null;
    target.iGenauDistrictSpinner = null;
    target.iPriceTextView = null;
    target.iJackpotTextView = null;
    target.iPayInEndDateTextView = null;
    target.iSubmitButton = null;

    // The listener to remove is chosen by the view's type, matching the helper that set it:
    // compound buttons came from checked, adapter views from selected, the rest from click.
    for (View view : views) {
      if (view instanceof CompoundButton) {
        ((CompoundButton) view).setOnCheckedChangeListener(null);
      } else if (view instanceof AdapterView) {
        ((AdapterView<?>) view).setOnItemSelectedListener(null);
      } else {
        view.setOnClickListener(null);
      }
    }
    // Clearing the list drops the references to the views, so a later unbind has no listeners left
    // to remove.
    views.clear();

    // The superclass unbinds after this class's views, the reverse of the constructor's order.
    super.unbind();
  }
}
