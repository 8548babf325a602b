// Stand-in for the entry point of the outside frame-rate meter library (renamed package com.fenmetro.fpslibrary;
// not served). Like its builder in the tree, it draws nothing.
package com.fenmetro.fpslibrary;

import android.content.Context;

public final class TinyDancer {

    private TinyDancer() {
    }

    public static TinyDancerBuilder create() {
        return new TinyDancerBuilder();
    }

    public static void hide(final Context context) {
        // noop: nothing is shown
    }
}
