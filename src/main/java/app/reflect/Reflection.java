/*
 * Singleton that also holds a mutable static od.l handler slot.
 */
package app.reflect;

public final class Reflection {

   public static final Reflection INSTANCE;

   public static od.l handler;

   static {
      Reflection instance = new Reflection();
      INSTANCE = instance;
   }
}
