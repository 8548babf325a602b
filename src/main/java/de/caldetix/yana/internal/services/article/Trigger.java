package de.caldetix.yana.internal.services.article;

/**
 * The events which generate a fetch update that we want to transfer to the user interface.
 */
public enum Trigger {

    /**
     * The action of changing the selected category.
     */
    CATEGORY_CHANGE(true),

    /**
     * The expiration of the fetch timer.
     */
    FETCH_AFTER_TIMER_EXPIRY(true),

    /**
     * The initial fetch.
     */
    FETCH_INITIAL(true),

    /**
     * Fetching the next page.
     */
    FETCH_MORE(false),

    /**
     * When the language is changed.
     */
    LANGUAGE_CHANGE(true),

    /**
     * Fetch NTK and breaking news only.
     */
    NTK_AND_BREAKING_ONLY(true),

    /**
     * The trigger is called by bixby (if it was not triggered by the user within the UI)
     */
    FETCH_BIXBY(true);

    /**
     * Set for every trigger except FETCH_MORE, the next-page fetch.
     */
    private final boolean mInvalidatesStream;

    Trigger(final boolean invalidatesStream) {
        mInvalidatesStream = invalidatesStream;
    }

    /**
     * A new constant must pass this flag explicitly, since the constructor has no default.
     */
    public boolean invalidatesStream() {
        return mInvalidatesStream;
    }

}
