package com.squareup.cdx.analytics.reader

/** The events that [CardreaderAnalyticsLogger] logs about card readers. */
sealed class CardreaderAnalytics {
  /** Events about one connected reader. */
  sealed class ReaderAnalytics : CardreaderAnalytics() {
    data class ReaderBatteryInfoEventAnalytics(
      val status: String,
      val percentage: Int,
      val level: String,
      val voltage: Int,
      val current: Int,
      val temperature: Int,
      val isCritical: Boolean,
      val readerModel: String,
      val connectionType: String,
      val firmwareVersion: String,
      val serialNumber: String
    ) : ReaderAnalytics()
  }
}
