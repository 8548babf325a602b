/*
 * Draws a divider drawable below each visible child of a RecyclerView, painted on top of the
 * children. The drawable is loaded once in the constructor. onDrawOver places it under each child,
 * starting at the child's bottom edge plus its bottom margin. Horizontally it spans between
 * getLeftBound and getRightBound, which default to the list's inner padding and can be overridden
 * by subclasses.
 */
package de.caldetix.yana.internal.ui.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.utils.Preconditions;

public class DividerItemDecorator extends
        RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecorator(final Context context) {

        mDivider = Preconditions.get(
                context
                .getResources()
                .getDrawable(R.drawable.settings_list_divider_background));
    }

    public void onDrawOver(
            final Canvas c,
            final RecyclerView parent,
            final RecyclerView.State state) {

        super.onDrawOver(
                c,
                parent,
                state);

        final int left = getLeftBound(parent);
        final int right = getRightBound(parent);

        // Only children that are currently laid out are visited, and the last one also gets a
        // divider below it.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            // RecyclerView gives its children RecyclerView.LayoutParams, which extend
            // MarginLayoutParams, so the bottom margin is available.
            final ViewGroup.MarginLayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            final int bottom = child.getBottom() + params.bottomMargin;

            // No item offsets are reserved here, so the divider covers whatever lies below the
            // child. For example, a bottom of 200, a margin of 8 and an intrinsic height of 2 draw
            // from y 208 to y 210.
            mDivider.setBounds(
                    left,
                    bottom,
                    right,
                    bottom + mDivider.getIntrinsicHeight());

            mDivider.draw(c);
        }
    }

    protected int getLeftBound(final RecyclerView parent) {
        return parent.getPaddingLeft();
    }

    protected int getRightBound(final RecyclerView parent) {
        return parent.getWidth() - parent.getPaddingRight();
    }
}
