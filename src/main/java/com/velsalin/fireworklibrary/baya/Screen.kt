/*
 * The screens of the product flow, each with an integer type. getScreen maps a type back, and any
 * unknown number gives NONE.
 */
package com.velsalin.fireworklibrary.baya

enum class Screen(val type: Int) {
    NONE(0),
    PRODUCT_LIST(1),
    PRODUCT_OPTIONS(2),
    PRODUCT_OPTION_LIST(3);

    companion object {
        fun getScreen(type: Int): Screen {
            return when(type) {
                1 -> PRODUCT_LIST
                2 -> PRODUCT_OPTIONS
                3 -> PRODUCT_OPTION_LIST
                else -> NONE
            }
        }
    }
}
