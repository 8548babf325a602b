package de.caldetix.yana.recyclerview;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for a vertical view pager; page width is not supported, pages use a height instead.
 */
public abstract class VerticalPagerAdapter extends PagerAdapter {

    /**
     * Final, so a subclass cannot bring page widths back. Every call throws.
     */
    @Override
    public final float getPageWidth(final int position) {
        throw new UnsupportedOperationException("Get page width is not supported for vertical view pager");
    }

    /**
     * Subclasses that support tag lookup must override this, because the default always throws.
     */
    public int getItemPositionByTag(final String tag) {
        throw new UnsupportedOperationException("Getting item by tag is not supported.");
    }

    /**
     * Fraction of the pager height each page takes. The default of 1.0 is one full page.
     */
    public float getPageHeight(final int position) {
        return 1.0f;
    }
}
