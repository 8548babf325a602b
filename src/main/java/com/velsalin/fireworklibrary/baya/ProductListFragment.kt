/*
 * Shows a full-screen translucent dialog where a viewer browses the products attached to a video,
 * opens one product's details and options, and adds units to a cart. Screens are stacked as
 * children of a ViewFlipper: each nextScreen event from the view model inflates a screen and shows
 * it on top, and each popScreen event removes the top screen or dismisses the dialog when only one
 * is left. Product data comes from the parent fragment's VideoViewModel and is copied into this
 * fragment's own view model, while cart state lives in an activity-scoped CartViewModel. Screen
 * changes, cart clicks and dismissals are reported through visitorEventListener along with the
 * selected product, unit and expansion state.
 */
package com.velsalin.fireworklibrary.baya

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velsalin.fireworklibrary.BlurUtility
import com.velsalin.fireworklibrary.DialogDismissListener
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoViewModel
import com.velsalin.fireworklibrary.chat.VideoViewModelFactory
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.data.ProductUnit
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.views.FeedFactory
import com.velsalin.fireworklibrary.views.GridItemDecorator
import com.velsalin.fireworklibrary.views.HorizontalDivider
import com.velsalin.fireworklibrary.views.OnItemClickedListener
import com.velsalin.fireworklibrary.views.WebClientFragment

/**
 * Display a list of products for shopping, flip the list to display a product details page.
 */
