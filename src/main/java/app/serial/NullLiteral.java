/*
 * Singleton literal whose content is the text null; isString returns false, which marks it as a
 * bare token. It is serialized with wz.y_2.
 */
package app.serial;

@rz.h_2(
   with = wz.y_2.class
)
public final class NullLiteral extends Literal {

   public static final NullLiteral INSTANCE;

   static {
      NullLiteral instance = new NullLiteral();
      INSTANCE = instance;
   }

   @Override
   public final String content() {
      return "null";
   }

   @Override
   public final boolean isString() {
      return false;
   }

   public final rz.b_2 serializer() {
      return wz.y_2.a;
   }
}
