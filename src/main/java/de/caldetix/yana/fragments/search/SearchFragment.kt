/*
 * Runs the search screen as an MVI fragment. It turns search-view submits, voice-button clicks and
 * end-of-list scrolling into intentions for the dispatcher, and renders each SearchState into the
 * result list, progress bar, keyboard focus and error views. A voice click first requests
 * RECORD_AUDIO. Once granted, it dispatches an intention and launches speech recognition, and the
 * first recognized phrase is placed into the search view without submitting it. Each rendered
 * query replaces the list's scroll listener, so end-of-list loading always carries the latest
 * query. Backend and offline errors show a snackbar whose retry resubmits the current text, while
 * an empty result set shows a full-screen message.
 */
package de.caldetix.yana.fragments.search

import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions

import de.caldetix.yana.R
import de.caldetix.yana.common.utils.kotlin.viewId
import de.caldetix.yana.common.utils.kotlin.setIsVisible
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.search.views.SearchAdItemView
import de.caldetix.yana.internal.ui.search.views.SearchDividerItemDecoration
import de.caldetix.yana.internal.ui.search.views.SearchHeaderItemView
import de.caldetix.yana.internal.ui.search.views.SearchNewsItemView
import de.caldetix.yana.internal.ui.search.views.SearchPoweredByItemView
import de.caldetix.yana.internal.ui.search.views.SearchWebItemView
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.network.api.DeviceOfflineException
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.search.mvi.SearchInitialIntention
import de.caldetix.yana.search.mvi.SearchMviResult
import de.caldetix.yana.search.mvi.SearchState
import de.caldetix.yana.search.mvi.SearchVoiceIconClickedIntention
import de.caldetix.yana.search.mvi.StartSearchIntention
import de.caldetix.yana.search.mvi.errors.NoSearchResultsException
import de.caldetix.yana.search.mvi.providers.IGetNoSearchResultsErrorMessageBuilder
import de.caldetix.yana.search.mvi.viewmodel.AdSearchItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.NewsSearchItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.PoweredByItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.SearchHeaderItemViewModel
import de.caldetix.yana.search.mvi.viewmodel.WebSearchItemViewModel

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import javax.inject.Inject

