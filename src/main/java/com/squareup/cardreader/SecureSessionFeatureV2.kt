/*
 * Bridges POS messages and a native secure session feature. handleMessage turns each
 * SecureSessionFeatureMessage into a native call on featurePointer, and the native layer's
 * callbacks reach the POS as SecureSessionFeatureOutput events through posSender.
 * InitializeSecureSessionFeature has to come first, because it creates the native handle that
 * every other message uses, and resetIfInitialized tears that handle down. A non-null native
 * result is both sent to the POS and returned as a SecureSessionResult, while server-message
 * processing reports through its own event and returns Success. The file ends with enum mappings
 * from POS offline modes to native constants and from native server errors to POS errors.
 */
package com.squareup.cardreader

import android.util.Base64
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.SecureSessionFeatureMessage.EnterPinAccessibilityMode
import com.squareup.cardreader.SecureSessionFeatureMessage.InitializeSecureSessionFeature
import com.squareup.cardreader.SecureSessionFeatureMessage.NotifySecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass
import com.squareup.cardreader.SecureSessionFeatureMessage.OnPinDigitEntered
import com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset
import com.squareup.cardreader.SecureSessionFeatureMessage.ProcessServerMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.RetrySecureSession
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionServerError
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_securesession_feature_t
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.ms.MinesweeperTicket
import com.squareup.sdk.reader.Client
import com.squareup.util.SecretReader
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Handles Pin entry devices that implement the secure session protocol.
 * Handles pin requests from the card reader, and secure session server messages from the pos.
 */
