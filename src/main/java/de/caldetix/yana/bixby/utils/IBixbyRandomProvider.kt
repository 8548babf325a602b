package de.caldetix.yana.bixby.utils

import java.util.Random

interface IBixbyRandomProvider {
    /**
     * Returns a Random whose seed depends on salt.
     */
    fun random(salt: String): Random
}
