/*
 * Feeds a RecyclerView with settings items held in a map keyed by item id. add, addAll, remove and
 * clear change that map and then call notifyDataSetChanged. Positions come from a list sorted by
 * id that is rebuilt on each getItemViewType and onBindViewHolder call, so position 0 holds the
 * lowest id. The view type is the ordinal of the item's SettingsData.Type. onCreateViewHolder maps
 * it back to a type, looks up a layout in the injected map, and creates the matching view holder.
 */
package de.caldetix.yana.internal.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.common.ui.settings.SettingsData;
import de.caldetix.yana.internal.ui.viewholders.SettingsBadgeViewHolder;
import de.caldetix.yana.internal.ui.viewholders.SettingsHeadlineViewHolder;
import de.caldetix.yana.internal.ui.viewholders.SettingsSliderViewHolder;
import de.caldetix.yana.internal.ui.viewholders.SettingsSwitchViewHolder;
import de.caldetix.yana.internal.ui.viewholders.SettingsTextViewHolder;
import de.caldetix.yana.internal.ui.viewholders.SettingsViewHolder;
import de.caldetix.yana.internal.utils.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SettingsAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stateless comparator shared by every sort in getSettingsList.
     */
    private static final IdComparator ID_COMPARATOR = new IdComparator();
    /**
     * Keyed by id, so an item whose id is already present replaces the old entry instead of adding
     * a second row.
     */
    private final Map<Integer, SettingsData> mSettingsMap = new ArrayMap<>(5);
    private final Map<SettingsData.Type, Integer> mLayouts;

    /**
     * The map must hold a layout resource for every Type that will be shown. A missing entry only
     * fails when a holder of that type is created.
     */
    public SettingsAdapter(final Map<SettingsData.Type, Integer> layouts) {
        // unmodifiable map which guarantee that data type<->layout cannot be modified
        mLayouts = Collections.unmodifiableMap(Preconditions.get(layouts));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType) {

        final LayoutInflater inflater = LayoutInflater
                .from(parent.getContext());

        if (inflater == null) return null;

        // The view type must be a valid Type ordinal: with five types, 0 to 4 pass, while -1 or 5
        // throw.
        if (viewType >= SettingsData.Type.values().length ||
                viewType < 0) {
            throw new IllegalArgumentException(
                    "View type is not valid: " + viewType);
        }

        final SettingsData.Type type = SettingsData.Type.values()[viewType];
        // A type without a layout is rejected here with a clear message, instead of failing during
        // inflation.
        if (!mLayouts.containsKey(type)) {
            throw new IllegalArgumentException(
                    "Layout has not been defined for: " + type);
        }

        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        final View view = inflater.inflate(
                mLayouts.get(type),
                parent,
                false);

        return getViewHolder(viewType, type, view);
    }

    private RecyclerView.ViewHolder getViewHolder(
            final int viewType,
            final SettingsData.Type type,
            final View view) {

        final RecyclerView.ViewHolder holder;
        // Each of the five types gets its own holder class. The default branch is reached only by
        // a Type constant not listed here.
        switch (type) {
            case TEXT:
                holder = new SettingsTextViewHolder(view);
                break;
            case TOGGLE:
                holder = new SettingsSwitchViewHolder(view);
                break;
            case SLIDER:
                holder = new SettingsSliderViewHolder(view);
                break;
            case HEADLINE:
                holder = new SettingsHeadlineViewHolder(view);
                break;
            case BADGE:
                holder = new SettingsBadgeViewHolder(view);
                break;
            default:
                throw new UnsupportedOperationException(
                        "Unsupported view type: " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {

        // The cast throws ClassCastException for any holder that does not implement
        // SettingsViewHolder.
        final SettingsViewHolder vh =
                Preconditions.get((SettingsViewHolder) holder);

        vh.bind(getSettingsList()
                .get(position));
    }

    /**
     * Builds a fresh sorted copy on every call, so each bind costs one copy and one sort. For
     * example, ids 7, 2 and 5 give position 0 → id 2, position 1 → id 5 and position 2 → id 7.
     */
    private List<SettingsData> getSettingsList() {
        final List<SettingsData> settingsList = new ArrayList<>(
                mSettingsMap.values());

        Collections.sort(
                settingsList,
                ID_COMPARATOR);

        return settingsList;
    }

    @Override
    public int getItemViewType(final int position) {
        return getSettingsList()
                .get(position)
                .getType()
                .ordinal();
    }

    @Override
    public int getItemCount() {
        // Counts distinct ids, because duplicates have already replaced each other in the map.
        return mSettingsMap.size();
    }

    /**
     * Clears the list of items (contents).
     */
    public void clear() {
        mSettingsMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds settings to the list of settings items.
     * @param settings settings to be added.
     */
    public void addAll(final List<SettingsData> settings) {
        Preconditions.checkNotNull(settings, "Settings cannot be null.");

        // A null element fails at getId; a later element with an earlier element's id wins.
        for (final SettingsData settingsData : settings) {
            mSettingsMap.put(
                    settingsData.getId(),
                    settingsData);
        }

        // One full refresh after the whole batch, rather than one per item.
        notifyDataSetChanged();
    }

    /**
     * Removes particular item by id.
     *
     * @param id settings item identifier.
     */
    public void remove(final Integer id) {
        Preconditions.checkNotNull(id, "id cannot be null.");

        // Removing an id that is not present changes nothing, but still triggers a full refresh.
        mSettingsMap.remove(id);
        notifyDataSetChanged();
    }

    /**
     * Adds particular settings item by id.
     *
     * @param settingsData settings data item.
     */
    public void add(final SettingsData settingsData) {
        Preconditions.checkNotNull(settingsData, "Settings cannot be null.");
        mSettingsMap.put(settingsData.getId(), settingsData);
        notifyDataSetChanged();
    }

    /**
     * Id comparator.
     */
    public static class IdComparator implements Comparator<SettingsData>, Serializable {
        private static final long serialVersionUID = -1436545306780182749L;

        @Override
        public int compare(
                final SettingsData obj1,
                final SettingsData obj2) {

            if (obj1 == obj2) { // equal
                return 0;
            }

            if (obj1 == null) { // null is less
                return -1;
            }

            if (obj2 == null) { // null is less
                return 1;
            }

            // Orders by ascending id; Integer.compare avoids the overflow a subtraction could
            // cause. For example, ids 3 and 10 give a negative result, so id 3 comes first.
            return Integer.compare(
                    obj1.getId(),
                    obj2.getId());
        }
    }
}
