/*
 * Starts one named HandlerThread per app scope and exposes an Executor that posts work to its
 * looper, plus a ThreadEnforcer for that thread.
 */
package com.squareup.thread

import android.os.Handler
import android.os.HandlerThread
import com.squareup.thread.enforcer.ThreadEnforcer
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

@Inject
@SingleIn(AppScope::class)
class FileThreadHolder {
  val handlerThread =
    HandlerThread(
      "Sq--FileIO",
      10
    )

  private val handler: Handler

  init {
    handlerThread.start()
    // The thread is started first, because its looper exists only after start.
    handler = Handler(handlerThread.looper)
  }

  val executor: Executor =
    Executor { runnable ->
      val posted = handler.post(runnable)
      if (!posted) {
        // Handler.post returns false once the looper is quitting, so the work is rejected loudly
        // instead of being silently dropped.
        throw RejectedExecutionException("File thread was shut down")
      }
    }

  val enforcer: ThreadEnforcer = ThreadEnforcer(handlerThread)
}
