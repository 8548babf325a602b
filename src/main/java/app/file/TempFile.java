/*
 * Thin ab.b_2 subtype built from two files and a message, with no logic of its own.
 */
package app.file;

import java.io.File;

public final class TempFile extends ab.b_2 {

   public TempFile(File file, File otherFile, String message) {
      super(file, otherFile, message);
   }
}
