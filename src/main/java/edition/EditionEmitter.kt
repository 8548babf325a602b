/*
 * Emits a single Unit into the given collector as the start signal.
 */
package edition

import yy.j_2

class EditionEmitter {
    suspend fun emitTo(collector: j_2<Unit>) {
        collector.emit(Unit)
    }
}
