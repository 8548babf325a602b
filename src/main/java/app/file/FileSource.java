/*
 * Abstract file source that hands its root file to the wv.g_2 base.
 */
package app.file;

import java.io.File;

public abstract class FileSource extends wv.g_2 {

   public FileSource(File root) {
      super(root);
   }
}
