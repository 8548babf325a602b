package com.zendevia.shopping

/**
 * `ShoppingViewOptions` is a configuration class that holds options
 * for customizing the shopping view. Currently, it includes options
 * for the product details view.
 *
 * @param productDetailsOptions Options to customize the behavior and appearance
 *                               of the product details view. Default values are
 *                               provided if not specified.
 */
class ShoppingViewOptions(
    val productDetailsOptions: ProductDetailsOptions = ProductDetailsOptions()
)
