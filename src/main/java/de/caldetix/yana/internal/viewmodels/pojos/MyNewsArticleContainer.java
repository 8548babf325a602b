/*
 * Container for up to three optional MyNewsArticleTeaser slots plus a restored flag, with a
 * Builder interface for construction.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

public abstract class MyNewsArticleContainer
        implements IArticleContainer<MyNewsArticleTeaser> {

    public static Builder builder() {
        // Presets every slot to Option.none() and the flag to false, so build() succeeds even if
        // the caller sets nothing; later setter calls overwrite these defaults.
        return new AutoValue_MyNewsArticleContainer.Builder()
                .teaser1(Option.none())
                .teaser2(Option.none())
                .teaser3(Option.none())
                .isRestored(false);
    }

    public abstract Option<MyNewsArticleTeaser> teaser1();

    public abstract Option<MyNewsArticleTeaser> teaser2();

    public abstract Option<MyNewsArticleTeaser> teaser3();

    public interface Builder {

        Builder teaser1(Option<MyNewsArticleTeaser> teaser);

        Builder teaser2(Option<MyNewsArticleTeaser> teaser);

        Builder teaser3(Option<MyNewsArticleTeaser> teaser);

        Builder isRestored(boolean isRestored);

        MyNewsArticleContainer build();
    }
}
