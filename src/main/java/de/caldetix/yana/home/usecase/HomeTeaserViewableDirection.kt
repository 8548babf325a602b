/*
 * Teaser directions; the declaration order picks the remote percentage by index.
 */
package de.caldetix.yana.home.usecase

enum class HomeTeaserViewableDirection {

    VERTICAL,

    HORIZONTAL
}
