/*
 * Wraps an iterator so that each element read is passed through the given Function by transform
 * before it is returned.
 */
package app.iterator;

import com.smaato.sdk.core.util.fi.Function;

import collections.TransformingIterator;

import java.util.Iterator;

public final class FunctionIterator extends TransformingIterator {
   public final Function function;


   public FunctionIterator(Iterator iterator, Function function) {
      super(iterator, 1);
      this.function = function;
   }

   @Override
   public final Object transform(Object value) {
      // A null function makes this throw NullPointerException on the first element read.
      return this.function.apply(value);
   }
}