class SearchFragment : BaseMviFragment<SearchState, SearchMviResult>(),
    MaterialSearchView.OnQueryTextListener {

    companion object {
        /**
         * onActivityResult matches this code to tell the speech recognition result apart from
         * other activity results.
         */
        private const val GOOGLE_ASSISTANT_REQUEST_CODE = 9999
    }

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var getNoSearchResultsErrorMessage: IGetNoSearchResultsErrorMessageBuilder

    @Inject
    lateinit var resourceProvider: IResourceProvider

    /**
     * Used in onBind to request RECORD_AUDIO before each voice search.
     */
    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var schedulers: ISchedulers

    private val searchView: MaterialSearchView by viewId(R.id.search_view)
    private val searchBackButton: View by viewId(R.id.improved_search_searchview_back)
    private val searchTextView: TextView by viewId(R.id.improved_search_searchview_textview)
    private val searchAudio: View by viewId(R.id.improved_search_searchview_audio)
    private val searchResults: RecyclerView by viewId(R.id.improved_search_results_rv)
    private val searchProgress: ProgressBar by viewId(R.id.improved_search_results_progress)
    private val searchError: TextView by viewId(R.id.improved_search_error)

    /**
     * Lazy, so one adapter lives as long as the fragment object, even when its view is recreated.
     * That is why setupAdapter must skip view models that are already registered.
     */
    private val adapter: FactoryViewAdapter by lazy { FactoryViewAdapter() }

    /**
     * Registers one view factory per item view model class. The view type is the map size before
     * insertion, which equals the index of the factory just appended, so the two collections stay
     * aligned. On a first run, Ad gets type 0 at factory index 0 and News gets 1. On later runs
     * nothing is added, so the factories keep the context from the first call.
     */
    private fun setupAdapter(context: Context) {
        if (!adapter.viewTypes.containsKey(AdSearchItemViewModel::class.java)) {
            adapter.viewFactories.add { SearchAdItemView(context, dispatchIntention) }
            adapter.viewTypes[AdSearchItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(NewsSearchItemViewModel::class.java)) {
            adapter.viewFactories.add { SearchNewsItemView(context, picasso, resourceProvider, dispatchIntention) }
            adapter.viewTypes[NewsSearchItemViewModel::class.java] = adapter.viewTypes.size
        }

        if (!adapter.viewTypes.containsKey(WebSearchItemViewModel::class.java)) {
            adapter.viewFactories.add { SearchWebItemView(context, dispatchIntention) }
            adapter.viewTypes[WebSearchItemViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(SearchHeaderItemViewModel::class.java)) {
            adapter.viewFactories.add { SearchHeaderItemView(context) }
            adapter.viewTypes[SearchHeaderItemViewModel::class.java] = adapter.viewTypes.size
        }
        if (!adapter.viewTypes.containsKey(PoweredByItemViewModel::class.java)) {
            adapter.viewFactories.add { SearchPoweredByItemView(context, dispatchIntention) }
            adapter.viewTypes[PoweredByItemViewModel::class.java] = adapter.viewTypes.size
        }
    }

    /**
     * concatMap handles permission requests one click at a time, in order. The filter drops denied
     * results, so only granted clicks reach onVoiceIconClicked. An error is logged and ends this
     * subscription, so later clicks are ignored.
     */
    override fun onBind(disposables: CompositeDisposable) {
        super.onBind(disposables)
        disposables += searchAudio.clicks()
            .concatMap {
                rxPermissions.request(RECORD_AUDIO)
            }.filter {
                it
            }.subscribe({
                onVoiceIconClicked()
            }, {
                Timber.e(it, "Failed to run voice recognition")
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBackButton.setOnClickListener { activity?.onBackPressed() }
        // Setting any click listener makes the error view clickable, so taps on it are consumed
        // instead of reaching views underneath.
        searchError.setOnClickListener { }
        setupRecyclerView()
        setupSearchView()
    }

    private fun setupRecyclerView() {
        val context = searchResults.context!!
        setupAdapter(context)
        searchResults.adapter = adapter
        searchResults.layoutManager = LinearLayoutManager(activity)
        // The !! throws if the divider drawable resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(
            searchResults.context,
            R.drawable.search_list_divider_background
        )!!
        searchResults.addItemDecoration(
            SearchDividerItemDecoration(
                drawable
            )
        )
    }

    /**
     * Each state part is applied only when get returns non-null. Otherwise that view part keeps
     * its current look. The scroll listener is refreshed before the results are set.
     */
    override fun render(viewState: SearchState) {
        viewState.searchQuery.get(viewState)?.let { refreshScrollListener(it) }
        viewState.searchResults.get(viewState)?.let { handleResults(it) }
        viewState.showProgress.get(viewState)?.let { searchProgress.setIsVisible(it) }
        viewState.showKeyboard.get(viewState)?.let { showKeyboard(it) }
        viewState.searchError.get(viewState)?.let { handleError(it) }
    }

    /**
     * Hides any earlier full-screen no-results message so the new items are visible.
     */
    private fun handleResults(items: List<Any>) {
        showFullScreenError(false)
        adapter.setItems(items)
    }

    /**
     * Clearing first leaves exactly one listener. Without it, listeners holding older queries
     * would keep dispatching end-of-list intentions alongside the new one.
     */
    private fun refreshScrollListener(query: String) {
        searchResults.clearOnScrollListeners()
        searchResults.addOnScrollListener(EndOfListScrollListener(query, dispatcher))
    }

    /**
     * Offline and unknown errors get a retryable snackbar. An empty result set gets the
     * full-screen message instead.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is DeviceOfflineException ->
                showErrorSnackBar(getString(R.string.snackbar_error_offline, ""))
            is NoSearchResultsException -> showNoSearchResultsError()
            else -> showErrorSnackBar(getString(R.string.snackbar_error_backend))
        }
    }

    /**
     * The indefinite snackbar stays until it is dismissed or its action is tapped. Retry resubmits
     * the search view's current text through onQueryTextSubmit, the same path as a keyboard
     * submit. Nothing is shown once the fragment's view is gone.
     */
    private fun showErrorSnackBar(message: String) {
        view?.let {
            val snackBar = Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE)
            snackBar.setAction(R.string.article_offline_retry) {
                onQueryTextSubmit(searchTextView.text.toString())
            }
            snackBar.show()
        }
    }

    private fun showNoSearchResultsError() {
        // The message is built from whatever text the search field holds now.
        searchError.text = getNoSearchResultsErrorMessage(searchTextView.text.toString())
        showFullScreenError(true)
    }

    /**
     * The list and the error view are mutually exclusive: exactly one of them is visible.
     */
    private fun showFullScreenError(show: Boolean) {
        searchResults.setIsVisible(!show)
        searchError.setIsVisible(show)
    }

    private fun showKeyboard(show: Boolean) {
        if (show.not()) {
            searchView.clearFocus()
        } else {
            searchView.showKeyboard(searchView)
        }
    }

    /**
     * Dispatches the initial intention so the store can emit a first state for this screen.
     */
    override fun autoInit() { dispatcher.dispatchIntention(SearchInitialIntention) }

    /**
     * Posting defers this setup until the search view processes its pending messages, after the
     * view hierarchy from onViewCreated is attached. The fragment then becomes the query listener
     * and the audio button is shown.
     */
    private fun setupSearchView() = searchView.post {
        with(searchView) {
            setOnQueryTextListener(this@SearchFragment)
            setVoiceSearch(true)
            showSearch(false)
            searchAudio.setIsVisible(true)
        }
    }

    /**
     * Asks for the web-search language model and at most one result, so preFillSearchQuery only
     * needs the first entry.
     */
    private fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        startActivityForResult(intent, GOOGLE_ASSISTANT_REQUEST_CODE)
    }

    private fun onVoiceIconClicked() {
        dispatcher.dispatchIntention(SearchVoiceIconClickedIntention)
        startListening()
    }

    /**
     * Returning false leaves text changes to the search view, so no intention is dispatched per
     * keystroke.
     */
    override fun onQueryTextChange(p0: String?): Boolean {
        return false
    }

    /**
     * A null query is sent as an empty one. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        dispatcher.dispatchIntention(StartSearchIntention(query.orEmpty()))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the voice request is used. Cancelled results and other
        // request codes go to the superclass.
        if (requestCode == GOOGLE_ASSISTANT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            preFillSearchQuery(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A missing intent or result list leaves the field untouched, and so does a blank phrase. The
     * query is set with submit false, so the user still has to confirm the search.
     */
    private fun preFillSearchQuery(intent: Intent?) =
        intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)?.let { text ->
            text.takeUnless { it.isBlank() }?.let { searchView.setQuery(text, false) }
        }
}
