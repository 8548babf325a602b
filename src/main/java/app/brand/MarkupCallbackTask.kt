/*
 * Runnable that hands its markup string to the owner's ad container, as the advertising label or
 * as brand markup.
 */
package app.brand

class MarkupCallbackTask(
    val owner: AdViewManager,
    val markup: String,
    val kind: Int, // 0 = advertising label, else = brand markup
) : Runnable {
    override fun run() {
        if (kind == 0) {
            owner.adContainer?.setAdvertisingLabel(markup)
        } else {
            owner.adContainer?.setBrandMarkup(markup)
        }
    }
}
