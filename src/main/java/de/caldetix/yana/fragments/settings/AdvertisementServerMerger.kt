/*
 * Prefers the local server name; an empty local value falls back to the remote one.
 */
package de.caldetix.yana.fragments.settings

object AdvertisementServerMerger : (String, String) -> String {

    override fun invoke(remote: String, local: String) =
            if (local.isEmpty()) remote
            else local
}
