/*
 * Declares an injector for HomeTopNewsArticleView whose builder takes an int position before
 * build.
 */
package de.caldetix.yana.internal.injections.views;

import de.caldetix.yana.internal.ui.views.HomeTopNewsArticleView;

public interface HomeTopNewsArticleViewComponent {

    interface Builder {

        Builder position(int position);

        HomeTopNewsArticleViewComponent build();
    }

    void inject(HomeTopNewsArticleView view);
}
