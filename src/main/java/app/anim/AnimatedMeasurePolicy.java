/*
 * Measures a set of children whose parent data may flag them visible, and reports a size that
 * depends on the pass. In the lookahead pass the size is that of a visible child. In the main pass
 * it is the largest width and the largest height over all children, each found on its own, and
 * that size is also written into the shared state's size field. Visible children are measured
 * before the rest, each child is measured once with the incoming constraints, and placement is
 * handed to a PlacementBlock.
 */
package app.anim;

import java.util.List;
import w0.b2_2;
import w0.u0_2;

public final class AnimatedMeasurePolicy implements f2.c0_2 {

   /**
    * Shared animation state; its c field receives the packed size from the main pass.
    */
   public final x.m state;

   public AnimatedMeasurePolicy(x.m state) {
      this.state = state;
   }

   @Override
   public final f2.d0_2 d(h2.n0_2 measureScope, List measurables, long constraints) {
      int count = measurables.size();
      f2.k0_2[] placeables = new f2.k0_2[count];
      int measurableCount = measurables.size();
      long lookaheadSize = 0L;
      int index = 0;
      f2.k0_2 tallest;

      // Children flagged visible are measured first and give the lookahead size
      while(true) {
         BooleanState visibility = null;
         tallest = null;
         if (index >= measurableCount) {
            break;
         }

         f2.b0_2 measurable = (f2.b0_2)measurables.get(index);
         Object parentData = measurable.g();
         if (parentData instanceof BooleanState) {
            visibility = (BooleanState)parentData;
         }

         if (visibility != null && (Boolean)((b2_2)visibility.state).getValue()) {
            f2.k0_2 placeable = measurable.t(constraints);
            int placeableWidth = placeable.a_5;
            // Packs width into the high 32 bits and height into the low 32. A later visible child
            // overwrites an earlier one, so the last visible child wins; with none visible the
            // size stays 0.
            lookaheadSize = placeable.b & 0xffffffffL | (long)placeableWidth << 32;
            placeables[index] = placeable;
         }

         index++;
      }

      int remainingCount = measurables.size();

      // Measures each child the first loop skipped, so after this loop each slot holds the result
      // of one measurement.
      for(int remaining = 0; remaining < remainingCount; ++remaining) {
         f2.b0_2 measurable = (f2.b0_2)measurables.get(remaining);
         if (placeables[remaining] == null) {
            placeables[remaining] = measurable.t(constraints);
         }
      }

      int width;
      // Lookahead takes the visible child's width from the high half instead of scanning the
      // children.
      if (measureScope.C()) {
         width = (int)(lookaheadSize >> 32);
      } else {
         f2.k0_2 widest;
         // Picks the widest placeable, and an empty list gives width 0. For widths 100 and 80 the
         // first child is kept, since only a strictly greater width replaces it.
         if (count == 0) {
            widest = null;
         } else {
            widest = placeables[0];
            int lastIndex = count - 1;
            if (lastIndex != 0) {
               int maxWidth = widest != null ? widest.a_5 : 0;
               gw.f_2 iterator = new gw.g_2(1, lastIndex, 1).iterator();

               while(iterator.c) {
                  f2.k0_2 candidate = placeables[iterator.nextInt()];
                  int candidateWidth;
                  if (candidate != null) {
                     candidateWidth = candidate.a_5;
                  } else {
                     candidateWidth = 0;
                  }

                  if (maxWidth < candidateWidth) {
                     widest = candidate;
                     maxWidth = candidateWidth;
                  }
               }
            }
         }

         if (widest != null) {
            width = widest.a_5;
         } else {
            width = 0;
         }
      }

      int height;
      if (measureScope.C()) {
         height = (int)(lookaheadSize & 0xffffffffL);
      } else {
         // Tallest is found apart from widest, so children of 100x40 and 80x60 give 100x60, taken
         // from two different children.
         if (count != 0) {
            tallest = placeables[0];
            int lastIndex = count - 1;
            if (lastIndex != 0) {
               int maxHeight = tallest != null ? tallest.b : 0;
               gw.f_2 iterator = new gw.g_2(1, lastIndex, 1).iterator();

               while(iterator.c) {
                  f2.k0_2 candidate = placeables[iterator.nextInt()];
                  int candidateHeight;
                  if (candidate != null) {
                     candidateHeight = candidate.b;
                  } else {
                     candidateHeight = 0;
                  }

                  if (maxHeight < candidateHeight) {
                     tallest = candidate;
                     maxHeight = candidateHeight;
                  }
               }
            }
         }

         if (tallest != null) {
            height = tallest.b;
         } else {
            height = 0;
         }
      }

      // Only the main pass publishes its size, packed as width<<32 | height, so lookahead
      // measurements never overwrite the state.
      if (!measureScope.C()) {
         u0_2 sizeState = this.state.c;
         c3.l packedSize = new c3.l((long)width << 32 | height & 0xffffffffL);
         ((b2_2)sizeState).setValue(packedSize);
      }

      PlacementBlock placement = new PlacementBlock(placeables, this, width, height);
      return measureScope.e0(width, height, lv.v_2.a, placement);
   }
}
