package com.squareup.emoney.miryo

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The e-money card write that may have been left unfinished (miryo): the reader connection and
 * transaction it ran in. It is written when a card write starts and cleared once the payment's
 * outcome is known, so a record that stays names a write whose result is still open.
 */
@SingleIn(AppScope::class)
@Inject
class DanglingMiryoV2 {
  private var lastMiryo: Pair<String, String>? = null

  @Synchronized
  fun writeLastMiryo(connectionId: String, transactionId: String) {
    lastMiryo = connectionId to transactionId
  }

  @Synchronized
  fun clearLastMiryo() {
    lastMiryo = null
  }
}
