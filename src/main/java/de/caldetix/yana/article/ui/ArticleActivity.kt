/*
 * Hosts the article screen, which has no view state of its own, so render does nothing. onCreate
 * picks the orientation, calls the base class, inflates the layout through view binding and only
 * then sets up the toolbar and system bars, because setupToolbar reads the binding. Every view
 * inflated here is first offered to the injected ViewFactory, and the platform's own inflation
 * runs only when the factory returns null.
 */
package de.caldetix.yana.article.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import de.caldetix.yana.article.ui.databinding.ArticleActivityBinding
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mvi.EmptyState
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.ui.base.BaseUpdayActivity
import de.caldetix.yana.ui.base.lightNavigationBar
import de.caldetix.yana.uikit.extension.setSysBottomNavBarMargin
import javax.inject.Inject

class ArticleActivity : BaseUpdayActivity<EmptyState, IResult<EmptyState>>() {

    @Inject
    lateinit var factory: ViewFactory

    @Inject
    lateinit var resourceProvider: IResourceProvider

    private lateinit var binding: ArticleActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Phones are fixed to portrait and tablets are left to the system; this is set before
        // super.onCreate and before any layout is inflated.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet)) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)

        binding = ArticleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (resources.getBoolean(R.bool.is_tablet)) {
            window.decorView.apply {
                // The flag is ORed in and then masked out again, so the net result is
                // LAYOUT_FULLSCREEN added and LIGHT_STATUS_BAR cleared, whatever bits were set
                // before.
                systemUiVisibility = (systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        // Must run after the binding is assigned, since setupToolbar reads binding.toolbar.
        setupToolbar()
        setSysBottomNavBarMargin()

        lightNavigationBar()
    }

    /**
     * The toolbar's up arrow behaves like the back button; returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        with(binding) {
            // Phones get a custom blue up indicator and a back-button title, while tablets keep
            // the default indicator and an empty title.
            if (!isTablet) {
                setSupportActionBar(toolbar)
                supportActionBar?.setHomeAsUpIndicator(
                        resourceProvider.getDrawable(
                                R.drawable.actionbar_up_indicator_blue
                        )
                )
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = getString(R.string.article_back_button)
            } else {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = ""
            }
        }
    }

    override fun render(viewState: EmptyState) {
    }

    /**
     * setContentView already routes inflation through here, so factory must be injected before
     * that call or the lateinit access throws.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {

        // Let the factory create the view first and fall back to the default inflation.
        val v = factory.onCreateView(parent, name, context, attrs)
        return v ?: super.onCreateView(parent, name, context, attrs)
    }
}
