package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_void
import com.squareup.securetouch.SecureTouchFeatureNativeListener

/**
 * Handles the messages of one feature of one reader and answers each with an output.
 * [C] is extra context a handler may need; all handlers here use Unit.
 */
interface ReaderMessageHandler<in M : ReaderMessage.ReaderInput, in C, out O : ReaderMessage.ReaderOutput> {
  fun handleMessage(message: M, context: C): O
}

/** Sends a feature's outputs (results and native callbacks) to the POS side. */
fun interface SendsToPos<in T : ReaderMessage.ReaderOutput> {
  fun sendResponseToPos(message: T)
}

/** A feature that holds native state and releases it when its reader goes away. */
interface CanReset {
  /** Frees the feature's native state if it was initialized; does nothing otherwise. */
  fun resetIfInitialized()
}

/** Gives the native reader created by the card reader feature to the other features. */
interface CardreaderPointerProvider {
  fun cardreaderPointer(): SWIGTYPE_p_cr_cardreader_t
}

/** Gives the native timer API to the card reader feature. */
interface TimerPointerProvider {
  fun timerPointer(): SWIGTYPE_p_crs_timer_api_t
}

/** Gives the native comms backend (BLE, USB, audio) to the card reader feature. */
interface BackendPointerProvider {
  fun backendPointer(): SWIGTYPE_p_void
}

/** The card reader feature as the transport security feature needs it. */
interface TransportSecurityCardreaderPointerProvider : CardreaderPointerProvider {
  fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi)
}

/** The older listeners that may also be told of a reader's callbacks. */
interface LegacyReaderDelegate {
  val paymentFeature: PaymentFeature?
  val secureTouchFeatureListener: SecureTouchFeatureNativeListener?
}

/** Looks up the current [LegacyReaderDelegate] of a reader, if any. */
fun interface SingleReaderLegacyDelegateProvider {
  fun delegate(): LegacyReaderDelegate?
}

/** Native timer callbacks: the native layer schedules timers through this. */
interface TimerApi {
  fun startTimer(delayInMillis: Int, methodPtr: Long, contextPtr: Long): Long
  fun stopTimer(stopTimerId: Long)
}

/** Native callbacks of the card reader feature. */
interface CardReaderFeature {
  fun onReaderReady(readerType: Int)
  fun onReaderError()
  fun onCommsVersionAcquired(resultValue: Int, transportVersion: Int, appVersion: Int, endpointVersion: Int)
  fun reportError(endPoint: Int, message: String)
  fun onRpcCallbackRecvd()
  fun onEcrCallbackRecvd()
  fun onTraceIdChanged(traceId: Int, id: String)
  fun onRpcServerDisconnected()
}

/** Native callbacks of the payment feature. */
interface PaymentFeature {
  fun onEmvPaymentStarted(transactionType: PaymentTransactionType, amountAuthorized: Long, startPaymentResult: CrPaymentResult)
  fun onCardPresenceChanged(present: Boolean, willContinuePayment: Boolean, presenceWasPreviouslyUnknown: Boolean)
  fun onCardActionRequired(cardActionCode: Int, stdMsgCode: Int)
  fun onListApplications(applications: Array<EmvApplication>)
  fun onAccountSelectionRequired(accounts: IntArray, languageBytes: ByteArray?, applicationId: String)
  fun onPaymentComplete(data: ByteArray, paymentResultCode: Int, approvedOffline: Boolean, cardInfo: CardInfo?, stdMsgCode: Int, paymentTimingsArray: Array<PaymentTiming>, cardActionCode: Int)
  fun onEmvAuthRequest(data: ByteArray, cardPresenceRequired: Boolean, cardInfo: CardInfo)
  fun onContactlessEmvAuthRequest(data: ByteArray, cardPresenceRequired: Boolean, cardInfo: CardInfo)
  fun onTmnAuthRequest(data: ByteArray)
  fun onSwipePassthrough(data: ByteArray, cardInfo: CardInfo)
  fun onCardholderNameReceived(cardInfo: CardInfo)
  fun onTmnDataToTmn(transactionId: String, data: ByteArray)
  fun onTmnTransactionComplete(tmnTransactionResultCode: Int, paymentTimingsArray: Array<PaymentTiming>)
  fun onDisplayRequest(displayMessageCode: Int, amount: String, balance: String)
  fun onAudioRequest(audioMessageCode: Int)
  fun onTmnWriteNotify(balanceBefore: Int, amount: Int, miryoData: ByteArray)
  fun onAudioVisualRequest(audioVisualId: Int)
  fun onVasResponse(vasProtocolCode: Int, loyaltyResultCode: Int, finished: Boolean, merchantLoyaltyData: ByteArray, buyerLoyaltyData: ByteArray)
  fun onReadNdefComplete(ndefApplicationTypeCode: Int, merchantIdData: ByteArray, cardIdData: ByteArray, cardType: Int, ndefResultCode: Int)
  fun onWriteNdefComplete(ndefResultCode: Int)
  fun onRecordRequestComplete(recordApplicationTypeCode: Int, merchantId: ByteArray, uid: ByteArray, recordIndex: Int, totalRecords: Int, record: RecordData, recordResultCode: Int)
  fun onMidRequest(uid: ByteArray, uidLength: Int)
  fun onSwipeTranslationRequest(swipeData: ByteArray)
  fun onHealthCardInfo(healthCardInfoResultCode: Int, healthCardTypeCode: Int, healthCardData: ByteArray)
  fun onPaymentProcessingStarted()
}

/** Native callbacks of the system feature. */
interface SystemFeature {
  fun onHardwareSerialNumberReceived(hardwareSerialNumber: String)
  fun onFirmwareVersionReceived(firmwareVersion: String)
  fun onChargeCycleCountReceived(chargeCycleCount: Int)
  fun onCapabilitiesReceived(capabilitiesSupported: Boolean, capabilityBytes: ByteArray)
  fun onReaderNotificationReceived(name: String, readerNotificationId: Int, readerNotificationIdType: Int, readerNotificationAction: Int)
  fun onReaderBleHostIdReceived(hostId: Byte)
  fun onFeatureFlagRequestReceived(requestData: ByteArray)
}

/** Native callbacks of the tamper feature. */
interface TamperFeature {
  fun onTamperStatus(tamperStatus: Int)
  fun onTamperData(tamperData: ByteArray)
}

/** Native callbacks of the secure touch feature. */
interface SecureTouchFeature {
  fun disableSquidTouchDriver()
  fun enableSquidTouchDriver()
  fun showSecureTouchPinPad(cardInfo: CardInfo?, pinTryValue: Int, pinBypassEnabled: Boolean)
  fun hideSecureTouchPinPad()
  fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int)
  fun onSecureTouchPinPadEvent(buttonType: Int)
  fun onStandalonePinEntryReady(cardInfo: CardInfo?, pinTryValue: Int)
  fun onSecureTouchAccessibilityPinPadCenter(x: Int, y: Int, pinPadType: Int)
}

/** Native callbacks of the HCE feature. */
interface HceFeature {
  fun onHceComplete(hceCardType: Int, cardData: ByteArray, resultCode: Int)
}
