/*
 * Holds the display settings and paging state for a feed list shown in a RecyclerView, while
 * subclasses supply the feed data through getFeedResult and get_Feed. The list reports its last
 * visible position, and _loadNext signals a page load only near the end of the loaded items while
 * feedOver is false. checkIfNextPageAvailable updates feedOver from the feed, and setFeedExpired
 * restarts paging.
 */
package com.velsalin.fireworklibrary.views

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.models.FeedResult

abstract class FeedViewModel<T>(application: Application) : AndroidViewModel(application) {

    abstract fun getFeedResult(): LiveData<FeedResult<T>>

    abstract fun get_Feed(): MediatorLiveData<AbstractFeed<T>>

    var imageStyle: Int = 0
    var textStyle: Int = 0

    internal var showTitle: Boolean = false
    /**
     * Index at which the last page load was requested, where -1 means none since creation or
     * expiry.
     */
    private var lastRequestIndex = -1
    private val _feedOver = MutableLiveData(false)
    val feedOver : LiveData<Boolean> = _feedOver

    var mode = "horizontal"
    var gridColumns = 2

    internal val _loadNext = MutableLiveData(false)

    private val _feedId = MutableLiveData<Int>()
    val feedId: Int?
        get() = _feedId.value

    fun setFeedId(feedId: Int){
        _feedId.value = feedId
    }

    /**
     * Runs FwSDK.getEmbedInstance again each time a feed id is set and wraps the result in a new
     * LiveData holding that single value.
     */
    private val _embedInstance: LiveData<EmbedInstance?> = Transformations.switchMap(_feedId) { feedId ->
        MutableLiveData(FwSDK.getEmbedInstance(feedId))
    }

    val embedInstance: LiveData<EmbedInstance?> = _embedInstance

    fun getFeed(): AbstractFeed<T>? {
        return get_Feed().value
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading

    fun setLoading(value: Boolean){
        _loading.value = value
    }

    internal var customLayout = -1
    private val _layout = MutableLiveData<Int>()

    // 1 is a horizontal row, 2 a vertical column, anything else a grid
    val layoutManager: LiveData<RecyclerView.LayoutManager> =
        Transformations.map(_layout) { layout ->
            return@map when (layout) {
                1 -> {
                    mode = "horizontal"
                    gridColumns = 1
                    LinearLayoutManager(
                        application.applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
                2 -> {
                    mode = "vertical"
                    gridColumns = 1
                    LinearLayoutManager(
                        application.applicationContext,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }
                else -> {
                    mode = "grid"
                    GridLayoutManager(application.applicationContext, gridColumns)
                }
            }
        }

    fun setLayout(layout:Int){
        // Other codes are dropped, so the grid branch is reached only with 3.
        if(listOf(1, 2, 3).contains(layout)){
            _layout.value = layout
        }
    }


    internal var titlePosition = 2

    var pageSize = 20

    val _feedType = MutableLiveData<FeedType>()

    fun setFeedType(value:FeedType){
        _feedType.value = value
    }

    fun setLastVisibleItemPosition(index:Int){
        val previousLastVisibleItem = lastRequestIndex
        if(loadNext(index,previousLastVisibleItem,getFeed()?.count ?: 0))
        {
            lastRequestIndex = index
            _loadNext.value = true
        }
    }

    private fun loadNext(index:Int, previousIndex:Int,count:Int):Boolean{
        // Example with 20 items and no prior request: index 16 passes (16 > 15, jump 17 > 4) and
        // is recorded. Index 18 then fails (jump 2), but index 19, the last item, passes.
        return index > count - 5
                && (index - previousIndex > 4 || index == count-1)
                && feedOver.value == false
    }

    fun setFeedOver(value:Boolean){
        _feedOver.value = value
    }

    fun setFeedExpired(){
        lastRequestIndex = -1
        // Requests a load without checking feedOver and clears lastRequestIndex, so the next
        // scroll position is measured from -1.
        _loadNext.value = true
    }

     fun checkIfNextPageAvailable() {
        Log.v("FeedLog", " Next Page : ${getFeed()?.isNextPageAvailable}")
        // A missing feed or unknown flag leaves feedOver false, so loading stays allowed.
        setFeedOver(!((getFeed()?.isNextPageAvailable) ?: true))
    }
}
