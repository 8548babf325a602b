/*
 * Companion that returns the wz.g0_2.a serializer for Literal.
 */
package app.serial;

public final class LiteralCompanion {

   public final rz.b_2 serializer() {
      return wz.g0_2.a;
   }
}
