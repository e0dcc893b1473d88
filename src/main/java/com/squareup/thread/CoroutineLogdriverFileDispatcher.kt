/*
 * Wraps the injected logdriver file-thread executor as a coroutine dispatcher and exposes a
 * coroutine context built from it under the label "LogdriverFile", with one instance per app
 * scope.
 */
package com.squareup.thread

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

@Inject
@SingleIn(AppScope::class)
@Suppress("MoreMessyFileThreadExecutorInjects")
class CoroutineLogdriverFileDispatcher(
  @LogdriverFileThread private val logdriverFileThreadExecutor: Executor,
) {
  /**
   * Coroutines using this dispatcher run on that executor's thread.
   */
  private val logdriverFile = logdriverFileThreadExecutor.asCoroutineDispatcher()

  val logdriverFileContext: CoroutineContext = logdriverFile.augment("LogdriverFile")
}
