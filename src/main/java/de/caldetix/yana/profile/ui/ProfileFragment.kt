/*
 * Shows the profile screen as a RecyclerView list and turns each ProfileState that the MVI base
 * fragment passes to render into list items, full-screen loading or error views, error dialogs and
 * snackbars. User actions go back as intentions: list rows get dispatchIntention through
 * setupAdapter, the retry button and the dialog buttons send their own, and autoInit and
 * resumeIntent send the initial and resume ones. The adapter and the two error dialogs are lazy
 * fields of the fragment, so they outlive a recreated view, while the binding and the loading
 * dialog are set again in onCreateView and onViewCreated.
 */
package de.caldetix.yana.profile.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.profile.mvi.ProfileFullScreenError
import de.caldetix.yana.profile.mvi.ProfileFullScreenLoading
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileResult
import de.caldetix.yana.profile.mvi.ProfileResumeIntention
import de.caldetix.yana.profile.mvi.ProfileRetryEditionChange
import de.caldetix.yana.profile.mvi.ProfileRetryIntention
import de.caldetix.yana.profile.mvi.ProfileSaveChangesError
import de.caldetix.yana.profile.mvi.ProfileSetCurrentIntention
import de.caldetix.yana.profile.mvi.ProfileState
import de.caldetix.yana.profile.mvi.ProfileViewState
import de.caldetix.yana.profile.ui.databinding.ProfileFragmentBinding
import de.caldetix.yana.profile.ui.view.ProfileLoggedInItem
import de.caldetix.yana.profile.ui.view.ProfileLoginItem
import de.caldetix.yana.profile.ui.view.ProfileSectionHeaderView
import de.caldetix.yana.profile.ui.view.ProfileTextItem
import de.caldetix.yana.profile.viewmodel.ProfileItemHeaderViewModel
import de.caldetix.yana.profile.viewmodel.ProfileItemTextViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoggedInViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.extension.requestApplyInsetsWhenAttached
import de.caldetix.yana.uikit.extension.setMargins
import de.caldetix.yana.uikit.extension.setupToolbar
import de.caldetix.yana.uikit.molecules.ProfileItemDecorator
import de.caldetix.yana.uikit.util.createErrorDialog
import de.caldetix.yana.uikit.util.createLoadingDialog

import javax.inject.Inject

/**
 * The profile fragment displays a list of profile items.
 */
