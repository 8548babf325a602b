/*
 * Abstract FrameLayout that shows a feed in a RecyclerView and drives it from a FeedViewModel's
 * LiveData: layout manager, loading flag, authorization, feed results and feed-over state.
 * onCreateView inflates the views, and onLifecycleOwnerAttached registers the observers once per
 * view. When the embed instance reports authorized, the adapter is attached and feed results start
 * to flow into it. Scroll, thumbnail and impression reporting run as coroutines on the main thread
 * under the job created on attach. Subclasses supply the adapter, the view model and the three
 * reporting hooks.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.adapters.FeedAdapter
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.VideoContentStatus
import com.velsalin.fireworklibrary.mvvm.MvvmFrameLayout
import java.util.HashSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Every launch uses coroutineContext, which reads the lateinit job. Any coroutine started before
 * onLifecycleOwnerAttached throws UninitializedPropertyAccessException.
 */
abstract class FeedView<T>(context: Context, attrs: AttributeSet?) : MvvmFrameLayout(context, attrs),
    OnItemClickedListener, LifecycleObserver, CoroutineScope {
    /**
     * The cast runs on first access, in checkVisibility, and throws ClassCastException if the
     * view's context is not a FragmentActivity.
     */
    val activity: FragmentActivity by lazy { context as FragmentActivity }
    /**
     * This is set only on the first attach, and that null check keeps the LiveData observers from
     * being registered twice.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var eventHandler: OnItemClickedListener? = null
    var recyclerView: RecyclerView? = null
    var progressBar: View? = null
    var myRootView: View? = null
    var embedInstance: EmbedInstance? = null

    var videoContentStatusListener : OnVideoContentStatusListener? = null
    /**
     * This is set once checkVisibility has scheduled the impression, so later attaches skip the
     * polling.
     */
    internal var embedImpressionRecorded = false

    /**
     * This holds the pending delayed thumbnail report. It is replaced on each idle scroll state
     * and cancelled by other scroll states or by tryReportingLater.
     */
    var reportThumbnailJob: Job? = null
    val thumbnailImpressions = HashSet<String>()

    var clip = false
    /**
     * This is in pixels. Decorators get twice this value, and padding gets it once or twice
     * depending on the layout.
     */
    var gutterSpace = resources.getDimensionPixelSize(R.dimen.fw_gutter_space)

    /**
     * Int.MIN_VALUE means no pending scroll restore. observeFeedResult consumes the value once a
     * feed has more items than it.
     */
    var currentPos: Int = Int.MIN_VALUE


    abstract fun getAdapter(): FeedAdapter<T>

    abstract override val viewModel: T

    /**
     * The init block reads recyclerView's layout manager when the listener is first accessed. If
     * that manager is null or not a LinearLayoutManager, the position and scroll reports below are
     * skipped, and later layout manager changes are not picked up.
     */
    open val scrollListener: RecyclerView.OnScrollListener by lazy {
        object: RecyclerView.OnScrollListener() {
            private var layoutManager: LinearLayoutManager? = null
            init {
                val layoutManager = recyclerView?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    this.layoutManager = layoutManager
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs on every state change and stores the last visible position in the view
                // model.
                layoutManager?.let {
                    (viewModel as FeedViewModel).setLastVisibleItemPosition(it.findLastVisibleItemPosition())
                }
                // For example, a fling goes DRAGGING, then SETTLING, then IDLE. The first two
                // states cancel any pending report, and IDLE reports a scroll that was not from
                // user input and schedules a thumbnail report for 1000 ms later.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager?.let {reportScroll(it, false) }
                    reportThumbnailJob = launch {
                        delay(1000)
                        // This checks whatever job the field holds now, which is not necessarily
                        // this coroutine.
                        if (reportThumbnailJob?.isActive == true) reportThumbnail(recyclerView)
                    }
                } else {
                    reportThumbnailJob?.cancel()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutManager?.let {reportScroll(it, true) }
                }

            }
        }
    }
    var attachedToWindow = true
    lateinit var job: Job

    /**
     * The three overrides only forward to the OnItemClickedListener default implementations.
     */
    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
    }

    override fun onItemClicked(
        position: Int,
        ownerId: String,
        content: String,
        postId: Long
    ) {
        super.onItemClicked(position, ownerId, content, postId)
    }

    override fun onItemClicked(position: Int, action: Int): Boolean {
        return super.onItemClicked(position, action)
    }

    /**
     * Each emission replaces the layout manager and adds spacing. With a gutter of 8 px, a grid
     * gets a 16 px decorator and 8 px side padding. A horizontal list gets 16 px for both, and a
     * vertical list gets a 16 px decorator and 8 px top and bottom padding.
     */
    fun observeLayoutManager(lifecycleOwner: LifecycleOwner) {
        (viewModel as FeedViewModel).layoutManager.observe(lifecycleOwner, Observer {
            recyclerView?.let { rv ->
                rv.layoutManager = it
                // GridLayoutManager extends LinearLayoutManager, so it must be matched first. The
                // else branch casts, so any other manager type throws.
                when (it) {
                    is GridLayoutManager -> {
                        rv.addItemDecoration(GridItemDecorator((viewModel as FeedViewModel).gridColumns, gutterSpace * 2))
                        rv.updatePadding(left = gutterSpace, right = gutterSpace)
                    }
                    else -> {
                        if ((it as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                            recyclerView?.let { recycler ->
                                val hItemDecor = HorizontalItemDecorator(gutterSpace * 2)
                                recycler.addItemDecoration(hItemDecor)
                                recycler.updatePadding(
                                    left = (gutterSpace * 2),
                                    right = (gutterSpace * 2)
                                )
                            }
                        }else {
                            rv.addItemDecoration(VerticalItemDecorator(gutterSpace * 2))
                            rv.updatePadding(top = gutterSpace, bottom = gutterSpace)
                        }
                    }
                }
            }
        })
    }
    fun observeLoading(lifecycleOwner: LifecycleOwner) {
        (viewModel as FeedViewModel).loading.observe(lifecycleOwner, Observer {
            progressBar?.isVisible = it
        })
    }

    /**
     * The job must be created before tryReportingLater or checkVisibility launch anything.
     * Removing the scroll listener before adding it keeps one registration across repeated
     * attaches.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        attachedToWindow = true
        job = Job()
        lifecycleOwner.lifecycle.addObserver(this)
        // This applies when authorization already happened, as on a reattach. The first
        // authorization arrives through observeEmbedInstance instead.
        if (embedInstance?.isAuthorized()?.value == true) {
            recyclerView?.let {
                tryReportingLater(it)
                it.removeOnScrollListener(scrollListener)
                it.addOnScrollListener(scrollListener)
            }
        }
        if (this.lifecycleOwner == null) {
            this.lifecycleOwner = lifecycleOwner
            observeLoading(lifecycleOwner)
            observeLayoutManager(lifecycleOwner)
            observeEmbedInstance(lifecycleOwner)
            (viewModel as FeedViewModel).feedOver.observe(lifecycleOwner, {
                getAdapter().setFeedOver(it)
            })
        }
        if (!embedImpressionRecorded) checkVisibility()
    }

    private fun updateVideoContentStatus(videoContentStatus: VideoContentStatus, info: String?) {
        videoContentStatusListener?.let {
            it.currentStatus(videoContentStatus,info)
        }
    }

    // Polls once a second until the feed is on screen, then records the embed impression.
    private fun checkVisibility() {
        launch {
            var visibilityCheck = true
            // The loop ends when the condition is met or when the job is cancelled.
            while (visibilityCheck && isActive) {
                delay(1000)
                val location = IntArray(2)
                recyclerView?.let { rv ->
                    rv.getLocationOnScreen(location)
                    embedInstance?.let {
                        // The feed counts as visible once its vertical centre is within the decor
                        // view's height. For example, a top of 1500 and a height of 800 give a
                        // centre of 1900, which passes on a 1920 px window. With no window,
                        // Int.MAX_VALUE lets any position pass. The adapter must also hold items.
                        if ((location[1] + rv.height / 2) <= (activity.window?.decorView?.height ?: Int.MAX_VALUE)
                            && getAdapter().itemCount > 0) {
                            visibilityCheck = false
                            scheduleEmbedImpression()
                            embedImpressionRecorded = true
                            recyclerView?.let { recyclerView -> reportThumbnail(recyclerView) }
                        }
                    }
                }
            }
        }
    }

    /**
     * A pending report is cancelled first, so only the latest request runs after its one-second
     * delay.
     */
    fun tryReportingLater(recyclerView: RecyclerView) {
        reportThumbnailJob?.cancel()
        reportThumbnailJob = launch {
            delay(1000)
            reportThumbnail(recyclerView)
        }
    }

    /**
     * The adapter is attached and feed results observed only once authorization completes.
     */
    open fun handleAuthorizationComplete(lifecycleOwner: LifecycleOwner) {
        recyclerView?.adapter = getAdapter()
        observeFeedResult(lifecycleOwner)
        recyclerView?.addOnScrollListener(scrollListener)
    }
    /**
     * This must run before attach, because the observers use recyclerView and progressBar.
     * clipToPadding is read from clip here, so clip must be set beforehand.
     */
    internal fun onCreateView(context: Context) {
        val inflater = LayoutInflater.from(context)
        myRootView = inflater.inflate(R.layout.fw_feed, this, true)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view).apply {
            setHasFixedSize(true)
            clipToPadding = clip
        }
        progressBar = myRootView?.findViewById(R.id.progress_bar)
        (viewModel as FeedViewModel).setLoading(true)
    }

    private fun observeEmbedInstance(owner: LifecycleOwner) {
        (viewModel as FeedViewModel).embedInstance.observe(owner, Observer { embedInstance ->
            this.embedInstance = embedInstance
            // The observer removes itself after the first true value, so
            // handleAuthorizationComplete runs once for each emitted embed instance.
            embedInstance.isAuthorized().observe(owner, object : Observer<Boolean> {
                override fun onChanged(authorized: Boolean?) {
                    if (authorized == true) {
                        embedInstance.isAuthorized().removeObserver(this)
                        handleAuthorizationComplete(owner)
                    }
                }
            })
        })
    }

    private fun observeFeedResult(owner: LifecycleOwner) {
        (viewModel as FeedViewModel).feedResult.observe(owner, Observer {
            when(it) {
                is FeedResult.Feed -> {
                    (viewModel as FeedViewModel).setLoading(false)
                    getAdapter().submitList(it.feed.toList())
                    updateVideoContentStatus(VideoContentStatus.ContentLoaded, getAdapter().getItemCount().toString())
                    // This restores a saved position once the list is long enough, then clears the
                    // restore request.
                    if (currentPos != Int.MIN_VALUE && currentPos < getAdapter().itemCount) {
                        recyclerView?.layoutManager?.scrollToPosition(currentPos)
                        currentPos = Int.MIN_VALUE
                    }
                    (viewModel as FeedViewModel).checkIfNextPageAvailable()
                }
                is FeedResult.Error -> {
                    (viewModel as FeedViewModel).setLoading(false)
                    updateVideoContentStatus(VideoContentStatus.LoadingContentFailed, it.error)
                }
                is FeedResult.FeedOver -> {
                    getAdapter().setFeedOver(true)
                    (viewModel as FeedViewModel).setFeedOver(true)
                    // This redraws the last item so it picks up the feed-over state from
                    // setFeedOver.
                    getAdapter().notifyItemChanged(getAdapter().itemCount - 1)
                    updateVideoContentStatus(VideoContentStatus.ContentOver, getAdapter().getItemCount().toString())
                }
                is FeedResult.FeedExpired -> {
                    // This clears the list and shows loading again, and the view model handles the
                    // expired feed.
                    getAdapter().submitList(null)
                    (viewModel as FeedViewModel).setLoading(true)
                    (viewModel as FeedViewModel).setFeedExpired()
                    updateVideoContentStatus(VideoContentStatus.ContentExpired, getAdapter().getItemCount().toString())
                }
            }
        })
    }
    /**
     * This is called with fromUserInput true on DRAGGING and false on IDLE.
     */
    abstract fun reportScroll(layoutManager: LinearLayoutManager, fromUserInput: Boolean)
    /**
     * checkVisibility calls this once, when the feed first becomes visible with items.
     */
    abstract fun scheduleEmbedImpression()
    /**
     * This is called after a one-second delay from idle scrolling or tryReportingLater, and
     * directly on first visibility.
     */
    abstract fun reportThumbnail(recyclerView: RecyclerView)

    /**
     * This combines the main dispatcher with the job created in onLifecycleOwnerAttached.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
