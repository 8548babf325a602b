package de.caldetix.yana.internal.utils

import de.caldetix.yana.common.utils.IUrlSanitiser
import javax.inject.Inject

/**
 * Replaces the webp image format parameter with the auto format in URLs
 */
class WebpToAutoUrlSanitiser @Inject constructor() : IUrlSanitiser {
    override fun sanitiseUrl(url: String): String =
        url.replace("f_webp", "f_auto")
}
