/*
 * Packs several unrelated helpers into one class, chosen by the constructor, and bits and delegate
 * change meaning with each. As an extractor input or output it forwards to an x6.n_2 or x6.o_2
 * delegate and reports positions relative to the offset in bits; other overrides read index arrays
 * from an x6.i_2 delegate. It also sends rewarded broadcasts through a shared wn.e_2, accumulates
 * a packed two-float drag offset against an s1_2 orientation, and acts as a bit set that chains
 * further 64-bit words through delegate. recordFailure holds an exception and a deadline. Methods
 * cast delegate to the type they need, so a method used in the wrong mode fails with a cast error.
 */
package app.dispatch

import app.dispatch.s1_2
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity

class ExtractorWrapper : x6.n_2, x6.o_2, g6.h_2 {

    /**
     * Depending on mode this is the bit set's low word, the position offset, the broadcast id, the
     * packed drag offset (first float in the high 32 bits) or the failure deadline in
     * elapsed-realtime milliseconds.
     */
    @JvmField
    var bits: Long = 0L

    /**
     * Holds the forwarding target, the shared broadcast manager, the s1_2 orientation, the next
     * bit-set word or the pending exception. It may be null in the bit-set and failure modes.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Read only by toString, where 1 selects the bit-set rendering. The offset constructor sets 3,
     * the extractor-input one sets 7 and the broadcast one sets 8.
     */
    @JvmField
    val kind: Int

    constructor(duration: Long, delegate: Any?, kind: Int) {
        this.kind = kind
        this.bits = duration
        this.delegate = delegate
    }

