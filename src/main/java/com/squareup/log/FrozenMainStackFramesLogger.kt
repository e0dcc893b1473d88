/*
 * Samples the main thread's stack while one main-thread message runs for a long time, and attaches
 * the samples to crash reports. The message spy calls onMessageDispatch before and after each
 * message. The before call stores a fresh State and schedules a probe on a background thread two
 * seconds later. The after call clears the state and cancels the probe. While state is set, the
 * probe runs every 500 ms and adds stack dumps until a size cap is reached.
 */
package com.squareup.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock.uptimeMillis
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Client
import com.squareup.crash.CrashMetadata.ErrorType
import com.squareup.crash.CrashMetadata.Tab.MAIN_THREAD_FRAMES
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import mortar.MortarScope
import mortar.Scoped
import papa.MainThreadMessageSpy

/**
 * Logs main stack frames and other debugging info if the app is frozen
 */
@SingleIn(AppScope::class)
@Inject
class FrozenMainStackFramesLogger : Client, Scoped, MainThreadMessageSpy.Tracer {
  /**
   * A new State is made for each dispatched message, so samples from an earlier message are not
   * reported for a later one.
   */
  class State(
    val lastMainThreadMessageStartUptimeMs: Long,
    val lastMainThreadMessageAsString: String
  ) {
    /**
     * The probing thread appends to this list while logCrashMetadata may iterate over it, so a
     * copy-on-write list is used.
     */
    val mainThreadStackFrames: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
  }

  /**
   * The main thread writes this field and the probing thread reads it.
   */
  @Volatile
  private var state: State? = null

  private val probingThread = HandlerThread("MainStackProbes")

  /**
   * Created lazily so that the looper is only requested after probingThread.start() has run.
   */
  private val probingThreadHandler by lazy(NONE) { Handler(probingThread.looper) }

  private val mainThread = Looper.getMainLooper().thread

  override fun onEnterScope(scope: MortarScope) {
    probingThread.start()
    // The thread is started before the tracer is registered, so the first traced message can build
    // the handler.
    MainThreadMessageSpy.addTracer(this)
  }

  override fun onExitScope() {
    MainThreadMessageSpy.removeTracer(this)
    state = null
    // The tracer is removed first, so no new probe can be posted after the cancel.
    probingThreadHandler.removeCallbacks(captureMainStackFrame)
    probingThread.quit()
  }

  override fun onMessageDispatch(
    messageAsString: String,
    before: Boolean
  ) {
    if (before) {
      state = State(
          lastMainThreadMessageStartUptimeMs = uptimeMillis(),
          lastMainThreadMessageAsString = messageAsString
      )
      probingThreadHandler.postDelayed(
          captureMainStackFrame, INITIAL_PROBING_DELAY_MS
      )
    } else {
      state = null
      probingThreadHandler.removeCallbacks(captureMainStackFrame)
    }
  }

  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: ErrorType,
    metadata: CrashMetadata
  ) {
    val state = state ?: return // Only while a main thread message is being dispatched.
    val elapsedSinceMessageStart = uptimeMillis() - state.lastMainThreadMessageStartUptimeMs
    metadata[MAIN_THREAD_FRAMES, "message"] = state.lastMainThreadMessageAsString
    metadata[MAIN_THREAD_FRAMES, "elapsedSinceStart"] = "$elapsedSinceMessageStart ms"
    // The index is padded to four digits, so sample 7 becomes sampledStack0007 and the keys sort
    // in capture order.
    state.mainThreadStackFrames.forEachIndexed { index, stack ->
      metadata[MAIN_THREAD_FRAMES, "sampledStack${index.toString().padStart(4, '0')}"] = stack
    }
  }

  private val captureMainStackFrame = object : Runnable {
    override fun run() {
      // A probe that fires after the message has finished finds null and stops without
      // rescheduling.
      val state = this@FrozenMainStackFramesLogger.state ?: return
      probingThreadHandler.postDelayed(this, CONTINUOUS_PROBING_DELAY_MS)
      val mainThreadStackTrace = mainThread.stackTrace
      val elapsedSinceMessageStart = uptimeMillis() - state.lastMainThreadMessageStartUptimeMs
      val mainThreadStackTraceAsString = buildString {
        appendLine("Captured $elapsedSinceMessageStart ms after message dispatch start")
        for (stackTraceElement in mainThreadStackTrace) {
          appendLine("\tat $stackTraceElement")
        }
      }
      // The character count is used as an approximate size. For example, 98,000 stored plus a
      // 3,000-character dump gives 101,000, which ends sampling.
      val payloadAsByteSize = state.mainThreadStackFrames.sumOf { it.length } +
        mainThreadStackTraceAsString.length
      if (payloadAsByteSize < MAX_PAYLOAD_BYTE_SIZE) {
        state.mainThreadStackFrames += mainThreadStackTraceAsString
      } else {
        state.mainThreadStackFrames += "Reached max payload size, no more sampling"
        // Cancels the probe that was rescheduled above.
        probingThreadHandler.removeCallbacks(this)
      }
    }
  }

  private companion object {
    private val INITIAL_PROBING_DELAY_MS = 2.seconds.inWholeMilliseconds
    private val CONTINUOUS_PROBING_DELAY_MS = 500.milliseconds.inWholeMilliseconds

    // Upper bound on how much sampling to do
    private const val MAX_PAYLOAD_BYTE_SIZE = 100_000
  }
}
