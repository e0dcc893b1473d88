/*
 * Wraps an app callback so that every result is logged to analytics and delivered through the
 * MessagePoster, and, when single-use, dropped after its first delivery. Building a wrapper logs a
 * set event, onResult (also reachable as a plain function through invoke) logs a called event and
 * posts the delivery, and clear logs and then nulls the reference. The reference is volatile so
 * that a clear on one thread is seen by delivery blocks posted from another.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.analytics.CallbackLogEvent
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

/**
 * Wraps real callbacks with the single-use and thread posting machinery.
 */
public class CallbackWrapper<R>(
  @Volatile private var realCallback: Callback<R>?,
  private val name: String,
  private val isSingleUse: Boolean,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val uiHandler: MessagePoster,
) : Callback<R>, CallbackReference, (R) -> Unit {
  public companion object {
    /**
     * Wraps the app's callback, e.g. wrap(callback, "pairing", true, analytics, poster).
     */
    public fun <R> wrap(
      callback: Callback<R>,
      logName: String,
      singleUse: Boolean,
      analytics: MobilePaymentsSdkAnalytics,
      messagePoster: MessagePoster,
    ): CallbackWrapper<R> = CallbackWrapper(callback, logName, singleUse, analytics, messagePoster)
  }

  override fun invoke(result: R) = onResult(result)

  init {
    // The callback's hash code, in hex, identifies it across the set and cleared events; a null
    // callback is logged as "0".
    analytics.logEvent(
      CallbackLogEvent.CallbackSetEvent(
        name = name,
        callbackId = Integer.toHexString(realCallback?.hashCode() ?: 0)
      )
    )
  }

  override fun onResult(result: R) {
    analytics.logEvent(CallbackLogEvent.CallbackCalledEvent(name = name, count = size()))
    // The callback is read inside the posted block, not at post time, so a clear that runs first
    // makes the result drop silently.
    uiHandler.post {
      realCallback?.onResult(result)

      // If two results are posted before either block runs, the first delivers and clears, and the
      // second finds null and delivers nothing, though both logged a count of 1.
      if (isSingleUse) {
        clear()
      }
    }
  }

  override fun clear() {
    analytics.logEvent(
      CallbackLogEvent.CallbackClearedEvent(
        name = name,
        callbackId = Integer.toHexString(realCallback?.hashCode() ?: 0)
      )
    )
    realCallback = null
  }

  /**
   * Returns 1 while a callback is held and 0 once it is cleared.
   */
  public fun size(): Int = if (realCallback != null) 1 else 0
}
