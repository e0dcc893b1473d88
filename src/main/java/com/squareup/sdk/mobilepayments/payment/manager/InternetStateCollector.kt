/*
 * Retries the reader secure session each time connectivity reports CONNECTED while the last status
 * is logged in; other states are ignored.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.connectivity.InternetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal class InternetStateCollector(
  private val manager: RealPaymentManager,
  private val scope: CoroutineScope
) : FlowCollector<InternetState> {
  override suspend fun emit(value: InternetState) {
    try {
      if (value == InternetState.CONNECTED && manager.authHolder.lastLoggedInStatus().isLoggedIn) {
        manager.cardreaders.retrySecureSession(cardreader = null)
      }
    } catch (ne: NullPointerException) {
      scope.logcat(LogPriority.DEBUG) { ne.asLog() }
    } catch (ise: IllegalStateException) {
      scope.logcat(LogPriority.DEBUG) { ise.asLog() }
    }
  }
}
