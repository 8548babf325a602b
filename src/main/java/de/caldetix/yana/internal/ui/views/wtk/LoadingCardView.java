/*
 * Shows a placeholder card holding a tinted progress bar, styled like an article card. The
 * constructor inflates the layout, then applies elevation, corner radius and the shared visible
 * card style, and finally recolours the progress bar's indeterminate drawable. bind is empty
 * because the card carries no data.
 */
package de.caldetix.yana.internal.ui.views.wtk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.ui.views.card.CardStyleDecorator;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.ui.base.ViewAndroidUtils;
import de.caldetix.yana.viewmodel.views.BindableCardLayout;

/**
 * Loading card.
 */
@SuppressLint("ViewConstructor")
public class LoadingCardView extends BindableCardLayout implements IDisposable, IBinder {

    /**
     * Constructor
     * @param context A Yana application / activity context
     */
    public LoadingCardView(@NonNull final Context context) {
        super(context);

        Preconditions.get(context);
        init(context);
    }

    private void init(@NonNull final Context context) {
        // Inflation must come first, since the progress bar lookup below searches the inflated
        // children.
        inflate(context, R.layout.loading_card_view, this);
        init();

        final int color = ContextCompat.getColor(context, R.color.progress_bar_loading_color);

        // Found by a fixed integer id and cast to ProgressBar; any other view type at that id
        // fails the cast.
        final View progressBarView = ViewAndroidUtils.find(this, 2131231456);
        Preconditions.get(progressBarView);
        final ProgressBar progressBar = (ProgressBar)progressBarView;
        final Drawable progressDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the loading
        // colour, so the spinner is drawn in that one colour.
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    private void init() {
        final Resources resources = getResources();

        // Elevation and radius come from the article dimensions, so the loading card gets the same
        // depth and corners as article cards.
        ViewCompat.setElevation(this,
                                resources.getDimension(R.dimen.article_elevation));

        setRadius(resources.getDimension(R.dimen.article_corner_radius));

        CardStyleDecorator.INSTANCE.applyVisibleParams(this);
    }

    @Override
    public void bind() {
        //does nothing in loading view
    }
}
