/*
 * Shows an article's web page and forwards the screen's user input to a BrowserActivityViewModel,
 * which is injected from the intent extras. Home, back and share actions become view-model events.
 * In onBind, the activity subscribes to the view model's finish events, which close the screen,
 * and to page lifecycle updates, which toggle the progress bar. Both streams are observed on the
 * UI scheduler.
 */
package de.caldetix.yana.webviewarticle

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import de.caldetix.yana.injection.UpdayInjection
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.ui.base.BaseActivity
import de.caldetix.yana.ui.base.ViewAndroidUtils
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * This Activity provides the ability to browse a WebPage corresponding to an article.
 */
class BrowserActivity : BaseActivity() {

    @Inject
    override lateinit var viewModel: BrowserActivityViewModel

    lateinit var progressBar: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.browser_activity)
        // progressBar is lateinit, so it must be assigned here before any lifecycle update reaches
        // setProgressVisibility.
        progressBar = ViewAndroidUtils.find(this, R.id.toolbar_progress)
        setupToolBar()
        initializeShareAction()
    }

    override fun onInject(savedInstanceState: Bundle?) {
        // The extras may be null, so they are wrapped in an Option before the component builder
        // receives them.
        UpdayInjection.inject(this) { builder: BaseBrowserActivityComponent.Builder ->
            builder.bundle(Option.ofObj(intent?.extras))
        }
    }

    override fun onBind(s: CompositeSubscription) {
        s += viewModel.onFinishIssued()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({ smartFinish() }, { Timber.e(it, "Unable to smart finish") })
        // distinctUntilChanged drops repeated loading states. For example, started, started,
        // finished gives true, false, so visibility changes only twice.
        s += viewModel.pageLifecycle()
            .map { it.isLoading }
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ setProgressVisibility(it) },
                { Timber.e(it, "Unable to set progress visibility") })
    }

    /**
     * Display or hide the progress bar.
     *
     * @param isVisible is progress bar visible.
     */
    private fun setProgressVisibility(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupToolBar() {
        val toolbar = ViewAndroidUtils.find<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // supportActionBar can be null; in that case the title and up-button setup are skipped.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Perform activity finishing logic considering transition animations
     */
    private fun smartFinish() {
        // finishAfterTransition lets the exit transition run when BaseActivity asks for
        // animations; otherwise the activity finishes at once.
        if (isShouldAnimateTransitions) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    private fun initializeShareAction() {
        val shareButton = Preconditions.checkNotNull(
            ViewAndroidUtils.find<View>(this, R.id.toolbar_share),
            "Share button is required."
        )
        shareButton.setOnClickListener { shareArticle() }
    }

    private fun shareArticle() {
        viewModel.shareArticle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Returning true consumes the item. The view model turns it into a FINISH event, which
            // comes back through onFinishIssued to smartFinish.
            android.R.id.home -> {
                viewModel.onHomeIssued()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called, so pressing back does not close the activity here. It only sends a BACK
     * event, which onFinishIssued filters out.
     */
    override fun onBackPressed() {
        viewModel.backPressed()
    }
}
