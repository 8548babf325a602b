package de.caldetix.yana.internal.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewUtils
{
    /**
     * Retrieves the view in the center of the Y axis.
     */
    @Nullable
    public static View getCenterYChild(@NonNull final RecyclerView recyclerView)
    {
        // Returns the first child, in child order, whose vertical span contains the RecyclerView's
        // midpoint. Returns null if none does.
        final int childCount = Preconditions.get(recyclerView).getChildCount();
        if (childCount > 0)
        {
            for (int i = 0; i < childCount; i++)
            {
                final View childView = recyclerView.getChildAt(i);
                if (isChildInCenterY(recyclerView, childView))
                {
                    return childView;
                }
            }
        }

        return null;
    }

    /**
     * Finds the position of the view in the center of the y axis.
     */
    public static int getCenterYChildPosition(@NonNull final RecyclerView recyclerView)
    {
        final int childCount = Preconditions.get(recyclerView).getChildCount();
        if (childCount > 0)
        {
            for (int i = 0; i < childCount; i++)
            {
                final View childView = recyclerView.getChildAt(i);
                if (isChildInCenterY(recyclerView, Preconditions.get(childView)))
                {
                    // Returns the adapter position of the centred child. If it has none, the
                    // previous child and then the next one are tried.
                    int position = recyclerView.getChildAdapterPosition(childView);
                    // When the centred view has no adapter position, fall back to its
                    // neighbours
                    if (position == RecyclerView.NO_POSITION && i > 0)
                    {
                        position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i - 1));
                    }

                    if (position == RecyclerView.NO_POSITION && childCount > 0)
                    {
                        position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i + 1));
                    }

                    if (position != RecyclerView.NO_POSITION)
                    {
                        return position;
                    }
                }

                // On the last child with no result yet, that child's adapter position is returned,
                // which can itself be NO_POSITION.
                if (i + 1 == childCount)
                {
                    // No centred child with a valid position was found, use the last child
                    return recyclerView.getChildAdapterPosition(childView);
                }
            }
        }

        // Only reached when there are no children, so the result is 0.
        return childCount;
    }

    /**
     * Checks if a child view is in the centre of the y axis.
     *
     * @param recyclerView Instance of the {@link RecyclerView}.
     * @param child        Item that will be tested if it is in the center.
     * @return true if it in the center.
     */
    private static boolean isChildInCenterY(
        @NonNull final RecyclerView recyclerView,
        @NonNull final View child)
    {
        final int childCount = recyclerView.getChildCount();
        // Position of the middle of the RecyclerView
        final int[] recyclerViewLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewLocation);
        // Both sides use screen coordinates, so the view's own offset inside its parents does not
        // matter.
        final int center = recyclerViewLocation[1] +
                           (recyclerView.getHeight() / 2);

        if (childCount > 0)
        {
            final int[] childViewLocation = new int[2];
            child.getLocationOnScreen(childViewLocation);
            final int childTop = childViewLocation[1];

            // Both edges are inclusive, so two adjacent children can both touch the midpoint. The
            // first one checked wins.
            if (childTop <= center &&
                childTop + child.getHeight() >= center)
            {
                return true;
            }
        }

        return false;
    }
}
