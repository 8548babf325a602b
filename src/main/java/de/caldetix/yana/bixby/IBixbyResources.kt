/*
 * Supplies texts, colours, intents and drawable URIs for building cards. These include home,
 * top-news and read-it-later intents, mini-card bodies, and a nullable formatted difference
 * between two dates.
 */
package de.caldetix.yana.bixby

import android.content.Intent
import android.net.Uri

import androidx.annotation.DrawableRes

import java.util.Date

interface IBixbyResources {
    val homeIntent: Intent

    fun timeDifference(
        start: Date,
        end: Date
    ): String?

    val callToAction: String

    val primaryColor: Int

    val secondaryColor: Int

    fun drawableUri(
        @DrawableRes resourceId: Int
    ): Uri

    fun rilMiniCardBody(
        numberOfItems: Int
    ): MiniCardResources

    fun briefingMiniCardBody(): MiniCardResources

    val allTopNewsIntent: Intent
    val readItLaterIntent: Intent
    val emptyStateNoArticles: String
}