class SecureSessionFeatureV2(
  private val posSender: SendsToPos<SecureSessionFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val isReaderSdkApp: Boolean,
  private val minesweeperTicket: MinesweeperTicket,
  private val secureSessionFeatureNative: SecureSessionFeatureNativeInterface
) : ReaderMessageHandler<SecureSessionFeatureMessage, Unit, ReaderMessage.ReaderOutput>,
    CanReset, SecureSessionFeature, SecretReader {

  /**
   * Native handle assigned by initialize; every message branch except initialization passes it to
   * native, so reading it before InitializeSecureSessionFeature throws
   * UninitializedPropertyAccessException.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_securesession_feature_t

  /**
   * Dispatches one message to its native call and reports the outcome; the when below is an
   * expression over SecureSessionFeatureMessage, so any new message type needs a branch here.
   */
  override fun handleMessage(
    message: SecureSessionFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    // Each branch yields a CrSecureSessionResult, except ProcessServerMessage, which yields null
    // because it reports its own outcome.
    val secureSessionResult = when (message) {
      is InitializeSecureSessionFeature -> initialize(
          isReaderSdkApp, minesweeperTicket, message.offlineMode)
      is ProcessServerMessage -> processServerMessage(message.message.toByteArray())
      is PinPadReset -> {
        // The native pin reset and digit-entry calls return no result here, so both branches
        // report success unconditionally.
        secureSessionFeatureNative.pin_reset(featurePointer)
        CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }
      is OnPinDigitEntered -> {
        // The digit is obtained through exposedAndZeroize immediately before it is handed to the
        // native call.
        val digit = message.digit.exposedAndZeroize()
        secureSessionFeatureNative.pin_add_digit(featurePointer, digit)
        CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }
      is SubmitPinBlock -> secureSessionFeatureNative.pin_submit(featurePointer)
      is OnPinBypass -> secureSessionFeatureNative.cr_securesession_feature_pin_bypass(featurePointer)
      // RetrySecureSession and NotifySecureSessionServerError are matched by equality rather than
      // by type, and each passes only the handle to native.
      RetrySecureSession -> secureSessionFeatureNative.cr_securesession_feature_establish_session(
          featurePointer)
      NotifySecureSessionServerError -> secureSessionFeatureNative.cr_securesession_feature_notify_server_error(
          featurePointer)

      is StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode -> {
        // The POS offline mode is converted with toSwigEnum before it reaches native code.
        secureSessionFeatureNative.cr_securesession_feature_set_offline_mode(
            featurePointer, message.mode.toSwigEnum())
      }
      is StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession -> {
        // The reader id and the cached session bytes are passed to native as received.
        secureSessionFeatureNative.apply_cached_session(
            featurePointer, message.readerId, message.sessionData)
      }

      is EnterPinAccessibilityMode -> secureSessionFeatureNative.cr_securesession_feature_enter_pin_accessibility_mode(
          featurePointer)
    }

    // Example: if pin_submit returns a result R, a SecureSessionResult built from R's POS mapping
    // and the message is sent to the POS and an equivalent one is returned; ProcessServerMessage
    // yields null, so Success(message) is returned and nothing further is sent.
    return secureSessionResult?.let {
      // Two SecureSessionResult instances are built from the same inputs, one sent and one
      // returned.
      posSender.sendResponseToPos(SecureSessionResult(it.toPosEnum(), message))
      SecureSessionResult(it.toPosEnum(), message)
    } ?: Success(message)
  }

  /**
   * Creates the native feature for the current cardreader pointer, passing this instance and the
   * minesweeper ticket along, and keeps the returned handle; it reports success whatever handle
   * native returned.
   */
  private fun initialize(
    isReaderSdkApp: Boolean,
    minesweeperTicket: Any,
    sessionOfflineMode: SecureSessionOfflineMode
  ): CrSecureSessionResult {
    val pointer = secureSessionFeatureNative.securesession_initialize(
        cardreaderProvider.cardreaderPointer(),
        this,
        minesweeperTicket,
        sessionOfflineMode.toSwigEnum()
    )
    // Must be assigned before readThingFromDisk runs, because that method passes featurePointer to
    // native.
    featurePointer = pointer

    // Only Reader SDK apps load the extra bytes through readThingFromDisk.
    if (isReaderSdkApp) {
      readThingFromDisk()
    }

    return CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
  }

  override fun resetIfInitialized() {
    // Only tear down when the native feature has been created.
    if (::featurePointer.isInitialized) {
      // Teardown runs in the order term, JNI resource cleanup, then free, so the handle is still
      // valid for the first two calls.
      secureSessionFeatureNative.cr_securesession_feature_term(featurePointer)
      secureSessionFeatureNative.cleanup_jni_resources_securesession(featurePointer)
      secureSessionFeatureNative.cr_securesession_feature_free(featurePointer)
    }
  }

  /**
   * Process secure session messages from the server.
   */
  private fun processServerMessage(data: ByteArray): CrSecureSessionResult? {
    // The native call returns either null or an operation result, and only a non-null result is
    // forwarded to the POS.
    val result = secureSessionFeatureNative.securesession_recv_server_message(
        featurePointer, data)

    // The result, error and UX hint are mapped to POS enums, while the localized title and
    // description pass through unchanged.
    result?.let { opResult ->
      posSender.sendResponseToPos(
          OnSecureSessionResult(
              opResult.result.toPosEnum(),
              opResult.error.toPosEnum(),
              opResult.uxHint.toPosEnum(),
              opResult.localizedTitle,
              opResult.localizedDescription
          )
      )
    }
    // Always null, so handleMessage returns Success without sending a second, generic
    // SecureSessionResult.
    return null
  }

  /**
   * Decodes the Base64 constant Client.WBID and hands the bytes to native set_kb on
   * featurePointer; an IOException is swallowed, and initialization still reports success.
   */
  private fun readThingFromDisk() {
    try {
      val wuBid = Base64.decode(Client.WBID, Base64.DEFAULT)

      val inStream = ByteArrayInputStream(wuBid)
      // For a ByteArrayInputStream, available is the count of unread bytes, so the buffer is sized
      // to the whole decoded array.
      val size = inStream.available()
      val buffer = ByteArray(size)
      // The first read fills the buffer and drains the stream, so set_kb is normally called once
      // with all the bytes; with an empty decoded array the loop never runs and set_kb is not
      // called.
      while (inStream.available() > 0) {
        val read = inStream.read(buffer)
        if (read == -1) break
        secureSessionFeatureNative.set_kb(featurePointer, buffer)
      }
    } catch (e: IOException) {
      // ignore
    }
  }

  /**
   * msgType is dropped; only the packet reaches the POS, wrapped as a List view over the array.
   */
  override fun onSecureSessionSendToServer(msgType: Int, packet: ByteArray) {
    posSender.sendResponseToPos(OnSecureSessionSendToServer(packet.asList()))
  }

  /**
   * Forwards the session id, reader transaction count and reader UTC epoch time to the POS
   * unchanged.
   */
  override fun onSecureSessionValid(
    sessionId: Long,
    readerTransactionCount: Long,
    readerUtcEpochTime: Long
  ) {
    posSender.sendResponseToPos(
        OnSecureSessionValid(
            sessionId, readerTransactionCount,
            readerUtcEpochTime
        )
    )
  }

  /**
   * Reports the invalid session as an event that carries no data.
   */
  override fun onSecureSessionInvalid() {
    posSender.sendResponseToPos(OnSecureSessionInvalid)
  }

  override fun onPinRequested(
    canSkip: Boolean,
    cardInfo: CardInfo,
    finalPinAttempt: Boolean,
    isRetry: Boolean
  ) {
    // Converts the native CardInfo into a CardDescription, mapping brand and issuer bank to POS
    // types; when application is null, the ADF name and label become null.
    val cardDescription = CardDescription(
        cardInfo.brand.toCardBrand(),
        cardInfo.last4,
        cardInfo.name,
        cardInfo.issuerBank.toCardIssuerBank(),
        cardInfo.issuerIdNumber,
        cardInfo.expirationMonth,
        cardInfo.expirationYear,
        cardInfo.application?.adfName,
        cardInfo.application?.label
    )
    posSender.sendResponseToPos(
        OnPinRequested(canSkip, cardDescription, finalPinAttempt, isRetry)
    )
  }

  /**
   * This and the other store-and-forward callbacks below wrap their arguments in the matching POS
   * output without processing them, leaving the actual cache write, read or clear to whoever
   * receives the event.
   */
  override fun onWriteCache(
    readerId: String,
    sessionData: ByteArray
  ) {
    posSender.sendResponseToPos(OnWriteCache(readerId, sessionData))
  }

  override fun onReadCache(readerId: String) {
    posSender.sendResponseToPos(OnReadCache(readerId))
  }

  override fun onClearCache(readerId: String) {
    posSender.sendResponseToPos(OnClearCache(readerId))
  }

  /**
   * The remaining time is passed through in seconds with no conversion.
   */
  override fun onExpirationTime(remainingTimeSeconds: Long) {
    posSender.sendResponseToPos(OnExpirationTime(remainingTimeSeconds))
  }
}

