package dravafen.de.app_android_ltg.customviews.interfaces;

import android.view.View;

/**
 * Told when the soft keyboard of a text field is closed.
 */
public interface KeyboardHandler {

    void onKeyBoardCloseButtonPressed(View aView);
}
