/*
 * Abstract leaf element with text content and a string flag; toString returns the content.
 */
package app.serial;

@rz.h_2(
   with = wz.g0_2.class
)
public abstract class Literal extends Base {

   public static final LiteralCompanion Companion = new LiteralCompanion();


   public abstract String content();

   public abstract boolean isString();

   @Override
   public String toString() {
      return this.content();
   }
}
