package de.caldetix.yana.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.caldetix.yana.R
import de.caldetix.yana.internal.utils.SubscriptionAndroidUtils
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.internal.viewmodels.AboutViewModel
import de.caldetix.yana.ui.base.BaseInjectableFragment

import javax.inject.Inject


import rx.subscriptions.CompositeSubscription

class AboutFragment : BaseInjectableFragment() {

    /**
     * Our ViewModel for our AboutFragment.
     */
    @Inject internal lateinit var viewModel: AboutViewModel

    /**
     * Called after onCreate() to display the views before the Activity is created.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the container attaches the returned view itself.
        val view = inflater.inflate(R.layout.about_fragment, container, false)
        // A tap anywhere on the root view goes to the view model.
        view.setOnClickListener {
            viewModel.clicked()
        }
        return view
    }

    /**
     * Gets the relative viewModel
     */
    override fun getViewModel() = viewModel

    /**
     * Binds [this] [Fragment] to the given [CompositeSubscription]
     *
     * @param subscriptions List of subscriptions
     */
    override fun onBind(subscriptions: CompositeSubscription) {
        super.onBind(subscriptions)
        // The version is turned into a Single with toV1Single and shown in versionNameTextView;
        // adding the subscription here ends it together with the others.
        subscriptions.add(SubscriptionAndroidUtils.subscribeTextView(getViewModel()
                .version
                .toV1Single(), versionNameTextView))
    }

}

private val AboutFragment.versionNameTextView: android.widget.TextView get() = requireView().findViewById(R.id.versionNameTextView)
