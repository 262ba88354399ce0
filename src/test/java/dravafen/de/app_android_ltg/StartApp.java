package dravafen.de.app_android_ltg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import dravafen.de.app_android_ltg.activities.LoadingScreenActivity;
import standin.StandInBackend;

/**
 * Not a test: the launcher that README's "Start the app" command runs (mvn test -Dtest=StartApp).
 * Starts the backend stand-in, launches LoadingScreenActivity as Android does, follows the screens
 * the app opens until nothing more happens for ten seconds, and prints the screen it landed on:
 * the activity's name and the texts it shows (with those of an open dialog). The WebView loads
 * nothing under Robolectric, so the launcher reports a page it was given as finished.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StandInBackend.start();
        Activity lScreen = Robolectric.buildActivity(LoadingScreenActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        String lFinishedPage = null;
        for (int lQuiet = 0; lQuiet < 50; lQuiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent lNext = shadowOf(lScreen).getNextStartedActivity();
            List<View> lWebViews = views(lScreen.getWindow().getDecorView(), WebView.class, new ArrayList<>());
            String lPage = lWebViews.isEmpty() ? null : shadowOf((WebView) lWebViews.get(0)).getLastLoadedUrl();
            if (lNext != null && lNext.getComponent() != null) {
                lScreen = Robolectric.buildActivity((Class<Activity>) Class.forName(lNext.getComponent().getClassName()), lNext)
                        .setup().get();
                lQuiet = 0;
            } else if (lNext != null) {
                System.out.println("Opened outside the app: " + lNext.getAction() + " " + lNext.getData());
            } else if (lPage != null && lPage.startsWith("http") && !lPage.equals(lFinishedPage)) {
                lFinishedPage = lPage;
                WebView lWebView = (WebView) lWebViews.get(0);
                shadowOf(lWebView).getWebViewClient().onPageFinished(lWebView, lPage);
                lQuiet = 0;
            }
            Thread.sleep(100);
        }
        StringBuilder lOut = new StringBuilder("Screen: " + lScreen.getClass().getName());
        texts(lScreen.getWindow().getDecorView(), lOut);
        for (Dialog lDialog : ShadowDialog.getShownDialogs()) {
            if (lDialog.isShowing()) {
                texts(lDialog.getWindow().getDecorView(), lOut.append("\nDialog:"));
            }
        }
        System.out.println(lOut);
    }

    private static List<View> views(View aView, Class<?> aType, List<View> aFound) {
        if (aType.isInstance(aView) && aView.isShown()) {
            aFound.add(aView);
        }
        for (int i = 0; aView instanceof ViewGroup && i < ((ViewGroup) aView).getChildCount(); i++) {
            views(((ViewGroup) aView).getChildAt(i), aType, aFound);
        }
        return aFound;
    }

    private static void texts(View aRoot, StringBuilder aOut) {
        for (View lView : views(aRoot, TextView.class, new ArrayList<>())) {
            CharSequence lText = ((TextView) lView).getText();
            if (lText.length() > 0) {
                aOut.append("\n  ").append(lText);
            }
        }
    }
}