class ProductListFragment(private val video: Video) : DialogFragment(), OnItemClickedListener {
    /**
     * Activity-scoped, so every fragment in the same activity gets the same instance; here it is
     * only handed to the VideoViewModelFactory.
     */
    val playbackViewModel: PlaybackViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PlaybackViewModel::class.java)
    }
    /**
     * Assigned in onCreate from the feed arguments, which runs before onViewCreated reads
     * videoType in the nextScreen observer.
     */
    lateinit var mVideo: Video
    /**
     * Scoped to this fragment, so each dialog instance has its own screen stack state and
     * selection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ProductListFragmentViewModel::class.java)
    }
    /**
     * Activity-scoped, so cart state and add-to-cart status outlive this dialog and are shared
     * with other screens of the activity.
     */
    private val cartViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CartViewModel::class.java)
    }

    /**
     * The parent_layout view, whose height is the full-expansion target and the base for the
     * half-height collapsed size.
     */
    private var parentContainer: View? = null

    /**
     * Holds the most recently started height animation so onDestroy can cancel it.
     */
    private var heightAnimator: ValueAnimator? = null

    /**
     * The observer on viewModel.expanded that resizes the flipper; adjustViewFlipperHeight removes
     * the old one before registering a new one, so at most one is attached.
     */
    private var heightObserver: Observer<Boolean>? = null

    /**
     * Comes from the product_id argument and is used as the key for the preselected product in the
     * products map.
     */
    private var productCardId: String? = null
    private var recyclerView: RecyclerView? = null
    var viewFlipper: ViewFlipper? = null
    /**
     * The fragment is passed for both constructor parameters; the same adapter instance is reused
     * each time a product list screen is built.
     */
    private val adapter: ProductListAdapter by lazy {
        ProductListAdapter(this, this)
    }

    /**
     * Implemented by the host to receive the event type strings built in prepareVisitorEvents,
     * together with the current selection.
     */
    interface VisitorEventListener {
        fun onReportVisitorEvent(
            type: String,
            product: Product?,
            unit: ProductUnit?,
            expanded: Boolean?
        )
    }

    /**
     * Both listeners are cleared in onDismiss and onDestroy, so the host is notified at most once
     * and is not held after dismissal.
     */
    var visitorEventListener: VisitorEventListener? = null
    var dialogDismissListener: DialogDismissListener? = null

    private var rootView: View? = null
    private var cartView: View? = null
    private var productDetailButton: Button? = null
    private var actionButton: Button? = null
    private var addToCartLoader: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewFlipper = view.findViewById(R.id.view_flipper)
        parentContainer = view.findViewById(R.id.parent_layout)

        // The VideoViewModel is scoped to the parent fragment, so requireParentFragment throws
        // unless this dialog was shown from a fragment's child fragment manager; the factory is
        // only used when that scope has no instance yet.
        val videoViewModel = ViewModelProvider(
            requireParentFragment(),
            VideoViewModelFactory(
                requireActivity().application,
                video,
                playbackViewModel
            )
        )[VideoViewModel::class.java]
        // Seeds this fragment's view model with the current product map and the product whose key
        // matches the product_id argument.
        viewModel.setProducts(videoViewModel.products.value, videoViewModel.products.value?.get(productCardId ?: ""))
        // Fills the list right away from the current value; the observer below then keeps the list
        // and the selected product in step with later changes.
        adapter.submitList(videoViewModel.products.value?.values?.toMutableList())
        videoViewModel.products.observe(viewLifecycleOwner) {
            adapter.submitList(it?.values?.toMutableList())
            viewModel.updateSelectedProduct(videoViewModel.products.value)
        }

        // Any tap that reaches the root view closes the dialog.
        view.setOnClickListener {
            dismiss()
        }

        // A local copy lets the lambdas below use a non-null flipper; the inflater uses the
        // flipper's context so screens pick up its theme.
        val currentViewFlipper = viewFlipper
        if (currentViewFlipper != null) {
            val inflater = LayoutInflater.from(currentViewFlipper.context)
            // Each emission appends one screen view, so the flipper's children form a back stack
            // with the newest screen at index childCount - 1.
            viewModel.nextScreen.observe(viewLifecycleOwner) {
                when (it) {
                    Screen.PRODUCT_LIST -> {
                        viewModel.products?.let { products ->
                            viewFlipper?.addView(getProductListView(currentViewFlipper, inflater, products))
                        }
                    }
                    Screen.PRODUCT_OPTIONS -> {
                        viewModel.getProduct(viewModel.selectedProductIndex)?.let { product ->
                            if (mVideo.videoType == "live_stream") {
                                viewFlipper?.let { flipper ->
                                    val prevScreen = getScreen(flipper.getChildAt(flipper.displayedChild)?.tag)
                                    if (prevScreen == Screen.PRODUCT_LIST)
                                        prepareVisitorEvents("livestream:click_product")
                                    else if (prevScreen == Screen.NONE)
                                        prepareVisitorEvents("livestream:click_highlighted_product")
                                }
                            }
                            else {
                                prepareVisitorEvents("commerce:click_product_card")
                            }
                            viewFlipper?.addView(getProductDetailsWithOptionsView(currentViewFlipper, inflater, product))
                        }
                    }
                    Screen.PRODUCT_OPTION_LIST -> {
                        viewModel.getProduct(viewModel.selectedProductIndex)?.let { product ->
                            viewFlipper?.addView(
                                getProductOptionWithInventoryListView(
                                    currentViewFlipper,
                                    inflater,
                                    product
                                )
                            )
                        }
                    }
                    else -> {}
                }
                // Example: after pushing a second screen, childCount is 2 and displayedChild
                // becomes 1.
                viewFlipper?.let {
                    // Go to the new top screen.
                    it.displayedChild = it.childCount - 1
                }
            }

            // Pops one screen: with a single screen left the dialog is dismissed; otherwise the
            // flipper steps back one and drops the last child, e.g. children [LIST, OPTIONS]
            // showing 1 become [LIST] showing 0.
            viewModel.popScreen.observe(this) {
                if (viewFlipper?.childCount == 0) return@observe
                if (viewFlipper?.childCount == 1) {
                    dismiss()
                    viewFlipper?.let {
                        it.removeView(it.getChildAt(0))
                    }
                }
                else {
                    // Reads the screen being left before it is removed, so a dismiss event is sent
                    // only when leaving the product options screen.
                    val prevScreen = getScreen(viewFlipper?.getChildAt(viewFlipper?.displayedChild?: 0)?.tag)
                    when (prevScreen) {
                        Screen.PRODUCT_OPTIONS -> {
                            prepareVisitorEvents("commerce:dismiss_product_summary")
                        }
                        else -> {}
                    }
                    viewFlipper?.let {
                        // The displayed index moves back before the removal, so the flipper never
                        // points at a view that has already been removed.
                        it.displayedChild = it.displayedChild - 1
                        it.removeView(it.getChildAt(it.childCount - 1))
                    }
                }
            }

            // Only a change to expanded is reported; collapsing sends nothing.
            viewModel.expanded.observe(this) {
                if (it) {
                    val prevScreen = getScreen(viewFlipper?.currentView?.tag)
                    when (prevScreen) {
                        Screen.PRODUCT_OPTIONS -> {
                            prepareVisitorEvents("commerce:click_more_description")
                        }
                        else -> {}
                    }
                }
            }
        }

        // actionButton is bound by the most recent options screen; values that arrive before one
        // exists are dropped by the safe call.
        cartViewModel.actionButtonEnabled.observe(this) {
            actionButton?.isEnabled = it
        }
        cartViewModel.cartActionLabel.observe(this) {
            actionButton?.text = it
        }
        // Statuses arrive wrapped in an event; a null content falls through to the empty else
        // branch.
        cartViewModel.addingToCartStatus.observe(this) { event ->
            when (val status = event.contentIfNotHandled) {
                is UpdateCartStatus.Loading -> {
                    // The add-to-cart click is reported when loading starts, not on the button tap
                    // itself.
                    prepareVisitorEvents("commerce:click_add_to_cart")
                    addToCartLoader?.visibility = View.VISIBLE
                }
                is UpdateCartStatus.Error -> {
                    addToCartLoader?.visibility = View.GONE
                    Toast.makeText(requireActivity(), status.errorMessage, Toast.LENGTH_LONG).show()
                }
                is UpdateCartStatus.Success -> {
                    addToCartLoader?.visibility = View.GONE
                    Toast.makeText(
                        requireActivity(),
                        status.message ?: resources.getString(R.string.fw_added_to_cart),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }

        // The shared cart view model gets its button labels from this fragment's resources.
        cartViewModel.label = resources.getString(R.string.fw_add_to_cart)
        cartViewModel.addingToCartLabel = resources.getString(R.string.fw_adding_to_cart)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent full-screen theme keeps whatever is behind the dialog visible around the
        // product panel.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // Missing arguments fall back to feed 0 and index 0.
        val feedId = arguments?.getInt("feed_id") ?: 0
        val index = arguments?.getInt("index") ?: 0
        productCardId = arguments?.getString("product_id")
        mVideo = getRelatedVideo(feedId, index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fw_fragment_product_list, container, false)
        .apply {
            // Kept so blurBackground and onResume can change the root's background and blurred
            // image.
            rootView = this
        }

    /**
     * Maps a view tag to a Screen: null or non-Int tags give NONE, and any exception from
     * Screen.getScreen is logged and also gives NONE.
     */
    private fun getScreen(tag: Any?): Screen {
        return if (tag == null || tag !is Int) {
            Screen.NONE
        } else {
            try {
                Screen.getScreen(tag)
            } catch (ex: Exception) {
                Log.v("ProductLog", ex.toString())
                Screen.NONE
            }
        }
    }

    /**
     * Returns the feed item at index, or the placeholder when the feed is missing or too short;
     * e.g. a feed of 3 items with index 3 gives the placeholder.
     */
    private fun getRelatedVideo(feedId: Int, index: Int): Video {
        // Placeholder used when the feed has no video at the given index.
        val placeholderVideo = Video(
            "0000", null, " ", null, null, null, null, null, null, null, null, null, 0, 0, 0, 0,
            " ", 0, null, null, null, null, null, null, false, emptyList()
        )
        return FeedFactory.getVideoFeed(feedId)?.let { videoFeed ->
            val videoInList = if (videoFeed.feedItems.isNotEmpty() && videoFeed.feedItems.size > index)
                videoFeed.feedItems[index] as Video? else placeholderVideo
            videoInList
        }?: placeholderVideo
    }

    /**
     * Back navigation is left entirely to the view model's onBackClicked.
     */
    private fun onBackPressed(view: View) {
        viewModel.onBackClicked(view)
    }

    /**
     * Binds a cart icon: it is shown only when the custom cart is enabled (INVISIBLE keeps its
     * space in the layout), it is marked selected while the cart has items, and a tap hands off to
     * Baya.cartInterface.
     */
    private fun setCartView(view: View) {
        cartViewModel.useCustomCartLiveData.observeWhileAttached(view) { customCart ->
            if (customCart) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
        cartViewModel.itemsLiveData.observeWhileAttached(view) { totalItems ->
            view.findViewById<View>(R.id.cart_icon).apply {
                // Example: 0 items leaves the icon unselected, 2 items selects it.
                isSelected = totalItems > 0
            }
        }
        view.setOnClickListener {
            // The background is blurred before the cart UI is opened; onResume removes the blur
            // when this fragment comes back to the front.
            blurBackground()
            prepareVisitorEvents("commerce:click_shopping_cart")
            Baya.cartInterface?.cartClicked(requireActivity())
        }
    }

    /**
     * Captures the flipper as a bitmap, blurs it and shows it in blurred_view over a translucent
     * black root background (alpha 120 of 255).
     */
    private fun blurBackground() {
        viewFlipper?.let { screenshot ->
            val bitmap = BlurUtility.getBitmapFromView(screenshot)
            val context = requireActivity().applicationContext
            val blurredBitmap = BlurUtility.blur(bitmap, context)
            rootView?.setBackgroundColor(Color.argb(120, 0, 0, 0))
            rootView?.findViewById<ImageView>(R.id.blurred_view)?.apply {
                visibility = View.VISIBLE
                setImageBitmap(blurredBitmap)
            }
        }
    }

    /**
     * Opens the URL in an in-app WebClientFragment shown as a child dialog tagged by the URL's
     * hash; a null URL does nothing.
     */
    private fun displayProductInfo(url: String?) {
        if (url != null) {
            val bundle = Bundle()
            bundle.putString("action_url", url)
            val webClientFragment = WebClientFragment()
            webClientFragment.setDialogDismissListener(object : DialogDismissListener {
                override fun onDismissed() {
                }
            })
            webClientFragment.arguments = bundle
            webClientFragment.show(childFragmentManager, FwSDK.getHash(url))
        }
    }

    /**
     * Every report carries the selected product, unit and expanded state as they are at the moment
     * of the call.
     */
    private fun prepareVisitorEvents(type: String) {
        // attemptAddToCart is reset to false whenever a unit is bound on the options screen, so
        // dismiss events resume after that.
        if (type == "commerce:dismiss_product_summary" && cartViewModel.attemptAddToCart) {
            // Do not send dismiss event when the fragment is dismissed due to add to cart action.
            return
        }
        visitorEventListener?.onReportVisitorEvent(type, viewModel.selectedProduct_2, viewModel.selectedProductUnit_2, viewModel.expanded.value)
    }

    /**
     * Builds the product list screen, tagged so getScreen can identify it, and reports the
     * shopping bag event each time it is built.
     */
    private fun getProductListView(
        screenshot: ViewFlipper,
        inflater: LayoutInflater,
        products: List<Product>
    ): View {
        val view = inflater.inflate(R.layout.fw_product_list, screenshot, false)
        view.tag = Screen.PRODUCT_LIST.type
        cartView = view.findViewById(R.id.cart_icon)
        cartView?.let {
            setCartView(it)
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)

        view.findViewById<View>(R.id.product_list_back).setOnClickListener(this::onBackPressed)
        view.findViewById<View>(R.id.top_panel)
            .setOnClickListener(viewModel.panelOnClickListener)
        view.findViewById<View>(R.id.top_panel)
            .setOnTouchListener(viewModel.expandOnTouchListener)

        // A one-shot layout listener: it removes itself on its first call, so the height is
        // adjusted once the screen has been measured.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustViewFlipperHeight(viewFlipper)
            }
        })
        prepareVisitorEvents("commerce:click_shopping_bag")
        return view
    }

    /**
     * Sizes the flipper from the expanded state: expanded animates it to the parent's full height;
     * collapsed animates from full to half height, or otherwise jumps straight to half the
     * parent's height. Example: parent 1600 px, flipper 1600 px animates to 800; flipper 700 px is
     * set to 800 without animation.
     */
    fun adjustViewFlipperHeight(viewFlipper: ViewFlipper?) {
        heightObserver?.let { viewModel.expanded.removeObserver(it) }
        // Observing with this fragment as owner delivers the current expanded value once the
        // fragment is started, so the size is applied right away and not only on the next toggle.
        heightObserver = Observer<Boolean> {
            if (it == true) {
                viewFlipper?.let { child -> // -> flipper view
                    val fromHeight = child.height
                    val parent = parentContainer // Parent -> fragment root view
                    val toHeight = parent?.height ?: 0
                    val time = resources.getInteger(android.R.integer.config_mediumAnimTime)
                    animateHeightOf(child, fromHeight, toHeight, time)
                }
            }
            else {
                // Exact equality means the flipper is currently at full height, i.e. it was
                // expanded before.
                if (parentContainer?.height == viewFlipper?.height) {
                    viewFlipper?.let { child -> // -> flipper view
                        val fromHeight = child.height
                        val toHeight = fromHeight / 2
                        val time = resources.getInteger(android.R.integer.config_shortAnimTime)
                        animateHeightOf(child, fromHeight, toHeight, time)
                    }
                }
                else {
                    val toHeight = parentContainer?.height ?: 0
                    val params = viewFlipper?.layoutParams
                    params?.let {
                        it.height = toHeight/2
                    }
                    viewFlipper?.let {
                        it.layoutParams = params
                    }
                }
            }
        }.also { viewModel.expanded.observe(this, it) }
    }
    /**
     * Each animation frame writes the animated value into the view's layout height and reassigns
     * the params so a new layout pass is requested.
     */
    private fun animateHeightOf(
        view: View,
        from: Int,
        to: Int,
        duration: Int
    ) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = it.animatedValue as Int
                view.layoutParams = params
            }
            heightAnimator = this
        }.start()
    }

    /**
     * Builds the product details screen, whose name, description, price, image and buttons follow
     * the view model's selected product and unit.
     */
    private fun getProductDetailsWithOptionsView(
        screenshot: ViewFlipper,
        inflater: LayoutInflater,
        product: Product
    ): View {
        val view = inflater.inflate(R.layout.fw_product_details_with_options, screenshot, false)
        view.tag = Screen.PRODUCT_OPTIONS.type
        val cart = view.findViewById<View>(R.id.cart_icon)
        setCartView(cart)

        view.findViewById<View>(R.id.product_list_back).setOnClickListener(this::onBackPressed)
        viewModel.selectedProduct.observeWhileAttached(view) {
            view.findViewById<TextView>(R.id.product_name).text = it.name
            val description = view.findViewById<TextView>(R.id.description)
            // A description that is empty or the literal text "null" hides both the label and the
            // text.
            if (it.description.isNullOrEmpty() || it.description == "null") {
                view.findViewById<TextView>(R.id.description_label).visibility = View.GONE
                description.visibility = View.GONE
            }
            else {
                initHtmlParser(
                    description,
                    it.description
                )
                description.movementMethod = ScrollingMovementMethod()
                description.setOnTouchListener(viewModel.expandTextOnTouchListener)
            }
            view.findViewById<RecyclerView>(R.id.recycler_view_options)?.apply {
                // Redraws the option rows so they reflect the newly selected product.
                adapter?.notifyDataSetChanged()
            }

        }
        viewModel.selectedProductUnit.observeWhileAttached(view) { unit ->
            view.findViewById<TextView>(R.id.price).text = unit.priceLiteral ?: unit.price?.toString()
            val actionButton = view.findViewById<Button>(R.id.add_to_cart)
            // The button's tag is a PurchasedProduct built from the selected product's and unit's
            // extId, using an empty string when either is missing.
            actionButton.tag = PurchasedProduct(viewModel.selectedProduct_2?.extId?: "", unit.extId?: "", 1)
            actionButton.isEnabled = cartViewModel.isActionButtonEnabled
            // A new unit binding clears attemptAddToCart, so dismissing after this is reported
            // again.
            cartViewModel.attemptAddToCart = false
            actionButton.setOnClickListener(cartViewModel.addToCartActionListener)
            this.actionButton = actionButton

            val productDetailButton = view.findViewById<Button>(R.id.product_web_btn)
            productDetailButton.tag = PurchasedProduct(viewModel.selectedProduct_2?.extId?: "", unit.extId?: "", 1, unit.url)
            // The host's productInterface gets the first chance; the in-app web view opens only on
            // an explicit false, so a missing interface opens nothing. The event is reported in
            // every case.
            productDetailButton.setOnClickListener {
                (it.tag as? PurchasedProduct)?.let { purchasedProduct ->
                    if (Baya.productInterface?.displayProductInfo(
                            purchasedProduct.productId,
                            purchasedProduct.unitId,
                            purchasedProduct.unitUrl
                        ) == false) {
                        displayProductInfo(unit.url)
                    }
                }
                prepareVisitorEvents("commerce:click_pdp_link")
            }
            this.productDetailButton = productDetailButton

            val imageUrl = view.findViewById<ImageView>(R.id.product_image)
            // The unit's image is preferred, then the product's first image; a null path leaves
            // Glide showing the placeholder.
            if (product.productUnits.isNotEmpty()) {
                val imagePath = unit.image?.imageUrl ?: (if (product.images.isNullOrEmpty()) null else product.images.first().imageUrl)
                Glide.with(this)
                    .load(imagePath)
                    .transform(CenterCrop())
                    .placeholder(R.drawable.fw_ic_dummy_product)
                    .into(imageUrl)
            }
        }
        view.findViewById<TextView>(R.id.description_label)
            .setOnTouchListener(viewModel.expandTextOnTouchListener)
        // Option rows for the selected unit, with a divider between them.
        view.findViewById<RecyclerView>(R.id.recycler_view_options)?.let { rlView ->
            rlView.layoutManager = LinearLayoutManager(rlView.context)
            val divider = ContextCompat.getDrawable(rlView.context, R.drawable.fw_horizontal_divider)
            rlView.addItemDecoration(HorizontalDivider(divider))
            rlView.adapter = OptionsAdapter(viewModel)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustViewFlipperHeight(viewFlipper)
            }
        })
        view.findViewById<View>(R.id.top_panel)
            .setOnClickListener(viewModel.panelOnClickListener)
        view.findViewById<View>(R.id.top_panel)
            .setOnTouchListener(viewModel.expandOnTouchListener)

        // Points at the loader of the most recently built details screen, which the add-to-cart
        // status observer shows and hides.
        addToCartLoader = view.findViewById(R.id.loader)

        return view
    }

    /**
     * Renders the product description as HTML, first with the platform parser and then with
     * HtmlParser, which is bound to the lifecycle scope and limits image width.
     */
    private fun initHtmlParser(view: TextView, htmlData: String?) {

        // Black colour values in the markup are turned white.
        val htmlToParse = htmlData?.replace("#000000", "#ffffff")

        // The two-argument fromHtml exists only from API 24 (N); older versions use the deprecated
        // one-argument form.
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlToParse, Html.FROM_HTML_MODE_LEGACY)
        }
        else {
            Html.fromHtml(htmlToParse)
        }

        // Screen width minus twice the padding; e.g. a 1080 px screen with 45 px padding gives 990
        // px.
        val maxWidth =
            Resources.getSystem().displayMetrics.widthPixels - resources.getDimension(R.dimen.fw_padding_30)*2
        if(htmlToParse!=null){
            HtmlParser()
                .setCoroutineScope(lifecycleScope)
                .maxImageWidth(maxWidth)
                .setPlaceHolder(R.drawable.fw_ic_dummy_product)
                .with(htmlToParse)
                .into(view)
                .parse()
        }
    }

    /**
     * Builds the option inventory list screen; its title follows the selected product's option at
     * checkingInventoryIndex.
     */
    private fun getProductOptionWithInventoryListView(
        screenshot: ViewFlipper,
        inflater: LayoutInflater,
        product: Product
    ): View {
        val view = inflater.inflate(R.layout.fw_product_option_with_inventory_list, screenshot, false)
        view.tag = Screen.PRODUCT_OPTION_LIST.type
        view.findViewById<ConstraintLayout>(R.id.product_potion_with_inventory_list_back).setOnClickListener(this::onBackPressed)
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustViewFlipperHeight(viewFlipper)
            }
        })

        view.findViewById<RecyclerView>(R.id.product_option_with_inventory_recyclerview).apply {
            adapter = OptionInventoryListAdapter(this@ProductListFragment, viewModel)
            layoutManager = LinearLayoutManager(this@ProductListFragment.context)
            addItemDecoration(GridItemDecorator(1, 20))
        }
        view.findViewById<View>(R.id.top_panel)
            .setOnTouchListener(viewModel.expandOnTouchListener)
        viewModel.selectedProductUnit.observeWhileAttached(view) {
            view.findViewById<TextView>(R.id.option_title).text = viewModel.selectedProduct.value?.options?.get(viewModel.checkingInventoryIndex)
        }

        return view
    }

    /**
     * Observes only while the screen's view is attached, so a popped screen is released and no
     * longer updated.
     */
    private fun <T> LiveData<T>.observeWhileAttached(view: View, observer: Observer<T>) {
        // Registers at once and again on every attach; LiveData ignores a repeat registration of
        // the same observer with the same owner, and detaching removes it.
        observe(this@ProductListFragment, observer)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = observe(this@ProductListFragment, observer)
            override fun onViewDetachedFromWindow(v: View) = removeObserver(observer)
        })
    }

    /**
     * Row clicks from ProductListAdapter pass the position to the view model, which decides which
     * screen comes next.
     */
    override fun onItemClicked(position: Int) {
        viewModel.onProductClicked(position)
    }

    /**
     * The window is created not focusable in onCreateDialog. It becomes focusable again only after
     * the immersive flags are applied in onStart.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog may not exist yet right after show, so onStart applies the same flags again.
        super.show(manager, tag)
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /**
     * window is not null for a dialog built by DialogFragment, so the double-bang holds here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        return dialog
    }

    /**
     * A dismiss event is sent only when the dialog closes on the product options screen; both
     * listeners are then cleared so the host is notified only once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val currentScreen = getScreen(viewFlipper?.currentView?.tag)
        when (currentScreen) {
            Screen.PRODUCT_OPTIONS -> {
                prepareVisitorEvents("commerce:dismiss_product_summary")
            }
            else -> {}
        }
        dialogDismissListener?.onDismissed()
        dialogDismissListener = null
        visitorEventListener = null
    }

    /**
     * Removes the blur set by blurBackground when this fragment returns to the foreground, and
     * frees the bitmap.
     */
    override fun onResume() {
        rootView?.setBackgroundColor(Color.TRANSPARENT)
        rootView?.findViewById<ImageView>(R.id.blurred_view)?.apply {
            visibility = View.GONE
            setImageBitmap(null)
        }
        super.onResume()
    }

    /**
     * Cancelling the animator stops it from writing layout params after the fragment is destroyed.
     */
    override fun onDestroy() {
        heightAnimator?.cancel()
        dialogDismissListener = null
        visitorEventListener = null
        super.onDestroy()
    }

    /**
     * Lists the selected product's attributes, each with the value taken from the selected unit's
     * optionMap, and redraws every row whenever the selected unit changes.
     */
    inner class OptionsAdapter(val viewModel: ProductListFragmentViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            viewModel.selectedProductUnit.observe(this@ProductListFragment) {
                notifyDataSetChanged()
            }
        }

        /**
         * Refreshed from the view model on every getItemCount call, which RecyclerView makes
         * before binding positions.
         */
        private var productOptions: List<String>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return OptionsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fw_product_options_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is OptionsViewHolder) {
                // A missing list or a null entry leaves the row's text unchanged.
                productOptions?.get(position)?.let {
                    holder.optionView.text = it
                    holder.valueView.text = viewModel.selectedProductUnit_2?.optionMap?.get(it)
                }
            }
        }

        override fun getItemCount(): Int {
            // The attribute names are read again on every count request, so the list follows the
            // currently selected product.
            productOptions = viewModel.getAttributes(viewModel.selectedProductIndex)
            return productOptions?.size ?: 0
        }

        inner class OptionsViewHolder(
            view: View
        ) : RecyclerView.ViewHolder(view), View.OnClickListener {
            val optionView = view.findViewById<TextView>(R.id.option_name)
            val valueView = view.findViewById<TextView>(R.id.option_value)

            init {
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                // The row's adapter position is passed on as the attribute index.
                viewModel.onProductAttributeClicked(adapterPosition)
            }
        }
    }
}
