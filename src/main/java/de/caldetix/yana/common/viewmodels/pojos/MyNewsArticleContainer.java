/*
 * Abstract shape of a container for up to three optional teasers and a restored flag. builder()
 * returns a builder already preset to defaults, so callers override only what they need.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

public abstract class MyNewsArticleContainer implements IArticleContainer<MyNewsArticleTeaser> {
    // The first teaser
    public abstract Option<MyNewsArticleTeaser> teaser1();
    // The second teaser
    public abstract Option<MyNewsArticleTeaser> teaser2();
    // The third teaser
    public abstract Option<MyNewsArticleTeaser> teaser3();

    // Builder

    public static Builder builder() {
        // Presets all three teasers to none and isRestored to false, so build() succeeds even if
        // no setter is called afterwards.
        return new AutoValue_MyNewsArticleContainer.Builder()
                .teaser1(Option.none())
                .teaser2(Option.none())
                .teaser3(Option.none())
                .isRestored(false);
    }

    public interface Builder {
        Builder teaser1(Option<MyNewsArticleTeaser> teaser1);
        Builder teaser2(Option<MyNewsArticleTeaser> teaser2);
        Builder teaser3(Option<MyNewsArticleTeaser> teaser3);
        Builder isRestored(boolean isRestored);
        MyNewsArticleContainer build();
    }
}
