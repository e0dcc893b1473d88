package com.squareup.thread.enforcer

import android.os.Looper
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Verifies that the caller is running on the Android main thread and fails when it's not.
 *
 * ```
 * AndroidMainThreadEnforcer.confine()
 * ```
 */
@ContributesBinding(scope = AppScope::class)
@Main
object AndroidMainThreadEnforcer : ThreadEnforcer {
  /**
   * Looked up once, on first use of this object.
   */
  private val mainLooper = Looper.getMainLooper()

  /**
   * Looper.myLooper() is null on threads without a looper, so those count as not main.
   */
  override val isTargetThread: Boolean
    get() = mainLooper == Looper.myLooper()

  override val threadName: String
    get() = "main"

  @JvmStatic
  @JvmOverloads
  fun checkMainThread(message: String = "Current thread must be Main thread.") {
    checkThreadState(isTargetThread) { message }
  }
}
