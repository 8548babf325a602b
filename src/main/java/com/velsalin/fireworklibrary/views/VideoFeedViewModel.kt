/*
 * Builds a video feed for the chosen feed type and turns it into results for the UI. The setters
 * push channel id, playlist id and URL parameters into LiveData. _Feed merges them with _feedType,
 * and once the type's required ids are present, checkFeed asks FeedFactory for a feed. _feedResult
 * watches that feed and _loadNext and wraps each fetch in a liveData block, and feedResult
 * switches observers to the newest block.
 */
package com.velsalin.fireworklibrary.views

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class VideoFeedViewModel(application: Application) : FeedViewModel<Video>(application) {
    private val _channelId = MutableLiveData<String>()
    private val _playlistId = MutableLiveData<String>()
    private val _parameters = MutableLiveData<HashMap<String, List<String>>>()

    /**
     * Provide the id of the channel to fetch data from.
     */
    fun setChannelId(channelId : String?) { _channelId.value = channelId }

    /**
     * Provide the id of the playlist to fetch data from.
     */
    fun setPlaylistId(playlistId : String?) { _playlistId.value = playlistId }

    /**
     * Provide the url parameters to filter data by.
     */
    fun setParameters(parameters : HashMap<String, List<String>>) { _parameters.value = parameters }

    /**
     * Each source stores its latest value in the local copies below, so a change to one input
     * re-runs the check with the current values of the others. A null type is stored as given, but
     * null ids or parameters are ignored and the previous value is kept.
     */
    private val _Feed : MediatorLiveData<AbstractFeed<Video>> = MediatorLiveData<AbstractFeed<Video>>().apply {
        var feedType : FeedType? = null
        var channelId : String? = null
        var playlistId : String? = null
        var parameters : HashMap<String, List<String>>? = null
        this.addSource(_feedType){
            feedType = it
            if(this@VideoFeedViewModel.hasAllData(feedType, channelId, playlistId)){
                this@VideoFeedViewModel.checkFeed(this, feedType, this@VideoFeedViewModel, channelId, playlistId,parameters)
            }
        }
        this.addSource(_playlistId){
            if(it != null) {
                playlistId = it
                if(this@VideoFeedViewModel.hasAllData(feedType, channelId, playlistId)){
                    this@VideoFeedViewModel.checkFeed(this, feedType, this@VideoFeedViewModel, channelId, playlistId, parameters)
                }
            }
        }
        this.addSource(_channelId){
            if(it != null) {
                channelId = it
                if(this@VideoFeedViewModel.hasAllData(feedType, channelId, playlistId)){
                    this@VideoFeedViewModel.checkFeed(this, feedType,this@VideoFeedViewModel, channelId, playlistId, parameters)
                }
            }
        }
        this.addSource(_parameters){
            if(it != null) {
                parameters = it
                if(this@VideoFeedViewModel.hasAllData(feedType, channelId, playlistId, parameters)){
                    this@VideoFeedViewModel.checkFeed(this, feedType, this@VideoFeedViewModel, channelId, playlistId, parameters)
                }
            }
        }
    }
    override fun get_Feed(): MediatorLiveData<AbstractFeed<Video>> = _Feed

    /**
     * Publishes the factory's feed, or null when the type is null, when an id or the parameters
     * that the type needs are missing, or when the type falls to the else branch; _feedResult
     * skips null values. Example: CHANNEL with channelId "c1" builds a feed with that id and no
     * playlist.
     */
    private fun checkFeed(data: MediatorLiveData<AbstractFeed<Video>>, type: FeedType?, model: VideoFeedViewModel, channelId : String?, playlistId : String?, parameters : HashMap<String,List<String>>?){
        var f : AbstractVideoFeed? = null
        if(type != null) {
            // The id is made on first use and then reused, so every feed this model builds shares
            // it.
            if (model.feedId == null) model.feedId = View.generateViewId() // Generate a feedID if one is not set for this viewModel
            when (type) {
                FeedType.DISCOVER -> {
                    f = FeedFactory.getVideoFeed(model.feedId!!, type, null, null)
                }
                FeedType.CHANNEL -> {
                    if(channelId != null) f = FeedFactory.getVideoFeed(model.feedId!!, type, channelId, null)
                }
                FeedType.PLAYLIST ->  {
                    if(channelId != null && playlistId != null) f = FeedFactory.getVideoFeed(model.feedId!!, type, channelId, playlistId)
                }
                FeedType.DYNAMIC_CONTENT -> {
                    if(channelId != null && parameters != null) f = FeedFactory.getVideoFeed(model.feedId!!, type, channelId, playlistId, parameters)
                }
                else -> {}
            }
        }
        data.value  = f
    }

    /**
     * If embedInstance holds null, nothing is set; a feed that is not an AbstractVideoFeed throws
     * ClassCastException.
     */
    override fun setFeed(feed: AbstractFeed<Video>) {
        embedInstance.value?.feed = (feed as AbstractVideoFeed)
        embedInstance.value?.presentationType = mode
    }

    /**
     * Decides whether an input change triggers checkFeed: DISCOVER needs nothing, CHANNEL and
     * DYNAMIC_CONTENT need a channel id, and PLAYLIST needs both ids; a null type gives false.
     */
    private fun hasAllData(type : FeedType?, chId : String?, plId : String?, params : HashMap<String,List<String>>? = null) : Boolean{
        return when(type){
            FeedType.DISCOVER -> true
            FeedType.CHANNEL -> chId != null
            FeedType.PLAYLIST -> chId != null && plId != null
            FeedType.DYNAMIC_CONTENT -> chId != null
            else -> false
        }
    }

    /**
     * Each call replaces data's value with a new liveData block, which runs getFeed once it is
     * observed and turns any exception into FeedResult.Error carrying the exception's text. A null
     * feed leaves data unchanged.
     */
    private fun loadFeedResult(feed: AbstractFeed<Video>?, data: MediatorLiveData<LiveData<FeedResult<Video>>>, pageSize : Int) {
        feed?.let {
            data.value = liveData {
                try {
                    emit(it.getFeed(pageSize))
                } catch (e: Exception) {
                    emit(FeedResult.Error(e.toString()))
                }
            }
        }
    }

    /**
     * Declared after _Feed because property initializers run in order, and addSource needs _Feed
     * to be built already. It keeps the last non-null feed, so a _loadNext of true fetches from it
     * again with a fixed size of 10.
     */
    private val _feedResult : MediatorLiveData<LiveData<FeedResult<Video>>> = MediatorLiveData<LiveData<FeedResult<Video>>>().apply {
        var f : AbstractFeed<Video>? = null
        this.addSource(_Feed){
            if(it != null){
                this@VideoFeedViewModel.setFeed(it)
                f = it
                this@VideoFeedViewModel.loadFeedResult(it, this, this@VideoFeedViewModel.pageSize)
            }
        }
        this.addSource(_loadNext){
            if(it) this@VideoFeedViewModel.loadFeedResult(f, this, 10)
        }
    }

    /**
     * switchMap follows only the newest inner LiveData, so results from a replaced block are no
     * longer delivered.
     */
    private val feedResult : LiveData<FeedResult<Video>> = Transformations.switchMap(_feedResult) { it }

    /**
     * Fetch the feed data object wrapped in a LiveData object.
     * @return LiveData object of the feed data
     */
    override fun getFeedResult(): LiveData<FeedResult<Video>> = feedResult

}
