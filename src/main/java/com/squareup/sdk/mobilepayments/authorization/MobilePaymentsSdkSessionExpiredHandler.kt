package com.squareup.sdk.mobilepayments.authorization

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Reports that Square's servers refused the session (an expired or revoked token) so that the
 * authenticator logs out.
 */
@SingleIn(AppScope::class)
@Inject
class MobilePaymentsSdkSessionExpiredHandler {
  private val expired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  val sessionExpired: SharedFlow<Unit> = expired.asSharedFlow()

  fun onSessionExpired() {
    expired.tryEmit(Unit)
  }
}