class ProfileFragment : BaseMviFragment<ProfileState, ProfileResult>(),
        DialogInterface.OnClickListener {

    companion object

    /**
     * Assigned in onCreateView; every view access in render and the helpers needs it to be set
     * first.
     */
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Set in onViewCreated only when a context is present; showLoadingChanges needs it.
     */
    private lateinit var loadingDialog: AlertDialog

    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy and held by the fragment, so it survives view recreation and keeps the view types
     * already registered.
     */
    private val adapter by lazy {
        FactoryViewAdapter()
    }

    /**
     * Built on first use with requireContext, with this fragment as the button listener, so both
     * error dialogs route clicks to onClick.
     */
    private val errorDialog by lazy {
        createErrorDialog(
                requireContext(),
                this,
                R.string.alert_something_wrong_title,
                R.string.alert_something_wrong_subtitle
        )
    }

    private val offlineErrorDialog by lazy {
        createErrorDialog(
                requireContext(),
                this,
                R.string.alert_fail_connection_title,
                R.string.alert_fail_connection_subtitle
        )
    }

    /**
     * Kept so onDestroy can drop the reference to the last snackbar and the view it holds.
     */
    private var snackBar: Snackbar? = null

    /**
     * Setup all the recyclerView view holders presenting the profile specific items.
     * @param context The activity context.
     */
    private fun setupAdapter(context: Context) {
        // Each view type number is the map size before insertion, which matches the factory's
        // index in viewFactories when both grow together: text gets 0, header 1, login 2 and
        // logged-in 3. The containsKey guards stop duplicate factories when onViewCreated runs
        // again on the same adapter.
        with(adapter) {
            if (!viewTypes.containsKey(ProfileItemTextViewModel::class.java)) {
                viewFactories.add {
                    ProfileTextItem(context, dispatchIntention)
                }
                viewTypes[ProfileItemTextViewModel::class.java] = viewTypes.size
            }

            if (!viewTypes.containsKey(ProfileItemHeaderViewModel::class.java)) {
                viewFactories.add {
                    ProfileSectionHeaderView(context)
                }
                viewTypes[ProfileItemHeaderViewModel::class.java] = viewTypes.size
            }

            if (!viewTypes.containsKey(ProfileLoginViewModel::class.java)) {
                viewFactories.add {
                    ProfileLoginItem(context, dispatchIntention)
                }
                viewTypes[ProfileLoginViewModel::class.java] = viewTypes.size
            }

            if (!viewTypes.containsKey(ProfileLoggedInViewModel::class.java)) {
                viewFactories.add {
                    // The logged-in row also gets the injected Picasso, unlike the other rows.
                    ProfileLoggedInItem(context, dispatchIntention, picasso)
                }
                viewTypes[ProfileLoggedInViewModel::class.java] = viewTypes.size
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        // The activity serves as the context for every row view the factories create.
        activity?.let { setupAdapter(it) }
        context?.let { loadingDialog = createLoadingDialog(it) }
        setupToolbar()
        // The insets request is made after the toolbar is set up.
        binding.toolbar.requestApplyInsetsWhenAttached()
    }

    private fun initRecyclerView() {
        binding.profileItemsList.run {
            adapter = this@ProfileFragment.adapter
            // Turning off change animations stops the default cross-fade when an existing row is
            // updated in place.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            addItemDecoration(ProfileItemDecorator(context, 0))
        }
    }

    override fun render(viewState: ProfileState) {
        viewState.run {
            // Loads the items into the adapter, and attaches the adapter again if the list has
            // none.
            items(viewState) {
                adapter.setItems(it)
                if (binding.profileItemsList.adapter == null)
                    binding.profileItemsList.adapter = adapter

            }
            // Every visibility update shows or hides both full-screen views, always dismisses the
            // loading dialog and shows an error dialog for a save failure.
            viewVisibility(viewState) {
                setFullScreenError(it)
                setFullScreenLoading(it)
                showLoadingChanges(false)
                setProfileSaveChangesError(it)
            }
            showSnackMessage {
                showSnackBarMessage(it)
            }
        }
    }

    private fun showSnackBarMessage(message: String) =
            view?.let { view ->
                context?.let {
                    // The duration is given in milliseconds, so the snackbar stays up for four
                    // seconds.
                    Snackbar.make(view, message, 4000).run {
                        setMargins()
                        show()
                        snackBar = this
                    }
                }
            }

    private fun setProfileSaveChangesError(state: ProfileViewState) {
        // OFFLINE gets the connection dialog; every other error type gets the generic one.
        if (state is ProfileSaveChangesError) when (state.errorType) {
            ErrorType.OFFLINE ->
                offlineErrorDialog.show()
            else ->
                errorDialog.show()
        }
    }

    private fun setFullScreenLoading(state: ProfileViewState) {
        val show = state is ProfileFullScreenLoading
        binding.profileLoading.setIsVisible(show)
        // Binds the loading view only while it is visible.
        if (show) binding.profileLoading.bind(false)
    }

    private fun setFullScreenError(state: ProfileViewState) {
        val show = state is ProfileFullScreenError
        binding.fullScreenError.setIsVisible(show)
        // The cast is safe here because show is true only for a ProfileFullScreenError; the retry
        // button dispatches ProfileRetryIntention.
        if (show) with(state as ProfileFullScreenError) {
            binding.fullScreenError.bind(
                    errorType = errorType,
                    onClick = ItemAction { dispatchIntention(ProfileRetryIntention) })
        }
    }

    override fun autoInit() {
        dispatcher.dispatchIntention(ProfileInitialIntention)
    }

    override fun resumeIntent() {
        dispatcher.dispatchIntention(ProfileResumeIntention)
    }

    override fun onClick(dialog: DialogInterface, id: Int) {
        // Positive retries the edit and negative sets the current profile; any other button only
        // dismisses the dialog.
        when (id) {
            DialogInterface.BUTTON_POSITIVE -> {
                dispatchIntention(ProfileRetryEditionChange)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dispatchIntention(ProfileSetCurrentIntention)
            }
        }
        dialog.dismiss()
    }

    private fun showLoadingChanges(enabled: Boolean) {
        if (enabled) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setupToolbar(
                binding.toolbar,
                R.string.settings_my_profile
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        snackBar = null
    }
}
