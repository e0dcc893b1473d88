package com.squareup.cdx.analytics.reader

/** The events that [CardreaderAnalyticsLogger] logs about card readers. */
sealed class CardreaderAnalytics {
  /**
   * An event of one connected reader, [eventName] ("Payment Complete: Approved" …): what the
   * reader is, the state it reports ([batteryPercentage], [batteryStatus], [hardwareRevision],
   * [rssi], [bondStatus]; empty where unknown), [readerKey] (its unique key), [paymentTimings]
   * (JSON) and its [firmwareAssets] (asset name to version).
   */
  data class ReaderAnalytics(
    val eventName: String,
    val readerType: String,
    val connectionType: String,
    val firmwareVersion: String?,
    val serialNumber: String?,
    val batteryPercentage: Int?,
    val batteryStatus: String,
    val hardwareRevision: String,
    val rssi: Int,
    val bondStatus: String,
    val readerKey: String,
    val paymentTimings: String,
    val firmwareAssets: Map<String, String>
  ) : CardreaderAnalytics() {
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
    ) : CardreaderAnalytics()
  }

  /**
   * A USB reader found, connected or gone: its [serialNumber], [readerType] and [firmwareVersion]
   * (empty until known), [connectionType], [readerName], and why it went ([disconnectReason]).
   */
  data class UsbCardreaderConnectionAnalytics(
    val serialNumber: String?,
    val readerType: String,
    val firmwareVersion: String?,
    val connectionType: String,
    val readerName: String,
    val disconnectReason: String = ""
  ) : CardreaderAnalytics()

  /** An error ([errorName]) that a connected reader reported, on its connection [connectionId]. */
  data class ReaderErrorEventAnalyticsV2(
    val errorName: String,
    val readerType: String,
    val connectionType: String,
    val firmwareVersion: String?,
    val serialNumber: String?,
    val connectionId: String,
    val connectionSession: String?
  ) : CardreaderAnalytics()

  /** What a BLE reader's advertisement told of its last connection ([macAddress]'s side channel). */
  data class BleSideChannelAnalytics(
    val macAddress: String,
    val connectionType: String,
    val lastBondingFailureCode: Int?,
    val lastDisconnectReasonCode: Int?,
    val bleDiagnosticStatusCode: Int?,
    val coreDumpPresent: Boolean,
    val connectionSessionTraceId: String?
  ) : CardreaderAnalytics()

  /** The end of a record read or write on a reader of [readerType] ("USB", "BFD" …). */
  data class RecordInteractionAnalytics(
    val readerType: String,
    val recordInteraction: String,
    val firmwareVersion: String,
    val readerSerialNumber: String,
    val usingSecureStorage: Boolean
  ) : CardreaderAnalytics()

  /** Events of an e-money (TMN) payment on a reader, for [EmoneyAnalyticsLogger]. */
  /**
   * A message between the POS and the reader [cardreaderIdentifier] (its analytics name) on
   * connection [cardreaderUniqueId]: the message's class name and the fields worth logging.
   */
  data class ReaderMessageAnalytics(
    val cardreaderIdentifier: String,
    val cardreaderUniqueId: Int,
    val messageName: String,
    val metadata: Map<String, String>?
  ) : CardreaderAnalytics()

  /**
   * A payment interaction's event ([InteractionEventType.OUTPUT], from the reader) or action
   * ([InteractionEventType.INPUT], to it), with the fields worth logging and who sent it.
   */
  data class ReaderPaymentEventAnalytics(
    val interactionEventType: InteractionEventType,
    val eventName: String,
    val metadata: Map<String, String>?,
    val caller: String
  ) : CardreaderAnalytics() {
    enum class InteractionEventType(val analyticsName: String) {
      INPUT("Input"),
      OUTPUT("Output"),
    }
  }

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
