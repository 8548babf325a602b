/*
 * A card view with no content of its own: it inflates a fixed layout into itself and applies the
 * shared card elevation, corner radius and visible styling, while bind leaves it unchanged.
 */
package de.caldetix.yana.internal.ui.views.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.view.ViewCompat;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.services.interfaces.IBinder;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.viewmodel.views.BindableCardLayout;

@SuppressLint("ViewConstructor")
public final class EmptyCardView extends BindableCardLayout implements IDisposable, IBinder {
    public EmptyCardView(final Context context) {
        super(Preconditions.get(context));

        View.inflate(context, R.layout.empty_card_view, this);

        init();
    }

    private void init() {
        // The id is a fixed resource, so every instance carries the same id.
        setId(R.id.empty_card_view_id);

        final Resources res = getResources();

        ViewCompat.setElevation(this,
                res.getDimension(R.dimen.article_elevation));
        setRadius(res.getDimension(R.dimen.article_corner_radius));

        // Runs after elevation and radius are set, so any values it applies take effect last.
        CardStyleDecorator.INSTANCE.applyVisibleParams(this);
    }

    /**
     * The card holds no data, so there is nothing to bind.
     */
    @Override
    public void bind() {
    }
}
