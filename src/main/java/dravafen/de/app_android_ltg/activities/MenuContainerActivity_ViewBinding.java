/*
 * Finds the seven menu-container views by id inside a source view and stores them in the
 * activity's fields, then clears those fields again on unbind. Each lookup is optional, so an id
 * missing from the layout leaves its field null instead of failing.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class MenuContainerActivity_ViewBinding implements Unbinder {
  private MenuContainerActivity target;

  public MenuContainerActivity_ViewBinding(MenuContainerActivity target) {
    // Searches the whole window through the decor view, so the activity's content has to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MenuContainerActivity_ViewBinding(MenuContainerActivity target, View source) {
    this.target = target;

    // The quoted field name only goes into the error message raised when the view found under the
    // id has a different type.
    target.iDrawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'iDrawerLayout'", DrawerLayout.class);
    target.iContentFrame = Utils.findOptionalViewAsType(source, R.id.content_frame, "field 'iContentFrame'", FrameLayout.class);
    target.iLeftListView = Utils.findOptionalViewAsType(source, R.id.expandable_left_list_view, "field 'iLeftListView'", RecyclerView.class);
    target.iRightListView = Utils.findOptionalViewAsType(source, R.id.expandable_right_list_view, "field 'iRightListView'", RecyclerView.class);
    target.iMenuBarButtonLeft = Utils.findOptionalViewAsType(source, R.id.menu_bar_button_left, "field 'iMenuBarButtonLeft'", ImageButton.class);
    target.iMenuBarButtonRight = Utils.findOptionalViewAsType(source, R.id.menu_bar_button_right, "field 'iMenuBarButtonRight'", ImageButton.class);
    target.iHomeButton = Utils.findOptionalViewAsType(source, R.id.home_button, "field 'iHomeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MenuContainerActivity target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.iDrawerLayout = null;
    target.iContentFrame = null;
    target.iLeftListView = null;
    target.iRightListView = null;
    target.iMenuBarButtonLeft = null;
    target.iMenuBarButtonRight = null;
    target.iHomeButton = null;
  }
}
