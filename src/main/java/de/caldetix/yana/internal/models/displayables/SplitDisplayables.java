package de.caldetix.yana.internal.models.displayables;

import androidx.annotation.NonNull;

/**
 * The My News articles split into those seen before and those not seen yet.
 */
public final class SplitDisplayables {

    @NonNull
    private final OldArticlesCollection mOlder;

    @NonNull
    private final NewArticlesCollection mNewer;

    public SplitDisplayables(@NonNull final OldArticlesCollection older, @NonNull final NewArticlesCollection newer) {
        mOlder = older;
        mNewer = newer;
    }

    @NonNull
    public OldArticlesCollection getOlder() {
        return mOlder;
    }

    @NonNull
    public NewArticlesCollection getNewer() {
        return mNewer;
    }
}
