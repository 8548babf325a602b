/*
 * Runs a full-screen player pager whose dependencies are registered per embed instance id in the
 * shared mainFactories map. An intent carrying the id, an entry point and a start index drives
 * initPlayerPager. It loads the DI modules chosen by entry point, then builds PlayerViewModel and
 * PlayerSharedViewModel from those factories. It then starts two coroutines: one turns view
 * actions into loader and container visibility, fragment swaps, finishing or PiP entry, and the
 * other opens a share sheet on OpenMore. Loaded modules are kept in a list and unloaded when the
 * id changes or the activity is destroyed, so modules must be loaded before any mainFactories
 * lookup for an id.
 */
package com.zendevia.player.pager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.ads.scopedAdsServiceModule
import com.zendevia.cta.scopedCtaFeatureModule
import com.zendevia.common.PlayerMode
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.datatracking.scopedEventTrackingServiceModule
import com.zendevia.di.Module
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModules
import com.zendevia.di.functions.module
import com.zendevia.di.functions.unloadModules
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.errorreporting.scopedErrorReportingServiceModule
import com.zendevia.feed.scopedFeedServiceModule
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.PlayerSharedViewModel.Action.OpenMore
import com.zendevia.player.common.scopedPlayerCommonModule
import com.zendevia.player.di.scopedPlayerCoreModule
import com.zendevia.player.pager.PlayerActivity.EntryPoint.DEEP_LINK
import com.zendevia.player.pager.PlayerActivity.EntryPoint.FEED_VIEW
import com.zendevia.player.pager.PlayerActivity.EntryPoint.STORY_BLOCK
import com.zendevia.player.pager.databinding.FwPlayerPagerActivityPlayerBinding
import com.zendevia.player.pager.internal.PlayerViewModel
import com.zendevia.player.pager.internal.PlayerViewModel.Event.PipModeChanged
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction.EnterPip
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction.Finish
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction.ShowContent
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction.ShowLoading
import com.zendevia.player.pager.internal.PlayerViewModel.ViewAction.ShowPlayer
import com.zendevia.player.pager.sharesheet.ShareSheetDialogFragment
import com.zendevia.player.pager.sharesheet.scopedShareFeatureModule
import com.zendevia.uikit.PipSupportFragmentActivity
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.scopedViewOptionsModule
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerActivity : PipSupportFragmentActivity() {

    /**
     * Null until the first initPlayerPager and assigned only after that id's modules are loaded;
     * isPipEnabled force-unwraps it, so calling it earlier throws.
     */
    private var embedInstanceId: String? = null
    private lateinit var binding: FwPlayerPagerActivityPlayerBinding
    private var playerSharedViewModel: PlayerSharedViewModel? = null
    private var viewModel: PlayerViewModel? = null
    /**
     * Every module this instance loaded, kept so the same list can be handed to unloadModules; it
     * is cleared after each unload so nothing is unloaded twice.
     */
    private val modules = mutableListOf<Module>()
    /**
     * Collectors from the previous initPlayerPager, cancelled before new ones start so a second
     * intent does not leave two collectors handling each action.
     */
    private var uiActionJobs = emptyList<Job>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If previous instance was destroyed
        // finish a newly created instance
        if (savedInstanceState != null) {
            // The return skips inflation, so binding stays uninitialized on this path and nothing
            // reached after it may touch binding.
            finish()
            return
        }

        binding = FwPlayerPagerActivityPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        val intent = intent

        initPlayerPager(intent)
        hideSystemNavigationUI()

        // Stays on until onDestroy turns it off again.
        toggleKeepScreenOn(true)
    }

    override fun onDestroy() {
        toggleKeepScreenOn(false)
        // Drops the factories this activity registered for its ids before the activity goes away.
        unloadModules(modules)
        modules.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent == null) return

        // Init PlayerPagerFragment with new parameters
        initPlayerPager(intent)
        // super.onNewIntent does not replace the activity's intent property, so it still holds the
        // launch intent; only the argument carries the new parameters.
        super.onNewIntent(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // CREATED here means the activity is already stopped, for example when the PiP window was
        // closed, so it finishes instead of lingering in the background.
        if (lifecycle.currentState == Lifecycle.State.CREATED) finish()
        viewModel?.onEvent(PipModeChanged(isInPictureInPictureMode))
    }

    override fun isPipEnabled(): Boolean {
        // Looks up a Boolean factory under the ENABLE_PIP_MODE_QUALIFIER name for the current id;
        // a null id or a missing factory throws.
        val key = Key(Boolean::class.javaObjectType, "ENABLE_PIP_MODE_QUALIFIER", embedInstanceId!!)
        return mainFactories[key]!!.build(ParametersHolder()) as Boolean
    }

    private fun initPlayerPager(intent: Intent) {
        // A missing id throws; a missing entry point also fails at the non-null cast, while a
        // missing index defaults to 0.
        val newEmbedInstanceId = intent.getStringExtra(EMBED_INSTANCE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without EmbedInstanceId!")
        val entryPoint = intent.getSerializableExtra(LAUNCH_MODE_ARG) as EntryPoint
        val index = intent.getIntExtra(SELECTED_INDEX, 0)

        // If embedInstanceId has changed - reset DI
        if (!embedInstanceId.isNullOrBlank() && newEmbedInstanceId != embedInstanceId) resetDiModules()

        loadModulesForEntryPoint(entryPoint, newEmbedInstanceId)

        embedInstanceId = newEmbedInstanceId

        // Both the factory and the store key come from the id-scoped Key, so a different id
        // resolves its own PlayerViewModel factory and store key.
        viewModel = ViewModelProvider(
            this,
            mainFactories[Key(PlayerViewModel::class.java, "", newEmbedInstanceId)]!!.build(ParametersHolder()) as ViewModelProvider.Factory,
        ).get(getViewModelKey(Key(PlayerViewModel::class.java, "", newEmbedInstanceId)), PlayerViewModel::class.java)

        // Optional: without a registered factory this stays null and the share-sheet collector
        // below never collects.
        playerSharedViewModel = mainFactories[Key(PlayerSharedViewModel::class.java, "", newEmbedInstanceId)]
            ?.build(ParametersHolder()) as PlayerSharedViewModel?

        uiActionJobs.forEach { it.cancel() }

        // Launched in lifecycleScope, so it is also cancelled when the activity is destroyed.
        val uiActionJob = lifecycleScope.launch {
            viewModel?.viewActions?.collect { action -> handleViewModelAction(action) }
        }

        // Resolved once per init and captured by the share-sheet lambda, so a later id gets its
        // own mode only through a new init.
        val playerMode = mainFactories[Key(PlayerMode::class.java, "", newEmbedInstanceId)]!!
            .build(ParametersHolder()) as PlayerMode

        val playerItemActionJob = lifecycleScope.launch {
            playerSharedViewModel?.actionFlow?.collect { action ->
                when (action) {
                    is OpenMore -> {
                        val shareSheetDialogFragment =
                            ShareSheetDialogFragment.newInstance(
                                embedInstanceId = newEmbedInstanceId,
                                feedElement = action.feedElement,
                                playerMode = playerMode,
                            )

                        shareSheetDialogFragment.show(supportFragmentManager, null)
                    }
                }
            }
        }

        // Stored so the next initPlayerPager can cancel both.
        uiActionJobs = listOf(uiActionJob, playerItemActionJob)

        // Initialisation
        viewModel?.onEvent(
            PlayerViewModel.Event.Init(
                embedInstanceId = newEmbedInstanceId,
                selectedIndex = index,
                isPipSupported = isPipSupported(),
                isPipAllowedInSettings = isPipAllowedInSettings(),
                isPipEnabled = isPipEnabled(),
            )
        )
    }

    /**
     * ShowLoading and ShowContent make exactly one of container and loader visible.
     */
    private fun handleViewModelAction(action: ViewAction) {
        when (action) {
            ShowLoading -> {
                binding.container.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
            }
            ShowContent -> {
                binding.container.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
            }
            is ShowPlayer -> showPlayer(action.feedElementIndex)
            Finish -> finish()
            EnterPip -> enterPipMode()
        }
    }

    private fun showPlayer(feedElementIndex: Int) {
        // No id means no modules were loaded, so no fragment is created.
        val currentEmbedInstanceId = embedInstanceId ?: return
        val existingPlayerFragment = supportFragmentManager.fragments
            .filterIsInstance<PlayerPagerFragment>()
            .firstOrNull()

        // The old pager is removed synchronously before the replace; commitNowAllowingStateLoss
        // lets both commits run even after state was saved, such as while backgrounded.
        if (existingPlayerFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(existingPlayerFragment)
                .commitNowAllowingStateLoss()
        }

        val playerPagerFragment = PlayerPagerFragment.newInstance(currentEmbedInstanceId, feedElementIndex)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, playerPagerFragment, null)
            .commitNowAllowingStateLoss()
    }

    // region DI
    private fun loadModulesForEntryPoint(entryPoint: EntryPoint, embedInstanceId: String) {
        // New modules are appended to the list and the whole list is then passed to loadModules.
        modules.addAll(
            when (entryPoint) {
                FEED_VIEW -> videoFeedViewPlayerFeatureModules(embedInstanceId)
                DEEP_LINK -> {
                    // DEEP_LINK requires ViewOptions already registered for the id and throws
                    // without them; only this entry point adds the feed data modules, while
                    // FEED_VIEW and STORY_BLOCK get just the activity and pager modules.
                    val viewOptions = mainFactories[Key(ViewOptions::class.java, "", embedInstanceId)]
                        ?.build(ParametersHolder()) as ViewOptions?
                        ?: throw IllegalArgumentException("Cannot proceed without ViewOptions!")

                    deepLinkPlayerFeatureModules(embedInstanceId, viewOptions)
                }
                STORY_BLOCK -> storyBlockPlayerFeatureModules(embedInstanceId)
            }
        )

        loadModules(modules)
    }

    private fun resetDiModules() {
        unloadModules(modules)
        modules.clear()
    }

    private fun videoFeedViewPlayerFeatureModules(embedInstanceId: String) = listOf(
        getPlayerActivityModules(embedInstanceId),
        getPlayerPagerModules(embedInstanceId),
    ).flatten()

    private fun deepLinkPlayerFeatureModules(embedInstanceId: String, viewOptions: ViewOptions) = listOf(
        getFeedDataModules(embedInstanceId, viewOptions),
        getPlayerActivityModules(embedInstanceId),
        getPlayerPagerModules(embedInstanceId),
    ).flatten()

    private fun storyBlockPlayerFeatureModules(embedInstanceId: String) = listOf(
        getPlayerActivityModules(embedInstanceId),
        getPlayerPagerModules(embedInstanceId),
    ).flatten()

    private fun getFeedDataModules(embedInstanceId: String, viewOptions: ViewOptions) = listOf(
        module {
            val activityKey = Key(Activity::class.java, "", embedInstanceId)
            // Lets scoped modules resolve this activity instance under the id until the modules
            // are unloaded.
            factories[activityKey] = TypeFactory { this@PlayerActivity }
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

    private fun getPlayerActivityModules(embedInstanceId: String) = listOf(
        scopedPlayerActivityModule(embedInstanceId),
    )

    private fun getPlayerPagerModules(embedInstanceId: String) = listOf(
        scopedPlayerPagerFeatureModule(embedInstanceId),
        scopedShareFeatureModule(embedInstanceId, this),
        scopedPlayerCommonModule(embedInstanceId),
    )
    // endregion

    private fun hideSystemNavigationUI() {
        // Lets content draw behind the system bars so hiding the navigation bar leaves no gap.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, binding.mainContainer).apply {
            // Hide the nav bar
            hide(WindowInsetsCompat.Type.navigationBars())
            // Let a swipe reveal the bars transiently
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Chooses which module set loadModulesForEntryPoint loads; it travels in the intent as a
     * Serializable extra.
     */
    enum class EntryPoint {
        FEED_VIEW,
        DEEP_LINK,
        STORY_BLOCK,
    }

    companion object {
        private const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"
        private const val LAUNCH_MODE_ARG = "launch_mode_arg"
        private const val SELECTED_INDEX = "selected_index"

        fun getIntent(context: Context, embedInstanceId: String, entryPoint: EntryPoint, selectedIndex: Int): Intent {
            return Intent(context, PlayerActivity::class.java).apply {
                // Needed so the intent can be started from a non-activity context such as an
                // application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                putExtra(EMBED_INSTANCE_ID_ARG, embedInstanceId)
                putExtra(SELECTED_INDEX, selectedIndex)
                // Enums are Serializable, so this uses the Serializable overload that
                // getSerializableExtra reads back.
                putExtra(LAUNCH_MODE_ARG, entryPoint)
            }
        }
    }
}
