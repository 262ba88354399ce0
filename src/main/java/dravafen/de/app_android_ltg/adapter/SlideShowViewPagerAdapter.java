package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;

/**
 * The start page's slide show.
 * <p>
 * Skeleton: issue 6 completes it.
 */
public class SlideShowViewPagerAdapter extends PagerAdapter {

    public SlideShowViewPagerAdapter(Context aContext, StartPageView aHandler, List<Slide> aSlides) {
    }

    public void setHandler(StartPageView aHandler) {
    }

    public void setSlides(List<Slide> aSlides) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View aView, @NonNull Object aObject) {
        return false;
    }
}
