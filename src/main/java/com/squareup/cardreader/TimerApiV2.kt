package com.squareup.cardreader

import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.TimerNativeInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logcat.logcat

internal class TimerApiV2(
  private val timerNative: TimerNativeInterface,
  private val lcrScope: CoroutineScope
): TimerPointerProvider, CanReset, TimerApi {
  /**
   * Volatile because onTimerExpired reads it outside the lock on coroutine threads.
   */
  @Volatile private var stopped = false

  private lateinit var timerApi: SWIGTYPE_p_crs_timer_api_t

  /** Most state in this class is reentrancy safe and doesn't have to be synchronized. The [timers] map is an
   * exception to that rule */
  private val lock = Any()

  /** A map from Timer IDs to running Timers. Synchronized with [lock]. */
  private val timers = mutableMapOf<Long, Job>()

  override fun timerPointer(): SWIGTYPE_p_crs_timer_api_t {
    return timerApi
  }

  /** Initialize the reader timers. */
  internal fun initialize() {
    logcat { "initialize" }
    stopped = false
    timerApi = timerNative.initialize_timer_api(this)
  }

  override fun resetIfInitialized() {
    // Set before cancelling so a timer already firing skips the native callback.
    stopped = true

    synchronized(lock) {
      timers.values.forEach { timer ->
        timer.cancel()
      }
      timers.clear()
    }

    if (::timerApi.isInitialized) {
      timerNative.cleanup_jni_resources_timer(timerApi)
    }
  }

  /**
   * @return an ID that can be used to stop the timer before it fires via the [stopTimer] method
   *  (note you are not required to stop the timer if you don't want to).
   */
  override fun startTimer(
    delayInMillis: Int,
    methodPtr: Long,
    contextPtr: Long
  ): Long {
    return synchronized(lock) {
      // The counter lives in the companion object, so IDs start at 1 and stay unique across
      // instances and resets.
      val timerId = synchronized(Companion) {
        timerIdCounter += 1L
        timerIdCounter
      }

      // The job is stored before the lock is released, so onTimerExpired always finds its entry
      // unless it was stopped.
      val timerJob = lcrScope.launch {
        delay(delayInMillis.toLong())
        onTimerExpired(timerId, methodPtr, contextPtr)
      }

      timers[timerId] = timerJob

      timerId
    }
  }

  override fun stopTimer(stopTimerId: Long) {
    synchronized(lock) {
      // After a reset the map is already empty, so stopping does nothing.
      if (!stopped) {
        // Remove and cancel a timer.
        val timer = timers.remove(stopTimerId)
        timer?.cancel()
      }
    }
  }

  internal fun onTimerExpired(
    timerId: Long,
    methodPtr: Long,
    contextPtr: Long
  ) {
    // Remove the entry for this timer id to prevent leaking the old job's memory. If the timer was
    // already stopped, do not execute onTimerExpired
    val expiredTimer = synchronized(lock) {
      val removedTimer = timers.remove(timerId)
      // A null removal means stopTimer or a reset got there first, so the callback must not fire.
      !stopped && removedTimer != null
    }
    if (!expiredTimer) return

    // This is in case the reader was shut down while waiting for this timer to end. If it is stopped,
    // there is no reason to execute the method.
    if (stopped) return

    // Runs outside the lock so a slow native callback does not block startTimer or stopTimer.
    timerNative.on_timer_expired(methodPtr, contextPtr, timerId)
  }

  /** Class and companion object have access to each other's private members. */
  companion object {
    /** The next available timer ID. Must only be accessed while synchronizing on the companion object! */
    private var timerIdCounter = 0L
  }
}
