/*
 * Shows a fixed four-page introduction as a swipeable pager wrapped in a FrameLayout. Construction
 * inflates a layout holding the ViewPager into this view and installs an adapter that builds each
 * page from the intro_page layout, taking its image and text from two position-to-resource
 * lookups. Callers follow paging through addOnPageChangeListener, which also reports the current
 * page at once; they can jump with setPage or reach the ViewPager directly.
 */
package com.jalnenor.scoutingapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalnenor.cs.scouting.R;

public class IntroCompoundViewPager extends FrameLayout {

    private ViewPager viewPager;

    /**
     * The only constructor takes an AttributeSet, so the view can be created by layout inflation;
     * the pager is set up here, so viewPager is non-null once construction returns.
     */
    public IntroCompoundViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViewPager(context);
    }

    private void setupViewPager(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_pager_layout, this, true);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int introText = getIntroTextRes(position);
                int introImage = getIntroImageRes(position);
                // Inflated with attachToRoot false and then added by hand, because the adapter
                // must both attach the page and return it as the key that isViewFromObject
                // compares by identity.
                View itemView = LayoutInflater.from(context).inflate(R.layout.intro_page, container, false);
                ((ImageView) itemView.findViewById(R.id.introImage)).setImageResource(introImage);
                ((TextView) itemView.findViewById(R.id.introText)).setText(introText);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Must match the four cases in getIntroImageRes and getIntroTextRes; any position
                // beyond them gives -1.
                return 4;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
    }

    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
        // Calls onPageSelected at once with the current item, so a new listener sees the present
        // page without waiting for a swipe; for example, after setPage(2) it receives 2.
        listener.onPageSelected(viewPager.getCurrentItem());
    }

    private int getIntroImageRes(int position) {
        switch (position) {
            case 0: {
                return R.drawable.intro_page_1;
            }
            case 1: {
                return R.drawable.intro_page_2;
            }
            case 2: {
                return R.drawable.intro_page_3;
            }
            case 3: {
                return R.drawable.intro_page_4;
            }
            default: return -1;
        }
    }

    private int getIntroTextRes(int position) {
        switch (position) {
            case 0: {
                return R.string.intro_page_1_text;
            }
            case 1: {
                return R.string.intro_page_2_text;
            }
            case 2: {
                return R.string.intro_page_3_text;
            }
            case 3: {
                return R.string.intro_page_4_text;
            }
            default: return -1;
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPage(int introPage) {
        viewPager.setCurrentItem(introPage);
    }
}
