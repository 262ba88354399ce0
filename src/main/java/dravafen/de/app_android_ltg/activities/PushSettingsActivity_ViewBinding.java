/*
 * Sets and clears the four view fields of PushSettingsActivity for ButterKnife, on top of the menu
 * container bindings; unbind may run only once and clears these fields before calling the base
 * unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

/**
 * Binds the push settings screen's views on top of the menu container bindings. Every lookup is
 * optional, so a missing id leaves its field null.
 */
public class PushSettingsActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private PushSettingsActivity target;

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingsActivity_ViewBinding(PushSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iPushSetttingsRecyclerView = Utils.findOptionalViewAsType(source, R.id.push_settings_list, "field 'iPushSetttingsRecyclerView'", RecyclerView.class);
    // The cover view uses a plain findViewById lookup with no type check, and is null when the
    // layout has no such id.
    target.iCoverView = source.findViewById(R.id.cover_view);
    target.iAppVersionTextView = Utils.findOptionalViewAsType(source, R.id.app_version_textview, "field 'iAppVersionTextView'", TextView.class);
    target.iTokenTextView = Utils.findOptionalViewAsType(source, R.id.token_textview, "field 'iTokenTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PushSettingsActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iPushSetttingsRecyclerView = null;
    target.iCoverView = null;
    target.iAppVersionTextView = null;
    target.iTokenTextView = null;

    // This class's fields are cleared before the menu container's bindings are released.
    super.unbind();
  }
}
