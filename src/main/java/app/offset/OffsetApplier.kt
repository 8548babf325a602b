/*
 * Holds one `target` object plus two ints whose meaning depends on the constructor used. Depending
 * on that constructor, it acts as a log splitter, a data-source factory, an XML attribute reader,
 * a tree applier that shifts positions, a delegate for `de.c_2`, or a sample-size reader. Each
 * method casts `target` to the type its own constructor stored, so calling a method meant for
 * another constructor throws `ClassCastException`.
 */
package app.offset

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.SparseArray
import android.util.Xml
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.offset.g_2
import app.offset.h_2
import app.offset.p_2
import sy.k_2
import y.h2_2
import java.util.ArrayList

class OffsetApplier : g_2, mu.g_2, q7.d_2, w0.c_2, h2_2
{
    @JvmField
    val target: Any
    @JvmField
    var offset: Int = 0
    @JvmField
    var depth: Int = 0
    // `p` and `l` both return `offset`; `i` and `getSampleCount` both return `depth`.
    override fun p(): Int = this.offset 
    override final fun i(): Int = this.depth    
    override final fun l(): Int = this.offset
    override final fun getSampleCount(): Int = this.depth
    // Sets the log limits: pieces of at most 4000 characters, cut at a line break found at index
    // 3000 or later.
    constructor(target: mu.g_2) {
        this.offset = 4000
        this.depth = 3000
        this.target = target
    }
    // Splits long messages into chunks of at most offset characters, cutting at a line break when one lies at or past depth.
    override final fun log(message: String) {
        val logger: mu.g_2 = this.target as mu.g_2
        var remaining: String = message
        // Example: a 9000-character message with no such line break is logged as 4000, 4000 and
        // 1000 characters. A message of 4000 characters or fewer is logged once, unchanged.
        while (true) {
            var chunk: Int = this.offset
            if ((remaining.length <= chunk)) {
                break
            }
            var part: String = remaining.substring(0, chunk)
            val newline: Int = k_2.b0(part, '\n', 0, 6)
            if ((newline >= this.depth)) {
                part = part.substring(0, newline)
                // Skipping one past `newline` drops the break itself, so the next piece does not
                // start with it.
                chunk = (newline + 1)
            }
            logger.log(part)
            remaining = remaining.substring(chunk)
        }
        // Runs for every message, so an empty message still produces one empty `log` call.
        logger.log(remaining)
    }
    // `createDataSource` passes 8000 and 8000 along with this `v9.l` holder to each new `p_2`.
    constructor() {
        var holder: v9.l = v9.l(2)
        this.target = holder
        this.offset = 8000
        this.depth = 8000
    }
    // `offset` stays 0 and `depth` stays -1 when the matching attribute is absent. Attribute 1, if
    // it names a layout, is inflated as a `ConstraintLayout` and passed to `n3.m().b`.
    constructor(context: Context, parser: XmlResourceParser) {
        this.target = ArrayList<Any?>()
        this.depth = -1
        val array: TypedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), n3.q_2.h)
        val indexCount: Int = array.indexCount
        for (i in 0 until indexCount) {
            val index: Int = array.getIndex(i)
            if ((index == 0)) {
                this.offset = array.getResourceId(index, this.offset)
            } else if ((index == 1)) {
                val resourceId: Int = array.getResourceId(index, this.depth)
                this.depth = resourceId
                val resourceTypeName: String = context.resources.getResourceTypeName(resourceId)
                context.resources.getResourceName(resourceId)
                if (("layout" == resourceTypeName)) {
                    n3.m().b(LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout)
                }
            }
        }
        // The typed array is recycled only after every index has been read.
        array.recycle()
    }
    override final fun m(item: Any?) {
        // `depth` counts nesting below the root. It goes up on each `m` and down on each `q`, so
        // calls must come in matched pairs.
        this.depth++
        (this.target as w0.c_2).m(item)
    }
    override final fun q() {
        if ((this.depth <= 0)) {
            w0.o_2.c("OffsetApplier up called with no corresponding down")
        }
        this.depth--
        (this.target as w0.c_2).q()
    }
    override final fun createDataSource(): h_2 {
        val kind: Int = this.offset
        val holder: v9.l = this.target as v9.l
        val target: Int = this.depth
        return p_2(kind, target, holder)
    }
    // Positions are shifted by the offset only while at the root level.
    override fun f(position: Int, payload: Any?) {
        var offset: Int = 0
        if ((this.depth == 0)) {
            offset = this.offset
        }
        (this.target as w0.c_2).f((position + offset), payload)
    }
    override final fun c(positionStart: Int, itemCount: Int, payloadCount: Int) {
        var offset: Int = 0
        if ((this.depth == 0)) {
            offset = this.offset
        }
        (this.target as w0.c_2).c((positionStart + offset), (itemCount + offset), payloadCount)
    }
    override final fun d(positionStart: Int, itemCount: Int) {
        var offset: Int = 0
        if ((this.depth == 0)) {
            offset = this.offset
        }
        (this.target as w0.c_2).d((positionStart + offset), itemCount)
    }
    override final fun h(): Any? = (this.target as w0.c_2).h()
    override final fun k(index: Int, item: Any?) {
        var offset: Int = 0
        if ((this.depth == 0)) {
            offset = this.offset
        }
        (this.target as w0.c_2).k((index + offset), item)
    }
    // The same two ints are kept in the fields and also used to build the wrapped `de.c_2`, to
    // which `e` and `o` delegate.
    constructor(onFailure: Int, onSuccess: Int, taskListener: y.y_2) {
        this.offset = onFailure
        this.depth = onSuccess
        this.target = de.c_2(y.d0_2(onFailure, onSuccess, taskListener))
    }
    override final fun e(totalTimeMs: Long, ytProgressTimeSec: y.r_2, headerOffset: y.r_2, totalChapters: y.r_2): y.r_2 = (this.target as de.c_2).e(totalTimeMs, ytProgressTimeSec, headerOffset, totalChapters)
    override final fun o(totalTimeMs: Long, ytProgressTimeSec: y.r_2, headerOffset: y.r_2, totalChapters: y.r_2): y.r_2 = (this.target as de.c_2).o(totalTimeMs, ytProgressTimeSec, headerOffset, totalChapters)

    constructor(ytProgressTimeSec: Int, headerOffset: Int, totalChapters: SparseArray<*>) {
        this.offset = ytProgressTimeSec
        this.depth = headerOffset
        this.target = totalChapters
    }

    constructor(target: w0.c_2, offset: Int) {
        this.target = target
        this.offset = offset
        // Starting at 0 means shifting applies from the first call.
        this.depth = 0
    }

    constructor(ytProgressTimeSec: q7.b_2, headerOffset: androidx.media3.common.b_2) {
        this.target = ytProgressTimeSec.c
        (this.target as z5.n_2).F(12)
        // After `F(12)`, the first `x()` value is the stored sample size and the second, read at
        // the end of the constructor, becomes `depth`.
        var totalTimeMs: Int = (this.target as z5.n_2).x()
        if (("audio/raw" == headerOffset.m)) {
            val totalChapters: Int = z5.t_2.x(headerOffset.B, headerOffset.z)
            // For example, a computed size of 4 and a stored size of 6 leave a remainder of 2, so
            // 4 is used. A stored 0 is also replaced by the computed size.
            if (((totalTimeMs == 0) || ((totalTimeMs % totalChapters) != 0))) {
                z5.a_2.z("AtomParsers", "Audio sample size mismatch. stsd sample size: " + totalChapters + ", stsz sample size: " + totalTimeMs)
                totalTimeMs = totalChapters
            }
        }
        val v1_2: Int
        // -1 marks that there is no fixed size and each sample's size must be read separately.
        if ((totalTimeMs == 0)) v1_2 = -1 else v1_2 = totalTimeMs
        this.offset = v1_2
        this.depth = (this.target as z5.n_2).x()
    }

    override final fun readNextSampleSize(): Int {
        val offset: Int = this.offset
        // With the -1 marker, each call reads the next size from `target`; otherwise the fixed
        // size is returned on every call.
        if ((offset == -1)) {
            return (this.target as z5.n_2).x()
        }
        return offset
    }
}
