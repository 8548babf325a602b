package com.taltator.addapptr

/**
 * DisplayIO options for banner placement.
 */
class DisplayIOOptions (
        /**
         * Interscroller height
         */
        var interscrollerHeight: Int?,

        /**
         * Interscroller top offset
         */
        var interscrollerTopOffset: Int?
)
