/*
 * Implements CardreaderAnalyticsLogger by passing every event through the private log helper under
 * the tag CardreaderAnalytics. Most events are logged as their data class's toString, the USB
 * events get a prefix naming the change, and the two swipe calls build their own text from the
 * reader type and serial. Failures and errors are logged at WARN, and everything else at INFO.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat

/** Writes the card reader analytics events to the log, each with its fields. */
@ContributesBinding(AppScope::class)
@Inject
class RealCardreaderAnalyticsLogger : CardreaderAnalyticsLogger {
  override fun logMagswipeFailure(readerType: String, readerSerialNumber: String?) {
    // A null serial prints as the text null: for example, a reader type of USB with no serial logs
    // "Swipe not read on USB (null)".
    log(WARN) { "Swipe not read on $readerType ($readerSerialNumber)" }
  }

  override fun logMagswipeSuccess(readerType: String, readerSerialNumber: String?) {
    log(INFO) { "Swipe read on $readerType ($readerSerialNumber)" }
  }

  override fun logBatteryInfo(analytics: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics) {
    log(INFO) { analytics.toString() }
  }

  override fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics) {
    log(INFO) { analytics.toString() }
  }

  override fun logRecordInteractionSuccess(analytics: CardreaderAnalytics.RecordInteractionAnalytics) {
    log(INFO) { analytics.toString() }
  }

  override fun logRecordInteractionError(analytics: CardreaderAnalytics.RecordInteractionAnalytics) {
    // Takes the same payload as the success call, so only the WARN priority and the method tell an
    // error from a success.
    log(WARN) { analytics.toString() }
  }

  override fun logUsbCardreaderDiscovered(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) {
    log(INFO) { "USB reader discovered: $analytics" }
  }

  override fun logUsbCardreaderConnected(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) {
    log(INFO) { "USB reader connected: $analytics" }
  }

  override fun logUsbCardreaderDisconnected(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics) {
    log(INFO) { "USB reader disconnected: $analytics" }
  }

  override fun logReaderError(analytics: CardreaderAnalytics.ReaderErrorEventAnalyticsV2) {
    log(WARN) { analytics.toString() }
  }

  override fun logReaderEvent(analytics: CardreaderAnalytics.ReaderAnalytics) {
    log(INFO) { analytics.toString() }
  }

  override fun logBleSideChannelScanResult(analytics: CardreaderAnalytics.BleSideChannelAnalytics) {
    log(INFO) { analytics.toString() }
  }

  override fun logV2ReaderMessage(analytics: CardreaderAnalytics.ReaderMessageAnalytics) {
    log(INFO) { analytics.toString() }
  }

  /**
   * Because this is inline, the message lambda goes straight on to logcat's own inline call, and
   * the string is built only when the priority is loggable.
   */
  private inline fun log(priority: logcat.LogPriority, message: () -> String) {
    logcat(tag = "CardreaderAnalytics", priority = priority, message = message)
  }
}
