/*
 * Concrete wz.d_2 built from a wz.k_2 config and a serializers module.
 */
package app.serial;

public final class SealedSubtypeA extends wz.d_2 {

   public SealedSubtypeA(wz.k_2 config, u2.a0_2 module) {
      super(config, module);
   }
}
