/*
 * File source that yields its root file on the first call to a() and null on every later call.
 */
package app.file;

import java.io.File;

public final class SingleUseFile extends wv.g_2 {

   public boolean consumed;

   public SingleUseFile(File root) {
      super(root);
   }

   @Override
   public final File a() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.a;
      }
   }
}
