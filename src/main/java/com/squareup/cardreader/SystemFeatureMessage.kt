/*
 * Lists the messages that can be sent to a reader's system feature and the outputs it sends back,
 * as sealed ReaderInput and ReaderOutput hierarchies. X2SystemFeatureMessage is a separate input
 * interface, not a subtype of SystemFeatureMessage, so a handler matching SystemFeatureMessage
 * never receives SetDockedState. Feature flags can move both ways as raw bytes: the reader raises
 * FeatureFlagRequestReceived, and the host can answer with SendFeatureFlagResponse, or with
 * SendCachedFeatureFlagResponse, which pairs a stored request with its response.
 */
package com.squareup.cardreader

/** Messages for a reader's system feature (info, feature flags, host id, notifications). */
sealed interface SystemFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeSystemFeature : SystemFeatureMessage

  /**
   * Carries the same map type as OverrideReaderFeatureFlag. Only the wrapping class tells the two
   * requests apart.
   */
  data class SetFeatureFlags(val featureFlags: Map<String, Boolean>) : SystemFeatureMessage

  data class OverrideReaderFeatureFlag(val featureFlags: Map<String, Boolean>) : SystemFeatureMessage

  /**
   * Names one flag. GetFeatureFlagResult carries a flagId string together with its enabled value.
   */
  data class GetReaderFeatureFlag(val featureFlag: String) : SystemFeatureMessage

  object RequestSystemInfo : SystemFeatureMessage

  /**
   * The host id is a single Byte, the same type that ReaderHostIdReceived reports.
   */
  data class SetBleHostId(val hostId: Byte) : SystemFeatureMessage

  /**
   * timeout is a raw Long, and its type gives it no unit.
   */
  data class SendDisconnectNotification(val timeout: Long) : SystemFeatureMessage

  /** Makes the native layer crash; for development builds only. */
  object CrashLcrDevOnly : SystemFeatureMessage

  /**
   * responseData is a ByteArray, so this data class compares it by reference in equals and
   * hashCode.
   */
  data class SendFeatureFlagResponse(val responseData: ByteArray) : SystemFeatureMessage

  /**
   * Carries both the stored request and its response, unlike SendFeatureFlagResponse, which
   * carries only the response.
   */
  data class SendCachedFeatureFlagResponse(
    val requestData: ByteArray,
    val responseData: ByteArray
  ) : SystemFeatureMessage

  object GetReaderFeatureFlagDefaults : SystemFeatureMessage

  object StartFeatureFlagRefresh : SystemFeatureMessage
}

/** System messages that only an X2 (stand) reader understands. */
sealed interface X2SystemFeatureMessage : ReaderMessage.ReaderInput {
  data class SetDockedState(val isDocked: Boolean) : X2SystemFeatureMessage
}

/** Results and callbacks of a reader's system feature. */
sealed interface SystemFeatureOutput : ReaderMessage.ReaderOutput {
  object SystemFeatureSuccess : SystemFeatureOutput

  object FeatureFlagsSuccess : SystemFeatureOutput

  /**
   * Keeps the failing SystemFeatureResult code, while FeatureFlagsSuccess carries nothing.
   */
  data class FeatureFlagsFailed(val error: SystemFeatureResult) : SystemFeatureOutput

  data class GetFeatureFlagResult(val flagId: String, val enabled: Boolean) : SystemFeatureOutput

  data class HardwareSerialNumberReceived(val hardwareSerialNumber: String) : SystemFeatureOutput

  data class FirmwareVersionReceived(val fwVersion: String) : SystemFeatureOutput

  data class ChargeCycleCountReceived(val count: Int) : SystemFeatureOutput

  data class ReaderCapabilitiesReceived(val capabilities: List<ReaderCapability>) : SystemFeatureOutput

  data class ReaderNotification(
    val name: String,
    val id: ReaderNotificationId,
    val notificationType: NotificationType,
    val action: NotificationAction
  ) : SystemFeatureOutput

  /** An error in the reader's older error reporting; see LcrEnumUtilities.convertToNotification. */
  data class ReaderErrorReceived(val error: ReaderError) : SystemFeatureOutput

  data class ReaderHostIdReceived(val hostId: Byte) : SystemFeatureOutput

  data class FeatureFlagRequestReceived(val requestData: ByteArray) : SystemFeatureOutput

  /**
   * names and defaults are parallel lists, with the i-th default belonging to the i-th name. For
   * example, names [a, b] with defaults [true, false] means a is on and b is off. Nothing here
   * checks that the two lists have the same size.
   */
  data class ReaderFeatureFlagDefaultsReceived(
    val names: List<String>,
    val defaults: List<Boolean>
  ) : SystemFeatureOutput

  /**
   * These are the same nine names as the first nine of PaymentResult, without NotSupported.
   */
  enum class SystemFeatureResult {
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    NotTerminated,
    AlreadyTerminated,
    SessionError,
    CallUnexpected,
    Fatal,
  }

  /**
   * Adding a capability makes every exhaustive when over ReaderCapability fail to compile until
   * the new case is handled.
   */
  enum class ReaderCapability {
    CapabilityCardPresenceOverride,
    CapabilitySwipeTranslation,
    CapabilityReducedChargingMode,
    CapabilityFwupPreferredTriggerTime,
  }

  enum class ReaderNotificationId {
    NotificationUnknown,
    NotificationTamper,
    NotificationBatteryLow,
    NotificationBatteryCritical,
    NotificationTemperatureHigh,
    NotificationFirmwareCorrupt,
    NotificationCardReaderError,
    NotificationNfcError,
  }

  /**
   * NotificationType and NotificationAction are separate fields of ReaderNotification, so any type
   * can come with any action.
   */
  enum class NotificationType {
    NotificationTypeError,
    NotificationTypeWarning,
    NotificationTypeInfo,
  }

  enum class NotificationAction {
    NotificationActionNone,
    NotificationActionRetry,
    NotificationActionReboot,
    NotificationActionContactSupport,
  }

  /**
   * Each name here has a similarly named ReaderNotificationId, but the two enums are distinct
   * types with no link between them in this file.
   */
  enum class ReaderError {
    ReaderErrorUnknown,
    ReaderErrorTamper,
    ReaderErrorBatteryCritical,
    ReaderErrorTemperature,
    ReaderErrorFirmware,
  }
}
