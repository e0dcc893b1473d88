package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.SecureRecordInteractionAnalytics

/** Logs what card readers do, for the reader analytics. */
interface CardreaderAnalyticsLogger {
  /** A swipe on the reader of type [readerType] couldn't be read. */
  fun logMagswipeFailure(readerType: String, readerSerialNumber: String?)

  /** A swipe on the reader of type [readerType] was read. */
  fun logMagswipeSuccess(readerType: String, readerSerialNumber: String?)

  /** The battery status that a reader reported. */
  fun logBatteryInfo(analytics: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics)

  /** A record interaction starts, and how. */
  fun logRecordMetronEvent(analytics: SecureRecordInteractionAnalytics)

  /** A record interaction ended with its record. */
  fun logRecordInteractionSuccess(analytics: CardreaderAnalytics.RecordInteractionAnalytics)

  /** A record interaction ended with an error (cancel and timeout aren't reported). */
  fun logRecordInteractionError(analytics: CardreaderAnalytics.RecordInteractionAnalytics)

  fun logUsbCardreaderDiscovered(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  fun logUsbCardreaderConnected(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  fun logUsbCardreaderDisconnected(analytics: CardreaderAnalytics.UsbCardreaderConnectionAnalytics)

  fun logReaderError(analytics: CardreaderAnalytics.ReaderErrorEventAnalyticsV2)

  fun logReaderEvent(analytics: CardreaderAnalytics.ReaderAnalytics)

  fun logBleSideChannelScanResult(analytics: CardreaderAnalytics.BleSideChannelAnalytics)

  /** A message that passed between the POS and a reader. */
  fun logV2ReaderMessage(analytics: CardreaderAnalytics.ReaderMessageAnalytics)
}
