/*
 * Supplies a ViewPager with one ImageView page per slide and forwards taps to the StartPageView.
 * instantiateItem inflates the page, adds it to the container and returns the view itself as the
 * page's key. isViewFromObject compares that key by identity, and destroyItem removes the view
 * again.
 */
package dravafen.de.app_android_ltg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import dravafen.de.app_android_ltg.R;
import dravafen.de.app_android_ltg.data.Slide;
import dravafen.de.app_android_ltg.mvp.view.StartPageView;

/**
 * The start page's slide show: one page per slide showing its image; a tap goes to the handler.
 */
public class SlideShowViewPagerAdapter extends PagerAdapter {

    StartPageView iHandler;
    List<Slide> iSlides;

    public SlideShowViewPagerAdapter(Context aContext, StartPageView aHandler, List<Slide> aSlides) {
        iHandler = aHandler;
        iSlides = aSlides;
    }

    public void setHandler(StartPageView aHandler) {
        iHandler = aHandler;
    }

    public void setSlides(List<Slide> aSlides) {
        // Does not notify the pager; the caller must call notifyDataSetChanged before the new
        // slides are counted and drawn.
        iSlides = aSlides;
    }

    @Override
    public int getCount() {
        return iSlides.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup aContainer, int aPosition) {
        final Slide lSlide = iSlides.get(aPosition);
        ImageView lView = (ImageView) LayoutInflater.from(aContainer.getContext())
                .inflate(R.layout.item_slide, aContainer, false);
        lView.setImageBitmap(lSlide.getBitMap());
        // The slide's image link is used as the page's accessibility description.
        lView.setContentDescription(lSlide.getImageLink());
        lView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                // The handler is read at tap time, so setHandler also affects pages that already
                // exist; while it is null, taps are ignored.
                if (iHandler != null) {
                    iHandler.onSlideClicked(lSlide);
                }
            }
        });
        aContainer.addView(lView);
        return lView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup aContainer, int aPosition, @NonNull Object aObject) {
        aContainer.removeView((View) aObject);
    }

    @Override
    public boolean isViewFromObject(@NonNull View aView, @NonNull Object aObject) {
        return aView == aObject;
    }
}
