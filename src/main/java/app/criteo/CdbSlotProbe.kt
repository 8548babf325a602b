package app.criteo

import com.criteo.publisher.model.CdbResponseSlot
import parsing.NumberParser

/** Kind 0 parses the slot's `d` value; any other kind reports whether `i` is set. */
class CdbSlotProbe(val slot: CdbResponseSlot, val kind: Int) : () -> Any? {
    /**
     * The result is a parsed number for kind 0 and a Boolean otherwise, so callers must cast by
     * kind.
     */
    override fun invoke(): Any? {
        return if (kind == 0) NumberParser.parse(slot.d)
        else slot.i != null
    }
}
