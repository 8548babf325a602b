/*
 * Carries a typed content value, four untyped captured arguments and changedBits, and on invoke
 * forwards them by kind to content.d, w2_2.b or one of two s1.e_2 calls. The first constructor
 * gives kind 0 and the second gives 1. The third takes whatever kind it is passed: 2 selects
 * s1.e_2.a and every other value selects s1.e_2.b. The casts in invoke assume each slot was filled
 * by the matching constructor.
 */
package ui.lambda

import p1.g0_2
import app.core2.u_2
import app.core2.v_2
import app.core2.w2_2
import y.c2_2
import y.w1_2

/**
 * Composable lambda that forwards to one of several calls, chosen by [kind].
 */
class ComposeWrapperLambda : kotlin.jvm.internal.o_2, Function2<w0.n_2, Int, Unit> {
  val kind: Int
  val content: f_2
  val capturedArg1: Any?
  val capturedArg2: Any?
  val capturedArg3: Any?
  val capturedArg4: Any?
  val changedBits: Int

  constructor(
    content: f_2,
    capturedArg1: Any?,
    capturedArg2: Any?,
    capturedArg3: Any?,
    capturedArg4: Any?,
    changedBits: Int
  ) : super(2) {
    kind = 0
    this.content = content
    this.capturedArg1 = capturedArg1
    this.capturedArg2 = capturedArg2
    this.capturedArg3 = capturedArg3
    this.capturedArg4 = capturedArg4
    this.changedBits = changedBits
  }

  constructor(
    modifier: i1.m,
    style: g0_2,
    first: u_2,
    second: v_2,
    content: f_2,
    changed: Int,
    changedBits: Int
  ) : super(2) {
    // Fills the slots in the order branch 1 casts them: modifier, style, first, second.
    kind = 1
    capturedArg1 = modifier
    capturedArg2 = style
    capturedArg3 = first
    capturedArg4 = second
    this.content = content
    this.changedBits = changedBits
  }

  constructor(
    capturedArg1: Any?,
    modifier: i1.m,
    padding: c2_2,
    capturedArg4: Any?,
    content: f_2,
    changedBits: Int,
    kind: Int
  ) : super(2) {
    this.kind = kind
    this.capturedArg1 = capturedArg1
    capturedArg2 = modifier
    capturedArg3 = padding
    this.capturedArg4 = capturedArg4
    this.content = content
    this.changedBits = changedBits
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: w0.n_2, changed: Int) {
    when (kind) {
      0 -> {
        val updatedChanged = w0.b_2.s(changedBits) or 1
        content.d(capturedArg1, capturedArg2, capturedArg3, capturedArg4, composer, updatedChanged)
      }
      1 -> {
        // This branch does not derive its leading bits from changedBits. It passes w0.b_2.s of the
        // fixed 196609 and hands changedBits through as a separate final argument.
        val updatedChanged = w0.b_2.s(196609)
        w2_2.b(
          capturedArg1 as i1.m,
          capturedArg2 as g0_2,
          capturedArg3 as u_2,
          capturedArg4 as v_2,
          content,
          composer,
          updatedChanged,
          changedBits
        )
      }
      // Unlike the last branch, slot 1 here is a nullable Boolean and slot 4 a nullable String.
      2 -> s1.e_2.a(
        capturedArg1 as Boolean?,
        capturedArg2 as i1.m,
        capturedArg3 as c2_2,
        capturedArg4 as String?,
        content,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      else -> s1.e_2.b(
        capturedArg1 as w1_2,
        capturedArg2 as i1.m,
        capturedArg3 as c2_2,
        capturedArg4 as Function1<Any?, Any?>,
        content,
        composer,
        w0.b_2.s(changedBits or 1)
      )
    }
  }
}
