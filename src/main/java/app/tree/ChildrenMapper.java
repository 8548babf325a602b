/*
 * Returns the children of a node for a tree walk, with kind choosing how. Kind 0 maps each child
 * descriptor through its a() call. Any other kind returns the container's g() collection, or
 * lv.u_2.a for a null node or a null collection.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Collection;
import lv.q_2;
import lv.u_2;
import descriptors.r0_2;

public final class ChildrenMapper implements qy.a_2 {

   public static final ChildrenMapper INSTANCE = new ChildrenMapper(0);

   public final int kind;

   public ChildrenMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Iterable v(Object node) {
      switch(this.kind) {
      case 0:
         r0_2 descriptor = (r0_2)node;
         int defaultValue = wx.d_2.a;
         Collection children = descriptor.g();
         ArrayList result = new ArrayList<>(q_2.d0(children, 10));
         // The cast requires g() to have returned an ArrayList.
         for (r0_2 child : (ArrayList<r0_2>)children) {
            result.add(child.a());
         }

         return result;
      default:
         qw.c_2 container = (qw.c_2)node;
         Collection contents;
         if (container != null) {
            contents = container.g();
         } else {
            contents = null;
         }

         return contents == null ? u_2.a : (Iterable)contents;
      }
   }
}
