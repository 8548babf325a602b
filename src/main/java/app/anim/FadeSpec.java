/*
 * Value object for a fade whose alpha is fixed at 0 and which holds only an animation spec.
 */
package app.anim;

public final class FadeSpec {

   public final y.c2_2 animationSpec;

   public FadeSpec(y.c2_2 animationSpec) {
      this.animationSpec = animationSpec;
   }

   /**
    * Two fades are equal exactly when their specs are equal, since the alpha compared is the same
    * constant on both sides.
    */
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FadeSpec) {
            FadeSpec fade = (FadeSpec)other;
            if (Float.compare(0.0F, 0.0F) == 0 && this.animationSpec.equals(fade.animationSpec)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   /**
    * Float.hashCode(0.0F) is 0, so the hash equals the spec's hash.
    */
   public final int hashCode() {
      return this.animationSpec.hashCode() + Float.hashCode(0.0F) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Fade(alpha=");
      builder.append(0.0F);
      builder.append(", animationSpec=");
      builder.append(this.animationSpec);
      builder.append(')');
      return builder.toString();
   }
}
