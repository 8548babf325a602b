/*
 * Contract for a block click that carries the article it targets.
 */
package de.caldetix.yana.source.blacklisted

import de.caldetix.yana.internal.beans.Article

interface BlockClickIntention {
    val article: Article
}
