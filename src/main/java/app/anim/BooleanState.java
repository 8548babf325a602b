/*
 * Parent data holding an observable boolean that marks a child visible.
 */
package app.anim;

import w0.u0_2;

public final class BooleanState implements i1.k_2 {

   public final u0_2 state;

   public BooleanState(boolean initial) {
      this.state = androidx.compose.runtime.d_2.j(initial);
   }
}
