/*
 * Keeps a local CardReaderInfo for a remote reader and turns CardReader calls into
 * SendMessageToReader protos sent over a RemoteCardReaderBus. Every outbound command goes through
 * sendMessageToReader, which needs a bus and runs the readiness checks; when the reader is not
 * ready, it logs the message and drops it. The start methods and cancelPayment first change the
 * shared cardReaderInfo, publish it on cardReaderInfoRelay, and only then send. Streams for
 * connection, info and readiness all derive from that relay. Calls this class does not handle
 * either throw or go to a stub delegate.
 */
package com.squareup.cardreader

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.CardReader.AbortSecureSessionReason
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.cardreader.protos.ReaderProtos.CardReader.AbortSecureSession
import com.squareup.cardreader.protos.ReaderProtos.CardReader.CancelPayment
import com.squareup.cardreader.protos.ReaderProtos.CardReader.EnableSwipePassthrough
import com.squareup.cardreader.protos.ReaderProtos.CardReader.GetCardInfo
import com.squareup.cardreader.protos.ReaderProtos.CardReader.OnCoreDumpDataSent
import com.squareup.cardreader.protos.ReaderProtos.CardReader.OnTamperDataSent
import com.squareup.cardreader.protos.ReaderProtos.CardReader.ProcessARPC
import com.squareup.cardreader.protos.ReaderProtos.CardReader.ProcessSecureSessionMessageFromServer
import com.squareup.cardreader.protos.ReaderProtos.CardReader.SelectAccountType
import com.squareup.cardreader.protos.ReaderProtos.CardReader.SelectApplication
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartPayment
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartRefund
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartStoreAndForwardPayment
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartVasOnly
import com.squareup.cardreader.protos.ReaderProtos.CardReader.StartVasPayment
import com.squareup.cardreader.protos.ReaderProtos.SendMessageToReader
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.util.Clock
import com.squareup.util.stub
import com.squareup.util.Secret
import io.reactivex.Observable
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.LogcatObserver
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/**
 * A [BranCardReader] and [CardReader] that tracks reader state locally and forwards reader
 * messages over `bus`.
 */
