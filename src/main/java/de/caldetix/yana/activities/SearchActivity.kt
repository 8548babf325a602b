/*
 * Shows the search layout with the home status bar color and a DARK color scheme. It uses a
 * locally created EmptyViewModel instead of an injected one, injects its fields through
 * UpdayInjection in onInject, and binds no subscriptions.
 */
package de.caldetix.yana.activities

import android.os.Bundle

import de.caldetix.yana.R
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.ui.base.BaseActivity
import de.caldetix.yana.viewmodel.EmptyViewModel
import de.caldetix.yana.viewmodel.IViewModel

import javax.inject.Inject

import kotlinx.coroutines.ObsoleteCoroutinesApi

import rx.subscriptions.CompositeSubscription

@ObsoleteCoroutinesApi
class SearchActivity : BaseActivity() {

    @Inject lateinit var resourceProvider: IResourceProvider
    @Inject lateinit var statusBar: IStatusBarProvider

    /**
     * Created directly rather than injected, so the base class always has a view model.
     */
    override val viewModel : IViewModel = EmptyViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        // statusBar is lateinit, so injection through onInject must have happened before this
        // call.
        updateStatusBar()
    }

    override fun onInject(savedInstanceState: Bundle?) {
        UpdayInjection.inject(this)
    }

    /**
     * There are no streams to bind for this screen.
     */
    override fun onBind(subscriptions: CompositeSubscription) {

    }

    private fun updateStatusBar() {
        statusBar.setBackgroundColorRes(R.color.status_bar_home_color)
        statusBar.setColorScheme(StatusBarColorScheme.DARK)
    }

}
