/*
 * Converts remote-config ad properties into UI properties and builds custom ad parameters from a
 * header view model.
 */
package de.caldetix.yana.video.mvi.viewmodel

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule

import java.util.LinkedHashMap

fun VideoAdSchedule.Properties.toUiProperties() =
    VideoAdProperties(
        tag = this.tag,
        offset = this.offset
    )

/**
 * The LinkedHashMap keeps article_id ahead of source_name, which is added through
 * videoCredit.ifSome.
 */
fun VideoHeaderViewModel.getCustomParams(): Map<String, String> =
    LinkedHashMap<String, String>().apply {
        put("article_id", articleId)
        videoCredit.ifSome {
            put("source_name", it)
        }
    }

/**
 * Returns false for every id.
 */
fun ViewModelId.isPlayList(): Boolean = false
