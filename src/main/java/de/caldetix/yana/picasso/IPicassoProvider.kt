package de.caldetix.yana.picasso

/**
 * Builds requests whose result is a Completable instead of raw Target callbacks.
 */
interface IPicassoProvider {
    /**
     * Image load
     * @param path path to local/remote image (see load(File), load(String), load(Uri), load(Int))
     */
    fun load(path: String): IRxRequestCreator
}
