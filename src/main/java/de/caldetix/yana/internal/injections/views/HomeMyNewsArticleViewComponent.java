/*
 * Declares an injector for HomeMyNewsArticleView whose builder takes an int position before build.
 */
package de.caldetix.yana.internal.injections.views;

import de.caldetix.yana.internal.ui.views.HomeMyNewsArticleView;

public interface HomeMyNewsArticleViewComponent {

    interface Builder {

        Builder position(int position);

        HomeMyNewsArticleViewComponent build();
    }

    void inject(HomeMyNewsArticleView view);
}
