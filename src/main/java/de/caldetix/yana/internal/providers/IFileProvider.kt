package de.caldetix.yana.internal.providers

interface IFileProvider {

    /**
     * Check if asset file exists.
     *
     * @param path The path to the asset.
     * @return True if exists otherwise false.
     */
    fun assetExists(path: String): Boolean
    /**
     * Prefix that assetExists strips from a path before lookup.
     */
    fun assetsFolder(): String
    /**
     * Checks the file system path, not the assets.
     */
    fun exists(path: String): Boolean
}
