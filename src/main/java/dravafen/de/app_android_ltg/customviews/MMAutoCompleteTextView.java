package dravafen.de.app_android_ltg.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import dravafen.de.app_android_ltg.customviews.interfaces.KeyboardHandler;

/**
 * A text field with suggestions that tells its KeyboardHandler when the soft keyboard is closed.
 * <p>
 * Skeleton: issue 10 completes it.
 */
public class MMAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public MMAutoCompleteTextView(Context aContext) {
        super(aContext);
    }

    public MMAutoCompleteTextView(Context aContext, AttributeSet aAttributes) {
        super(aContext, aAttributes);
    }

    public void setKeyboardHandler(KeyboardHandler aHandler) {
    }
}
