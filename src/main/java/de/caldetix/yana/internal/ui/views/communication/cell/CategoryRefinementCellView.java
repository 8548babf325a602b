/*
 * Builds a selectable cell showing a title and an image, which switches between a plus mark and a
 * tick mark when tapped. The constructor validates its arguments and calls init. init inflates the
 * layout, finds the anchor, plus, tick, image and title children, applies the starting state
 * without animation, and installs a click handler. Each tap toggles mIsCategorySelected, updates
 * the view's selected state, runs the matching set of three animations, and then reports the new
 * value to the listener. The selected flag is the state shared by the click handler, the state
 * setters and the animation methods.
 */
package de.caldetix.yana.internal.ui.views.communication.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.views.communication.animations.CellHideCircleMaskAnimation;
import de.caldetix.yana.internal.ui.views.communication.animations.CellShowCircleMaskAnimation;
import de.caldetix.yana.internal.ui.views.communication.animations.PlusOnDeselectedAnimation;
import de.caldetix.yana.internal.ui.views.communication.animations.PlusOnSelectedAnimation;
import de.caldetix.yana.internal.ui.views.communication.animations.TickOnDeselectedAnimation;
import de.caldetix.yana.internal.ui.views.communication.animations.TickOnSelectedAnimation;
import de.caldetix.yana.internal.utils.Preconditions;

@SuppressLint("ViewConstructor")
public class CategoryRefinementCellView extends FrameLayout {

    /**
     * Receives the new selection value after every tap; it is set once in init and never replaced.
     */
    private OnCategorySelectedListener mOnCategorySelectedListener;
    private CellImageView mCellImageView;
    private View mAnchorView;
    private View mPlusView;
    private View mTickView;
    /**
     * Current selection; it starts false and becomes true at construction only when isSelected is
     * passed as true.
     */
    private boolean mIsCategorySelected;

    public CategoryRefinementCellView(final Context context,
                                      final String cellTitle,
                                      final boolean isSelected,
                                      @NonNull final OnCategorySelectedListener listener) {
        super(context);

        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(cellTitle, "Cell Title cannot be null.");
        Preconditions.checkNotEmpty(cellTitle, "Cell Title cannot be empty.");
        Preconditions.checkNotNull(listener, "OnCategorySelectedListener cannot be empty.");

        init(cellTitle, isSelected, listener);
    }

    private void init(final String cellTitle,
                      final boolean isSelected,
                      @NonNull final OnCategorySelectedListener listener) {

        mOnCategorySelectedListener = listener;

        // Inflating with attachToRoot true adds the layout's children directly to this
        // FrameLayout, so the findViewById calls below search this view's own children.
        LayoutInflater.from(getContext())
                      .inflate(R.layout.interests_refinement_cell, this, true);

        // The children are looked up by fixed integer ids; if a lookup returns null, the
        // checkState calls in initSelectedState fail for the plus, tick and image views.
        final int anchorId = 2131231171;
        mAnchorView = findViewById(anchorId);
        final int plusId = 2131231172;
        mPlusView = findViewById(plusId);
        final int tickId = 2131231173;
        mTickView = findViewById(tickId);
        final int categoryImageId = 2131230919;
        mCellImageView = findViewById(categoryImageId);
        final int textViewId = 2131231174;
        ((TextView) findViewById(textViewId)).setText(cellTitle);

        // Must run after the lookups, since it checks and writes the plus, tick and image views.
        initSelectedState(isSelected);

        // The cell toggles first and then notifies, so the listener always receives the value the
        // cell now shows; for a cell built unselected, the first tap sends true and the second
        // sends false.
        setOnClickListener(view -> {
            setCategorySelected(!mIsCategorySelected);
            mOnCategorySelectedListener.onCategorySelected(mIsCategorySelected);
        });
    }

    /**
     * A value equal to the current one is ignored, so no animation restarts. Otherwise it stores
     * the value, mirrors it into View.setSelected so selected-state drawables update, and starts
     * the matching animations.
     */
    private void setCategorySelected(final boolean selected) {
        Preconditions.checkState(mCellImageView != null, "Category Image View cannot be null");

        if (selected == mIsCategorySelected) {
            return;
        }

        mIsCategorySelected = selected;
        setSelected(mIsCategorySelected);
        if (mIsCategorySelected) {
            startSelectionAnimation();
        } else {
            startDeselectionAnimation();
        }
    }

    /**
     * Applies the starting state instantly, without animation. For true it hides the plus, shows
     * the tick, marks the cell selected and sets the image's circle ratio to 1 before redrawing.
     * For false it leaves the inflated views untouched.
     */
    private void initSelectedState(final boolean isSelected) {
        Preconditions.checkState(mPlusView != null, "Plus View cannot be null");
        Preconditions.checkState(mTickView != null, "Tick View cannot be null");
        Preconditions.checkState(mCellImageView != null, "Category Image View cannot be null");

        if (!isSelected) {
            return;
        }

        mPlusView.setAlpha(0f);
        mTickView.setAlpha(1f);
        mIsCategorySelected = true;
        mCellImageView.setCircleSizeRatio(1f);
        mCellImageView.invalidate();
    }

    /**
     * Starts three animations together: the plus and tick animations, each given the anchor view,
     * and the circle mask show animation on the image.
     */
    private void startSelectionAnimation() {
        Preconditions.checkState(mPlusView != null, "Plus View cannot be null");
        Preconditions.checkState(mTickView != null, "Tick View cannot be null");
        Preconditions.checkState(mAnchorView != null, "Anchor View cannot be null");
        Preconditions.checkState(mCellImageView != null, "Category Image View cannot be null");

        mPlusView.startAnimation(new PlusOnSelectedAnimation(mPlusView, mAnchorView));
        mTickView.startAnimation(new TickOnSelectedAnimation(mTickView, mAnchorView));
        mCellImageView.startAnimation(new CellShowCircleMaskAnimation(mCellImageView));
    }

    /**
     * Mirror of startSelectionAnimation, using the deselected plus and tick animations and the
     * hiding circle mask.
     */
    private void startDeselectionAnimation() {
        Preconditions.checkState(mPlusView != null, "Plus View cannot be null");
        Preconditions.checkState(mTickView != null, "Tick View cannot be null");
        Preconditions.checkState(mAnchorView != null, "Anchor View cannot be null");
        Preconditions.checkState(mCellImageView != null, "Category Image View cannot be null");

        mPlusView.startAnimation(new PlusOnDeselectedAnimation(mPlusView, mAnchorView));
        mTickView.startAnimation(new TickOnDeselectedAnimation(mTickView, mAnchorView));
        mCellImageView.startAnimation(new CellHideCircleMaskAnimation(mCellImageView));
    }

    /**
     * Returns the image child found during init.
     */
    @NonNull
    public AppCompatImageView getCellImageView() {
        Preconditions.get(mCellImageView);
        return mCellImageView;
    }

    /**
     * Called on every tap with the selection value the cell has just switched to.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(boolean selected);
    }
}
