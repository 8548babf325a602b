/*
 * Holds the state of a product picker and exposes it to views as LiveData: the product list, the
 * chosen product and unit, whether a panel is expanded, and which screen to show next. setProducts
 * or updateSelectedProduct load a map of products. onProductClicked, onProductAttributeClicked and
 * productOptionVariantSelected move the selection and emit the next Screen. A unit is found by
 * joining its option values in the order of the product's options and looking that key up in
 * unitsMap; availability is worked out the same way with one option's value swapped. The index
 * fields keep the selection across list refreshes.
 */
package com.velsalin.fireworklibrary.baya

import android.annotation.SuppressLint
import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.data.ProductUnit
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class ProductListFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Keys are product ids. A LinkedHashMap keeps insertion order, so key positions line up with
     * _productList, which is built from the values.
     */
    private var _products:  LinkedHashMap<String, Product>? = null

    private val _expanded = MutableLiveData<Boolean>(false)
    val expanded: LiveData<Boolean> = _expanded

    /**
     * LiveData keeps its last value, so a new observer receives the most recent screen request
     * again.
     */
    private val _nextScreen = MutableLiveData<Screen>()
    val nextScreen: LiveData<Screen> = _nextScreen

    private val _popScreen = MutableLiveData<Boolean>()
    val popScreen: LiveData<Boolean> = _popScreen

    private val _selectedProductUnit = MutableLiveData<ProductUnit>()
    val selectedProductUnit: LiveData<ProductUnit> = _selectedProductUnit

    private val _selectedProduct = MutableLiveData<Product>()
    val selectedProduct: LiveData<Product> = _selectedProduct

    /**
     * Index into _productList of the selected product.
     */
    private var selectedProductIndex = 0
    /**
     * Index into the selected product's productUnits of the selected unit.
     */
    private var selectedProductUnitIndex = 0
    /**
     * Index into the current product's options of the option whose values are being checked for
     * availability.
     */
    private var checkingInventoryIndex = 0
    private var purchasedProductUnit: PurchasedProduct? = null
    private var selectedProductAttributes: List<String>? = null
    /**
     * Maps each value of the checked option to whether a unit exists with that value and the
     * current unit's other option values. isAvailable reads it.
     */
    private var variantAvailability: HashMap<String, Boolean>? = null
    private var _productList: List<Product>? = ArrayList()

    @SuppressLint("ClickableViewAccessibility")
    val expandTextOnTouchListener = View.OnTouchListener { view, event ->
        if (_expanded.value == false) {
            _expanded.value = true
        }
        return@OnTouchListener true
    }

    private var oldY = 0f

    @SuppressLint("ClickableViewAccessibility")
    val expandOnTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (oldY == 0f) oldY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (event.y > oldY) {
                    _expanded.value = false
                    oldY = 0f
                } else {
                    _expanded.value = true
                    oldY = 0f
                }
            }
        }
        return@OnTouchListener true
    }

    val panelOnClickListener = View.OnClickListener {
        // Toggles the panel; a null value counts as collapsed, so it becomes true.
        _expanded.value = _expanded.value != true
    }

    fun getProducts(): List<Product>? {
        return _productList
    }

    val currentProduct: Product?
        get() = _selectedProduct.value

    val currentProductUnit: ProductUnit?
        get() = _selectedProductUnit.value

    val attributes: List<String>?
        get() = currentProduct?.options

    @SuppressLint("NullSafeMutableLiveData")
    fun setProducts(products: LinkedHashMap<String, Product>?, product: Product?) {
        this._products = products
        this._productList = products?.values?.toList()
        if (product != null) {
            val pIndex = products?.keys?.indexOf(product.id)
            selectedProductIndex = pIndex ?: 0
            selectedProductUnitIndex = 0
            _selectedProduct.value = product
            selectedProductAttributes = product.options
            // The product must have at least one unit; index 0 is read without a check.
            _selectedProductUnit.value = product.productUnits[0]
            _nextScreen.value = Screen.PRODUCT_OPTIONS
        } else if (_products != null) {
            if (_products!!.size > 1) {
                _nextScreen.value = Screen.PRODUCT_LIST
            } else if (_products!!.size == 1) {
                selectedProductIndex = 0
                selectedProductUnitIndex = 0
                getProduct(0)?.let { product ->
                    _selectedProduct.value = product
                    selectedProductAttributes = product.options
                    _selectedProductUnit.value = product.productUnits[0]
                }
                _nextScreen.value = Screen.PRODUCT_OPTIONS
            }
        }
    }

    /**
     * Reloads the products and keeps the earlier selection by index. An index beyond the new
     * product list or unit list resets to 0; for example, selectedProductIndex 3 with a 2-item
     * list picks item 0. It then recomputes variantAvailability for the option being checked. With
     * a null or empty list, only the map and list are stored.
     */
    fun updateSelectedProduct(products: LinkedHashMap<String, Product>?) {
        this._products = products
        _productList = products?.values?.toList()
        if (!_productList.isNullOrEmpty()) {
            _productList?.let {
                if (it.size <= selectedProductIndex) {
                    selectedProductIndex = 0
                }
            }

            val product = _productList!![selectedProductIndex]
            val productUnits = product.productUnits
            if (productUnits.size <= selectedProductUnitIndex) {
                selectedProductUnitIndex = 0
            }
            _selectedProduct.value = product
            selectedProductAttributes = product.options
            _selectedProductUnit.value = productUnits[selectedProductUnitIndex]

            if (product.options.size <= checkingInventoryIndex) {
                checkingInventoryIndex = 0
            }
            val unit = productUnits[selectedProductUnitIndex]
            // attributes reads _selectedProduct, which was just set above, so these are the new
            // product's options.
            val variant = if (attributes.isNullOrEmpty()) null else attributes?.get(checkingInventoryIndex)
            variantAvailability = getVariantAvailability(
                product = product,
                unit = unit,
                variant = variant
            )
        }
    }

    /**
     * Returns null when no list is set or index is not below its size.
     */
    fun getProduct(index: Int): Product? {
        if (_productList != null && _productList!!.size > index) {
            return _productList!![index]
        }
        return null
    }

    /**
     * Resets the unit to the product's first unit and requests the options screen.
     */
    fun onProductClicked(productIndex: Int) {
        selectedProductIndex = productIndex
        val product = getProduct(productIndex)
        product?.also {
            _selectedProduct.value = it
            selectedProductAttributes = it.options
            selectedProductUnitIndex = 0
            _selectedProductUnit.value = it.productUnits[0]
            _nextScreen.value = Screen.PRODUCT_OPTIONS
        }
    }

    fun onBackClicked(view: View?) {
        _popScreen.value = true
    }

    /**
     * Builds a key from the unit's value for every option in the product's order, using pVariant
     * for the option named variant. The unit under that key in unitsMap is returned, or null if
     * that combination does not exist. For example, options [Size, Color], a unit with Size=M and
     * Color=Red, variant Color and pVariant Blue give the key "MBlue".
     */
    private fun getProductUnit(
        product: Product?,
        unit: ProductUnit?,
        variant: String?,
        pVariant: String?
    ): ProductUnit? {

        var pUnit: ProductUnit? = null
        if (unit != null) {
            if (product?.options != null) {
                val sb = StringBuffer()
                for (option in product.options!!) { // Always look for options in this order
                    sb.append(if (option == variant) pVariant else unit.optionMap?.get(option))
                }
                val map = product.unitsMap
                if (map.containsKey(sb.toString())) {
                    pUnit = product.productUnits[map[sb.toString()] ?: 0]
                }
            }
        }

        return pUnit
    }

    /**
     * For each value of option variant listed in optionsMap, builds the getProductUnit key with
     * that value swapped in and marks it available when unitsMap contains the key. With a null
     * variant or no listed values the map is empty, so isAvailable reports false for everything.
     */
    private fun getVariantAvailability(
        product: Product?,
        unit: ProductUnit?,
        variant: String?
    ): HashMap<String, Boolean> {
        val map = HashMap<String, Boolean>()
        if (variant != null) {
            product?.optionsMap?.get(variant)?.forEach { pVariant ->
                if (unit != null && product?.options != null) {
                    val sb = StringBuffer()
                    for (option in product.options ?: emptyList()) {
                        sb.append(if (option != variant) unit.optionMap?.get(option) else pVariant)
                    }
                    val unitMap = product.unitsMap
                    map[pVariant] = unitMap.containsKey(sb.toString())
                }
            }
        }
        return map
    }

    fun getSelectedProductIndex(): Int {
        return selectedProductIndex
    }

    fun getCheckingInventoryIndex(): Int {
        return checkingInventoryIndex
    }

    /**
     * A value missing from the map, or a map that is not yet built, counts as unavailable.
     */
    fun isAvailable(variant: String): Boolean {
        return variantAvailability?.get(variant) ?: false
    }

    /**
     * index picks an entry of the current product's options and must be within its size.
     * Availability is computed against the current unit before the option list screen is
     * requested. The index is kept so updateSelectedProduct can recompute availability later.
     */
    fun onProductAttributeClicked(index: Int) {
        // Check Inventory
        val product = currentProduct
        val unit = currentProductUnit
        val attributes = attributes
        if (product != null && unit != null && attributes != null) {
            variantAvailability = getVariantAvailability(
                product, unit, attributes[index]
            )
            checkingInventoryIndex = index
            _nextScreen.value = Screen.PRODUCT_OPTION_LIST
        }
    }

    fun getAttributes(productIndex: Int): List<String>? {
        val product = getProduct(productIndex)
        return product?.options
    }

    /**
     * Switches to the unit that keeps the current unit's other option values and sets variant to
     * value. If no such unit exists, the selection stays as it was.
     */
    fun productOptionVariantSelected(variant: String, value: String) {
        val p = currentProduct
        val u = currentProductUnit
        if (p != null && u != null) {
            val pUnit = getProductUnit(p, u, variant, value)
            pUnit?.also {
                // The position is stored so updateSelectedProduct can select the same unit again
                // after a refresh.
                selectedProductUnitIndex = p.productUnits.indexOf(it)
                _selectedProductUnit.value = it
            }
        }
    }
}
