package dravafen.de.app_android_ltg.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the tip field pages; swiping between them can be switched off (while the
 * astro selection lies over the tip field).
 */
public class CustomViewPager extends ViewPager {

    boolean iSwipeEnabled = true;

    public CustomViewPager(Context aContext) {
        super(aContext);
    }

    public CustomViewPager(Context aContext, AttributeSet aAttributes) {
        super(aContext, aAttributes);
    }

    public void setSwipeEnabled(boolean aSwipeEnabled) {
        iSwipeEnabled = aSwipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent aEvent) {
        return iSwipeEnabled && super.onInterceptTouchEvent(aEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent aEvent) {
        return iSwipeEnabled && super.onTouchEvent(aEvent);
    }
}