    /**
     * Input methods forward to the x6.n_2 delegate unchanged; only the position and length queries
     * below subtract bits.
     */
    override fun peekFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.delegate as x6.n_2).peekFully(buffer, offset, length, allowEndOfInput)
    }

    override fun readFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.delegate as x6.n_2).readFully(buffer, offset, length, allowEndOfInput)
    }

    constructor(delegate: Any?, duration: Long, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.bits = duration
    }

    override fun peekFully(buffer: ByteArray, offset: Int, length: Int) {
        (this.delegate as x6.n_2).peekFully(buffer, offset, length)
    }

    override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
        (this.delegate as x6.n_2).readFully(buffer, offset, length)
    }

    constructor(context: VastRewardedActivity, duration: Long) {
        this.kind = 8
        // Shared broadcast manager, created once from the application context
        val manager = synchronized(wn.e_2.f) {
            if (wn.e_2.g == null) {
                wn.e_2.g = wn.e_2(context.applicationContext)
            }
            wn.e_2.g
        }
        this.bits = duration
        this.delegate = manager
    }

    constructor(frame: x6.n_2, position: Long) {
        this.kind = 3
        this.delegate = frame
        // Passes to z5.a_2.d whether the delegate has already reached the offset. Position queries
        // then subtract the offset: a delegate at 1000 with offset 400 reports 600.
        z5.a_2.d(frame.getPosition() >= position)
        this.bits = position
    }

    constructor(delegate: v6.d_2, extractorInput: v6.m) {
        this.kind = 7
        this.delegate = extractorInput
        i00.g_2()
        ci.p_2()
        ci.p_2()
        LongArray(if (Integer.bitCount(16) != 1) Integer.highestOneBit(15) shl 1 else 16)
        w5.t0_2.e
        this.bits = -9223372036854775807L
    }

    constructor(kind: Int) {
        this.kind = kind
        if (kind != 5) {
            this.bits = 0L
        }
    }

    /**
     * Reads the entry at positionUs in the delegate's d array, truncating the long to an int
     * index; offset is ignored.
     */
    override fun a(positionUs: Long, offset: Long): Long {
        val indices = (this.delegate as x6.i_2).d
        val index = positionUs.toInt()
        return indices[index]
    }

    override fun advancePeekPosition(position: Int) {
        (this.delegate as x6.n_2).advancePeekPosition(position)
    }

    override fun b(positionUs: Long, offset: Long): Long {
        return 0L
    }

    override fun c(positionUs: Long, offset: Long): Long {
        return -9223372036854775807L
    }

    override fun e(positionUs: Long): h6.j_2 {
        val index = positionUs.toInt()
        val index2 = (this.delegate as x6.i_2).b[index]
        val keyframes = (this.delegate as x6.i_2).c[index]
        return h6.j_2(null, keyframes, index2.toLong())
    }

    override fun endTracks() {
        (this.delegate as x6.o_2).endTracks()
    }

    /**
     * Looks up positionUs shifted forward by bits in the delegate's e array through z5.t_2.e and
     * returns the index it gives.
     */
    override fun g(positionUs: Long, offset: Long): Long {
        val keyframes = (this.delegate as x6.i_2).e
        return z5.t_2.e(keyframes, positionUs + this.bits, true).toLong()
    }

    /**
     * Length is offset-relative like the positions: a 5000-byte delegate with offset 400 reports
     * 4600.
     */
    override fun getLength(): Long {
        val delegateLength = (this.delegate as x6.n_2).getLength()
        return delegateLength - this.bits
    }

    override fun getPeekPosition(): Long {
        return (this.delegate as x6.n_2).getPeekPosition() - this.bits
    }

    override fun getPosition(): Long {
        return (this.delegate as x6.n_2).getPosition() - this.bits
    }

    /**
     * Time entries from e are shifted back by bits, which reverses the shift applied in g.
     */
    override fun getTimeUs(positionUs: Long): Long {
        val timeUs = (this.delegate as x6.i_2).e
        return timeUs[positionUs.toInt()] - this.bits
    }

    override fun h(offset: Int, buffer: ByteArray, length: Int): Int {
        return (this.delegate as x6.n_2).h(offset, buffer, length)
    }

    fun sendAction(action: Int) {
        val intent = Intent(rn.f_2.a(action))
        // bits goes out as the broadcast id extra, so every message carries the id this wrapper
        // was built with.
        intent.putExtra("rtbsdk_rewarded_broadcastId", this.bits)
        (this.delegate as wn.e_2).a(intent)
    }

    fun sendActionWithExtras(action: Int, extras: Bundle) {
        val intent = Intent(rn.f_2.a(action))
        intent.putExtra("rtbsdk_rewarded_broadcastId", this.bits)
        // Empty extras are left out, so the intent then matches the one sendAction builds.
        if (!extras.isEmpty) {
            intent.putExtras(extras)
        }
        (this.delegate as wn.e_2).a(intent)
    }

    /**
     * Adds the change's delta to the running total in bits, then measures that total. With no
     * orientation it uses the vector length; otherwise it uses the absolute coordinate along the
     * axis. Below threshold it returns the unspecified value, and bits keeps the full total in
     * every case.
     */
    fun computeDragOffset(change: b2.k_2, threshold: Float): Long {
        val delta = o1.b_2.e(change.c, change.g)
        val total = o1.b_2.f(this.bits, delta)
        this.bits = total
        val orientation = delegate as s1_2?
        val distance = if (orientation == null) o1.b_2.c(total) else Math.abs(decodeFloat(total))
        if (distance >= threshold) {
            // Without an orientation, the total is divided by its length to get a unit direction.
            // That direction is scaled to threshold through o1.b_2.g and combined with the total
            // through o1.b_2.e.
            if (orientation == null) {
                val current = this.bits
                val length = o1.b_2.c(current)
                val x = java.lang.Float.intBitsToFloat((current shr 32).toInt()) / length
                val y = java.lang.Float.intBitsToFloat((current and 0xffffffffL).toInt()) / length
                val high = java.lang.Float.floatToRawIntBits(x).toLong()
                val slop = o1.b_2.g((0xffffffffL and java.lang.Float.floatToRawIntBits(y).toLong()) or (high shl 32), threshold)
                return o1.b_2.e(this.bits, slop)
            }
            // Moves the main-axis value toward zero by threshold: 12 with threshold 8 gives 4, and
            // -12 gives -4. The cross-axis value passes through unchanged.
            val main = decodeFloat(this.bits) - Math.signum(decodeFloat(this.bits)) * threshold
            val current = this.bits
            val horizontal = s1_2.Horizontal
            val cross = java.lang.Float.intBitsToFloat(
                (if (orientation == horizontal) current and 0xffffffffL else current shr 32).toInt()
            )
            // Horizontal puts the main value in the high 32 bits, matching decodeFloat; vertical
            // puts it in the low 32 bits.
            if (orientation == horizontal) {
                return (java.lang.Float.floatToRawIntBits(main).toLong() shl 32) or
                        (0xffffffffL and java.lang.Float.floatToRawIntBits(cross).toLong())
            }
            return (java.lang.Float.floatToRawIntBits(cross).toLong() shl 32) or
                    (0xffffffffL and java.lang.Float.floatToRawIntBits(main).toLong())
        }
        return 9205357640488583168L // unspecified offset (both coordinates NaN)
    }

    fun clearBit(index: Int) {
        var idx = index
        // Indices from 64 up go to the chained word with 64 subtracted; with no chain, nothing
        // happens.
        if (index >= 64) {
            idx -= 64
            ((delegate) as ExtractorWrapper?)?.clearBit(idx)
        } else {
            bits = bits and ((1L shl index).inv())
        }
    }

    /**
     * Counts the set bits below index across the chain. For index 70 with a chain, it adds all 64
     * bits of this word to the chain's count below 6. Without a chain, any index from 64 up counts
     * the whole word.
     */
    fun countSetBitsBefore(index: Int): Int {
        var idx = index
        if (((delegate) as ExtractorWrapper?) == null) {
            if (idx >= 64) {
                return java.lang.Long.bitCount((bits))
            }
            val mask = (1L shl idx) - 1L
            return java.lang.Long.bitCount(bits and mask)
        } else {
            if (idx < 64) {
                val mask2 = (1L shl idx) - 1L
                val filteredBits = bits and mask2
                return java.lang.Long.bitCount((filteredBits))
            }
            idx -= 64
            val set = ((delegate) as ExtractorWrapper?)?.countSetBitsBefore(idx)
            return set?.plus(java.lang.Long.bitCount((bits)))!!
        }
    }

    // Bits past 63 are kept in the chained wrapper held by delegate
    fun insertBit(index: Int, value: Boolean) {
        var pos = index
        if (pos >= 64) {
            ensureDelegate()
            (delegate as ExtractorWrapper).insertBit(pos - 64, value)
            return
        }
        // Bits below pos stay put and bits from pos up move up one. For example, pos 2 on 0b1011
        // gives 0b10011 before the new bit is written, and 0b10111 if value is true. The old bit
        // 63 is saved first because the shift drops it.
        val mask = (1L shl pos) - 1L
        val overflow = (Long.MIN_VALUE and
                bits) != 0L
        bits = (bits and mask.inv()).shl(1) or (bits and mask)
        if (value) {
            setBit(pos)
        } else {
            clearBit(pos)
        }
        // The saved bit goes into index 0 of the chain whenever a chain exists, even when it is 0,
        // so later words shift in step.
        if (overflow || delegate as ExtractorWrapper? != null) {
            ensureDelegate()
            (delegate as ExtractorWrapper).insertBit(0, overflow)
        }
    }

    fun ensureDelegate() {
        if (delegate as ExtractorWrapper? == null) {
            // New chained words use kind 1 so toString prints them as bits.
            delegate = ExtractorWrapper(1)
        }
    }

    fun getBit(index: Int): Boolean {
        var pos = index
        // Reading past 63 creates an empty chained word as a side effect, so later bit-set calls
        // see a chain.
        if (pos >= 64) {
            ensureDelegate()
            return (delegate as ExtractorWrapper).getBit(pos - 64)
        }
        return (bits and (1L shl pos)) != 0L
    }

    // Reads the coordinate along the orientation from a packed offset
    fun decodeFloat(offset: Long): Float {
        // Horizontal reads the high 32 bits; vertical or no orientation reads the low 32 bits.
        val rawBits = if ((delegate as s1_2?) == s1_2.Horizontal) {
            (offset shr 32).toInt()
        } else {
            (offset and 0xFFFFFFFFL).toInt()
        }
        return java.lang.Float.intBitsToFloat(rawBits)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return (this.delegate as x6.n_2).read(buffer, offset, length)
    }

    override fun resetPeekPosition() {
        (this.delegate as x6.n_2).resetPeekPosition()
    }

    override fun s(positionUs: Long): Long {
        return (this.delegate as x6.i_2).a.toLong()
    }

    override fun skip(length: Int): Int {
        return (this.delegate as x6.n_2).skip(length)
    }

    override fun skipFully(length: Int) {
        (this.delegate as x6.n_2).skipFully(length)
    }

    fun removeBit(index: Int): Boolean {
        var pos = index
        if (pos >= 64) {
            ensureDelegate()
            return (delegate as ExtractorWrapper).removeBit(pos - 64)
        }
        // After pos is cleared, rotating the part from pos upward right by one moves each higher
        // bit down and leaves bit 63 zero. For example, pos 1 on 0b1110 gives 0b0110 and returns
        // true.
        val mask = (1L shl pos)
        val wasSet = (bits and mask) != 0L
        bits = bits and mask.inv()
        bits = (bits and (mask - 1L)) or java.lang.Long.rotateRight((bits and (mask - 1L).inv()),
            1
        )
        // With a chain, its bit 0 refills bit 63 and is then removed from the chain, which pulls
        // its own chain down in turn.
        delegate?.let {
            if ((delegate as ExtractorWrapper).getBit(0))
                setBit(63)
            (delegate as ExtractorWrapper).removeBit(0)
        }
        return wasSet
    }

    override fun toString(): String {
        return when (this.kind) {
            // Prints higher words first, joined by xx. toBinaryString drops leading zeros, so each
            // word's width varies.
            1 -> {
                val isDelegateNull = (delegate as ExtractorWrapper?) == null
                if (isDelegateNull) {
                    java.lang.Long.toBinaryString(bits)
                } else {
                    "$delegate" + "xx" + java.lang.Long.toBinaryString(bits)
                }
            }

            else -> super.toString()
        }
    }

    override fun track(id: Int, type: Int): x6.d0_2 {
        return (this.delegate as x6.o_2).track(id, type)
    }

    /**
     * Zeroes every word but keeps the chained wrappers in place.
     */
    fun clearAll() {
        bits = 0L
        (delegate as ExtractorWrapper?)?.clearAll()
    }

    override fun v(): Boolean {
        return true
    }

    fun setBit(index: Int) {
        var pos = index
        if (pos >= 64) {
            ensureDelegate()
            (delegate as ExtractorWrapper).setBit(pos - 64)
            return
        }
        bits = bits or (1L shl pos)
    }

    override fun y(): Long {
        return 0L
    }

    /**
     * Returns the delegate's a value whatever position is passed, the same as s.
     */
    override fun z(positionUs: Long, offset: Long): Long {
        return (this.delegate as x6.i_2).a.toLong()
    }

    fun recordFailure(exception: Exception) {
        // The first exception is stored with a deadline 100 ms ahead. Calls before the deadline
        // return without storing their exception. The first call at or after it throws the stored
        // exception with the current one suppressed, unless they are the same object, and clears
        // delegate to start over. For example, failures at 1000, 1050 and 1120 throw the first
        // with the third attached.
        val nowMs = SystemClock.elapsedRealtime()
        val currentFailure = delegate as Exception?
        if (currentFailure == null) {
            delegate = exception
            bits = nowMs + 100
        }
        if (nowMs >= bits) {
            val e = delegate as Exception
            if (delegate !== exception) {
                e.addSuppressed(exception)
            }
            delegate = null
            throw e
        }
    }

    /**
     * The delegate output gets an e7.c_2 built from this wrapper, with the seek map passed for two
     * of its arguments.
     */
    override fun m(seekMap: x6.y_2) {
        (this.delegate as x6.o_2).m(e7.c_2(this, seekMap, seekMap))
    }
}
