package com.squareup.cardreader

/** Messages for a reader's tamper feature. */
sealed interface TamperFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeTamperFeature : TamperFeatureMessage
  object RequestTamperStatus : TamperFeatureMessage
  object RequestTamperData : TamperFeatureMessage
  object ClearFlaggedStatus : TamperFeatureMessage
}

/** Callbacks of a reader's tamper feature. */
sealed interface TamperFeatureOutput : ReaderMessage.ReaderOutput {
  data class OnTamperStatus(val tamperStatus: TamperStatus) : TamperFeatureOutput
  data class OnTamperData(val tamperData: List<Byte>) : TamperFeatureOutput

  enum class TamperStatus {
    TamperStatusNormal,
    TamperStatusTampered,
    TamperStatusFlagged,
    TamperStatusUnknown,
  }
}

/** Messages for a reader's power feature. */
sealed interface PowerFeatureMessage : ReaderMessage.ReaderInput {
  object InitializePowerFeature : PowerFeatureMessage
  object PowerOff : PowerFeatureMessage
  object Reboot : PowerFeatureMessage
  object RequestPowerStatus : PowerFeatureMessage
  object RequestResetSchedule : PowerFeatureMessage

  /** Sets how many seconds from now the reader may run a pending firmware update. */
  data class SetFwupOffsetTime(val offsetSeconds: Long) : PowerFeatureMessage

  data class ConfigureReducedChargingMode(val enabled: Boolean) : PowerFeatureMessage
}

/** Callbacks of a reader's power feature. */
sealed interface PowerFeatureOutput : ReaderMessage.ReaderOutput {
  data class OnPowerStatus(
    val percentage: Int,
    val current: Int,
    val voltage: Int,
    val temperature: Int,
    val isCritical: Boolean,
    val batteryMode: BatteryMode
  ) : PowerFeatureOutput

  data class OnResetSchedule(
    val maxUptimeRemainingSeconds: Long,
    val forcedResetRemainingSeconds: Long
  ) : PowerFeatureOutput

  object OnReducedChargingModeAcknowledged : PowerFeatureOutput

  enum class BatteryMode {
    BATTERY_MODE_DISCHARGING,
    BATTERY_MODE_CHARGING,
    BATTERY_MODE_CHARGED,
    BATTERY_MODE_LOW_CRITICAL,
  }
}

/** Messages for a reader's core dump feature. */
sealed interface CoreDumpFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeCoreDumpFeature : CoreDumpFeatureMessage
  object CheckForCoreDump : CoreDumpFeatureMessage
  object RetrieveCoreDump : CoreDumpFeatureMessage
  object EraseCoreDump : CoreDumpFeatureMessage
  object TriggerCoreDump : CoreDumpFeatureMessage
}

/** Callbacks of a reader's core dump feature. */
sealed interface CoreDumpFeatureOutput : ReaderMessage.ReaderOutput {
  object OnCoreDumpInitialized : CoreDumpFeatureOutput
  object OnCheckForCoreDump : CoreDumpFeatureOutput
  object OnRetrieveCoreDump : CoreDumpFeatureOutput
  object OnCoreDumpErased : CoreDumpFeatureOutput
  data class OnCoreDumpInfo(val isCoredump: Boolean) : CoreDumpFeatureOutput
  data class OnCoreDumpTriggered(val wasTriggered: Boolean) : CoreDumpFeatureOutput
  data class OnCoreDumpProgress(
    val bytesReceived: Int,
    val bytesSoFar: Int,
    val bytesTotal: Int
  ) : CoreDumpFeatureOutput
  data class OnCoreDumpReceived(val keyBytes: List<Byte>, val dataBytes: List<Byte>) :
    CoreDumpFeatureOutput
}

/** Messages for a reader's event log feature. */
sealed interface EventLogFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeEventLogFeature : EventLogFeatureMessage
}

/** Callbacks of a reader's event log feature. */
sealed interface EventLogFeatureOutput : ReaderMessage.ReaderOutput {
  /** A firmware event log entry. */
  data class OnEventLogReceived(
    val timestamp: Long,
    val event: Int,
    val sourceCode: Int,
    val message: String
  ) : EventLogFeatureOutput

  /** A log line of the native layer running on a remote (Bran) reader. */
  data class OnBranLcrLogEvent(
    val timestamp: Long,
    val subsystem: String,
    val level: String,
    val message: String
  ) : EventLogFeatureOutput
}

/** Messages for a reader's user interaction feature. */
sealed interface UserInteractionFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeUserInteractionFeature : UserInteractionFeatureMessage

  /** Makes the reader show itself (lights, sound). */
  object Identify : UserInteractionFeatureMessage
}

/** Messages for a reader's transport security feature. */
sealed interface TransportSecurityFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeTransportSecurityFeature : TransportSecurityFeatureMessage
  object EstablishSession : TransportSecurityFeatureMessage
}

/** Results and callbacks of a reader's transport security feature. */
sealed interface TransportSecurityFeatureOutput : ReaderMessage.ReaderOutput {
  data class TransportSecurityResult(
    val result: StsFeatureResult,
    val message: TransportSecurityFeatureMessage
  ) : TransportSecurityFeatureOutput

  object OnSessionValid : TransportSecurityFeatureOutput
  object OnSessionInvalid : TransportSecurityFeatureOutput
}

/** How a transport security (STS) feature call ended. */
enum class StsFeatureResult {
  SUCCESS,
  INVALID_PARAMETER,
  NOT_INITIALIZED,
  ALREADY_INITIALIZED,
  CALL_UNEXPECTED,
  SESSION_ERROR,
}

/** Messages for a reader's simple card read feature. */
sealed interface SimpleCardReadFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeSimpleCardReadFeature : SimpleCardReadFeatureMessage

  data class StartReadCard(val cardType: ScrCardType, val cardPresenceTimeout: Long) :
    SimpleCardReadFeatureMessage

  /** Writes a simple-setup payload to a card, signed with the given keys and certificates. */
  data class StartTapToSetUp(
    val cardType: ScrCardType,
    val cardPresenceTimeout: Long,
    val privateKey: ByteArray,
    val publicKey: ByteArray,
    val issuerCert: ByteArray,
    val iccCert: ByteArray,
    val payload: ByteArray
  ) : SimpleCardReadFeatureMessage

  data class CancelReadCard(val sourceId: String) : SimpleCardReadFeatureMessage
}

/** Results and callbacks of a reader's simple card read feature. */
sealed interface SimpleCardReadFeatureOutput : ReaderMessage.ReaderOutput {
  data class SimpleCardReadFeatureResult(
    val result: ScrResult,
    val message: SimpleCardReadFeatureMessage
  ) : SimpleCardReadFeatureOutput

  data class OnReadCardComplete(
    val cardType: ScrCardType,
    val result: ScrReadCardResult,
    val cardData: ByteArray
  ) : SimpleCardReadFeatureOutput
}