open class BranRemoteCardReader(
  private val bus: RemoteCardReaderBus?,
  private val clock: Clock,
  override val cardReaderInfo: CardReaderInfo,
  override val id: CardReaderId
) : BranCardReader, CardReader {

  /**
   * Result of the readiness checks. NotReady carries a reason that the shown code uses only in a
   * debug log. Ready is a single object, so isReady can compare against it with ==.
   */
  sealed interface BranReadiness {
    object Ready : BranReadiness
    data class NotReady(val errorMessage: String) : BranReadiness
  }

  /** A stubbed out CardReader instance we keep around for all the calls we don't intend to make.*/
  private val delegate: CardReader =
    stub(
      CardReader::class.java,
      "This should not be called from Legacy/V2 shim"
    )

  /**
   * Seeded with the constructor's info, so each subscriber gets the current value on subscribe.
   * Every mutation below calls accept again with the same instance.
   */
  private val cardReaderInfoRelay: BehaviorRelay<CardReaderInfo> =
    BehaviorRelay.createDefault(cardReaderInfo)

  /**
   * Like ready, processFirmwareUpdateResponse and setDocked, this throws IllegalStateException
   * through error() on every call.
   */
  override fun setIgnoreFirmwareUpdateRestart(value: Boolean) {
    error("Unexpected call to ForwardingBranCardReader#setIgnoreFirmwareUpdateRestart")
  }
  /**
   * The checks run in order and the first failing one decides the reason. For example, a reader
   * that is both disconnected and tampered reports "Not connected". A blocking update that has not
   * started reports "Waiting on blocking FWUP", while a blocking update already in progress falls
   * through to "FWUP in progress".
   */
  private fun isReadyInternal(): BranReadiness {
    return when {
      !cardReaderInfo.isConnected ->
        BranReadiness.NotReady(errorMessage = "Not connected")
      !cardReaderInfo.isInitialFirmwareUpdateCheckCompleted ->
        BranReadiness.NotReady(errorMessage = "Waiting on initial FWUP check")
      (cardReaderInfo.isFirmwareUpdateBlocking &&
        !cardReaderInfo.isFirmwareUpdateInProgress) ->
        BranReadiness.NotReady(errorMessage = "Waiting on blocking FWUP")
      // Any firmware update in progress blocks readiness, blocking or not.
      cardReaderInfo.isFirmwareUpdateInProgress ->
        BranReadiness.NotReady(errorMessage = "FWUP in progress")
      cardReaderInfo.getTamperStatus() == CrTamperStatus.CR_TAMPER_STATUS_TAMPERED ->
        BranReadiness.NotReady(errorMessage = "SPE Tampered")
      !cardReaderInfo.hasSecureSession() ->
        BranReadiness.NotReady(errorMessage = "No secure session")
      !cardReaderInfo.hasValidTmsCountryCode() ->
        BranReadiness.NotReady(errorMessage = "Invalid TMS country code")
      !cardReaderInfo.isSystemInfoAcquired() ->
        BranReadiness.NotReady(errorMessage = "Missing system info")
      else -> BranReadiness.Ready
    }
  }

  /** Whether the card reader is ready to take payment */
  override fun isReady(): Boolean {
    // The NotReady reason is dropped here; only sendMessageToReader logs it.
    val readiness = isReadyInternal()
    // We don't really care about the exact reason why it's not ready when asking this question
    return readiness == BranReadiness.Ready
  }

  /**
   * Clears the payment state along with the connection flag, then publishes. As a result,
   * onConnectionStatusChanged emits false if it last saw true, and onReadyChanged re-evaluates
   * readiness.
   */
  fun setDisconnected() {
    cardReaderInfo.isConnected = false
    cardReaderInfo.setNotInPayment()
    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  /** Logs at debug level to every installed logger that accepts it; [message] is built lazily. */
  private inline fun logDebug(tag: String, message: () -> String) {
    // The cheap checks come first, so message() is evaluated only when at least one installed
    // logger accepts DEBUG. Because the function is inline, the lambda is not allocated at the
    // call site.
    if (!LogcatLogger.isInstalled) return
    val loggers = LogcatLogger.loggers.filter { it.isLoggable(LogPriority.DEBUG) }
    if (loggers.isEmpty()) return
    val observer: LogcatObserver? = LogcatLogger.observer
    // The observer callbacks wrap the whole batch: beforeLog runs once, then every accepting
    // logger gets the same evaluated string, then afterLog runs.
    observer?.beforeLog(LogPriority.DEBUG, tag)
    val evaluatedMessage = message()
    for (logger in loggers) {
      logger.log(LogPriority.DEBUG, tag, evaluatedMessage)
    }
    observer?.afterLog(LogPriority.DEBUG, tag)
  }

  /**
   * This is the single exit to the bus for every command in the class. A NotReady result is only
   * logged, and nothing is thrown back to the caller.
   */
  override fun sendMessageToReader(message: SendMessageToReader) {
    // check throws IllegalStateException when bus is null. After it passes, Kotlin smart-casts bus
    // to non-null, so bus.sendMessageToReader below needs no null handling.
    check(bus != null) { "Should not call sendMessageToReader if the bus is not configured." }
    val canRunSquid = isReadyInternal()
    when (canRunSquid) {
      is BranReadiness.Ready -> {
        logDebug("LOCAL") { "BranRemoteCardReader: Send message to reader: $message" }
        bus.sendMessageToReader(message)
      }
      is BranReadiness.NotReady -> {
        logDebug("BranRemoteCardReader") {
          "Bran is not ready (${canRunSquid.errorMessage}). Unable to send message to reader: $message"
        }
      }
    }
  }

  /**
   * Reads straight from cardReaderInfo, so it reflects only what was last written to that object.
   */
  override fun isCardPresent(): Boolean {
    return cardReaderInfo.isCardPresent
  }

  /**
   * This is the guard the start methods check; it becomes true through setIsInPayment and false
   * through setNotInPayment.
   */
  override fun isInPayment(): Boolean {
    return cardReaderInfo.isInPayment
  }

  /**
   * Stamps the payment with the injected clock. For example, startPayment(500) becomes
   * startPayment(500, clock.currentTimeMillis).
   */
  override fun startPayment(amount: Long) {
    startPayment(amount, clock.currentTimeMillis)
  }

  /**
   * Both checks throw IllegalStateException before any state changes. The comparison is strict, so
   * a timestamp equal to the constant is rejected. Local state is marked in-payment and published
   * before sending, so subscribers see the payment even if sendMessageToReader then drops the
   * message.
   */
  override fun startPayment(amountAuthorized: Long, currentTimeMillis: Long) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > SQUID_SUPPORT_INCEPTION_DATE) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .start_payment(
          StartPayment.Builder()
            .amount_authorized(amountAuthorized)
            .current_time_millis(currentTimeMillis)
            .build()
        )
        .build()
    )
  }

  /**
   * Uses the same guards and state update as startPayment; only the proto field differs.
   */
  override fun startStoreAndForwardPayment(amountAuthorized: Long, currentTimeMillis: Long) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > SQUID_SUPPORT_INCEPTION_DATE) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .start_store_and_forward_payment(
          StartStoreAndForwardPayment.Builder()
            .amount_authorized(amountAuthorized)
            .current_time_millis(currentTimeMillis)
            .build()
        )
        .build()
    )
  }

  /**
   * Needs no payment state and changes none; the only gate is readiness inside
   * sendMessageToReader.
   */
  override fun getCardInfo(timeMillis: Long) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .get_card_info(GetCardInfo.Builder().time_millis(timeMillis).build())
        .build()
    )
  }

  override fun startStoreAndForwardPayment(amount: Long) {
    startStoreAndForwardPayment(amount, clock.currentTimeMillis)
  }

  override fun sendPowerupHint(timeoutSeconds: Int) {
    // Do nothing
  }

  override fun startVasPayment(merchantLoyaltyId: ByteArray, passUrl: String, amount: Long) {
    startVasPayment(merchantLoyaltyId, passUrl, amount, clock.currentTimeMillis)
  }

  /**
   * The loyalty id is wrapped as an okio ByteString for the proto. Guards and ordering match
   * startPayment.
   */
  override fun startVasPayment(
    merchantLoyaltyId: ByteArray,
    passUrl: String,
    amountAuthorized: Long,
    currentTimeMillis: Long
  ) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > SQUID_SUPPORT_INCEPTION_DATE) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .start_vas_payment(
          StartVasPayment.Builder()
            .merchant_loyalty_id(merchantLoyaltyId.toByteString())
            .pass_url(passUrl)
            .amount_authorized(amountAuthorized)
            .current_time_millis(currentTimeMillis)
            .build()
        )
        .build()
    )
  }

  override fun startRefund(amountAuthorized: Long) {
    startRefund(amountAuthorized, clock.currentTimeMillis)
  }

  /**
   * Unlike the other start methods, this takes no timestamp and skips the time check. It marks the
   * reader in-payment with an amount of 0.
   */
  override fun startVasOnly(merchantLoyaltyId: ByteArray) {
    check(!isInPayment()) { "Already in payment." }
    cardReaderInfo.setIsInPayment(0)
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .start_vas_only(
          StartVasOnly.Builder()
            .merchant_loyalty_id(merchantLoyaltyId.toByteString())
            .build()
        )
        .build()
    )
  }

  /**
   * Follows the same guard, state-update and send sequence as startPayment, but sends
   * start_refund.
   */
  override fun startRefund(amountAuthorized: Long, currentTimeMillis: Long) {
    check(!isInPayment()) { "Already in payment." }
    check(currentTimeMillis > SQUID_SUPPORT_INCEPTION_DATE) {
      "Must start payment in 21st century ($currentTimeMillis)."
    }
    cardReaderInfo.setIsInPayment(amountAuthorized)
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .start_refund(
          StartRefund.Builder()
            .amount_authorized(amountAuthorized)
            .current_time_millis(currentTimeMillis)
            .build()
        )
        .build()
    )
  }

  override fun enableSwipePassthrough(enable: Boolean) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .enable_swipe_passthrough(EnableSwipePassthrough.Builder().enable(enable).build())
        .build()
    )
  }

  /**
   * Does not check isInPayment, so calling it while idle still clears the state, publishes it and
   * sends a cancel.
   */
  override fun cancelPayment() {
    cardReaderInfo.setNotInPayment()
    cardReaderInfoRelay.accept(cardReaderInfo)
    sendMessageToReader(
      SendMessageToReader.Builder()
        .cancel_payment(CancelPayment.Builder().build())
        .build()
    )
  }

  override fun ready() {
    error("Unexpected call to ForwardingBranCardReader#ready")
  }

  override fun processFirmwareUpdateResponse(updateResponse: AssetUpdateResponse) {
    error("Unexpected call to ForwardingBranCardReader#processFirmwareUpdateResponse")
  }

  override fun setDocked(isDocked: Boolean) {
    error("Unexpected call to ForwardingBranCardReader#setDocked")
  }

  override fun processARPC(data: ByteArray) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .process_arpc(ProcessARPC.Builder().data_(data.toByteString()).build())
        .build()
    )
  }

  /**
   * adfName is sent as its UTF-8 bytes, while label goes in as a plain string.
   */
  override fun selectApplication(application: EmvApplication) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .select_application(
          SelectApplication.Builder()
            .emv_application(
              ReaderProtos.EmvApplication.Builder()
                .adf_name(application.adfName.encodeUtf8())
                .label(application.label)
                .build()
            )
            .build()
        )
        .build()
    )
  }

  /**
   * Sends the enum's native swig integer rather than its Kotlin ordinal.
   */
  override fun selectAccountType(accountType: CrPaymentAccountType) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .select_account_type(
          SelectAccountType.Builder().account_type(accountType.swigValue()).build()
        )
        .build()
    )
  }

  override fun onTamperDataSent() {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .on_tamper_data_sent(OnTamperDataSent.Builder().build())
        .build()
    )
  }

  override fun onCoreDumpDataSent() {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .on_core_dump_data_sent(OnCoreDumpDataSent.Builder().build())
        .build()
    )
  }

  override fun processSecureSessionMessageFromServer(payload: ByteArray) {
    sendMessageToReader(
      SendMessageToReader.Builder()
        .process_secure_session_message_from_server(
          ProcessSecureSessionMessageFromServer.Builder()
            .payload(payload.toByteString())
            .build()
        )
        .build()
    )
  }

  /**
   * The when is exhaustive over the enum, and it selects which oneof field carries the same empty
   * AbortSecureSession message. Adding an enum value forces a new branch here.
   */
  override fun abortSecureSession(reason: AbortSecureSessionReason) {
    val builder = when (reason) {
      AbortSecureSessionReason.NETWORK_ERROR -> {
        SendMessageToReader.Builder()
          .abort_secure_session_network_error(AbortSecureSession.Builder().build())
      }
      AbortSecureSessionReason.CLIENT_ERROR -> {
        SendMessageToReader.Builder()
          .abort_secure_session_client_error(AbortSecureSession.Builder().build())
      }
      AbortSecureSessionReason.SERVER_ERROR -> {
        SendMessageToReader.Builder()
          .abort_secure_session_server_error(AbortSecureSession.Builder().build())
      }
    }
    sendMessageToReader(builder.build())
  }

  /**
   * Always throws IllegalStateException.
   */
  override fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    error("Should not be forwarding secure touch events to Hodor.")
  }

  /**
   * Emits the [CardReaderInfo.isConnected] status of the [cardReaderInfo] whenever it changes.
   */
  fun onConnectionStatusChanged(): Observable<Boolean> {
    // Publishing info with an unchanged connection flag emits nothing here. For example, relay
    // values true, true, false produce only true, false.
    return cardReaderInfoRelay
      .map { it.isConnected }
      .distinctUntilChanged()
  }

  /**
   * Emits the current [CardReaderInfo] whenever it is updated.
   */
  fun onCardReaderInfoChanged(): Observable<CardReaderInfo> {
    // hide() returns a plain Observable, so callers cannot cast it back to the relay and push
    // values.
    return cardReaderInfoRelay.hide()
  }

  /** Emits [isReady] whenever it changes */
  fun onReadyChanged(): Observable<Boolean> {
    // Both sources come from the same relay and are mapped to Unit, so any accept triggers
    // isReady(). isReady reads the held cardReaderInfo property, not the emitted value.
    // distinctUntilChanged then suppresses repeated results.
    return Observable.merge(
      onConnectionStatusChanged().map { },
      onCardReaderInfoChanged().map { }
    )
      .map { isReady() }
      .distinctUntilChanged()
  }

  /**
   * Emits the given instance to relay subscribers; the cardReaderInfo property used by the
   * readiness and payment checks is not reassigned here.
   */
  fun updateCardReaderInfo(cardReaderInfo: CardReaderInfo) {
    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  /**
   * Publishes even when the proto has no amount set, so subscribers receive an emission with
   * unchanged info.
   */
  fun updateCardReaderInfoWithProto(cardReaderInfoProto: ReaderProtos.CardReaderInfo) {
    // Non-destructive: only fields set in the proto are applied.
    cardReaderInfoProto.payment_amount_authorized?.let {
      this.cardReaderInfo.setPaymentAmountAuthorized(it)
    }
    cardReaderInfoRelay.accept(cardReaderInfo)
  }

  /**
   * The constant is a lower bound that the start methods compare against with a strict
   * greater-than.
   */
  companion object {
    // A slight amount of protection against dummy timestamps. We can't be certain of a good amount,
    // but we certainly wouldn't be running in the year 1999.
    private const val SQUID_SUPPORT_INCEPTION_DATE: Long = 946929600000L
  }

  /**
   * This and the methods below pass their arguments unchanged to delegate, the stub built above.
   * They never touch cardReaderInfo, the relay or the bus.
   */
  override fun ackTmnWriteNotify() {
    delegate.ackTmnWriteNotify()
  }
  override fun cancelTmnRequest() {
    delegate.cancelTmnRequest()
  }
  override fun ecrExtractPan(authorizationData: ByteArray) {
    delegate.ecrExtractPan(authorizationData)
  }
  override fun encryptEcrPinEntry(pinblock: Secret<ByteArray?>?, pseudoPanBlock: ByteArray?) {
    delegate.encryptEcrPinEntry(pinblock, pseudoPanBlock)
  }
  override fun forget() {
    delegate.forget()
  }
  override fun identify() {
    delegate.identify()
  }
  /**
   * Both flag maps are nullable and are forwarded as given, without copying or checking.
   */
  override fun initializeFeatures(
    mcc: Int,
    currencyCode: Int,
    readerFeatureFlags: kotlin.collections.Map<String?, Boolean>?,
    lcrFeatureFlags: kotlin.collections.Map<String?, Boolean>?
  ) {
    delegate.initializeFeatures(mcc, currencyCode, readerFeatureFlags, lcrFeatureFlags)
  }
  override fun onPinBypass() {
    delegate.onPinBypass()
  }
  override fun onPinDigitEntered(digit: Secret<Int?>?) {
    delegate.onPinDigitEntered(digit)
  }
  override fun onPinPadReset() {
    delegate.onPinPadReset()
  }
  override fun powerOff() {
    delegate.powerOff()
  }
  override fun reinitializeSecureSession() {
    delegate.reinitializeSecureSession()
  }
  override fun requestPowerStatus() {
    delegate.requestPowerStatus()
  }
  override fun reset() {
    delegate.reset()
  }
  override fun sendTmnDataToReader(tmnBytes: ByteArray?) {
    delegate.sendTmnDataToReader(tmnBytes)
  }
  override fun startTmnCheckBalance(
    brandId: CrsTmnBrandId?,
    transactionId: String?,
    amountAuthorized: Long
  ) {
    delegate.startTmnCheckBalance(brandId, transactionId, amountAuthorized)
  }
  override fun startTmnMiryo(miryoData: ByteArray?, miryoTransactionId: String?) {
    delegate.startTmnMiryo(miryoData, miryoTransactionId)
  }
  override fun startTmnPayment(
    brandId: CrsTmnBrandId?,
    transactionId: String?,
    amountAuthorized: Long
  ) {
    delegate.startTmnPayment(brandId, transactionId, amountAuthorized)
  }
  override fun startTmnRefund(
    brandId: CrsTmnBrandId?,
    transactionId: String?,
    amountAuthorized: Long
  ) {
    delegate.startTmnRefund(brandId, transactionId, amountAuthorized)
  }
  override fun startTmnTestPayment(
    brandId: CrsTmnBrandId?,
    transactionId: String?,
    amountAuthorized: Long
  ) {
    delegate.startTmnTestPayment(brandId, transactionId, amountAuthorized)
  }
  /**
   * This is the last delegated call; like the others here, it skips the readiness check in
   * sendMessageToReader.
   */
  override fun submitPinBlock() {
    delegate.submitPinBlock()
  }
}
