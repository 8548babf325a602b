package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.services.article.ArticleFetchFailure;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Collection;
import java.util.Collections;

/**
 Envelope class for Articles coming in resp. that fail to be received.
 It does not expose its internal structure.
 */
abstract class ArticleFetchEvent {

    /**
     Creates a new {@link ArticleFetchEvent} containing a {@link Collection}
     of {@link Article}.

     @param articles The {@link Collection} to be exposed to the outside.
     @return {@link ArticleFetchEvent} the new instance.
     */
    static ArticleFetchEvent create(final Collection<Article> articles) {
        // Success events always carry Option.none() as error, so consumers tell the two kinds
        // apart by fetchError().
        return new AutoValue_ArticleFetchEvent(articles, Option.none());
    }

    /**
     Creates a new {@link ArticleFetchEvent} containing an {@link ArticleFetchFailure}.

     @param error the {@link ArticleFetchFailure}.
     @return {@link ArticleFetchEvent} the new instance.
     */
    static ArticleFetchEvent create(final ArticleFetchFailure error) {
        // Failure events carry an immutable empty list, never null, so articles() can be iterated
        // without a null check.
        return new AutoValue_ArticleFetchEvent(Collections.emptyList(), Option.ofObj(error));
    }

    /**
     The {@link Article}'s which were successfully fetched.

     @return {@link Article}'s
     */
    abstract Collection<Article> articles();

    /**
     The {@link ArticleFetchFailure} which has occurred when trying to fetch {@link Article}'s.

     @return {@link Option} of {@link ArticleFetchFailure}
     */
    abstract Option<ArticleFetchFailure> fetchError();
}
