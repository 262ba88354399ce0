/*
 * Binds LottoTipfieldActivity's selected-tips list and system spinner after the parent binding
 * runs, and routes spinner selections to target.systemSelected. unbind undoes this in reverse: it
 * clears the fields, detaches the listener, then calls the parent's unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class LottoTipfieldActivity_ViewBinding extends TipfieldActivity_ViewBinding {
  private LottoTipfieldActivity target;

  private View systemSpinnerView;

  public LottoTipfieldActivity_ViewBinding(LottoTipfieldActivity target) {
    // Without an explicit view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LottoTipfieldActivity_ViewBinding(final LottoTipfieldActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: if the view is absent, the field is left null and no error is raised.
    target.iSelectedTipsRecyclerView = Utils.findOptionalViewAsType(source, R.id.selected_tips_recycler_view, "field 'iSelectedTipsRecyclerView'", RecyclerView.class);
    View view;
    view = source.findViewById(R.id.tipfield_system_spinner);
    target.iSystemSpinner = Utils.castView(view, R.id.tipfield_system_spinner, "field 'iSystemSpinner'", AppCompatSpinner.class);
    // The listener is attached only when the spinner exists, and the view is kept so that unbind
    // can detach it.
    if (view != null) {
      systemSpinnerView = view;
      ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
          // Passes the parent cast to Spinner along with the selected position.
          target.systemSelected(Utils.castParam(parent, "onItemSelected", 0, "systemSelected", 0, Spinner.class), position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
      });
    }
  }

  @Override
  public void unbind() {
    LottoTipfieldActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iSelectedTipsRecyclerView = null;
    target.iSystemSpinner = null;

    if (systemSpinnerView != null) {
      ((AdapterView<?>) systemSpinnerView).setOnItemSelectedListener(null);
      systemSpinnerView = null;
    }

    super.unbind();
  }
}
