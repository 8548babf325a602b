/*
 * Animates a color by converting it to and from a vector form, using a converter built for the
 * color's color space.
 */
package app.anim;

import app.core2.DispatchFunction1;
import w0.l2_2;
import y.d2_2;
import y.e2_2;

public abstract class ColorAnimationKt {

   static {
      y.d_2.p(7, null);
   }

   public static final l2_2 colorAnimation(long color, y.a0_2 animationSpec, w0.n_2 composer) {
      // The converter is remembered in the composer and rebuilt only when the color space changes
      // or nothing was stored yet.
      boolean changed = composer.g(p1.o_2.f(color));
      Object remembered = composer.H();
      if (changed || remembered == w0.k_2.a) {
         q1.c_2 colorSpace = p1.o_2.f(color);
         AdScreenState toVector = AdScreenState.TO_VECTOR;
         DispatchFunction1 fromVector = new DispatchFunction1(colorSpace, 15);
         d2_2 defaultConverter = e2_2.a;
         d2_2 created = new d2_2(toVector, fromVector);
         composer.f0(created);
         remembered = created;
      }

      d2_2 converter = (d2_2)remembered;
      return y.g_2.b(new p1.o_2(color), converter, animationSpec, null, "ColorAnimation", composer, 384, 8);
   }
}
