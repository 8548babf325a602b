/*
 * Makes ViewPager2 pages use transform, passing each page's view and position.
 */
package com.velsalin.fireworklibrary.views

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class VerticalPageTransformer: ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        transform(view, position)
    }
}
