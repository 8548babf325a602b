package cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import ka.m

/**
 * A convenience [ga.b_2] that uses the Uri's string representation as the key.
 * If the uri scheme is [ContentResolver.SCHEME_ANDROID_RESOURCE], include the dark mode state as part of the key.
 */
class UriCacheKeyFactory : ga.b_2 {

    override fun a(data: Any, context: m): String {
        data as Uri
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource uris can resolve differently in night mode, so the masked uiMode bits join
            // the key; other uris key on the string alone.
            val isNightMode = context.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return "$data-$isNightMode"
        }
        return data.toString()
    }
}
