package de.caldetix.yana.browser

/**
 * Callers use open only for its effect, since it returns nothing.
 */
interface IUrlBrowserInteractor {

    /**
     * Opens a url in a browser.
     * @param url string representation of the url
     * @param mode defines the behavior when opening the url.
     */
    fun open(url: String, mode: ActivityOpenMode)
}
