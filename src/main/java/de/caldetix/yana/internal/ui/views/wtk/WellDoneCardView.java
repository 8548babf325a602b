/*
 * A card view with a single button that calls openMyInterests on its WellDoneCardViewModel. The
 * constructor runs these steps in order: it styles the card, stores the view model, inflates the
 * well_done_card_view layout into itself, looks up the button and assigns a fixed view id. The
 * click listener is attached only in onBind. bind() starts that binding by calling subscribe.
 */
package de.caldetix.yana.internal.ui.views.wtk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.ui.views.card.CardStyleDecorator;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.viewmodels.WellDoneCardViewModel;
import de.caldetix.yana.ui.base.ViewAndroidUtils;
import de.caldetix.yana.viewmodel.IViewModel;
import de.caldetix.yana.viewmodel.views.BindableCardLayout;

import rx.subscriptions.CompositeSubscription;

@SuppressLint("ViewConstructor")
public final class WellDoneCardView extends BindableCardLayout implements IDisposable, IBinder {

    private final WellDoneCardViewModel mViewModel;

    private final View mWellDoneButton;

    public WellDoneCardView(
            @NonNull final Context context,
            @NonNull final WellDoneCardViewModel viewModel) {
        super(context);
        // init reads only resources and the theme from the context, so it can run before the view
        // model is stored and before the layout is inflated.
        init();
        Preconditions.get(viewModel);
        mViewModel = viewModel;
        Preconditions.get(context);
        inflate(context, R.layout.well_done_card_view, this);
        // Must come after inflate, because the button only exists once the layout has been
        // inflated into this card.
        mWellDoneButton = ViewAndroidUtils.find(this, R.id.well_done_button);
        setId(R.id.well_done_card_view);
    }

    @Override
    protected void onBind(@NonNull final CompositeSubscription disposables) {
        super.onBind(disposables);
        // Runs on every bind and replaces the previous listener instead of adding another, so
        // repeated binds still trigger one openMyInterests per click.
        mWellDoneButton.setOnClickListener(view ->
                mViewModel.openMyInterests());
    }

    @NonNull
    @Override
    protected IViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void bind() {
        subscribe();
    }

    private void init() {
        final Resources res = getResources();
        ViewCompat.setElevation(this,
                res.getDimension(R.dimen.article_elevation));
        setCardBackgroundColor(res.getColor(R.color.blue_well_done_card));
        // With resolveRefs set to true, the theme's selectableItemBackground attribute is resolved
        // to a drawable resource id. That drawable is then set as the foreground, so touches show
        // the theme's pressed feedback on top of the card content.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, outValue, true);
        //noinspection deprecation
        setForeground(res.getDrawable(outValue.resourceId));
        setRadius(res.getDimension(R.dimen.article_corner_radius));
        CardStyleDecorator.INSTANCE.applyVisibleParams(this);
    }
}
