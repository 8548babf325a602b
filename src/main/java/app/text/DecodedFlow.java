/*
 * Flow that collects an upstream emitter and forwards each item through a DecodeCollector set up
 * with the charset, type info and channel. Kind 0 selects collector mode 0, and any other kind
 * selects mode 1.
 */
package app.text;

import app.flow.FlowEmitter;
import io.ktor.utils.io.n_2;
import java.nio.charset.Charset;
import kotlin.Unit;
import yy.i_2;
import yy.j_2;

public final class DecodedFlow implements i_2 {

   public final Charset charset;

   public final ev.a_2 typeInfo;

   public final n_2 channel;

   public final FlowEmitter upstream;

   /**
    * Selects the collector mode; only 0 is told apart from the rest.
    */
   public final int kind;

   public DecodedFlow(FlowEmitter upstream, Charset charset, ev.a_2 typeInfo, n_2 channel, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.charset = charset;
      this.typeInfo = typeInfo;
      this.channel = channel;
   }

   @Override
   public final Object collect(j_2 collector, pv.c_2 continuation) {
      switch(this.kind) {
      case 0:
         Object firstResult = this.upstream.collect(new DecodeCollector(collector, this.charset, this.typeInfo, this.channel, 0), continuation);
         // The coroutine suspended marker is passed through unchanged, and any completed result is
         // reported as Unit.
         if (firstResult != qv.a_2.COROUTINE_SUSPENDED) {
            firstResult = Unit.a;
         }

         return firstResult;
      default:
         Object secondResult = this.upstream.collect(new DecodeCollector(collector, this.charset, this.typeInfo, this.channel, 1), continuation);
         if (secondResult != qv.a_2.COROUTINE_SUSPENDED) {
            secondResult = Unit.a;
         }

         return secondResult;
      }
   }
}
