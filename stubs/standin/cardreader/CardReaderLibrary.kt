// Stand-in for the card reader device and its native library (LCR): the native calls that the
// reader features make (cardreader, timer, log, payment, system, tamper, HCE, secure session) and
// the reader's battery. No reader is there unless a test's own call attaches one; a payment waits
// for a card that a test's call presents (taken out once the payment ends), and the reader
// approves it only when Square's servers' answer (ARPC) holds the response code "00". Answers to requests come a
// moment after the request, as over a reader's link (at once on the main thread). Its secure
// session: once set up, the reader asks Square's servers for a session ("secure-session-request
// <serial> <nonce>"); a grant for that nonce ("secure-session <nonce> <session id>") makes it valid.
package standin.cardreader

import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardReaderFeature
import com.squareup.cardreader.HceFeature
import com.squareup.cardreader.LcrNatives
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SecureSessionFeature
import com.squareup.cardreader.SystemFeature
import com.squareup.cardreader.TamperFeature
import com.squareup.cardreader.TimerApi
import com.squareup.cardreader.lcr.CardreaderNativeConstants
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.CrCommsVersionResult
import com.squareup.cardreader.lcr.CrHceCardType
import com.squareup.cardreader.lcr.CrHceResult
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentCardAction
import com.squareup.cardreader.lcr.CrPaymentNdefApplicationType
import com.squareup.cardreader.lcr.CrPaymentPaymentResult
import com.squareup.cardreader.lcr.CrPaymentRecordApplicationType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.cardreader.lcr.CrPaymentTransactionType
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrTamperResult
import com.squareup.cardreader.lcr.CrTamperStatus
import com.squareup.cardreader.lcr.CrsCapability
import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreader.lcr.HceFeatureNativeInterface
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.CrSecureSessionOfflineMode
import com.squareup.cardreader.lcr.CrSecureSessionOperationResult
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionServerError
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_securesession_feature_t
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_hce_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_squid_existing_session_feature_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_tamper_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_void
import com.squareup.cardreader.lcr.SquidExistingSessionResult
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TimerNativeInterface
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.HexFormat
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

/** A reader that a test attaches: its model, serial number, firmware version and battery charge. */
data class StandInReader(
  val type: CrCardreaderType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R12,
  val serialNumber: String = "STANDIN-0001",
  val firmwareVersion: String = "1.0.0",
  val batteryPercent: Int = 80,
)

