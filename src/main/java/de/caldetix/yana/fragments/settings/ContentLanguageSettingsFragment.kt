/*
 * Shows the available content languages as radio buttons and sends the user's choice to the view
 * model. onBind sets up three subscriptions. The first inflates a RadioButton for each available
 * language off the main thread, then rebuilds the radio group on the main thread. The second
 * navigates back when the view model asks to close. The third debounces error signals before it
 * shows or hides the error view. The radio group's child count is shared state: the onResume and
 * visibility helpers change views only according to whether any buttons exist yet.
 */
package de.caldetix.yana.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import de.caldetix.yana.R
import de.caldetix.yana.common.ui.pojos.LanguageItem
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.viewmodels.ContentLanguageViewModel
import de.caldetix.yana.ui.base.BaseInjectableFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject


import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class ContentLanguageSettingsFragment : BaseInjectableFragment() {

    @Inject lateinit var languageViewModel: ContentLanguageViewModel

    /**
     * Failures in the language stream publish true here, and the five second debounce in onBind
     * means the error view only changes once no newer value has arrived for that long.
     */
    private val showErrorViewStream = RxCacheProxy.create(true)

    /**
     * Built on first use from the fragment's context; inflate() then calls it on the computation
     * thread while mapping languages.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * Called after onCreate() has built the views before the Activity is created.
     *
     * @param inflater The Android Layout inflater.
     * @param container The parent base ViewGroup.
     * @param savedInstanceState The saved state, if any.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.content_language_settings_fragment,
                    container,
                    false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setupActionAndStatusBar()
    }

    override fun onResume() {
        super.onResume()
        // Buttons left from an earlier bind mean data is already shown, so the progress bar is
        // hidden without waiting for the debounced error stream.
        if (languageRadioGroup.childCount > 0) {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Gets the relative viewModel
     */
    override fun getViewModel(): ContentLanguageViewModel = languageViewModel

    /**
     * Binds [this] [Fragment] to the given [CompositeSubscription]
     *
     * @param subscriptions List of subscriptions
     */
    override fun onBind(subscriptions: CompositeSubscription) {
        super.onBind(subscriptions)
        // switchMap drops any unfinished mapping when a new language list arrives, and toList
        // gathers every inflated button with its item so applyLayouts rebuilds the whole group at
        // once.
        subscriptions += viewModel
                .availableLanguagesOnceAndStream
                .switchMap {
                    Observable
                            .from(it)
                            .map {inflate() to it}
                            .toList()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {applyLayouts(it)},
                        {setLanguageError(it)})

        subscriptions += viewModel
                .closeViewStream
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The activity is null once the fragment is detached, and then the close
                    // request is ignored.
                    activity?.onBackPressed()
                }, {
                    Timber.e(it, "Unable to close fragment")
                })

        // If true is published at 0s and again at 2s, only the second value is delivered, at about
        // 7s.
        subscriptions += showErrorViewStream
                .asObservable(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .debounce(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {setProgressAndErrorVisibility(it)},
                        {Timber.e(it, "Unable to show error view.")})
    }

    private fun setProgressAndErrorVisibility(showError: Boolean) {
            progressBar.visibility = View.GONE
            // Once buttons are showing, a later error leaves them visible and does not switch on
            // the error view.
            if (languageRadioGroup.childCount <= 0) {
                loadingError.visibility = if (showError) View.VISIBLE else View.GONE
            }
    }

    private fun setLanguageError(throwable: Throwable) {
        showErrorViewStream.publish(true)
        Timber.e(throwable, "Unable to language item.")
    }

    private fun applyLayouts(items: List<Pair<RadioButton, LanguageItem>>) {

        // Clearing first makes every new emission replace the buttons instead of adding to them.
        clearList()

        // If the list is empty we have to show an error
        setProgressAndErrorVisibility(items.isEmpty())

        items
                .map {setupLayout(it.first, it.second)}
                .forEach {languageRadioGroup.addView(it)}

        // If several buttons are checked, the last one wins. post waits for layout so that top
        // holds a measured position. With no checked button, nothing scrolls.
        items
                .map{it.first}
                .lastOrNull { it.isChecked }
                ?.let {
                    scrollView.post({ scrollView.scrollTo(0, it.top) })
                }
    }

    private fun setupLayout(inflated: RadioButton,
                            item: LanguageItem) = inflated.apply {

        Timber.d("Add language item: " + item.languageCode)

        // The listener is attached before isChecked is assigned below, so an item that arrives
        // selected fires it and its state is sent back to the view model. When a user check makes
        // the group uncheck another button, that button reports false.
        setOnCheckedChangeListener { _, isChecked -> setCheckedLanguage(item, isChecked) }
        // A long press passes the item unchanged and returns true, so no click follows.
        setOnLongClickListener{
            setSelectedLanguage(item)
            return@setOnLongClickListener true
        }

        text = item.translation
        isChecked = item.isSelected
        // RadioGroup tracks its checked child by id, and every button inflated from the same
        // layout would otherwise carry the same one.
        val generateViewId = View.generateViewId()
        id = generateViewId
    }

    /**
     * Convenience method that is called every time the user checks or unchecks an item
     */
    private fun setCheckedLanguage(item: LanguageItem, isChecked: Boolean) {
        // Copies the item with isSelected replaced by the new state, so unchecking sends false.
        setSelectedLanguage(LanguageItem(item.languageCode, item.translation, isChecked))
    }

    private fun clearList() {
        Timber.d("Clean the language list")
        languageRadioGroup.removeAllViews()
        languageRadioGroup.clearCheck()
    }

    /**
     * Inflates a radio button for a single language item
     */
    fun inflate() =
            inflater.inflate(R.layout.content_language_item, languageRadioGroup, false) as RadioButton

    /**
     * Passes the given language item to the view model as the selected language
     */
    private fun setSelectedLanguage(item: LanguageItem) {
        viewModel.setSelectedLanguage(item.asObj())
    }
}

/**
 * Each access runs a new view lookup, and requireView throws before onCreateView has returned or
 * after the view is destroyed.
 */
private val ContentLanguageSettingsFragment.languageRadioGroup: android.widget.RadioGroup get() = requireView().findViewById(R.id.languageRadioGroup)
private val ContentLanguageSettingsFragment.progressBar: View get() = requireView().findViewById(R.id.progressBar)
private val ContentLanguageSettingsFragment.loadingError: View get() = requireView().findViewById(R.id.loadingError)
private val ContentLanguageSettingsFragment.scrollView: android.widget.ScrollView get() = requireView().findViewById(R.id.scrollView)
