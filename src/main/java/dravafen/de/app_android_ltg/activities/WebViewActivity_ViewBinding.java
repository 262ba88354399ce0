/*
 * Binds WebViewActivity's web view, error text, progress bar and full-screen loading layout after
 * the parent binding has bound the menu views, and nulls them again on unbind.
 */
package dravafen.de.app_android_ltg.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dravafen.de.app_android_ltg.R;

public class WebViewActivity_ViewBinding extends MenuContainerActivity_ViewBinding {
  private WebViewActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups: a missing ID leaves the field null, while a view of the wrong class
    // throws.
    target.iWebView = Utils.findOptionalViewAsType(source, R.id.web_view, "field 'iWebView'", WebView.class);
    target.iErrorTextView = Utils.findOptionalViewAsType(source, R.id.error_textview, "field 'iErrorTextView'", TextView.class);
    target.iProgressBar = Utils.findOptionalViewAsType(source, R.id.webview_progress_bar, "field 'iProgressBar'", ProgressBar.class);
    target.iFullScreenLoading = Utils.findOptionalViewAsType(source, R.id.full_screen_loading, "field 'iFullScreenLoading'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so unbind only clears these fields before the parent's
    // cleanup runs.
    target.iWebView = null;
    target.iErrorTextView = null;
    target.iProgressBar = null;
    target.iFullScreenLoading = null;

    super.unbind();
  }
}
