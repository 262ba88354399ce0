/*
 * Binds the shop search screen's view pager, search input and tab buttons, after the menu views of
 * the superclass are bound, and routes the three button clicks to the activity's onTabListClick,
 * onTabMapClick and onSearchClick. The constructor fills the activity's fields and keeps each view
 * that got a click listener, and unbind later nulls those fields and detaches those listeners.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class ShopSearchContainerActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind then throws.
   */
  private ShopSearchContainerActivity target;

  /**
   * Kept only so that unbind can remove the listener it set; it stays null when the layout has no
   * such button.
   */
  private View viewTabList;

  private View viewTabMap;

  private View viewSearch;

  public ShopSearchContainerActivity_ViewBinding(ShopSearchContainerActivity target) {
    // With no source given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchContainerActivity_ViewBinding(final ShopSearchContainerActivity target, View source) {
    // The superclass binds its own views first, and unbind releases them last, after this class's
    // views.
    super(target, source);

    this.target = target;

    // Optional bindings: MenuContainerActivity binds before the content is inflated.
    target.iTabViewPager = Utils.findOptionalViewAsType(source, R.id.shop_view_pager, "field 'iTabViewPager'", ViewPager.class);
    target.iSearchInput = Utils.findOptionalViewAsType(source, R.id.shop_search_input, "field 'iSearchInput'", EditText.class);
    View view;
    // A plain lookup rather than a required one, so a layout without the button leaves
    // iTabListButton null and adds no listener.
    view = source.findViewById(R.id.tab_list_button);
    target.iTabListButton = Utils.castView(view, R.id.tab_list_button, "field 'iTabListButton'", Button.class);
    if (view != null) {
      viewTabList = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabListClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tab_map_button);
    target.iTabMapButton = Utils.castView(view, R.id.tab_map_button, "field 'iTabMapButton'", Button.class);
    if (view != null) {
      viewTabMap = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabMapClick(p0);
        }
      });
    }
    // The search button is not stored in the activity; only its click listener is bound.
    view = source.findViewById(R.id.shop_search_button);
    if (view != null) {
      viewSearch = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSearchClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copying and clearing the target first makes a repeated unbind fail fast rather than clear
    // the fields twice.
    ShopSearchContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iTabViewPager = null;
    target.iSearchInput = null;
    target.iTabListButton = null;
    target.iTabMapButton = null;

    if (viewTabList != null) {
      viewTabList.setOnClickListener(null);
      viewTabList = null;
    }
    if (viewTabMap != null) {
      viewTabMap.setOnClickListener(null);
      viewTabMap = null;
    }
    if (viewSearch != null) {
      viewSearch.setOnClickListener(null);
      viewSearch = null;
    }

    // The superclass unbinds after this class's views are released, the reverse of the order in
    // the constructor.
    super.unbind();
  }
}
