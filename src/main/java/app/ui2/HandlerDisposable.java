/*
 * Disposable that cancels a posted task by removing it from the callbacks of the holder's b field.
 */
package app.ui2;

public final class HandlerDisposable implements vy.o0_2 {

   public final wy.d_2 holder;

   public final Runnable task;

   public HandlerDisposable(wy.d_2 holder, Runnable task) {
      this.holder = holder;
      this.task = task;
   }

   @Override
   public final void dispose() {
      Runnable pending = this.task;
      this.holder.b.removeCallbacks(pending);
   }
}
