package shadow.com.bugsnag.android

import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Notifies Bugsnag of [throwable]. When [blockForUpload] is true, the error executor of the
 * background task service is temporarily swapped for a dedicated one, and this call waits
 * (up to a timeout) until the delivery task queued on it has run.
 */
fun Client.notify(throwable: Throwable, blockForUpload: Boolean, onError: OnErrorCallback) {
  if (blockForUpload) {
    val bgTaskClass = Class.forName("shadow.com.bugsnag.android.internal.BackgroundTaskService")
    val errorExecutorField = bgTaskClass.getDeclaredField("errorExecutor")
    errorExecutorField.isAccessible = true

    val previousExecutor: Any? = errorExecutorField.get(bgTaskService)

    val executor = ThreadPoolExecutor(
      1, 1,
      0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()
    )

    try {
      errorExecutorField.set(bgTaskService, executor)
      notify(throwable, onError)
    }
    finally {
      // Restored in finally so later errors go back to the shared executor even when notify
      // throws.
      errorExecutorField.set(bgTaskService, previousExecutor)
    }

    // The executor is single-threaded, so this task only runs once the upload task has finished.
    val latch = CountDownLatch(1)
    executor.execute { latch.countDown() }

    val timeoutSeconds = 30L


    // On timeout the call still returns; only this log line records it.
    val countedDown = latch.await(timeoutSeconds, TimeUnit.SECONDS)
    if (!countedDown) {
      Log.i("Bugsnag", "Bugsnag upload did not finish within $timeoutSeconds s")
    }

    // Lets the worker thread exit after queued tasks finish; its core thread would otherwise stay
    // alive.
    executor.shutdown()
  }
  else {
    notify(throwable, onError)
  }
}
