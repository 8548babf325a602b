/*
 * Shows one livestream by hosting a child fragment chosen from the current view state. onCreate
 * reads the embed instance id and Livestream from the arguments and loads two scoped DI modules.
 * onViewCreated then finds the LivestreamViewModel factory registered under the scope id. While
 * the view is started, it collects view states and swaps a live, trailer or replay child into the
 * container. onDestroy leaves the channel and unloads the same modules, so arguments must be read
 * before any lazy property is touched.
 */
package com.zendevia.player.pager.livestreamplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.common.feed.Livestream
import com.zendevia.di.Module
import com.zendevia.di.android.viewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.getMainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLivestreamBinding
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamViewModel
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamViewState
import com.zendevia.player.pager.livestreamplayer.internal.live.LiveFragment
import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayFragment
import com.zendevia.player.pager.livestreamplayer.internal.trailer.TrailerFragment
import com.zendevia.shopping.scopedShoppingFeatureModule
import kotlinx.coroutines.launch

internal class LivestreamFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window fails
     * on the non-null assertion.
     */
    private var _binding: FwLivestreamPlayerFragmentLivestreamBinding? = null
    private val binding: FwLivestreamPlayerFragmentLivestreamBinding
        get() = _binding!!

    lateinit var embedInstanceId: String
    lateinit var viewModel: LivestreamViewModel
    private lateinit var livestream: Livestream
    /**
     * Last child passed to setFragment; the live branch checks it to avoid replacing an already
     * shown LiveFragment, and onDestroyView clears it.
     */
    internal var currentFragment: Fragment? = null

    /**
     * Lazy, so it needs embedInstanceId and livestream to be assigned first; the same string
     * scopes the modules' view model key.
     */
    private val scopeId: String by lazy { generateFeedElementScopeId(embedInstanceId, livestream.id) }

    /**
     * Built once, so onDestroy unloads exactly the module instances that onCreate loaded.
     */
    private val featureModules: List<Module> by lazy {
        listOf(
            scopedLivestreamModule(embedInstanceId, livestream),
            scopedShoppingFeatureModule(embedInstanceId, livestream.id)
        )
    }

    /**
     * Assumes viewModel was assigned in onViewCreated.
     */
    override fun onDestroy() {
        viewModel.channelDisconnector.leave()
        viewModel.logger.i("${viewModel.livestream.id} - Destroyed")
        featureModules.forEach { unloadModule(it) }
        super.onDestroy()
    }

    /**
     * replace drops whatever child is in the container; commitAllowingStateLoss lets the commit
     * run even after state was saved, at the risk of the change not being restored.
     */
    internal fun setFragment(fragment: Fragment) {
        currentFragment = fragment
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument ends creation with IllegalArgumentException instead of running with
        // no scope.
        embedInstanceId = arguments?.getString(EMBED_INSTANCE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without embedInstanceId!")

        // A present value that is not a Livestream fails the cast with ClassCastException.
        livestream = (arguments?.getSerializable(LIVESTREAM_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without Livestream object!")) as Livestream

        // Must run before onViewCreated, because the view model factory looked up there is
        // expected to come from these modules.
        featureModules.forEach { loadModule(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the layout is not attached here; the fragment manager
        // attaches the returned root.
        _binding = FwLivestreamPlayerFragmentLivestreamBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        currentFragment = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parameters = ParametersHolder()

        // The key combines the class, an empty qualifier and scopeId; viewModelKey from that same
        // key lets ViewModelProvider return an existing instance for this fragment.
        val key = Key(LivestreamViewModel::class.java, String(), scopeId)
        val factory =
            getMainFactories()[key]
                        as? TypeFactory<LivestreamViewModel>
        // If no factory is registered for the key, the non-null assertion throws here.
        val viewModelFactory = (factory?.build(parameters) as ViewModelProvider.Factory?)!!
        viewModel = ViewModelProvider(this, viewModelFactory).get(key.viewModelKey, LivestreamViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // the current state is collected again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates
                    .collect { viewState ->
                        if (viewState is LivestreamViewState.LiveViewState) {
                            // A repeated live state keeps the current LiveFragment; trailer and
                            // replay states always build a fresh child.
                            val isFragmentAttached = currentFragment is LiveFragment
                            if (!isFragmentAttached) {
                                setFragment(
                                    LiveFragment().apply {
                                        arguments = Bundle().apply {
                                            // Argument keys are literal strings that differ
                                            // between the three children and must match what each
                                            // child reads.
                                            putString("embed_instance_id_key", embedInstanceId)
                                            putSerializable("livestream_key", viewState.livestream)
                                        }
                                    }
                                )
                            }
                        } else if (viewState is LivestreamViewState.TrailerViewState) {
                            setFragment(
                                TrailerFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("embed_instance_id_arg", embedInstanceId)
                                        putSerializable("livestream_arg", viewState.livestream)
                                    }
                                }
                            )
                        } else if (viewState is LivestreamViewState.ReplayViewState) {
                            setFragment(
                                ReplayFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("embed_instance_id_arg", embedInstanceId)
                                        putSerializable("livestream_key", viewState.livestream)
                                    }
                                })
                        }
                    }
            }
        }
    }

    internal companion object {
        private const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"
        private const val LIVESTREAM_ARG = "livestream_arg"

        /**
         * Passing values through the arguments Bundle lets the system recreate the fragment with
         * them, which onCreate relies on.
         */
        fun newInstance(
            embedInstanceId: String,
            livestream: Livestream,
        ): LivestreamFragment {
            val fragment = LivestreamFragment()
            val arguments = Bundle()
            arguments.putString(EMBED_INSTANCE_ID_ARG, embedInstanceId)
            arguments.putSerializable(LIVESTREAM_ARG, livestream)
            fragment.arguments = arguments
            return fragment
        }
    }
}
