/*
 * Declares a private bitmap scale and a blur radius as float constants, and no other members.
 */
package com.velsalin.fireworklibrary.utils

object BlurBuilder {

    private const val BITMAP_SCALE = 1f
    private const val BLUR_RADIUS = 7.5f

}
