/*
 * Backs a RecyclerView of blacklisted source items, inflating each row from a layout resource
 * given at construction. Every row is bound together with one shared edit-mode flag. addAll
 * replaces the whole list and setEditModeEnabled flips the flag, and both refresh every row.
 * updateSource changes the checked state of one matching item and refreshes only that row.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.common.ui.pojos.BlacklistedSourceItem;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.ui.viewholders.BlacklistedSourcesViewHolder;
import de.caldetix.yana.internal.utils.ListUtils;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class BlacklistedSourcesSettingsAdapter extends RecyclerView.Adapter<BlacklistedSourcesViewHolder> {

    private final List<BlacklistedSourceItem> mSources = new ArrayList<>();
    private final int mItemLayout;
    private boolean mEditModeEnabled;

    public BlacklistedSourcesSettingsAdapter(final int itemLayout) {
        mItemLayout = itemLayout;
    }

    @Override
    public BlacklistedSourcesViewHolder onCreateViewHolder(final ViewGroup parent,
                                                           final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (inflater != null) {
            final View view = inflater.inflate(mItemLayout, parent, false);
            return new BlacklistedSourcesViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final BlacklistedSourcesViewHolder holder, final int position) {
        Preconditions.checkNotNull(holder, "View Holder cannot be null.");
        // Every row receives the same edit-mode value, so a change to it needs all rows rebound,
        // which setEditModeEnabled does through notifyDataSetChanged.
        holder.bindItem(mSources.get(position), mEditModeEnabled);
    }

    @Override
    public int getItemCount() {
        return mSources.size();
    }

    public void setEditModeEnabled(final boolean editModeEnabled) {
        mEditModeEnabled = editModeEnabled;
        notifyDataSetChanged();
    }

    public void addAll(final List<BlacklistedSourceItem> sources) {
        Preconditions.checkNotNull(sources, "Sources cannot be null.");
        // Clearing first makes this a replacement, not an append. The elements are copied into the
        // adapter's own list, so later changes to the caller's list are not seen until addAll is
        // called again.
        mSources.clear();
        mSources.addAll(sources);
        notifyDataSetChanged();
    }

    public void updateSource(final Source source, final boolean isChecked) {
        Preconditions.checkNotNull(source, "Source cannot be null.");
        // Matches by compareTo returning 0, not by equals. The item is not changed in place: a new
        // BlacklistedSourceItem with the new checked state, the old source and the old click and
        // long-click actions is put at the same index. Only that row is notified. If no item
        // matches, the list stays as it was and only a warning is logged.
        ListUtils
                .findIndex(mSources,
                        sourceItem -> source.compareTo(sourceItem.getSource()) == 0)
                .ifSome(index -> {
                    final BlacklistedSourceItem updBlackListSource =
                            mSources.get(index);
                    mSources.set(index, new BlacklistedSourceItem(
                            isChecked,
                            updBlackListSource.getSource(),
                            updBlackListSource.getOnClickAction(),
                            updBlackListSource.getOnLongClickAction()));
                    notifyItemChanged(index);
                })
                .ifNone(() -> Timber.w("Source item not found in collection so can't update"));
    }
}
