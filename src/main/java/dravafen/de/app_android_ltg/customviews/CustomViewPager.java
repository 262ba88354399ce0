package dravafen.de.app_android_ltg.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the tip field pages.
 * <p>
 * Skeleton: issue 8 completes it.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context aContext) {
        super(aContext);
    }

    public CustomViewPager(Context aContext, AttributeSet aAttributes) {
        super(aContext, aAttributes);
    }
}
