package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

/**
 * The onboarding card.
 */
public final class OnboardingCollection extends DisplayableCollection {

    public OnboardingCollection(@NonNull final Collection<Displayable> items) {
        super(items);
    }
}
