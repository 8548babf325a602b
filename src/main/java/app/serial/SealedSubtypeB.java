/*
 * Concrete wz.d_2 built from a wz.k_2 config and a serializers module.
 */
package app.serial;

public final class SealedSubtypeB extends wz.d_2 {

   public SealedSubtypeB(wz.k_2 config, u2.a0_2 module) {
      super(config, module);
   }
}
