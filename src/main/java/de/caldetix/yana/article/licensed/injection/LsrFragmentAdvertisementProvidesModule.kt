/*
 * Supplies the fixed stream name LSR through providesStreamName.
 */
package de.caldetix.yana.article.licensed.injection

class LsrFragmentAdvertisementProvidesModule {
    fun providesStreamName(): String = "LSR"
}
