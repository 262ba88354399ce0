package dravafen.de.app_android_ltg.activities;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView shadow that also keeps every loaded URL (page scripts included) and the
 * last posted URL and body; the WebView loads nothing under Robolectric.
 */
@Implements(WebView.class)
public class ShadowRecordingWebView extends ShadowWebView {

    final List<String> iLoaded = new ArrayList<>();
    String iPostUrl;
    String iPostBody;

    @Implementation
    @Override
    protected void loadUrl(String aUrl) {
        iLoaded.add(aUrl);
        super.loadUrl(aUrl);
    }

    @Implementation
    protected void postUrl(String aUrl, byte[] aBody) {
        iPostUrl = aUrl;
        iPostBody = new String(aBody);
    }
}