class CardReaderLibrary :
  CardreaderNativeInterface,
  EcrFeatureNativeInterface,
  LogNativeInterface,
  TimerNativeInterface,
  PaymentFeatureNativeInterface,
  SystemFeatureNativeInterface,
  TamperFeatureNativeInterface,
  HceFeatureNativeInterface,
  SecureSessionFeatureNativeInterface {

  private val lock = Any()
  private val handles = AtomicLong()
  private var reader: StandInReader? = null
  private var presentedCard: CardInfo? = null
  private var presentedPan = ""

  private val readerDelegates = mutableMapOf<Long, CardReaderFeature>()
  private val paymentListeners = mutableMapOf<Long, PaymentFeature>()
  private val systemListeners = mutableMapOf<Long, SystemFeature>()
  private val tamperListeners = mutableMapOf<Long, TamperFeature>()
  private var timerApi: TimerApi? = null

  /** A payment the reader is running and the card it is running on, once one is presented. */
  private class PendingPayment(val payment: Long, val amount: Long, var card: CardInfo? = null)
  private var pending: PendingPayment? = null

  /** The entry points of this library, as the reader features take them. */
  fun natives(): LcrNatives = LcrNatives(this, this, this, this, this, this, this, this) { onPowerStatus ->
    // The attached reader's battery: discharging, 3.7 V at room temperature.
    synchronized(lock) { reader }?.let { reply { onPowerStatus(status(it)) } }
  }

  private fun status(reader: StandInReader) = PowerFeatureOutput.OnPowerStatus(
    reader.batteryPercent, -100, 3_700, 25, reader.batteryPercent < 5, PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
  )

  /** Attaches [reader]: from now on connecting to a reader finds it. */
  fun attachReader(reader: StandInReader = StandInReader()) = synchronized(lock) {
    this.reader = reader
  }

  fun detachReader() = synchronized(lock) { reader = null }

  /** Presents (dips) [card], whose chip holds [pan]; a running payment goes on with it, a later one starts with it. */
  fun presentCard(card: CardInfo, pan: String) {
    val started = synchronized(lock) {
      presentedCard = card
      presentedPan = pan
      pending?.takeIf { it.card == null }?.also { it.card = card }
    }
    started?.let { readCard(it, card) }
  }

  private fun newHandle() = handles.incrementAndGet()

  /**
   * The reader's answer to a request, which comes over its link after the request has gone out:
   * a moment later on the library's own thread (on the main thread, which tests drive, at once).
   */
  private fun reply(answer: () -> Unit) {
    val looper = android.os.Looper.myLooper()
    if (looper == null || looper == android.os.Looper.getMainLooper()) answer() else android.os.Handler(looper).postDelayed(answer, 5)
  }

  // --- cardreader -------------------------------------------------------------------------------

  override fun cardreader_initialize(
    backendPointer: SWIGTYPE_p_void,
    timerPointer: SWIGTYPE_p_crs_timer_api_t,
    delegate: CardReaderFeature
  ): SWIGTYPE_p_cr_cardreader_t = synchronized(lock) {
    val handle = newHandle()
    readerDelegates[handle] = delegate
    SWIGTYPE_p_cr_cardreader_t(handle)
  }

  // This device has no NFC reader of its own, and no reader on the other end of RPC.
  override fun cardreader_initialize_ecr(
    timerPointer: SWIGTYPE_p_crs_timer_api_t, delegate: CardReaderFeature, accountCountryCode: Int,
    ecrUniqueId: String, production: Boolean, enableInterac: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_initialize_ecr_with_tms(
    timerPointer: SWIGTYPE_p_crs_timer_api_t, delegate: CardReaderFeature, ecrUniqueId: String,
    tmsName: String, tmsData: ByteArray
  ): SWIGTYPE_p_cr_cardreader_t? = null

  override fun cardreader_prepare_rpc(
    timerPointer: SWIGTYPE_p_crs_timer_api_t, cardreaderDelegate: CardReaderFeature,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t? = null

  // Format 4: control nibble 4, the PIN length, the digits, fill nibbles 0xA up to 8 bytes, then
  // 8 random bytes.
  override fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray? {
    if (pinDigits.size !in 4..12 || pinDigits.any { it !in 0..9 }) return null
    val nibbles = IntArray(16) { 0xA }
    nibbles[0] = 4
    nibbles[1] = pinDigits.size
    pinDigits.forEachIndexed { i, digit -> nibbles[2 + i] = digit.toInt() }
    val pinField = ByteArray(8) { i -> ((nibbles[2 * i] shl 4) or nibbles[2 * i + 1]).toByte() }
    return pinField + Random.nextBytes(8)
  }

  override fun cr_cardreader_notify_reader_plugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult {
    val (attached, delegate) = synchronized(lock) { reader to readerDelegates[cardreader.cPtr] }
    if (attached == null || delegate == null) return CrCardreaderResult.CR_CARDREADER_RESULT_NOT_INITIALIZED
    delegate.onCommsVersionAcquired(
      CrCommsVersionResult.CR_COMMS_VERSION_RESULT_OK.swigValue(),
      CardreaderNativeConstants.CRS_TRANSPORT_PROTOCOL_VERSION,
      CardreaderNativeConstants.CRS_APP_PROTOCOL_VERSION,
      CardreaderNativeConstants.CRS_EP_PROTOCOL_VERSION
    )
    delegate.onReaderReady(attached.type.swigValue())
    return CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
  }

  override fun cr_cardreader_notify_reader_unplugged(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS

  override fun cardreader_connect_ecr() = false
  override fun cardreader_connect_rpc(resetSpe: Boolean) = false
  override fun cardreader_connect_rpc_socket(ipAddress: String, port: Int, resetSpe: Boolean) = false
  override fun process_ecr_callback() {}
  override fun process_rpc_callback() {}
  override fun get_rpc_client() = SWIGTYPE_p_void(0)
  override fun cardreader_get_lcr_feature_flag_default_names(): Array<String> = emptyArray()
  override fun cardreader_get_lcr_feature_flag_default_values() = BooleanArray(0)
  override fun system_set_lcr_feature_flag(cardreader: SWIGTYPE_p_cr_cardreader_t, name: String, value: Int) =
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
  override fun cardreader_set_ecr_audio_tones(successTone: ByteArray, failureTone: ByteArray) {}
  override fun cardreader_reset_ecr_audio_tones() {}
  override fun cr_cardreader_set_crypto_api(cardreader: SWIGTYPE_p_cr_cardreader_t, api: CrsSecureSessionCommsApi) =
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
  override fun squid_existing_session_feature_alloc() =
    SWIGTYPE_p_cr_squid_existing_session_feature_t(newHandle())
  override fun squid_existing_session_feature_init(
    session: SWIGTYPE_p_cr_squid_existing_session_feature_t, cardreader: SWIGTYPE_p_cr_cardreader_t,
    rpcClient: SWIGTYPE_p_void
  ) = SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ERROR
  override fun squid_existing_session_feature_term(session: SWIGTYPE_p_cr_squid_existing_session_feature_t) {}
  override fun squid_existing_session_feature_free(session: SWIGTYPE_p_cr_squid_existing_session_feature_t) {}
  override fun cr_cardreader_term(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS
  override fun cleanup_jni_resources_cardreader(cardreader: SWIGTYPE_p_cr_cardreader_t) {
    synchronized(lock) { readerDelegates.remove(cardreader.cPtr) }
  }
  override fun cr_cardreader_free(cardreader: SWIGTYPE_p_cr_cardreader_t) =
    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS

  // --- log and timer ----------------------------------------------------------------------------

  override fun set_logging_enabled(enabled: Boolean) {}

  override fun initialize_timer_api(timerApi: TimerApi): SWIGTYPE_p_crs_timer_api_t {
    synchronized(lock) { this.timerApi = timerApi }
    return SWIGTYPE_p_crs_timer_api_t(newHandle())
  }

  // The library starts no timers of its own, so none can expire.
  override fun on_timer_expired(methodPtr: Long, contextPtr: Long, timerId: Long) {}
  override fun cleanup_jni_resources_timer(timerApi: SWIGTYPE_p_crs_timer_api_t) {}

  // --- payment ----------------------------------------------------------------------------------

  override fun payment_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t, listener: PaymentFeature, mcc: Int, currencyCode: Int
  ): SWIGTYPE_p_cr_payment_t = synchronized(lock) {
    val handle = newHandle()
    paymentListeners[handle] = listener
    SWIGTYPE_p_cr_payment_t(handle)
  }

  private fun start(payment: SWIGTYPE_p_cr_payment_t, amount: Long): CrPaymentResult {
    val (started, card) = synchronized(lock) {
      if (reader == null) return CrPaymentResult.CR_PAYMENT_RESULT_NOT_INITIALIZED
      if (pending != null) return CrPaymentResult.CR_PAYMENT_RESULT_CALL_UNEXPECTED
      val started = PendingPayment(payment.cPtr, amount, presentedCard)
      pending = started
      started to started.card
    }
    paymentListeners[payment.cPtr]?.onPaymentProcessingStarted()
    card?.let { readCard(started, it) }
    return CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  /** The card is in: the reader asks the server to authorize (ARQC). */
  private fun readCard(payment: PendingPayment, card: CardInfo) {
    val listener = paymentListeners[payment.payment] ?: return
    listener.onCardPresenceChanged(true, true, false)
    listener.onEmvAuthRequest(authorizationRequest(payment.amount, card, synchronized(lock) { presentedPan }), true, card)
  }

  /**
   * The authorization request as the chip gives it: the card's PAN (5A, padded with F), its expiry
   * (5F24, YYMMDD), the amount authorized (9F02) and a fresh cryptogram (9F26).
   */
  private fun authorizationRequest(amount: Long, card: CardInfo, pan: String): ByteArray {
    val expiry = YearMonth.of(2000 + card.expirationYear!!.toInt(), card.expirationMonth!!.toInt()).atEndOfMonth()
    // The 9F26 value built below is eight random bytes, whereas under EMV the card computes its
    // application cryptogram (ARQC) with its own key over the transaction data, so a server can
    // verify nothing from this one.
    return tlv("5A", pan.padEnd(pan.length + pan.length % 2, 'F')) +
      tlv("5F24", expiry.format(DateTimeFormatter.ofPattern("yyMMdd"))) +
      tlv("9F02", amount.toString().padStart(12, '0')) + tlv("9F26", HexFormat.of().formatHex(Random.nextBytes(8)))
  }

  private fun tlv(tag: String, hexValue: String) = HexFormat.of().parseHex(tag + "%02X".format(hexValue.length / 2) + hexValue)

  private fun complete(result: CrPaymentPaymentResult, message: CrPaymentStandardMessage) {
    val done = synchronized(lock) { pending.also { pending = null; presentedCard = null } } ?: return
    paymentListeners[done.payment]?.onPaymentComplete(
      ByteArray(0), result.swigValue(), false, done.card, message.swigValue(), emptyArray(),
      CrPaymentCardAction.CR_PAYMENT_CARD_ACTION_NONE.swigValue()
    )
    // The buyer takes a dipped card out once the reader is done with it.
    if (done.card != null) paymentListeners[done.payment]?.onCardPresenceChanged(false, false, false)
  }

  override fun payment_start_payment_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int, transactionType: Int,
    year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
  ) = start(payment, amountAuthorized)

  override fun payment_start_preauth_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int,
    transactionType: CrPaymentTransactionType, year: Int, month: Int, day: Int, hour: Int, minute: Int,
    second: Int
  ) = start(payment, amountAuthorized)

  override fun payment_start_pin_only_payment_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int, transactionType: Int,
    year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
  ) = start(payment, amountAuthorized)

  /** The server's answer (ARPC): the reader approves when its authorization response code (tag 8A) is "00". */
  override fun payment_process_server_response(payment: SWIGTYPE_p_cr_payment_t, arpc: ByteArray): CrPaymentResult {
    synchronized(lock) {
      if (pending?.card == null) return CrPaymentResult.CR_PAYMENT_RESULT_CALL_UNEXPECTED
    }
    // Here only a leading tag 8A carrying "00" in the first four bytes approves the payment,
    // whereas under EMV the card itself gives the final approve or decline in its second
    // cryptogram and may first check the issuer's ARPC, a step this stub leaves out.
    if (arpc.take(4) == listOf(0x8A.toByte(), 2, 0x30, 0x30)) {
      complete(CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE, CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_APPROVED)
    } else {
      complete(CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE, CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_DECLINED)
    }
    return CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  override fun cr_payment_cancel_payment(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult {
    complete(CrPaymentPaymentResult.CR_PAYMENT_PAYMENT_RESULT_TERMINATED, CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NONE)
    return CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  override fun payment_get_card_info(
    payment: SWIGTYPE_p_cr_payment_t, year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
  ): CrPaymentResult {
    val card = synchronized(lock) { presentedCard } ?: return CrPaymentResult.CR_PAYMENT_RESULT_CALL_UNEXPECTED
    paymentListeners[payment.cPtr]?.onCardholderNameReceived(card)
    return CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  // The settings a payment takes are accepted; this reader has no VAS, NDEF, TMN or records.
  private val ok = CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  private val unsupported = CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED
  override fun payment_set_payment_volume_percent(payment: SWIGTYPE_p_cr_payment_t, volume: Int) = ok
  override fun cr_payment_enable_restart_for_insert(payment: SWIGTYPE_p_cr_payment_t, enable: Boolean) = ok
  override fun payment_set_payment_store_and_forward(payment: SWIGTYPE_p_cr_payment_t) = unsupported
  override fun payment_select_application(payment: SWIGTYPE_p_cr_payment_t, adfName: String) = ok
  override fun payment_select_account_type(payment: SWIGTYPE_p_cr_payment_t, accountType: CrPaymentAccountType) = ok
  override fun cr_payment_request_card_presence(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult {
    val present = synchronized(lock) { presentedCard != null }
    reply { paymentListeners[payment.cPtr]?.onCardPresenceChanged(present, false, false) }
    return ok
  }
  override fun cr_payment_enable_swipe_passthrough(payment: SWIGTYPE_p_cr_payment_t, enable: Boolean) = ok
  override fun payment_send_powerup_hint(payment: SWIGTYPE_p_cr_payment_t, timeoutSeconds: Int) = ok
  override fun payment_set_loyalty_vas_info(payment: SWIGTYPE_p_cr_payment_t, merchantLoyaltyId: ByteArray) = unsupported
  override fun payment_set_loyalty_url_info(payment: SWIGTYPE_p_cr_payment_t, merchantLoyaltyId: ByteArray, passUrl: String) = unsupported
  override fun payment_get_vas_data(payment: SWIGTYPE_p_cr_payment_t) = unsupported
  override fun payment_read_ndef(payment: SWIGTYPE_p_cr_payment_t, applicationType: CrPaymentNdefApplicationType, merchantId: ByteArray) = unsupported
  override fun payment_write_ndef(
    payment: SWIGTYPE_p_cr_payment_t, applicationType: CrPaymentNdefApplicationType, merchantId: ByteArray,
    cardId: ByteArray, cardType: Int, overwrite: Boolean
  ) = unsupported
  override fun payment_read_record(
    payment: SWIGTYPE_p_cr_payment_t, applicationType: CrPaymentRecordApplicationType, merchantId: ByteArray?,
    index: Byte, timeoutSeconds: Int
  ) = unsupported
  override fun payment_write_record(
    payment: SWIGTYPE_p_cr_payment_t, applicationType: CrPaymentRecordApplicationType, merchantId: ByteArray?,
    storageType: Byte, payload: ByteArray, index: Byte, forceOverwrite: Boolean, uid: ByteArray?, timeoutSeconds: Int
  ) = unsupported
  override fun payment_mid_response(payment: SWIGTYPE_p_cr_payment_t, cak: ByteArray) = unsupported
  override fun payment_supports_card_presence_override(payment: SWIGTYPE_p_cr_payment_t) = false
  override fun payment_set_card_presence(payment: SWIGTYPE_p_cr_payment_t, present: Boolean) = unsupported
  override fun payment_reset_card_presence(payment: SWIGTYPE_p_cr_payment_t) = unsupported
  override fun payment_set_card_detection_timeout(payment: SWIGTYPE_p_cr_payment_t, timeoutSeconds: Int) = ok
  override fun payment_process_external_swipe_data(payment: SWIGTYPE_p_cr_payment_t, swipeData: ByteArray) = unsupported
  override fun payment_process_translated_swipe_data(payment: SWIGTYPE_p_cr_payment_t, swipeData: ByteArray) = unsupported
  override fun payment_tmn_start_transaction(
    payment: SWIGTYPE_p_cr_payment_t, requestType: CrsTmnRequestType, transactionId: String,
    brandId: CrsTmnBrandId, amountAuthorized: Long
  ) = unsupported
  override fun payment_tmn_send_bytes_to_reader(payment: SWIGTYPE_p_cr_payment_t, bytes: ByteArray) = unsupported
  override fun payment_tmn_start_miryo(payment: SWIGTYPE_p_cr_payment_t, miryoData: ByteArray, transactionId: String) = unsupported
  override fun payment_tmn_write_notify_ack(payment: SWIGTYPE_p_cr_payment_t) = unsupported
  override fun payment_tmn_cancel_request(payment: SWIGTYPE_p_cr_payment_t) = unsupported
  override fun cr_payment_term(payment: SWIGTYPE_p_cr_payment_t) = ok
  override fun cleanup_jni_resources_payment(payment: SWIGTYPE_p_cr_payment_t) {
    synchronized(lock) {
      paymentListeners.remove(payment.cPtr)
      if (pending?.payment == payment.cPtr) pending = null
    }
  }
  override fun cr_payment_free(payment: SWIGTYPE_p_cr_payment_t) = ok

  // --- system -----------------------------------------------------------------------------------

  override fun system_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: SystemFeature) =
    synchronized(lock) {
      val handle = newHandle()
      systemListeners[handle] = listener
      SWIGTYPE_p_cr_system_t(handle)
    }

  override fun cr_system_read_system_info(system: SWIGTYPE_p_cr_system_t): CrSystemResult {
    val (attached, listener) = synchronized(lock) { reader to systemListeners[system.cPtr] }
    if (attached == null || listener == null) return CrSystemResult.CR_SYSTEM_RESULT_NOT_INITIALIZED
    listener.onHardwareSerialNumberReceived(attached.serialNumber)
    listener.onFirmwareVersionReceived(attached.firmwareVersion)
    listener.onCapabilitiesReceived(
      true,
      byteArrayOf(CrsCapability.CRS_CAPABILITY_SWIPE_TRANSLATION.swigValue().toByte())
    )
    return CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  }

  private val flags = mutableMapOf<String, Boolean>()
  override fun system_set_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String, value: Short) =
    synchronized(lock) { flags[name] = value.toInt() != 0; CrSystemResult.CR_SYSTEM_RESULT_SUCCESS }
  override fun system_override_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String, value: Short) =
    system_set_reader_feature_flag(system, name, value)
  override fun cr_system_mark_feature_flags_ready_to_send(system: SWIGTYPE_p_cr_system_t) =
    CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun system_get_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String) =
    synchronized(lock) { flags[name] ?: false }
  override fun system_get_reader_feature_flag_default_names(): Array<String> = emptyArray()
  override fun system_get_reader_feature_flag_default_values() = BooleanArray(0)
  override fun system_set_ble_host_id(system: SWIGTYPE_p_cr_system_t, hostId: Byte) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cr_system_send_disconnect_notification_and_pend_response(system: SWIGTYPE_p_cr_system_t, timeout: Int) =
    CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cr_system_send_bad_data_req(system: SWIGTYPE_p_cr_system_t) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun system_send_feature_flag_response(system: SWIGTYPE_p_cr_system_t, responseData: ByteArray) =
    CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cr_system_send_cached_feature_flag_response(
    system: SWIGTYPE_p_cr_system_t, requestData: ByteArray, responseData: ByteArray
  ) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cr_system_start_feature_flag_refresh(system: SWIGTYPE_p_cr_system_t) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cr_system_term(system: SWIGTYPE_p_cr_system_t) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS
  override fun cleanup_jni_resources_system(system: SWIGTYPE_p_cr_system_t) {
    synchronized(lock) { systemListeners.remove(system.cPtr) }
  }
  override fun cr_system_free(system: SWIGTYPE_p_cr_system_t) = CrSystemResult.CR_SYSTEM_RESULT_SUCCESS

  // --- tamper -----------------------------------------------------------------------------------

  override fun tamper_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: TamperFeature) =
    synchronized(lock) {
      val handle = newHandle()
      tamperListeners[handle] = listener
      SWIGTYPE_p_cr_tamper_t(handle)
    }

  override fun cr_tamper_get_tamper_status(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult {
    tamperListeners[tamper.cPtr]?.onTamperStatus(CrTamperStatus.CR_TAMPER_STATUS_NORMAL.swigValue())
    return CrTamperResult.CR_TAMPER_RESULT_SUCCESS
  }

  override fun cr_tamper_get_tamper_data(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult {
    tamperListeners[tamper.cPtr]?.onTamperData(ByteArray(0))
    return CrTamperResult.CR_TAMPER_RESULT_SUCCESS
  }

  override fun cr_tamper_reset_tag(tamper: SWIGTYPE_p_cr_tamper_t) = CrTamperResult.CR_TAMPER_RESULT_SUCCESS
  override fun cr_tamper_term(tamper: SWIGTYPE_p_cr_tamper_t) = CrTamperResult.CR_TAMPER_RESULT_SUCCESS
  override fun cleanup_jni_resources_tamper(tamper: SWIGTYPE_p_cr_tamper_t) {
    synchronized(lock) { tamperListeners.remove(tamper.cPtr) }
  }
  override fun cr_tamper_free(tamper: SWIGTYPE_p_cr_tamper_t) = CrTamperResult.CR_TAMPER_RESULT_SUCCESS

  // --- secure session ---------------------------------------------------------------------------

  private val sessionListeners = mutableMapOf<Long, SecureSessionFeature>()
  private val sessionNonces = mutableMapOf<Long, String>()

  override fun securesession_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t, listener: SecureSessionFeature, minesweeperTicket: Any,
    offlineMode: CrSecureSessionOfflineMode
  ): SWIGTYPE_p_cr_securesession_feature_t {
    val session = synchronized(lock) { SWIGTYPE_p_cr_securesession_feature_t(newHandle().also { sessionListeners[it] = listener }) }
    // The reader asks for a session once its feature is set up, after this call has answered.
    val establish = Runnable { cr_securesession_feature_establish_session(session) }
    android.os.Looper.myLooper()?.let { android.os.Handler(it).post(establish) } ?: establish.run()
    return session
  }

  override fun cr_securesession_feature_establish_session(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult {
    val nonce = java.util.UUID.randomUUID().toString()
    val (serial, listener) = synchronized(lock) {
      sessionNonces[session.cPtr] = nonce
      reader?.serialNumber to sessionListeners[session.cPtr]
    }
    if (serial == null || listener == null) return CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_NOT_INITIALIZED
    listener.onSecureSessionSendToServer(0, "secure-session-request $serial $nonce".toByteArray())
    return CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
  }

  override fun securesession_recv_server_message(
    session: SWIGTYPE_p_cr_securesession_feature_t, data: ByteArray
  ): CrSecureSessionOperationResult {
    val grant = String(data).split(' ')
    val (granted, listener) = synchronized(lock) {
      (grant.size == 3 && grant[0] == "secure-session" && grant[1] == sessionNonces.remove(session.cPtr)) to sessionListeners[session.cPtr]
    }
    val sessionId = grant.getOrNull(2)?.toLongOrNull()?.takeIf { granted }
    if (sessionId != null) listener?.onSecureSessionValid(sessionId, 0, System.currentTimeMillis() / 1000) else listener?.onSecureSessionInvalid()
    return CrSecureSessionOperationResult(
      if (sessionId != null) CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS else CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_INVALID_PARAMETER,
      if (sessionId != null) CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE else CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR,
      CrSecureSessionUxHint.CR_SECURESESSION_FEATURE_UX_HINT_NO_SUGGESTED_ACTION, "", ""
    )
  }

  // This reader has no PIN pad of its own and no offline sessions: those calls are taken as they are.
  private val sessionOk = CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
  override fun pin_reset(session: SWIGTYPE_p_cr_securesession_feature_t) {}
  override fun pin_add_digit(session: SWIGTYPE_p_cr_securesession_feature_t, digit: Int) {}
  override fun pin_submit(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk
  override fun cr_securesession_feature_pin_bypass(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk
  override fun cr_securesession_feature_notify_server_error(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk
  override fun cr_securesession_feature_set_offline_mode(session: SWIGTYPE_p_cr_securesession_feature_t, mode: CrSecureSessionOfflineMode) = sessionOk
  override fun apply_cached_session(session: SWIGTYPE_p_cr_securesession_feature_t, readerId: String, sessionData: ByteArray) =
    CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_INVALID_PARAMETER
  override fun cr_securesession_feature_enter_pin_accessibility_mode(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk
  override fun set_kb(session: SWIGTYPE_p_cr_securesession_feature_t, data: ByteArray) {}
  override fun cr_securesession_feature_term(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk
  override fun cleanup_jni_resources_securesession(session: SWIGTYPE_p_cr_securesession_feature_t) {
    synchronized(lock) { sessionListeners.remove(session.cPtr); sessionNonces.remove(session.cPtr) }
  }
  override fun cr_securesession_feature_free(session: SWIGTYPE_p_cr_securesession_feature_t) = sessionOk

  // --- HCE: this reader emulates no cards -------------------------------------------------------

  override fun hce_feature_init(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: HceFeature) =
    SWIGTYPE_p_cr_hce_t(newHandle())
  override fun hce_start(hce: SWIGTYPE_p_cr_hce_t, cardType: CrHceCardType, cardData: ByteArray, timeout: Int) =
    CrHceResult.CR_HCE_RESULT_NOT_SUPPORTED
  override fun cr_hce_cancel(hce: SWIGTYPE_p_cr_hce_t) = CrHceResult.CR_HCE_RESULT_SUCCESS
  override fun cleanup_jni_resources_hce_feature(hce: SWIGTYPE_p_cr_hce_t) {}
  override fun cr_hce_term(hce: SWIGTYPE_p_cr_hce_t) = CrHceResult.CR_HCE_RESULT_SUCCESS
  override fun cr_hce_free(hce: SWIGTYPE_p_cr_hce_t) = CrHceResult.CR_HCE_RESULT_SUCCESS
}
