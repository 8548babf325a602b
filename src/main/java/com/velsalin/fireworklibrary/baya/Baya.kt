/*
 * Baya is a process-wide singleton that shares cart and product state between the library and its
 * host app. It holds LiveData for the cart item count, the custom-cart flag, the latest cart
 * update status and per-video product lists, and it holds two nullable host callbacks. The host
 * registers the callbacks through the setters. CartViewModel forwards add-to-cart taps through
 * getCartInterface and observes updateCartStatus for the answer.
 */
package com.velsalin.fireworklibrary.baya

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.velsalin.fireworklibrary.data.ProductBuilder

object Baya {
    private val _itemCount = MutableLiveData<Int>(0)
    val itemCount: MutableLiveData<Int> get() = _itemCount

    /**
     * Starts as true and stays so until something posts a different value.
     */
    private val _useCustomCart = MutableLiveData<Boolean>(true)
    val useCustomCart: MutableLiveData<Boolean> get() = _useCustomCart

    /**
     * Has no initial value, so observers get nothing until the first status is posted.
     */
    private val _updateCartStatus = MutableLiveData<UpdateCartStatus>()
    val updateCartStatus: MutableLiveData<UpdateCartStatus> get() = _updateCartStatus

    private val _updateVideoProducts = MutableLiveData<Pair<String, List<ProductBuilder>>>()
    val updateVideoProducts: MutableLiveData<Pair<String, List<ProductBuilder>>> get() = _updateVideoProducts

    private var itemsInCart = 0
    /**
     * Stays null until the host registers it; callers use a safe call, so with no interface the
     * tap is silently not forwarded.
     */
    private var cartInterface: CartInterface? = null
    fun getCartInterface() : CartInterface? {
        return cartInterface
    }
    fun setCartInterface(cartInterface: CartInterface?) {
        this.cartInterface = cartInterface
    }

    private var productInterface: ProductInterface? = null
    fun getProductInterface() : ProductInterface? {
        return productInterface
    }
    fun setProductInterface(productInterface: ProductInterface?) {
        this.productInterface = productInterface
    }

    interface ProductInterface {
        fun hydrateProducts(videoId: String, products: List<ProductBuilder>)
        fun displayProductInfo(productId: String, unitId: String, videoId: String) : Boolean
    }

    interface CartInterface {
        fun updateCart(activity: Activity, productId: String, unitId: String, quantity: Int)
        fun cartClicked(activity: Activity)
    }
}
