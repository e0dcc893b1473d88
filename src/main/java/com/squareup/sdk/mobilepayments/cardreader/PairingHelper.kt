package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.crash.Breadcrumb
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Follows the readers' statuses while the SDK is authorized: the last status of each reader, so
 * that a status change is recorded once (as a crash breadcrumb) however often the reader reports.
 */
@SingleIn(AppScope::class)
@Inject
class PairingHelper {
  private val lastStatus = mutableMapOf<String, ReaderInfo.Status>()

  @Synchronized
  fun onStatusChanged(reader: ReaderInfo) {
    if (lastStatus.put(reader.id, reader.status) != reader.status) {
      Breadcrumb.drop("Reader ${reader.name} is now ${reader.status}")
    }
  }
}
