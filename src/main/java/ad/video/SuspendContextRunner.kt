package ad.video

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the script selected by the opcode on the main thread.
internal suspend fun suspendContextRunner(opcode: Int, context: Context, callback: Function1<*, *>): Any? = when (opcode) {
  // Opcode 0 picks ContextScriptA, and any other value, including negatives, picks ContextScriptB.
  0 -> withContext(Dispatchers.Main, ContextScriptA(context, callback))
  else -> withContext(Dispatchers.Main, ContextScriptB(context, callback))
}
