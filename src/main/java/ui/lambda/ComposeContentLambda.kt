/*
 * Stores a call's arguments and, when invoked as a composable function, dispatches on kind to one
 * of seven call shapes. Each branch casts the two untyped captured slots back to the types it
 * expects, so a kind built with mismatched slot types fails with ClassCastException only at invoke
 * time.
 */
package ui.lambda

import h0.s_2
import java.util.Arrays
import w0.c1_2
import w4.w_2
import y.w1_2

/**
 * Composable lambda that forwards to one of several calls, chosen by [kind].
 */
class ComposeContentLambda : kotlin.jvm.internal.o_2, Function2<w0.n_2, Int, Unit> {
  val kind: Int
  val capturedArg1: Any?
  val changedBits: Int
  val capturedArg2: Any?

  constructor(changedBits: Int, holder: s_2, capturedArg2: Any?) : super(2) {
    kind = 3
    capturedArg1 = holder
    this.changedBits = changedBits
    this.capturedArg2 = capturedArg2
  }

  constructor(capturedArg1: Any?, capturedArg2: Any?, changedBits: Int, kind: Int) : super(2) {
    this.kind = kind
    this.capturedArg1 = capturedArg1
    this.capturedArg2 = capturedArg2
    this.changedBits = changedBits
  }

  constructor(target: w_2, changedBits: Int, content: f_2, defaults: Int) : super(2) {
    kind = 1
    capturedArg2 = target
    this.changedBits = changedBits
    capturedArg1 = content
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: w0.n_2, changed: Int) {
    when (kind) {
      0 -> (capturedArg1 as f_2).a(w0.b_2.s(changedBits) or 1, capturedArg2, composer)
      // Passes the fixed 3073 rather than bits derived from changedBits.
      1 -> yd.c_2.d(capturedArg2 as w_2, changedBits, capturedArg1 as f_2, composer, 3073)
      2 -> a.a_2.h(
        capturedArg1 as i1.m,
        capturedArg2 as Function2<w0.n_2, Int, Unit>,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      // Only this branch reads the incoming changed value: changed 2 calls composer.K(0, false)
      // and changed 3 calls K(1, true), and a false result skips to composer.N.
      3 -> if (composer.K(changed and 1, (changed and 3) != 2)) {
        (capturedArg1 as s_2).c(changedBits, capturedArg2, composer)
      } else {
        composer.N()
      }
      4 -> {
        // Arrays.copyOf gives the callee a fresh array rather than the captured one.
        val providers = capturedArg1 as Array<c1_2>
        w0.b_2.b(
          Arrays.copyOf(providers, providers.size),
          capturedArg2 as Function2<w0.n_2, Int, Unit>,
          composer,
          w0.b_2.s(changedBits or 1)
        )
      }
      5 -> w0.b_2.a(
        capturedArg1 as c1_2,
        capturedArg2 as Function2<w0.n_2, Int, Unit>,
        composer,
        w0.b_2.s(changedBits or 1)
      )
      else -> (capturedArg1 as w1_2).a(w0.b_2.s(changedBits or 1), capturedArg2, composer)
    }
  }
}
