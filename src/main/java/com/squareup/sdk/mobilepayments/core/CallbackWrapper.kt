package com.squareup.sdk.mobilepayments.core

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.analytics.CallbackLogEvent
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

/**
 * Wraps real callbacks with the single-use and thread posting machinery.
 */
public class CallbackWrapper<R>(
  private var realCallback: Callback<R>?,
  private val name: String,
  private val isSingleUse: Boolean,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val uiHandler: MessagePoster,
) : Callback<R>, CallbackReference, (R) -> Unit {
  public companion object {
    /**
     * Lets any callback be wrapped in place, e.g. callback.wrap(name, true, analytics, poster).
     */
    public fun <R> Callback<R>.wrap(
      name: String,
      isSingleUse: Boolean,
      analytics: MobilePaymentsSdkAnalytics,
      uiHandler: MessagePoster,
    ): CallbackWrapper<R> = CallbackWrapper(this, name, isSingleUse, analytics, uiHandler)
  }

  override fun invoke(result: R) = onResult(result)

  /**
   * The callback id is the hex hash of the wrapped callback, or "0" when none was given.
   */
  init {
    analytics.logEvent(
      CallbackLogEvent.CallbackSetEvent(
        name = name,
        callbackId = Integer.toHexString(realCallback?.hashCode() ?: 0)
      )
    )
  }

  /**
   * The count is logged on the calling thread before posting, so it shows whether a callback was
   * still set when the result arrived. Delivery happens later on the poster.
   */
  override fun onResult(result: R) {
    analytics.logEvent(CallbackLogEvent.CallbackCalledEvent(name = name, count = size()))
    uiHandler.post {
      realCallback?.onResult(result)

      // Clearing after delivery makes a single-use wrapper drop any later results.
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

  public fun size(): Int = if (realCallback != null) 1 else 0
}
