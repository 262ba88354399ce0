/*
 * A suggestion text field that reports the back key to a KeyboardHandler before the input method
 * handles it, so its owner learns that the soft keyboard is being closed. The handler is optional
 * and is set after construction; without one, the field behaves like its base class.
 */
package dravafen.de.app_android_ltg.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import dravafen.de.app_android_ltg.customviews.interfaces.KeyboardHandler;

/**
 * A text field with suggestions that tells its KeyboardHandler when the soft keyboard is closed
 * with the back key.
 */
public class MMAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private KeyboardHandler iKeyboardHandler;

    public MMAutoCompleteTextView(Context aContext) {
        super(aContext);
    }

    public MMAutoCompleteTextView(Context aContext, AttributeSet aAttributes) {
        super(aContext, aAttributes);
    }

    public void setKeyboardHandler(KeyboardHandler aHandler) {
        iKeyboardHandler = aHandler;
    }

    @Override
    public boolean onKeyPreIme(int aKeyCode, KeyEvent aEvent) {
        // Only the key's release is reported, so one back press calls the handler once rather than
        // on both down and up. The event still goes on to the base class afterwards, so the
        // handler call does not consume it.
        if (aKeyCode == KeyEvent.KEYCODE_BACK && aEvent.getAction() == KeyEvent.ACTION_UP
                && iKeyboardHandler != null) {
            iKeyboardHandler.onKeyBoardCloseButtonPressed(this);
        }
        return super.onKeyPreIme(aKeyCode, aEvent);
    }
}
