/*
 * Implements the manual update contract with an update that does nothing.
 */
package de.caldetix.yana.samsungstub.install

import de.caldetix.yana.samsungstub.IManualUpdater

class NoOpManualUpdater : IManualUpdater {
    override fun update() {
    }
}
