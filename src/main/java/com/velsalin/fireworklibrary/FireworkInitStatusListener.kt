package com.velsalin.fireworklibrary

/**
 * Used to track the status of the SDK initialization
 */
interface FireworkInitStatusListener {
}
