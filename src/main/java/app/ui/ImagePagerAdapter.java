/*
 * Supplies ViewPager pages, one for each layout resource id in layoutIds. A page is inflated when
 * the pager asks for its position, added to the container and returned as its own key object.
 * isViewFromObject therefore matches by identity, and destroyItem removes that same view from the
 * pager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ImagePagerAdapter extends PagerAdapter {

    Activity activity;
    private LayoutInflater inflater;
    int[] layoutIds;

    // constructor
    public ImagePagerAdapter(Activity activity,
                             int[] layoutIds) {
        this.activity = activity;
        this.layoutIds = layoutIds;
    }

    @Override
    public int getCount() {
        return layoutIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater is fetched again for every page and stored in the field.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false so the next line can add the view exactly once; the id must exist
        // at this position, or the array access throws.
        View v = inflater.inflate(layoutIds[position], container, false);

        // instantiateItem has to add the page to the container itself; the pager does not add it.
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
