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

  /** The end of a record read or write on a reader of [readerType] ("USB", "BFD" …). */
  data class RecordInteractionAnalytics(
    val readerType: String,
    val recordInteraction: String,
    val firmwareVersion: String,
    val readerSerialNumber: String,
    val usingSecureStorage: Boolean
  ) : CardreaderAnalytics()

  /** Events of an e-money (TMN) payment on a reader, for [EmoneyAnalyticsLogger]. */
  sealed class EmoneyAnalytics : CardreaderAnalytics() {
    data class TmnAnalytics(val transactionId: String) : EmoneyAnalytics()

    data class TmnAudioMessageAnalytics(val audioMessage: String) : EmoneyAnalytics()

    data class TmnCommunicationAnalytics(
      val transactionId: String,
      val connId: String?
    ) : EmoneyAnalytics()

    data class TmnMiryoAnalytics(
      val tmnTransactionId: String,
      val connId: String?,
      val miryoTransactionId: String
    ) : EmoneyAnalytics()

    data class TmnToTmnAnalytics(
      val transactionId: String,
      val isMiryoTransaction: Boolean,
      val connId: String?
    ) : EmoneyAnalytics()
  }
}
