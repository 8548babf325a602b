/*
 * Shows one blacklisted source in a RecyclerView row with a title, a one-letter logo and an
 * optional checkbox. bindItem stores the item's click actions, and a tap or long press on the row
 * toggles the checkbox and then reports the new checked state to the matching action.
 */
package de.caldetix.yana.internal.ui.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.caldetix.yana.R;
import de.caldetix.yana.common.ui.pojos.BlacklistedSourceItem;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Locale;

import rx.functions.Action1;

public final class BlacklistedSourcesViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    private final TextView mLogoText;
    private final TextView mTitleText;
    private final CheckBox mCheckBox;

    /**
     * Replaced on each bind; when it is null, a click only toggles the checkbox.
     */
    private Action1<Boolean> mOnClickAction;

    private Action1<Boolean> mOnLongClickAction;

    public BlacklistedSourcesViewHolder(final View root) {
        super(root);

        mTitleText = root.findViewById(R.id.title);
        mLogoText = root.findViewById(R.id.vertical_logo);
        mCheckBox = root.findViewById(android.R.id.checkbox);

        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
    }

    public void bindItem(final BlacklistedSourceItem item, final boolean isCheckBoxVisible) {
        setTitle(item.getSource());
        setLogo(item.getSource());
        setCheckBoxVisibility(isCheckBoxVisible);
        mCheckBox.setChecked(item.isSelected());
        mOnClickAction = item.getOnClickAction();
        mOnLongClickAction = item.getOnLongClickAction();
    }

    private void setCheckBoxVisibility(final boolean isCheckBoxVisible) {
        final int visibility = isCheckBoxVisible ? View.VISIBLE : View.GONE;
        mCheckBox.setVisibility(visibility);
    }

    private void setTitle(final Source source) {
        mTitleText.setText(source.source());
    }

    private void setLogo(final Source source) {
        // Upper-cases the whole name in the default locale and keeps its first character, so
        // "news" gives "N"; an empty name makes substring throw StringIndexOutOfBoundsException.
        final String logoText = source.source()
                                      .toUpperCase(Locale.getDefault())
                                      .substring(0, 1);
        mLogoText.setText(logoText);
    }

    @Override
    public void onClick(final View view) {
        // Toggles first so the action receives the state after the click: an unchecked box becomes
        // checked and the action gets true.
        mCheckBox.toggle();
        Option.ofObj(mOnClickAction)
              .ifSome(action -> action.call(mCheckBox.isChecked()));
    }

    @Override
    public boolean onLongClick(final View view) {
        mCheckBox.toggle();
        Option.ofObj(mOnLongClickAction)
              .ifSome(action -> action.call(mCheckBox.isChecked()));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