/**
 * Maps each POS offline mode one to one onto its native constant; the when has no else branch, so
 * a new SecureSessionOfflineMode value fails to compile until it is mapped here.
 */
internal inline fun SecureSessionOfflineMode.toSwigEnum(): CrSecureSessionOfflineMode = when (this) {
  SecureSessionOfflineMode.NONE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE
  SecureSessionOfflineMode.SUPPORTED -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED
  SecureSessionOfflineMode.PLANNED_OFFLINE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE
  SecureSessionOfflineMode.UNPLANNED_OFFLINE -> CrSecureSessionOfflineMode.CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE
}

/**
 * Maps each native server error to the POS error of the same name; because there is no else
 * branch, this compiles only while every native constant is covered.
 */
fun CrSecureSessionServerError.toPosEnum(): SecureSessionFeatureOutput.SecureSessionServerError = when (this) {
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR -> SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR -> SecureSessionFeatureOutput.SecureSessionServerError.ParseError
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON -> SecureSessionFeatureOutput.SecureSessionServerError.UnknownDenyReason
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED -> SecureSessionFeatureOutput.SecureSessionServerError.NotDenied
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED -> SecureSessionFeatureOutput.SecureSessionServerError.SellerSuspended
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE -> SecureSessionFeatureOutput.SecureSessionServerError.SellerNotEligible
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareTooOld
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareNotSupported
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareModified
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareDamaged
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD -> SecureSessionFeatureOutput.SecureSessionServerError.AppTooOld
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED -> SecureSessionFeatureOutput.SecureSessionServerError.AppDamaged
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST -> SecureSessionFeatureOutput.SecureSessionServerError.InvalidRequest
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceInAccessibilityMode
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED -> SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
  // The no-error constant maps to the ServerErrorNone value rather than to null, so callers always
  // receive a value.
  CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE -> SecureSessionFeatureOutput.SecureSessionServerError.ServerErrorNone
}
