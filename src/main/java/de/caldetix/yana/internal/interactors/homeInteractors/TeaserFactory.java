package de.caldetix.yana.internal.interactors.homeInteractors;

import de.caldetix.yana.common.utils.helpers.TimeHelper;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.viewmodels.pojos.MyNewsArticleTeaser;
import de.caldetix.yana.internal.viewmodels.pojos.TopNewsArticleTeaser;

import javax.inject.Inject;

/**
 * Used to create and interact with teasers
 */
public class TeaserFactory implements ITeaserFactory {

    /**
     * Provides information about current time.
     */
    private final ITimeProvider mTimeProvider;

    /**
     * Provides access to context resources.
     */
    private final IResourceProvider mResourceProvider;

    /**
     * Used to initialize instance of TeaserFactory
     */
    @Inject
    public TeaserFactory(final ITimeProvider timeProvider,
                         final IResourceProvider resourceProvider) {

        // Both providers are checked once here, so later calls can use the fields without checks
        // of their own.
        mTimeProvider = Preconditions.get(timeProvider);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    /**
     * Creates TopNewsArticleTeaser
     *
     * @param article article used to create a TopNewsArticleTeaser
     */
    @Override
    public TopNewsArticleTeaser createTopNewsTeaser(final Article article) {
        // Called only for its check on the article; the returned value is not used.
        Preconditions.get(article);
        return TopNewsArticleTeaser.create(article, getTimestampString(article));
    }

    /**
     * Creates MyNewsArticleTeaser
     *
     * @param article article used to create a MyNewsArticleTeaser
     */
    @Override
    public MyNewsArticleTeaser createMyNewsTeaser(final Article article) {
        // Called only for its check on the article; the returned value is not used.
        Preconditions.get(article);
        return MyNewsArticleTeaser.create(article, getTimestampString(article));
    }

    /**
     * Converts article's publishTime value to a time difference string relative to now
     * @param article provides an article
     */
    private Option<String> getTimestampString(final Article article) {

        // An article with no publish time, or one for which TimeHelper gives nothing, gets an
        // empty timestamp. Now is read on every call, so each new teaser shows the current
        // difference.
        return Option.ofObj(article.getPublishTime())
                .flatMap(date ->
                            TimeHelper.INSTANCE
                                .getTimeDifference(date
                                        , mTimeProvider.now()
                                        , mResourceProvider));
    }
}
