/*
 * Hosts a video player pager for one embed instance, named by an intent extra, and sets up a
 * per-instance dependency graph before resolving its view model. Every intent, from onCreate or
 * onNewIntent, goes through initPlayerPager. That method unloads modules when the embed id
 * changes, loads feed modules only for deep-link launches and always loads the player-activity
 * module. It then builds PlayerViewModel from the graph and sends it Init. The view model answers
 * with actions, collected in lifecycleScope, that toggle the loader, swap in a
 * PlayerPagerFragment, finish or enter picture-in-picture.
 */
package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.zendevia.ads.scopedAdsServiceModule
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.cta.scopedCtaFeatureModule
import com.zendevia.datatracking.scopedEventTrackingServiceModule
import com.zendevia.di.Module
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModules
import com.zendevia.di.functions.module
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.functions.unloadModules
import com.zendevia.di.getMainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.di.android.getViewModelKey
import com.zendevia.errorreporting.scopedErrorReportingServiceModule
import com.zendevia.feed.scopedFeedServiceModule
import com.zendevia.player.di.scopedPlayerCoreModule
import com.zendevia.player.pager.PlayerPagerFragment
import com.zendevia.player.pager.R
import com.zendevia.uikit.PipSupportFragmentActivity
import com.zendevia.videofeed.databinding.FwVideoFeedActivityPlayerBinding
import com.zendevia.videofeed.di.scopedFeedViewDataModule
import com.zendevia.videofeed.di.scopedPlayerActivityModule
import com.zendevia.videofeed.di.scopedPlayerOrchestratorModule
import com.zendevia.videofeed.di.scopedViewOptionsModule
import com.zendevia.videofeed.internal.PlayerViewModel
import com.zendevia.viewoptions.ViewOptions

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PlayerActivity : PipSupportFragmentActivity() {

    private var viewModel: PlayerViewModel? = null
    private lateinit var binding: FwVideoFeedActivityPlayerBinding
    /**
     * Stays empty unless a DEEP_LINK launch loaded feed modules, so unloading it is a no-op
     * otherwise.
     */
    private var currentFeedModules: List<Module> = listOf()
    private var currentPlayerActivityModule: Module? = null
    /**
     * Set by initPlayerPager before any DI lookup; the lazy PiP flag and showPlayer both depend on
     * it.
     */
    private var embedInstanceId: String? = null

    // Resolved from the DI graph in the scope of the current embed instance.
    private val diPipEnabled: Boolean by lazy {
        // Being lazy, the flag is read once, on the first isPipEnabled call, which comes after
        // initPlayerPager stored the id. A later intent with another id keeps the first value. A
        // missing factory makes the cast to Boolean throw.
        val key = Key(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER", embedInstanceId!!)
        getMainFactories()[key]?.build(ParametersHolder()) as Boolean
    }

    override fun isPipEnabled(): Boolean = diPipEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The activity is not restored from a saved state; it is finished instead.
            finish()
            // Returning here leaves binding uninitialized and no modules loaded; onDestroy touches
            // neither binding nor a null module, so it still runs without error.
            return
        }
        binding = FwVideoFeedActivityPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initPlayerPager(intent)
        toggleKeepScreenOn(true)
    }

    override fun onDestroy() {
        toggleKeepScreenOn(false)

        // Unloads whatever the last initPlayerPager loaded: the feed modules only after a
        // deep-link launch, plus the player-activity module if one was set.
        unloadModules(currentFeedModules)
        currentPlayerActivityModule?.let { unloadModule(module = it) }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent keeps the current pager and modules unchanged.
        if (intent == null) {
            return
        }
        initPlayerPager(intent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // viewModel is null until initPlayerPager has run, so earlier changes are dropped.
        viewModel?.sendEvent(PlayerViewModel.Event.PipModeChanged(isInPictureInPictureMode))
    }

    private fun initPlayerPager(intent: Intent) {

        val embedInstanceId = intent.getStringExtra(EMBED_INSTANCE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without EmbedInstanceId!")
        // A missing or wrong-typed extra makes this cast throw, since LaunchMode is non-null.
        val launchMode: LaunchMode =
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(LAUNCH_MODE_ARG) as LaunchMode
        val selectedIndex = intent.getIntExtra(SELECTED_INDEX, 0)

        // Modules are reset only when an earlier non-blank id differs. Example: a first intent
        // with "a" skips the reset; a later intent with "b" unloads everything loaded for "a".
        if (!this.embedInstanceId.isNullOrBlank()) {
            val isEmbedInstanceIdMismatch = embedInstanceId != this.embedInstanceId
            if (isEmbedInstanceIdMismatch) {
                resetDiModules()
            }
        }
        this.embedInstanceId = embedInstanceId

        // Only DEEP_LINK needs ViewOptions from the graph; without them the launch fails with an
        // exception.
        if (launchMode == LaunchMode.DEEP_LINK) {
            val viewOptionsKey = Key(ViewOptions::class.java, "", embedInstanceId)
            val viewOptions: ViewOptions =
                getMainFactories()[viewOptionsKey]?.build(ParametersHolder()) as ViewOptions?
                    ?: throw IllegalArgumentException("Cannot proceed without ViewOptions!")
            currentFeedModules = getFeedModules(embedInstanceId, viewOptions)
            loadModules(currentFeedModules)
        }

        // Loaded before the view model lookup below, since the PlayerViewModel factory is resolved
        // from the graph under the same embed id.
        val playerActivityModule = getPlayerActivityModule(embedInstanceId)
        loadModules(playerActivityModule)
        currentPlayerActivityModule = playerActivityModule

        val viewModelKey = Key(PlayerViewModel::class.java, "", embedInstanceId)
        // The factory!! throws if no factory is registered for this embed id.
        val factory = getMainFactories()[viewModelKey]?.build(ParametersHolder()) as ViewModelProvider.Factory?
        viewModel = ViewModelProvider(this, factory!!)
            .get(getViewModelKey(viewModelKey), PlayerViewModel::class.java)
        // Each call to initPlayerPager starts another collector in lifecycleScope; all of them
        // stop when the activity is destroyed.
        lifecycleScope.launch {
            viewModel?.actions?.collect(::handleViewModelAction)
        }
        // The three PiP inputs are passed separately so the view model can decide whether PiP may
        // be used.
        viewModel?.sendEvent(
            PlayerViewModel.Event.Init(
                embedInstanceId = embedInstanceId,
                selectedIndex = selectedIndex,
                pipSupported = isPipSupported(),
                allowedInSettings = isPipAllowedInSettings(),
                allowedByCaller = isPipEnabled()
            )
        )
    }

    /**
     * Clears the tracked lists as well, so onDestroy does not unload the same modules twice.
     */
    private fun resetDiModules() {
        unloadModules(currentFeedModules)
        currentFeedModules = listOf()

        currentPlayerActivityModule?.let { unloadModule(module = it) }
        currentPlayerActivityModule = null
    }

    /**
     * The first module binds this activity under the Activity key for the embed id; the rest are
     * scoped to the same id.
     */
    private fun getFeedModules(embedInstanceId: String, viewOptions: ViewOptions) = listOf(
        module {
            // Single instance: the activity is cached after the first build.
            factories[Key(Activity::class.java, "", embedInstanceId)] = object : TypeFactory<Any> {
                private var instance: Any? = null

                // Returns the cached instance after the first build, so every lookup yields this
                // same activity.
                override fun build(paramsHolder: ParametersHolder): Any {
                    instance?.let { return it as Activity }
                    instance = this@PlayerActivity
                    return this@PlayerActivity
                }
            }
        },
        scopedFeedViewDataModule(embedInstanceId, viewOptions),
        scopedViewOptionsModule(embedInstanceId, viewOptions),
        scopedPlayerOrchestratorModule(embedInstanceId),
        scopedPlayerCoreModule(embedInstanceId),
        scopedAdsServiceModule(embedInstanceId),
        scopedErrorReportingServiceModule(embedInstanceId),
        scopedEventTrackingServiceModule(embedInstanceId),
        scopedFeedServiceModule(embedInstanceId),
        scopedCtaFeatureModule(embedInstanceId),
    )

    private fun getPlayerActivityModule(embedInstanceId: String): Module =
        scopedPlayerActivityModule(embedInstanceId)

    /**
     * Loading and Content switch which of container and loader is shown; the other actions
     * delegate.
     */
    private fun handleViewModelAction(action: PlayerViewModel.Action) {
        when (action) {
            PlayerViewModel.Action.Loading -> {
                binding.container.isGone = true
                binding.loader.isVisible = true
            }

            PlayerViewModel.Action.Content -> {
                binding.container.isVisible = true
                binding.loader.isGone = true
            }

            is PlayerViewModel.Action.ShowPlayer -> {
                showPlayer(action.index)
            }

            PlayerViewModel.Action.Finish -> finish()
            PlayerViewModel.Action.EnterPip -> enterPipMode()
        }
    }

    /**
     * Without an embed id nothing is shown. An existing pager is removed with commitNow first, so
     * the replace adds a fresh fragment for the new index.
     */
    private fun showPlayer(index: Int) {
        val instanceId = embedInstanceId ?: return
        val removeFragments = supportFragmentManager.fragments.filterIsInstance<PlayerPagerFragment>().firstOrNull()
        if (removeFragments != null) {
            supportFragmentManager.beginTransaction().remove(removeFragments).commitNow()
        }
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                PlayerPagerFragment.newInstance(instanceId, index),
                null
            )
            .commitNow()
    }

    companion object {

        private const val LAUNCH_MODE_ARG = "launch_mode_arg"
        private const val SELECTED_INDEX = "selected_index"
        private const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"

        fun getIntent(
            context: Context,
            embedInstanceId: String,
            launchMode: LaunchMode,
            selectedIndex: Int
        ) = Intent(context, PlayerActivity::class.java).apply {
            // NEW_TASK lets callers start the activity from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(EMBED_INSTANCE_ID_ARG, embedInstanceId)
            putExtra(SELECTED_INDEX, selectedIndex)
            // LaunchMode is an enum and therefore Serializable, which is why it is read back with
            // getSerializableExtra.
            putExtra(LAUNCH_MODE_ARG, launchMode)
        }

    }

    /**
     * DEEP_LINK makes the activity load the feed modules itself; FEED_VIEW loads only the
     * player-activity module.
     */
    enum class LaunchMode {
        FEED_VIEW, DEEP_LINK;
    }

}
