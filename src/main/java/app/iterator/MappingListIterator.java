/*
 * Read-only list iterator over a MappedList or MappedListView that returns each underlying element
 * mapped through the source's predicate function, in both directions; index queries go straight to
 * the wrapped iterator, so positions match the source list rather than anything mapped.
 */
package app.iterator;

import com.smaato.sdk.core.util.fi.NullableFunction;

import collections.MappedList;
import collections.MappedListView;
import collections.TransformingIterator;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends TransformingIterator implements ListIterator {
   // Tells which list type the source is: 0 for MappedList, else MappedListView.
   public final int kind;
   public final AbstractList source;


   public MappingListIterator(AbstractList source, ListIterator iterator, int kind) {
      super(iterator, 1);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object transform(Object value) {
      // A kind that does not match the source's actual class makes the cast throw
      // ClassCastException.
      switch(this.kind) {
      case 0:
         return ((NullableFunction)((MappedList)this.source).predicate).apply(value);
      default:
         return ((NullableFunction)((MappedListView)this.source).predicate).apply(value);
      }
   }

   public void add(Object value) {
      // Adding through this view is refused; set below refuses replacement the same way.
      throw new UnsupportedOperationException();
   }

   public boolean hasPrevious() {
      return ((ListIterator)this.iterator).hasPrevious();
   }

   public int nextIndex() {
      return ((ListIterator)this.iterator).nextIndex();
   }

   public Object previous() {
      // Backward steps are mapped through transform exactly like forward ones.
      return this.transform(((ListIterator)this.iterator).previous());
   }

   public int previousIndex() {
      return ((ListIterator)this.iterator).previousIndex();
   }

   public void set(Object value) {
      throw new UnsupportedOperationException();
   }
}
