/*
 * Process-wide in-memory consent flag, false again after each restart.
 */
package de.caldetix.yana.userconsent

object Cache : ICache {
    override var applied = false
}
