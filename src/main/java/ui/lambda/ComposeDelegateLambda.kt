/*
 * Holds a typed content value, three untyped captured arguments and changedBits, and on invoke
 * forwards them by kind to content.e, y0_2.a or w2_2.d. The first constructor always yields kind
 * 0. The second takes kind explicitly, and any value other than 0 or 1 reaches w2_2.d, so the
 * captured slots must match that branch's casts.
 */
package ui.lambda

import app.core2.a4_2
import app.core2.e0_2
import app.core2.e2_2
import app.core2.k3_2
import app.core2.w2_2
import app.core2.y0_2

/**
 * Composable lambda that forwards to one of several calls, chosen by [kind].
 */
class ComposeDelegateLambda : kotlin.jvm.internal.o_2, Function2<w0.n_2, Int, Unit> {
  val kind: Int
  val content: f_2
  val capturedArg1: Any?
  val capturedArg2: Any?
  val capturedArg3: Any?
  val changedBits: Int

  constructor(
    content: f_2,
    capturedArg1: Any?,
    capturedArg2: Any?,
    capturedArg3: Any?,
    changedBits: Int
  ) : super(2) {
    kind = 0
    this.content = content
    this.capturedArg1 = capturedArg1
    this.capturedArg2 = capturedArg2
    this.capturedArg3 = capturedArg3
    this.changedBits = changedBits
  }

  constructor(
    capturedArg1: Any?,
    capturedArg2: Any?,
    capturedArg3: Any?,
    content: f_2,
    changedBits: Int,
    kind: Int
  ) : super(2) {
    this.kind = kind
    this.capturedArg1 = capturedArg1
    this.capturedArg2 = capturedArg2
    this.capturedArg3 = capturedArg3
    this.content = content
    this.changedBits = changedBits
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: w0.n_2, changed: Int) {
    when (kind) {
      0 -> {
        // The other branches pass changedBits or 1 into w0.b_2.s, but this one applies s first and
        // then sets bit 0 on its result.
        val updatedChanged = w0.b_2.s(changedBits) or 1
        content.e(capturedArg1, capturedArg2, capturedArg3, composer, updatedChanged)
      }
      1 -> y0_2.a(
        capturedArg1 as e0_2,
        capturedArg2 as k3_2,
        capturedArg3 as a4_2,
        content,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      else -> w2_2.d(
        capturedArg1 as Function0<Unit>,
        capturedArg2 as e2_2,
        capturedArg3 as y.c_2,
        content,
        composer,
        w0.b_2.s(changedBits or 1)
      )
    }
  }
}
