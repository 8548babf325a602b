/*
 * Layout node that measures one child for an animated enter or exit, with a lookahead pass that
 * records the child's size and a main pass that uses it. When the transition's current and target
 * states differ, an alignment is chosen once and kept until they match again. When the visible
 * provider returns true, the main pass builds layer animations from the transition data and places
 * the child at an offset inside its constrained size; otherwise the child is placed at its own
 * size.
 */
package app.anim;

import app.ui.layout.flex.PlaceLambda;
import kotlin.jvm.functions.Function0;
import w0.b2_2;
import y.o1_2;
import y.p1_2;
import y.w1_2;

public final class AnimatedNode extends AnimatedModifierNode {

   public w1_2 transitionState;

   public i1.e_2 activeAnimation;

   /**
    * Packed size from the last lookahead pass, or the c_2.a sentinel after p0 resets it.
    */
   public long lastSize;

   public x.w_2 transitionData;

   public x.e0_2 enterExit;

   public Function0 visibleProvider;

   @Override
   public final f2.d0_2 c(h2.n0_2 scope, f2.b0_2 measurable, long constraints) {
      Object currentState = this.transitionState.a.K0();
      Object targetState = ((b2_2)this.transitionState.d).getValue();
      o1_2 noAnimation = null;
      // Matching states end any animation; a new alignment is picked only when none is active, so
      // one already running is not replaced.
      if (currentState == targetState) {
         this.activeAnimation = null;
      } else if (this.activeAnimation == null) {
         if (this.transitionState.f().b(x.v_2.PreEnter, x.v_2.Visible)) {
            x.q0 spec = this.enterExit.a;
         } else {
            x.q0 spec = this.enterExit.a;
         }

         this.activeAnimation = i1.b_2.a;
      }

      boolean lookingAhead = scope.C();
      lv.v_2 emptyMap = lv.v_2.a;
      // Lookahead stores the measured size so the main pass can aim for it.
      if (lookingAhead) {
         f2.k0_2 placeable = measurable.t(constraints);
         long size = (long)placeable.a_5 << 32 | placeable.b & 0xffffffffL;
         this.lastSize = size;
         return scope.e0((int)(size >> 32), (int)(0xffffffffL & size), emptyMap, new PlaceLambda(placeable, 10));
      } else {
         if ((Boolean)this.visibleProvider.invoke()) {
            x.w_2 holder = this.transitionData;
            p1_2 enter = holder.a;
            p1_2 exit = holder.b;
            w1_2 transition = holder.c;
            x.d0_2 scopeData = holder.d;
            x.e0_2 data = holder.e;
            p1_2 sizeAnimation = holder.f;
            o1_2 enterValue = enter != null ? enter.a(new TransitionBranch(scopeData, data, 0), new TransitionBranch(scopeData, data, 1)) : null;
            o1_2 exitValue = exit != null ? exit.a(new TransitionBranch(scopeData, data, 2), new TransitionBranch(scopeData, data, 3)) : null;
            if (transition.a.K0() == x.v_2.PreEnter) {
               x.q0 spec = data.a;
            } else {
               x.q0 spec = data.a;
            }

            o1_2 sizeValue = sizeAnimation != null ? sizeAnimation.a(AdScreenState.TRANSITION_SPEC, new TransitionSet(null, scopeData, data, 14)) : noAnimation;
            TransitionSet layerBlock = new TransitionSet(enterValue, exitValue, sizeValue, 13);
            f2.k0_2 placeable = measurable.t(constraints);
            long measuredSize = (long)placeable.a_5 << 32 | placeable.b & 0xffffffffL;
            // The main pass aims for the lookahead size when one was recorded, and falls back to
            // the size just measured.
            long targetSize = !c3.l.a(this.lastSize, androidx.compose.animation.c_2.a) ? this.lastSize : measuredSize;
            long constrained = c3.b_2.d(constraints, measuredSize);
            i1.e_2 alignment = this.activeAnimation;
            // Without an active alignment the offset argument is 0.
            long offset = c3.j_2.c(alignment != null ? alignment.a(targetSize, constrained, c3.m.Ltr) : 0L, 0L);
            return scope.e0((int)(constrained >> 32), (int)(constrained & 0xffffffffL), emptyMap, new AnimatedPlacement(placeable, layerBlock, 0, offset, 0L));
         } else {
            f2.k0_2 placeable = measurable.t(constraints);
            return scope.e0(placeable.a_5, placeable.b, emptyMap, new PlaceLambda(placeable, 11));
         }
      }
   }

   @Override
   public final void p0() {
      this.lastSize = androidx.compose.animation.c_2.a;
   }
}
