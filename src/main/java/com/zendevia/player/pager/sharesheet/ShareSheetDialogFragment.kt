/*
 * Shows a share sheet over the player as a translucent full-window dialog, configured from the
 * arguments that newInstance packs. In onViewCreated it loads a dependency module scoped to the
 * embed instance, builds ShareSheetViewModel through a factory looked up in mainFactories, then
 * draws the view model's state into the caption, share button and powered-by logo. It also reacts
 * to the view model's effects by opening a URL or dismissing, and forwards every click to the view
 * model as an action. When the view is destroyed, the binding is cleared, the module is unloaded
 * and the dismiss listener is notified and released.
 */
package com.zendevia.player.pager.sharesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.openUrl
import com.zendevia.di.Module
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.pager.R
import com.zendevia.player.pager.databinding.FwPlayerPagerFragmentShareSheetBinding
import com.zendevia.player.pager.sharesheet.internal.ShareSheetViewModel
import com.zendevia.player.pager.sharesheet.internal.ShareSheetViewModel.ShareSheetAction
import com.zendevia.player.pager.sharesheet.internal.ShareSheetViewModel.ShareSheetEffect
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.launch

internal class ShareSheetDialogFragment : DialogFragment() {

    private var _binding: FwPlayerPagerFragmentShareSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may use it.
     */
    private val binding: FwPlayerPagerFragmentShareSheetBinding get() = _binding!!
    private var onShareDialogDismissListener: OnShareDialogDismissListener? = null
    private lateinit var viewModel: ShareSheetViewModel
    /**
     * Assigned from arguments in onViewCreated, and featureModule reads it lazily, so the module
     * must not be touched before then.
     */
    private lateinit var embedInstanceId: String
    private var requestAccessibilityFocus: Boolean = false

    /**
     * Lazy, so it is built once after embedInstanceId is set, and the same instance reaches both
     * loadModule and unloadModule.
     */
    private val featureModule: Module by lazy { scopedShareActivityModule(embedInstanceId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent theme leaves the window background transparent, so the container's
        // drawable set in onViewCreated forms the visible sheet.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FwPlayerPagerFragmentShareSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        unloadModule(featureModule)
        onShareDialogDismissListener?.onDestroyView()
        // Cleared after the call, so the listener fires at most once per registration and the
        // fragment holds no reference to it afterwards.
        onShareDialogDismissListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so focus returns to the share button whenever
        // the dialog comes back to the foreground.
        if (requestAccessibilityFocus){
            binding.btnShare.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the root itself is marked unimportant, so screen readers skip the backdrop but
        // still reach the child controls.
        ViewCompat.setImportantForAccessibility(binding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)

        embedInstanceId = requireNotNull(arguments?.getString(EMBED_INSTANCE_ID)) { "Cannot proceed without embedInstanceId!" }
        // The cast runs after the null check, so a value of another type fails with a
        // ClassCastException instead.
        val feedElement = requireNotNull(arguments?.getSerializable(FEED_ELEMENT_ARG)) { "Cannot proceed without feed element!" } as FeedElement
        requestAccessibilityFocus = arguments?.getBoolean(REQUEST_ACCESSIBILITY_FOCUS_ARG) ?: false

        val playerMode = requireNotNull(arguments?.getSerializable(PLAYER_MODE_ARG)) { "Cannot proceed without player mode!" } as PlayerMode
        // FIT_MODE gets a background clipped to its outline; any other mode gets the full-bleed
        // background and is stretched by makeFullScreen.
        if (playerMode == PlayerMode.FIT_MODE) {
            binding.container.setBackgroundResource(R.drawable.fw__bg_player_share_sheet_fit_mode)
            binding.container.clipToOutline = true
        } else {
            binding.container.setBackgroundResource(R.drawable.fw__bg_player_share_sheet_fullbleed)
            binding.container.makeFullScreen()
        }

        val brandingLogoUrl = getString(R.string.fw_player_common__firework_branding_logo_url)

        // Loaded before the factory lookup below, which reads mainFactories by key.
        loadModule(featureModule)

        val parameters = ParametersHolder(listOf(DiParameter(feedElement), DiParameter(brandingLogoUrl)))
        // The embed instance id makes this key, and the view model key derived from it, distinct
        // per embed instance within this fragment's store.
        val key = Key(ShareSheetViewModel::class.java, "", embedInstanceId)
        // Parameters go in as feed element, then logo URL. If no factory exists for the key,
        // factory is null and the next line throws.
        val factory = (mainFactories[key] as? TypeFactory<*>)?.build(parameters) as ViewModelProvider.Factory?
        viewModel = ViewModelProvider(this, factory!!).get(key.getViewModelKey(), ShareSheetViewModel::class.java)

        // Both collectors live in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never write to a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.tvCaption.text = state.caption
                binding.btnShare.isVisible = state.isShareVisible
                binding.ivPoweredBy.isVisible = state.isPoweredByVisible
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is ShareSheetEffect.OpenUrl -> requireActivity().openUrl(effect.url)
                    // Dismissing destroys the view, which runs onDestroyView and so notifies the
                    // dismiss listener.
                    ShareSheetEffect.Dismiss -> dismiss()
                }
            }
        }

        binding.ivPoweredBy.setOnSingleClick {
            viewModel.onAction(ShareSheetAction.PoweredByClick)
        }
        binding.btnCancel.setOnSingleClick {
            viewModel.onAction(ShareSheetAction.CancelClick)
        }
        // Taps on the root that no child consumes become RootClick; the view model decides what
        // follows.
        binding.root.setOnSingleClick {
            viewModel.onAction(ShareSheetAction.RootClick)
        }
        binding.btnShare.setOnSingleClick {
            viewModel.onAction(ShareSheetAction.ShareClick)
        }

        setupAccessibility()
    }

    // Accessibility services read tvCaption after btnCancel
    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            binding.tvCaption, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat?
                ) {
                    // Applied each time node info is initialized, so the order also holds after
                    // the node is rebuilt.
                    info?.setTraversalAfter(binding.btnCancel)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            })
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and it must be set again after
     * each view destruction clears it.
     */
    fun setOnDismissListener(onShareDialogDismissListener: OnShareDialogDismissListener) {
        this.onShareDialogDismissListener = onShareDialogDismissListener
    }

    companion object {

        /**
         * These keys are shared by newInstance and onViewCreated; both sides must agree for the
         * arguments to be read back.
         */
        private const val EMBED_INSTANCE_ID = "embed_instance_id"
        private const val FEED_ELEMENT_ARG = "feed_element_arg"
        private const val PLAYER_MODE_ARG = "player_mode_arg"
        private const val REQUEST_ACCESSIBILITY_FOCUS_ARG = "request_accessibility_focus_arg"

        /**
         * Arguments survive fragment recreation, but the dismiss listener does not, so callers
         * attach it separately.
         */
        fun newInstance(
            embedInstanceId: String,
            feedElement: FeedElement,
            playerMode: PlayerMode,
            requestAccessibilityFocus: Boolean = false
        ): ShareSheetDialogFragment {
            val args = Bundle()
            args.putString(EMBED_INSTANCE_ID, embedInstanceId)
            args.putSerializable(FEED_ELEMENT_ARG, feedElement)
            args.putSerializable(PLAYER_MODE_ARG, playerMode)
            args.putSerializable(REQUEST_ACCESSIBILITY_FOCUS_ARG, requestAccessibilityFocus)
            val fragment = ShareSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Called from onDestroyView, so it fires whenever the view is torn down, not only when the
     * user dismisses the sheet.
     */
    interface OnShareDialogDismissListener {
        fun onDestroyView()
    }

}
