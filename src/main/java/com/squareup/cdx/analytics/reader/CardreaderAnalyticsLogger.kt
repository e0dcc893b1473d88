package com.squareup.cdx.analytics.reader

/** Logs what card readers do, for the reader analytics. */
interface CardreaderAnalyticsLogger {
  /** A swipe on the reader of type [readerType] couldn't be read. */
  fun logMagswipeFailure(readerType: String, readerSerialNumber: String?)

  /** A swipe on the reader of type [readerType] was read. */
  fun logMagswipeSuccess(readerType: String, readerSerialNumber: String?)

  /** The battery status that a reader reported. */
  fun logBatteryInfo(analytics: CardreaderAnalytics.ReaderAnalytics.ReaderBatteryInfoEventAnalytics)
}
