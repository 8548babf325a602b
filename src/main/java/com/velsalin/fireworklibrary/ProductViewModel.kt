/*
 * Derives the product-card UI state for a video from the product map in VideoViewModel and, when
 * one is supplied, the highlighted entity in LivestreamViewModel. MediatorLiveData sources cache
 * the latest video type, product count and highlight, then recompute visibility whenever any of
 * them changes. The card image URL follows from card visibility. The click handlers publish Event
 * values that tell observers to open either the product list or a single product's detail.
 */
package com.velsalin.fireworklibrary

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel
import com.velsalin.fireworklibrary.models.Event

class ProductViewModel(val videoViewModel: VideoViewModel, val livestreamViewModel: LivestreamViewModel?) : ViewModel() {

    /**
     * A null product map is shown as "0".
     */
    private val _productCount = Transformations.map(videoViewModel.products) {
        String.format("%d", it?.size ?: 0)
    }
    val productCount: LiveData<String> = _productCount

    /**
     * Hidden for live streams. Otherwise shown only when there are at least two products, so one
     * product gives false and two give true.
     */
    private val _productCountLabelVisibility = MediatorLiveData<Boolean>().apply {
        var vT: String? = null
        var count = 0
        fun check() {
            value = if (vT == "live_stream") false else count > 1
        }
        addSource(videoViewModel.videoType) {
            vT = it
            check()
        }
        addSource(videoViewModel.products) {
            count = it?.size ?: 0
            check()
        }
    }
    val productCountLabelVisibility: LiveData<Boolean> = _productCountLabelVisibility

    /**
     * Without a LivestreamViewModel, hEntity stays null, so a live_stream card stays hidden.
     */
    private val _productCardVisibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var vT: String? = null
        var hEntity: String? = null
        var productCount = 0
        fun check() {
            value = when (vT) {
                "live_stream" -> {
                    // Livestreams only show the product card while a product is highlighted
                    hEntity != null
                }
                else -> {
                    productCount != 0
                }
            }
        }
        addSource(videoViewModel.videoType) {
            vT = it
            check()
        }
        addSource(videoViewModel.products) {
            productCount = it?.size ?: 0
            check()
        }
        if (livestreamViewModel != null) {
            addSource(livestreamViewModel.highlightEntity) {
                hEntity = it
                check()
            }
        }
    }
    val productCardVisibility: LiveData<Boolean> = _productCardVisibility

    /**
     * Only card-visibility changes trigger this mapping. The type, products and highlight are read
     * as their current values at that moment, not observed.
     */
    val productCardImageUrl = Transformations.map(productCardVisibility) {
        val vT = videoViewModel.videoType.value
        val productDict = videoViewModel.products.value
        val lsProductEntity = livestreamViewModel?.highlightEntity?.value

        when (it) {
            true -> {
                when (vT) {
                    "live_stream" -> {

                        if (lsProductEntity != null) {
                            getProductDisplayUrl(productDict?.get(lsProductEntity))
                        } else {
                            null
                        }
                    }
                    else -> {
                        // Non-livestream cards show the image of the first entry in the product
                        // map's iteration order.
                        getProductDisplayUrl(productDict?.values?.toList()?.get(0))
                    }
                }
            }
            false -> {
                null
            }
        }
    }

    private val _displayProductList = MutableLiveData<Event<Boolean>>()
    val displayProductList: LiveData<Event<Boolean>> = _displayProductList

    private val _displayProductDetail = MutableLiveData<Event<Product>>()
    val displayProductDetail: LiveData<Event<Product>> = _displayProductDetail

    fun getDisplayedProduct(): Product? {
        // Products are looked up by the highlighted entity key, which gives null with no
        // LivestreamViewModel or no highlight.
        return videoViewModel.products.value?.get(livestreamViewModel?.highlightEntity?.value)
    }

    /**
     * Returns the URL of the first image, or null when there is no product or its image list is
     * empty.
     */
    private fun getProductDisplayUrl(product: Product?): String? {
        product?.images?.let {
            if (it.isNotEmpty()) {
                return it[0].imageUrl
            }
        }

        return null
    }

    fun displayProductList(v: View) {
        _displayProductList.value = Event(true)
    }

    /**
     * For live streams a null product sets the detail LiveData to null instead of an Event, so
     * observers must handle a null value.
     */
    fun displayProductOrList(v: View, product: Product?) {

        if (videoViewModel.videoType.value == "live_stream") {
            _displayProductDetail.value = if (product != null) Event(product) else null
        } else {
            _displayProductList.value = Event(true)
        }
    }
}
