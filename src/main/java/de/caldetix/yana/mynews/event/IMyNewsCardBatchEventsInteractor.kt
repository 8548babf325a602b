/*
 * Declares how My News card views are collected: each viewed card's fields go to
 * bufferMyNewsCardViewed together with a flushed callback, and flush sends whatever is pending.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.internal.beans.Article

import java.util.Date

interface IMyNewsCardBatchEventsInteractor {
    /**
     * streamName is the lowercase value written to the batch event's stream attribute.
     */
    enum class Stream(val streamName: String) {
        CTK("ctk"),
        WTK("wtk"),
        DISCOVER("discover"),
    }

    fun bufferMyNewsCardViewed(
            article: Article,
            id: String,
            position: Int,
            title: String,
            url: String,
            category: String,
            subcategories: List<String>,
            timeSpent: Int,
            timeStamps: List<Date>,
            orientation: String,
            licensed: Boolean,
            sourceName: String?,
            sourceDomain: String?,
            publishTime: Date?,
            streamType: String?,
            noteType: String?,
            region: String?,
            cardType: String?,
            flushed: () -> Unit
    )
    fun flush()
}
