package de.caldetix.yana.mynews.util

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * True when the intent carries a My News deep link (DeepLinkMyNewsViewHandler puts the content
 * it opens into the "my_news_content" extra).
 */
fun Option<IntentImmutable>.hasMyNewsArticleFromDeeplink(): Boolean =
    orNull()?.bundle?.getString("my_news_content")?.orNull().isNullOrEmpty().not()
