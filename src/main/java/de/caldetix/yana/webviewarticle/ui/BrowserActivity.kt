/*
 * Hosts a Compose browser screen. On creation it injects dependencies, then reads an optional
 * article and an optional "url" string from the launching intent. It hands both, with the injected
 * view model factory, to BrowserScreen, then sets the status bar colour to match dark mode.
 */
package de.caldetix.yana.webviewarticle.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import de.caldetix.yana.common.util.getBrowsableArticle
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import de.caldetix.yana.webviewarticle.R
import javax.inject.Inject

class BrowserActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is assigned before setContent
        // below reads it.
        UpdayInjection.inject(this)
        super.onCreate(savedInstanceState)

        val article: BrowsableArticle? = IntentImmutableAndroidUtils.from(intent).getBrowsableArticle().orNull()
        // url is null when the intent has no bundle, the bundle has no "url" entry, or that entry
        // is not a String.
        val url: String? = IntentImmutableAndroidUtils.from(intent)
            .map { it.bundle }
            .flatMap { asObj(it.getString("url")) }
            .ofType(String::class.java)
            .orNull()

        setContent {
            BrowserScreen(article, url, viewModelFactory)
        }

        // Dark mode gets a black status bar; otherwise the status bar is white.
        if (isDarkMode()) {
            darkStatusBar(R.color.black)
        } else {
            lightStatusBar(R.color.white)
        }
    }
}
