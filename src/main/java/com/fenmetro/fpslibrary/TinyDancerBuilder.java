package com.fenmetro.fpslibrary;

import android.content.Context;

/**
 * No-op FPS meter builder: it only chains calls and shows nothing.
 */
public class TinyDancerBuilder {

    /**
     * constructor.
     */
    protected TinyDancerBuilder() {
    }

    /**
     * startingGravity.
     * @param gravity - gravity.
     * @return builder.
     */
    public TinyDancerBuilder startingGravity(final int gravity) {
        // Returns the same builder so calls can chain; the gravity value is ignored and nothing is
        // stored.
        return this;
    }

    /**
     * Does nothing.
     * @param context - context.
     */
    public void show(final Context context) {
        // noop
    }
}
