/*
 * Each instance runs one fixed behaviour chosen by kind, and invoke casts both p and target to the
 * types that branch expects, so an instance built with the wrong kind and target pairing fails
 * with ClassCastException on its first call. The class keeps no state of its own besides target
 * and kind, but many branches change the target or read and write its fields. The branches include
 * string rendering, a Method filter, colour clamping, border drawing with a cached bitmap, scroll
 * delta handling with a carried remainder, and a shutdown path under a lock. Any kind outside 0 to
 * 20 falls through to a lookup in the map held by an app.browser.Dispatcher target.
 */
package app.core2

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Function1 whose behaviour is selected by [kind]; [target] is the object the selected behaviour works on.
 */
class DispatchFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 requires a Number argument, but its result comes only from target.a0(56).
        0 -> { (p as Number).toFloat(); (target as c3.c_2).a0(56) }
        1 -> { val ref = p as hy.z0_2
               // The result is false when hy.c_2.i accepts the reference, and otherwise true only
               // when the descriptor is a qw.o0_2 whose f_4() differs from the target.
               if (hy.c_2.i(ref)) false
               else { val cmp = target as fy.t_2; val descriptor = ref.p0().f(); descriptor is qw.o0_2 && descriptor.f_4() != cmp } }
        2 -> { val dp = p as px.c_2; val desr = target as tw.a0_2; val sk = desr.g; val storage = desr.d
               // The cast acts as a type check on desr.g and throws before tw.x_2 runs if g is
               // another type.
               sk as tw.e0_2
               tw.x_2(desr, dp, storage) }
        3 -> { val reg = p as r1.d_2; (target as u1.b_2).i(reg); Unit }
        4 -> { val ex = p as u2.e0_2; val res = target as u2.j_2
               // Builds a new u2.e0_2 with null as its first field and b through e copied from p,
               // then returns the value field of the result of res.a.
               res.a(u2.e0_2(null, ex.b, ex.c, ex.d, ex.e)).value }
        5 -> { val ex = p as qw.x_2; ex.e().p(target as nw.j_2) }
        6 -> { p as qw.x_2; target as hy.w_2 }
        // The test is identity, not equals. With target null and p null the answer is "(this)".
        // With a non-null target and p null, Kotlin's nullable toString gives "null".
        7 -> if (p === (target as v.e0_2?)) "(this)" else p.toString()
        8 -> if (p === (target as v.f0_2?)) "(this)" else p.toString()
        9 -> { val msg = p as v1.c0_2; val handler = target as v1.c_2
               handler.g(msg)
               // The callback i is read after g has run, so a callback that g installs or clears
               // takes effect for this same message.
               val cb = handler.i
               if (cb != null) cb(msg)
               Unit }
        10 -> { val ms = (p as Number).toLong()
                val tim = target as vf.i_2
                // Milliseconds are rounded up to whole seconds: 1500 gives "2", 1000 gives "1", 1
                // gives "1", and 0 gives "0".
                val sec = Math.ceil(ms / 1000.0).toInt().toString()
                val tpr = tim.c as vf.d_2
                vy.CoroutineBuilders.y(tpr.a, null, null, vf.c_2(tpr, sec, null), 3)
                Unit }
        11 -> { val cause = p as Throwable
                 val exc = vy.CoroutineBuilders.a("Recomposer effect job completed", cause)
                 val rec = target as w0.l1_2
                 // All reads and writes of d, r, e and u happen while holding rec.c. When a job d
                 // exists, the state becomes ShuttingDown, the job gets the exception, r is
                 // cleared, and a completion handler carrying the cause is registered. Without a
                 // job, the exception is stored in e and the state goes straight to ShutDown.
                 synchronized(rec.c) { val pe = rec.d
                   if (pe != null) { rec.u.k(null, w0.f1_2.ShuttingDown); val ips = w0.l1_2.y
                     pe.b(exc); rec.r = null; pe.m(w1_2(8, rec, cause)) }
                   else { rec.e = exc; rec.u.k(null, w0.f1_2.ShutDown) } }
                 Unit }
        12 -> { (target as w0.t_2).x(p); Unit }
        13 -> { val m = p as Method
                val mn = target as ww.n_2
                // Synthetic methods are always rejected. For an enum class, only a values() taking
                // no parameters and a valueOf taking exactly one String are rejected, so
                // valueOf(int) would be kept. For other classes, every non-synthetic method is
                // kept.
                if (m.isSynthetic) false
                else if (mn.a.isEnum) { val n = m.name
                     val enumHelper = if (n == "values") m.parameterTypes.size == 0
                     else if (n == "valueOf") Arrays.equals(m.parameterTypes, arrayOf<Class<*>>(String::class.java))
                     else false
                     !enumHelper
                  }
                else true }
        14 -> p == target
        15 -> { val inputs = p as y.q_2
                // The clamps are b to [0, 1], c and d to [-0.5, 0.5], and a to [0, 1], so b = 1.2
                // becomes 1.0 and c = -0.7 becomes -0.5. The values are passed in the order b, c,
                // d, a.
                val lh1 = (inputs.b.coerceIn(0.0f, 1.0f))
                val lh2 = (inputs.c.coerceIn(-0.5f, 0.5f))
                val lh3 = (inputs.d.coerceIn(-0.5f, 0.5f))
                val lh4 = inputs.a.coerceAtLeast(0.0f).coerceAtMost(1.0f)
                val color = p1.c0_2.a(lh1, lh2, lh3, lh4, q1.e_2.x)
                p1.o_2(p1.o_2.a(color, target as q1.c_2)) }
        // The throwable is only type-checked. The target must also be an xy.v_2, whose j is called
        // with null.
        16 -> { p as Throwable?; val atom = target as xy.w_2; (atom as xy.v_2).j(null); Unit }
        17 -> { val dp = p as m1.c_2
                 val s = target as z.s_2
                 val widthDp = s.r
                 // A border is built only when the scaled width is non-negative and o1.e_2.c of
                 // the size is positive. Otherwise z.q_2.f is passed to dp.a.
                 if (dp.b() * widthDp >= 0.0f && o1.e_2.c(dp.a.e()) > 0.0f) {
                 // A width for which c3.f_2.a holds against 0 maps to a 1 px stroke. Otherwise the
                 // scaled width is rounded up, for example 2.625 × 1 gives 3.
                 val strokePx = if (c3.f_2.a(s.r, 0.0f)) 1.0f else Math.ceil((dp.b() * s.r).toDouble()).toFloat()
                 val w = o1.e_2.c(dp.a.e())
                 // The stroke is capped at half the measured side rounded up, so w = 4 turns a 3
                 // px stroke into 2.
                 val strokeWidth = Math.min(strokePx, Math.ceil((w / 2.0f).toDouble()).toFloat())
                 val halfStroke = strokeWidth / 2.0f
                 // halfStroke goes into both the high and low 32 bits, giving an offset of
                 // (halfStroke, halfStroke).
                 val topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or
                     (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xffffffffL)
                 // Width comes from the high 32 bits and height from the low 32 bits of dp.a.e().
                 // With a 100 × 50 size and a 2 px stroke, the border size is 98 × 48.
                 val borderWidth = java.lang.Float.intBitsToFloat((dp.a.e() shr 32).toInt()) - strokeWidth
                 val borderHeight = java.lang.Float.intBitsToFloat((dp.a.e() and 0xffffffffL).toInt()) - strokeWidth
                 val borderSize = (java.lang.Float.floatToRawIntBits(borderWidth).toLong() shl 32) or
                     (java.lang.Float.floatToRawIntBits(borderHeight).toLong() and 0xffffffffL)
                 val doubleStroke = strokeWidth * 2.0f
                 // the stroke covers the whole area when twice its width exceeds the smaller side
                 val fillArea = doubleStroke > o1.e_2.c(dp.a.e())
                 // The outline is resolved for the current size, layout direction and density. Its
                 // three handled shapes each get their own drawing, and any other type throws
                 // ab.a_2(0).
                 val rdo = s.t.j(dp.a.e(), dp.a.layoutDirection, dp)
                 when (rdo) {
                   is p1.x_2 -> { val f = s.s
                                   val path = rdo.e
                                   // When the stroke fills the area, the outline is drawn through
                                   // w1_2(16, rdo, f) with no offscreen bitmap.
                                   if (fillArea) dp.a(w1_2(16, rdo, f))
                                   else {
                                       val config: Int
                                       val tint: p1.j_2?
                                       if (f != null) {
                                           tint = p1.j_2(p1.o_2.b(f.e, 1.0f), 5)
                                           config = 1
                                       } else {
                                           tint = null
                                           config = 0
                                       }
                                       val bounds = (path as p1.g_2).b()
                                       val top = bounds.b
                                       val left = bounds.a
                                       // The cache s.q and its path pcs are created on first use
                                       // and reused afterwards, and pcs.d() runs on every pass
                                       // before new contours are added.
                                       if (s.q == null) s.q = z.p_2()
                                       val q = s.q!!
                                       var pcs = q.d
                                       if (pcs == null) { pcs = p1.i_2.a(); q.d = pcs }
                                       pcs.d()
                                       val rl = bounds.a
                                       val rb = bounds.d
                                       val rr = bounds.c
                                       val rt = bounds.b
                                       // A NaN bound is reported through p1.i_2.b, and execution
                                       // then continues with the rectangle.
                                       if (rl.isNaN() || rt.isNaN() || rr.isNaN() || rb.isNaN()) {
                                           p1.i_2.b("Invalid rectangle, make sure no value is NaN")
                                       }
                                       if (pcs.b == null) pcs.b = RectF()
                                       pcs.b!!.set(rl, rt, rr, rb)
                                       pcs.a.addRect(pcs.b!!, Path.Direction.CCW)
                                       // Combines the bounds rectangle already in pcs with the
                                       // outline path using operation 0, leaving the result in
                                       // pcs.
                                       pcs.c(pcs, path, 0)
                                       val cacheRef = kotlin.jvm.internal.Ref.ObjectRef<p1.e_2>()
                                       // Each side is rounded up before packing, so bounds from
                                       // 0.5 to 10.2 give a width of 10.
                                       val bitmapSize = (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                           (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                                       val cache = s.q!!
                                       val cachedBitmap = cache.a
                                       val cachedCanvas = cache.b
                                       val currentConfig = if (cachedBitmap != null) p1.u_2(cachedBitmap.a()) else null
                                       // A cached bitmap whose config reads 0 matches any
                                       // requested config. Any other cached config must equal the
                                       // requested one, and no cached bitmap means no match.
                                       val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                           val sameConfig = if (cachedBitmap != null) p1.u_2(cachedBitmap.a()) else null
                                           sameConfig != null && config == sameConfig.a
                                       } else true
                                       val image: p1.e_2
                                       val imageCanvas: p1.b_2
                                       // Reuse requires both a cached bitmap and canvas, a size
                                       // from dp.a.e() no larger than the bitmap's width and
                                       // height, and a matching config. Otherwise a new bitmap of
                                       // bitmapSize replaces the cache.
                                       if (cachedBitmap != null && cachedCanvas != null &&
                                           !(java.lang.Float.intBitsToFloat((dp.a.e() shr 32).toInt()) > cachedBitmap.a.width) &&
                                           !(java.lang.Float.intBitsToFloat((dp.a.e() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                           configMatches) {
                                           image = cachedBitmap
                                           imageCanvas = cachedCanvas
                                       } else {
                                           image = p1.c0_2.e((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                           cache.a = image
                                           p1.c_2.a
                                           imageCanvas = p1.b_2()
                                           imageCanvas.a = Canvas(image.a)
                                           cache.b = imageCanvas
                                       }
                                       var drawScope = cache.c
                                       if (drawScope == null) { drawScope = r1.b_2(); cache.c = drawScope }
                                       val drawContext = drawScope.b
                                       val params = drawScope.a
                                       val imageSize = ee.o_2.U(bitmapSize)
                                       val layoutDirection = dp.a.layoutDirection
                                       val scope: r1.d_2 = drawScope
                                       // The scope's density, direction, canvas and size are saved
                                       // here and written back after drawing, so the shared draw
                                       // scope is left as it was found.
                                       val prevDensity = params.a
                                       val prevLayoutDirection = params.b
                                       val prevCanvas = params.c
                                       val prevSize = params.d
                                       params.a = dp
                                       params.b = layoutDirection
                                       params.c = imageCanvas
                                       params.d = imageSize
                                       imageCanvas.i()
                                       // Covers the whole image with p1.o_2.b before any path is
                                       // drawn, which matters when a reused bitmap still holds
                                       // earlier pixels.
                                       r1.d_2.R(scope, p1.o_2.b, imageSize, 0.0f, 58)
                                       // Shifts drawing so the bounds origin lands at the bitmap
                                       // origin, for example bounds at left 5 and top 3 translate
                                       // by (-5, -3). The finally block undoes the shift even if
                                       // drawing throws.
                                       val dx = -left
                                       val dy = -top
                                       (drawContext.b as ku.b_2).A(dx, dy)
                                       try {
                                           // The outline is stroked at twice the stroke width.
                                           r1.d_2.n(scope, rdo.e, f, 0.0f, r1.g_2(0, 0, doubleStroke, 0.0f, 30), 52)
                                           // Each scale factor is (side + 1) / side, so a 10 px
                                           // width scales by 1.1 about the centre before the
                                           // combined path pcs is drawn.
                                           val sx = (java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt()) + 1.0f) /
                                               java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                                           val sy = (java.lang.Float.intBitsToFloat((scope.e() and 0xffffffffL).toInt()) + 1.0f) /
                                               java.lang.Float.intBitsToFloat((scope.e() and 0xffffffffL).toInt())
                                           val center = scope.f0()
                                           val savedSize = drawContext.i()
                                           drawContext.h().i()
                                           try {
                                               (drawContext.b as ku.b_2).y(sx, sy, center)
                                               r1.d_2.n(scope, pcs, f, 0.0f, null, 28)
                                           } finally {
                                               // The canvas restore and the size reset run in
                                               // finally, so the scale never leaks into later
                                               // drawing.
                                               drawContext.h().e()
                                               drawContext.u(savedSize)
                                           }
                                       } finally {
                                           (drawContext.b as ku.b_2).A(-dx, -dy)
                                       }
                                       imageCanvas.e()
                                       params.a = prevDensity
                                       params.b = prevLayoutDirection
                                       params.c = prevCanvas
                                       params.d = prevSize
                                       image.a.prepareToDraw()
                                       // The ObjectRef carries the finished image into r0.c_2
                                       // along with the bounds, size and tint.
                                       cacheRef.element = image
                                       dp.a(r0.c_2(bounds, cacheRef, bitmapSize, tint, 1))
                                   }
                   }
                   is p1.z_2 -> { val f = s.s
                                   val dz = rdo.e
                                   // When yd.c_2.A accepts the rounded shape, the single radius
                                   // dz.e is passed with the precomputed offset and border size to
                                   // z.r_2, so no path is built.
                                   if (yd.c_2.A(dz)) {
                                       val radius = dz.e
                                       val stroke = r1.g_2(0, 0, strokeWidth, 0.0f, 30)
                                       dp.a(z.r_2(fillArea, f, radius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                                   } else {
                       if (s.q == null) s.q = z.p_2()
                       val q = s.q!!
                       var pcs = q.d
                       if (pcs == null) { pcs = p1.i_2.a(); q.d = pcs }
                       pcs.d()
                       p1.b0_2.a(pcs, dz)
                       // Unless the stroke fills the area, an inner shape inset by strokeWidth,
                       // with each radius adjusted by sm.b_2.q, is combined into pcs. The radii
                       // derived from g and h are passed in swapped order.
                       if (!fillArea) {
                          val t = p1.i_2.a()
                          val wd = dz.b() - strokeWidth
                          val ht = dz.a() - strokeWidth
                          val innerRadius1 = sm.b_2.q(dz.e, strokeWidth)
                          val innerRadius2 = sm.b_2.q(dz.f, strokeWidth)
                          val innerRadius3 = sm.b_2.q(dz.h, strokeWidth)
                          val innerRadius4 = sm.b_2.q(dz.g, strokeWidth)
                          val dz2 = o1.d_2(strokeWidth, strokeWidth, wd, ht, innerRadius1, innerRadius2, innerRadius4, innerRadius3)
                          p1.b0_2.a(t, dz2)
                          pcs.c(pcs, t, 0)
                       }
                       dp.a(w1_2(17, pcs, f))
                                   }
                   }
                   is p1.y_2 -> { val f = s.s
                                   // Fill uses a zero offset, the full size and r1.f_2.b. A stroke
                                   // uses (halfStroke, halfStroke) and the border size, so 100 ×
                                   // 50 with a 2 px stroke draws at (1, 1) with size 98 × 48.
                                   val offset = if (fillArea) 0L else topLeft
                                   val size = if (fillArea) dp.a.e() else borderSize
                                   val style: r1.c_2 = if (fillArea) r1.f_2.b else r1.g_2(0, 0, strokeWidth, 0.0f, 30)
                                   dp.a(x.a0_2(f, style, 1, offset, size))
                   }
                   else -> throw ab.a_2(0)
                } } else { dp.a(z.q_2.f) }
             }
        // The argument is only read. node.u runs only while node.t is true.
        18 ->{(p as o1.b_2).a; val node = target as z.v_2; if (node.t) node.u.invoke(); Unit}
        19 ->{val delta = (p as Number).toFloat()
                val scroll = target as z.f1_2
                // The fractional remainder left by the previous call is added back before clamping
                // to [0, d.h()].
                val raw = scroll.a() + delta + scroll.e
                val clamped = a.EndcardClickListener.t(raw, 0.0f, scroll.d.h())
                val inBounds = raw == clamped
                val consumed = clamped - scroll.a()
                // Example: current value 10, delta 2.7 and remainder 0.2 give raw 12.9. That
                // rounds to 13, leaves a remainder of -0.1 and returns 2.7. With a maximum of 12,
                // the value becomes 12, the remainder 0 and the return 2.0.
                val rounded = Math.round(consumed)
                val newValue = scroll.a() + rounded
                scroll.a.i(newValue)
                val remainder = consumed - rounded
                scroll.e = remainder
                if (inBounds) delta else consumed
             }
        // The argument is only type-checked, and the answer depends on whether the key derived
        // from target is in zw.f0_2.i.
        20 -> { p as qw.c_2; zw.f0_2.i.containsKey(n9.TaskResults.r(target as tw.l0_2)) }
        else -> {
                 val a = p as px.c_2; val src = (target as app.browser.Dispatcher).target
                 val matched: MutableMap<Any?, Any?>? = run {
                     val out = mutableMapOf<Any?, Any?>()
                     for (e in (src as Map<*, *>).entries) {
                       val key = e.key as px.c_2
                       // An entry matches when its key equals a, or equals a.e() when a.d() is
                       // false. If nothing matches, the branch returns null.
                       if (a == key || (if (a.d()) null else a.e()) == key) { out[e.key] = e.value } }
                     if (out.isEmpty()) null else out
                 }
                 // the entry whose key is closest to the requested name wins
                 matched?.entries?.minByOrNull {
                     // Ranks by the length of the b() string produced for each key, and
                     // minByOrNull keeps the first entry in iteration order when lengths tie.
                     android.support.v4.media.session.b_2.E(it.key as px.c_2, a).b().length
                 }?.value
                }
              }
}
