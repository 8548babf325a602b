package com.zendevia.sdk

import android.content.Context
import com.zendevia.imageloading.ImageLoader
import com.zendevia.livestream.LivestreamPlayerInitializer

/**
 * Configuration used to initialize the Firework SDk
 * */
class FireworkSdkConfig private constructor() {

    /**
     * The constructor is private, so every instance comes from Builder.build(), which sets these
     * lateinit fields before returning.
     */
    internal lateinit var context: Context
        private set
    internal lateinit var imageLoaderImpl: ImageLoader
        private set
    internal lateinit var livestreamPlayerInitializers: List<LivestreamPlayerInitializer>
        private set
    internal var clientId: String = ""
        private set
    internal var userId: String = ""
        private set
    /**
     * These field defaults are always overwritten by build(). The Builder's defaults are the ones
     * that take effect, e.g. checksumRequired ends up false unless set.
     */
    internal var checksumRequired: Boolean = true
        private set
    internal var enableCache: Boolean = true
        private set
    internal var maxCacheSizeBytes: Long = DEFAULT_MAX_CACHE_SIZE_IN_BYTE
        private set
    internal var muteOnLaunch: Boolean = DEFAULT_MUTE_ON_LAUNCH
        private set

    /**
     * Builder class to create [FireworkSdkConfig].
     * */
    class Builder(
        private val context: Context
    ) {
        private var clientId: String = ""
        private var userId: String = ""
        private var imageLoaderImpl: ImageLoader? = null
        private val livestreamPlayerInitializers = ArrayList<LivestreamPlayerInitializer>()
        private var checksumRequired: Boolean = false
        private var enableCache: Boolean = true
        private var maxCacheSizeBytes: Long = DEFAULT_MAX_CACHE_SIZE_IN_BYTE
        private var muteOnLaunch: Boolean = DEFAULT_MUTE_ON_LAUNCH

        /**
         * Set the client ID used for SDK identification.
         * @param clientId used to identify the client application
         * @return [Builder] instance
         */
        fun clientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        /**
         * Set the player mute state on launch.
         * @param muteOnLaunch whether the player starts muted
         * @return [Builder] instance
         */
        fun muteOnLaunch(muteOnLaunch: Boolean): Builder {
            this.muteOnLaunch = muteOnLaunch
            return this
        }

        /**
         * Set the user ID used to identify the currently active user.
         * @param userId The logged-in user ID
         * @return [Builder] instance
         */
        fun userId(userId: String): Builder {
            this.userId = userId
            return this
        }

        /**
         * It is used to set the image loading on [Builder] instance
         * @param imageLoader which should implement [ImageLoader] interface
         * @return [Builder] instance
         * */
        fun imageLoader(imageLoader: ImageLoader): Builder {
            this.imageLoaderImpl = imageLoader
            return this
        }

        /**
         * It is used to add a livestream player initializer on [Builder] instance
         * @param livestreamPlayerInitializer which should implement [LivestreamPlayerInitializer] interface
         * @return [Builder] instance
         * */
        fun addLivestreamPlayerInitializer(livestreamPlayerInitializer: LivestreamPlayerInitializer): Builder {
            this.livestreamPlayerInitializers.add(livestreamPlayerInitializer)
            return this
        }

        /**
         * Set checksumRequired boolean [Builder] instance
         * @param checksumRequired
         * @return [Builder] instance
         * */
        fun checksumRequired(checksumRequired: Boolean): Builder {
            this.checksumRequired = checksumRequired
            return this
        }

        /**
         * Set enableCache boolean [Builder] instance
         * @param enableCache
         * @return [Builder] instance
         * */
        fun enableCache(enableCache: Boolean): Builder {
            this.enableCache = enableCache
            return this
        }

        /**
         * Set maxCacheSizeBytes long [Builder] instance
         * @param maxCacheSizeBytes
         * @return [Builder] instance
         * */
        fun maxCacheSizeBytes(maxCacheSizeBytes: Long): Builder {
            this.maxCacheSizeBytes = maxCacheSizeBytes
            return this
        }

        /**
         * Create new [FireworkSdkConfig]
         * @return [FireworkSdkConfig]
         * */
        fun build(): FireworkSdkConfig {
            // The context is assigned before validation. If a check below throws, this partly
            // filled instance is dropped.
            val fireworkSdkConfig = FireworkSdkConfig()
            fireworkSdkConfig.context = context

            // Only an empty id is rejected. A blank id such as " " passes.
            if (clientId.isEmpty()) {
                throw IllegalStateException("Client Id needs to be set")
            }
            fireworkSdkConfig.clientId = clientId

            // userId may stay empty here. No check is made.
            fireworkSdkConfig.userId = userId

            // An image loader is mandatory. build() throws when it was never set.
            imageLoaderImpl?.let {
                fireworkSdkConfig.imageLoaderImpl = it
            } ?: throw IllegalStateException("Image loader needs to be set")

            // The builder's own list is passed, not a copy, so initializers added to this Builder
            // after build() also show up in the built config.
            fireworkSdkConfig.livestreamPlayerInitializers = livestreamPlayerInitializers

            fireworkSdkConfig.checksumRequired = checksumRequired

            fireworkSdkConfig.enableCache = enableCache

            // No range check is made, so zero or negative sizes pass through unchanged.
            fireworkSdkConfig.maxCacheSizeBytes = maxCacheSizeBytes

            fireworkSdkConfig.muteOnLaunch = muteOnLaunch

            return fireworkSdkConfig
        }
    }

    companion object {
        @Suppress("MagicNumber")
        private const val DEFAULT_MAX_CACHE_SIZE_IN_BYTE = 25 * 1024 * 1024L //25mb

        private const val DEFAULT_MUTE_ON_LAUNCH = false
    }
}
