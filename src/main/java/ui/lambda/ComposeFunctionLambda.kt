/*
 * Captures up to three arguments plus changedBits and, when invoked as a composable function,
 * forwards them by kind to content.f, q0.a, a viewinterop call or a.a_2.b. Kind 3 and any other
 * unmatched value take the last branch.
 */
package ui.lambda

import f2.q0
import f2.t0_2

/**
 * Composable lambda that forwards to one of several calls, chosen by [kind].
 */
class ComposeFunctionLambda : kotlin.jvm.internal.o_2, Function2<w0.n_2, Int, Unit> {
  val kind: Int
  val capturedArg1: Any?
  val capturedArg2: Any?
  val capturedArg3: Any?
  val changedBits: Int

  constructor(
    capturedArg1: Any?,
    capturedArg2: Any?,
    capturedArg3: Any?,
    changedBits: Int,
    kind: Int
  ) : super(2) {
    this.kind = kind
    this.capturedArg1 = capturedArg1
    this.capturedArg2 = capturedArg2
    this.capturedArg3 = capturedArg3
    this.changedBits = changedBits
  }

  /**
   * Puts action, options and content into slots 2, 3 and 1, the same order in which the last
   * branch casts them back, so kind 3 reaches a.a_2.b with each value in its own parameter.
   */
  constructor(action: Function0<Unit>, options: g3.j_2, content: f_2, changedBits: Int) : super(2) {
    kind = 3
    capturedArg2 = action
    capturedArg3 = options
    capturedArg1 = content
    this.changedBits = changedBits
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: w0.n_2, changed: Int) {
    when (kind) {
      0 -> {
        val content = capturedArg1 as f_2
        val updatedChanged = w0.b_2.s(changedBits) or 1
        content.f(capturedArg2, capturedArg3, composer, updatedChanged)
      }
      1 -> q0.a(
        capturedArg1 as t0_2,
        capturedArg2 as i1.m,
        capturedArg3 as Function2<w0.n_2, Int, Unit>,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      2 -> androidx.compose.ui.viewinterop.a_2.a(
        capturedArg1 as Function1<Any?, Any?>,
        capturedArg2 as i1.m,
        capturedArg3 as Function1<Any?, Any?>,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      else -> a.a_2.b(
        capturedArg2 as Function0<Unit>,
        capturedArg3 as g3.j_2,
        capturedArg1 as f_2,
        composer,
        w0.b_2.s(changedBits or 1)
      )
    }
  }
}
