/*
 * Backs a RecyclerView of category settings rows. Each row shows a title, an on or off label taken
 * from the item's selected state, and, when enabled at construction, a reader score. Rows are
 * inflated from a layout resource given at construction, and each new view holder gets the click
 * listener held at that moment. addAll replaces the whole list and refreshes every row.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.pojos.CategoryItem;
import de.caldetix.yana.internal.ui.viewholders.MainCategoryViewHolder;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MainCategorySettingsAdapter extends RecyclerView.Adapter<MainCategoryViewHolder> {

    private final List<CategoryItem> mCategoryItems = new ArrayList<>();
    private final int mItemLayout;
    private final boolean mShowReaderScore;
    /**
     * Not final so that removeListener can clear it. Clearing it changes only view holders created
     * later, which then receive null.
     */
    private OnCategoryClickedListener mClickedListener;

    public MainCategorySettingsAdapter(final int itemLayout,
                                       final boolean showReaderScore,
                                       final OnCategoryClickedListener listener) {
        mItemLayout = itemLayout;
        mShowReaderScore = showReaderScore;
        mClickedListener = listener;
    }

    @Override
    public MainCategoryViewHolder onCreateViewHolder(final ViewGroup parent,
                                                     final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (inflater != null) {
            final View view = inflater.inflate(mItemLayout, parent, false);
            return new MainCategoryViewHolder(view, mClickedListener);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final MainCategoryViewHolder holder, final int position) {
        Preconditions.checkNotNull(holder, "View Holder cannot be null.");
        CategoryItem categoryItem = mCategoryItems.get(position);
        holder.getTitleText().setText(categoryItem.getTitle());
        holder.getOnOffText().setText(categoryItem.isSelected() ? R.string.on : R.string.off);
        setReaderScore(holder.getReaderScore(), categoryItem);
    }

    private void setReaderScore(final TextView view, final CategoryItem categoryItem) {
        // The score text is set only when scores are shown. Otherwise the view is set to GONE, so
        // it takes no space in the row.
        if (mShowReaderScore) {
            view.setText(getReaderScoreText(categoryItem));
        }
        view.setVisibility(mShowReaderScore ? View.VISIBLE : View.GONE);
    }

    private static String getReaderScoreText(final CategoryItem categoryItem) {
        // The weight is read as a fraction and the cast truncates toward zero. A weight of 0.5
        // gives 50 and the text "50%". A weight of 0.009 gives 0.9, which truncates to 0, so the
        // fixed mark character is shown instead of a percentage.
        final int readerScore = (int) (categoryItem.getWeight() * 100);
        return readerScore == 0 ? "\u2718" : readerScore + "%";
    }

    @Override
    public int getItemCount() {
        return mCategoryItems.size();
    }

    public void addAll(final List<CategoryItem> categoryItems) {
        Preconditions.checkNotNull(categoryItems, "Category Items cannot be null.");
        mCategoryItems.clear();
        mCategoryItems.addAll(categoryItems);
        notifyDataSetChanged();
    }

    /**
     * Clears the listener only when the same instance is passed (reference equality). Passing any
     * other listener leaves the current one in place.
     */
    public void removeListener(final OnCategoryClickedListener onCategoryClickedListener) {
        if (onCategoryClickedListener == mClickedListener) {
            mClickedListener = null;
        }
    }
}
