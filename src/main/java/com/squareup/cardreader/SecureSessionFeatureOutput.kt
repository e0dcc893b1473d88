/*
 * Declares the secure session feature's outputs as a sealed ReaderOutput hierarchy.
 * SecureSessionResult pairs one input message with its result code, while the other types are
 * callbacks the reader raises on its own. The server round trip shows in the types:
 * OnSecureSessionSendToServer carries List<Byte> packets out, a reply can return as a
 * ProcessServerMessage input of the same shape, and OnSecureSessionResult reports the outcome. The
 * nested store-and-forward group collects the cache requests, each keyed by a reader id string.
 */
package com.squareup.cardreader

/** Results and callbacks of a reader's secure session feature. */
sealed interface SecureSessionFeatureOutput : ReaderMessage.ReaderOutput {

  /** The immediate result of handling a [SecureSessionFeatureMessage]. */
  data class SecureSessionResult(
    val result: SecureSessionFeatureResult,
    val message: SecureSessionFeatureMessage
  ) : SecureSessionFeatureOutput

  /** The reader has a packet for the secure session server. */
  data class OnSecureSessionSendToServer(val packet: List<Byte>) : SecureSessionFeatureOutput

  /**
   * All three values are non-null Longs, so a valid session always carries each of them.
   */
  data class OnSecureSessionValid(
    val sessionId: Long,
    val readerTransactionCount: Long,
    val readerUtcEpochTime: Long
  ) : SecureSessionFeatureOutput

  /**
   * An object with no reason attached. Reasons travel in OnSecureSessionResult and
   * OnLocalSecureSessionRevoked instead.
   */
  object OnSecureSessionInvalid : SecureSessionFeatureOutput

  /** The outcome of a server message the reader processed. */
  data class OnSecureSessionResult(
    val result: SecureSessionFeatureResult,
    val serverError: SecureSessionServerError,
    val uxHint: SecureSessionUxHint,
    val localizedTitle: String,
    val localizedDescription: String
  ) : SecureSessionFeatureOutput

  /** The secure session (or the embedded reader) was revoked on this device. */
  data class OnLocalSecureSessionRevoked(
    val secureSessionRevocationType: SecureSessionRevocationType,
    val uxHint: SecureSessionUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
    val serverError: SecureSessionServerError
  ) : SecureSessionFeatureOutput

  data class OnPinRequested(
    val canSkip: Boolean,
    val cardDescription: CardDescription,
    val finalPinAttempt: Boolean,
    val isRetry: Boolean
  ) : SecureSessionFeatureOutput

  /** Requests of a store-and-forward secure session to the host's session cache. */
  sealed interface StoreAndForwardSecureSessionOutput : SecureSessionFeatureOutput {
    /**
     * Pairs a reader id with session bytes in the same shape as the ApplyCachedSession input, so
     * bytes written under an id can later be handed back for that id.
     */
    data class OnWriteCache(val readerId: String, val sessionData: ByteArray) :
      StoreAndForwardSecureSessionOutput

    data class OnReadCache(val readerId: String) : StoreAndForwardSecureSessionOutput

    data class OnClearCache(val readerId: String) : StoreAndForwardSecureSessionOutput

    data class OnExpirationTime(val remainingTimeSeconds: Long) : StoreAndForwardSecureSessionOutput
  }

  /**
   * Shares its first eight names with PaymentResult but has no Fatal. It adds ApiCall through
   * UnknownError, which neither PaymentResult nor SystemFeatureResult has.
   */
  enum class SecureSessionFeatureResult {
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    NotTerminated,
    AlreadyTerminated,
    SessionError,
    CallUnexpected,
    ApiCall,
    ServerDenyError,
    MaxReadersConnected,
    UnknownError,
  }

  /**
   * ServerErrorNone and NotDenied are distinct constants, and a check against one does not match
   * the other.
   */
  enum class SecureSessionServerError {
    ServerErrorNone,
    GenericSecureSessionError,
    ParseError,
    UnknownDenyReason,
    NotDenied,
    SellerSuspended,
    SellerNotEligible,
    DeviceHardwareNotSupported,
    DeviceFirmwareTooOld,
    DeviceFirmwareNotSupported,
    DeviceFirmwareModified,
    DeviceFirmwareDamaged,
    DeviceInDeveloperMode,
    AppTooOld,
    AppDamaged,
    InvalidRequest,
    DeviceInAccessibilityMode,
    SellerNotActivated,
  }

  enum class SecureSessionUxHint {
    NoSuggestedAction,
    SuggestRetry,
    SuggestActivation,
    SuggestContactSupport,
  }

  /**
   * Unlike the other enums in this file, these names are upper case, and Enum.valueOf matches
   * names case-sensitively.
   */
  enum class SecureSessionRevocationType {
    SECURE_SESSION,
    EMBEDDED_CARD_READER,
  }
}
