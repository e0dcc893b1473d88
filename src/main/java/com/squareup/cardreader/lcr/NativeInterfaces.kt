/*
 * Declares the Kotlin side of every native call, grouped by feature. A timer handle from
 * initialize_timer_api is passed into one of the cardreader initializers. The reader handle that
 * comes back is what each feature initializer takes, and each of those returns its own feature
 * handle. Every later call on a feature takes that feature handle. Most calls report their outcome
 * as that feature's own result type, not by return value or exception.
 */
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CardReaderFeature
import com.squareup.cardreader.HceFeature
import com.squareup.cardreader.PaymentFeature
import com.squareup.cardreader.SecureSessionFeature
import com.squareup.cardreader.SecureTouchFeature
import com.squareup.cardreader.SystemFeature
import com.squareup.cardreader.TamperFeature
import com.squareup.cardreader.TimerApi

// The calls into the native card reader library (LCR), one interface per feature. Each
// `*_initialize` call creates the native feature and keeps the given listener for its callbacks;
// `cr_*_term`, `cleanup_jni_resources_*` and `cr_*_free` tear it down in that order.

interface CardreaderNativeInterface {
  /**
   * Every one of the four reader constructors here returns a nullable handle, so a caller must
   * check for null before handing it to any feature initializer. The timer handle comes from
   * TimerNativeInterface.initialize_timer_api.
   */
  fun cardreader_initialize(
    backendPointer: SWIGTYPE_p_void,
    timerPointer: SWIGTYPE_p_crs_timer_api_t,
    delegate: CardReaderFeature
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_ecr(
    timerPointer: SWIGTYPE_p_crs_timer_api_t,
    delegate: CardReaderFeature,
    accountCountryCode: Int,
    ecrUniqueId: String,
    production: Boolean,
    enableInterac: Boolean
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_initialize_ecr_with_tms(
    timerPointer: SWIGTYPE_p_crs_timer_api_t,
    delegate: CardReaderFeature,
    ecrUniqueId: String,
    tmsName: String,
    tmsData: ByteArray
  ): SWIGTYPE_p_cr_cardreader_t?

  fun cardreader_prepare_rpc(
    timerPointer: SWIGTYPE_p_crs_timer_api_t,
    cardreaderDelegate: CardReaderFeature,
    reinitializeSquidKeyAgree: Boolean
  ): SWIGTYPE_p_cr_cardreader_t?

  /** The buyer's PIN digits as an ISO 9564 format-4 PIN block (16 bytes); null for a PIN of the wrong length. */
  fun pin_util_get_format4_pinblock(pinDigits: ByteArray): ByteArray?

  fun cr_cardreader_notify_reader_plugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult
  /**
   * Pairs with cr_cardreader_notify_reader_plugged above: both take the reader handle and return a
   * CrCardreaderResult that the caller has to inspect.
   */
  fun cr_cardreader_notify_reader_unplugged(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult
  /**
   * Unlike the calls around them, the connect calls take no reader handle and report only a
   * Boolean.
   */
  fun cardreader_connect_ecr(): Boolean
  fun cardreader_connect_rpc(resetSpe: Boolean): Boolean
  /**
   * The socket variant names its endpoint as a plain IP address string and an Int port, and
   * nothing here checks either value.
   */
  fun cardreader_connect_rpc_socket(ipAddress: String, port: Int, resetSpe: Boolean): Boolean
  /**
   * The ECR and RPC paths each have their own process call; both take no arguments and return
   * nothing, so any outcome has to arrive some other way.
   */
  fun process_ecr_callback()
  fun process_rpc_callback()
  /**
   * The untyped handle returned here is what squid_existing_session_feature_init expects as its
   * rpcClient argument.
   */
  fun get_rpc_client(): SWIGTYPE_p_void
  /**
   * Names and values come back as two separate arrays, so reading them as pairs relies on matching
   * order and length, which these signatures do not enforce.
   */
  fun cardreader_get_lcr_feature_flag_default_names(): Array<String>
  fun cardreader_get_lcr_feature_flag_default_values(): BooleanArray
  /**
   * The value is an Int here, while the reader-side system_set_reader_feature_flag takes a Short.
   */
  fun system_set_lcr_feature_flag(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    name: String,
    value: Int
  ): CrCardreaderResult
  /**
   * Both tones are set together as raw bytes; cardreader_reset_ecr_audio_tones takes no arguments
   * and returns nothing.
   */
  fun cardreader_set_ecr_audio_tones(successTone: ByteArray, failureTone: ByteArray)
  fun cardreader_reset_ecr_audio_tones()
  /**
   * The crypto API arrives as a CrsSecureSessionCommsApi, which like the handles carries only an
   * address.
   */
  fun cr_cardreader_set_crypto_api(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    api: CrsSecureSessionCommsApi
  ): CrCardreaderResult
  /**
   * The existing-session feature is created in two steps, alloc then init, and torn down in two,
   * term then free. Each step takes the handle that alloc returned.
   */
  fun squid_existing_session_feature_alloc(): SWIGTYPE_p_cr_squid_existing_session_feature_t
  /**
   * Needs a live reader handle and the RPC client from get_rpc_client. Only this step reports a
   * result; term and free return nothing.
   */
  fun squid_existing_session_feature_init(
    session: SWIGTYPE_p_cr_squid_existing_session_feature_t,
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    rpcClient: SWIGTYPE_p_void
  ): SquidExistingSessionResult
  fun squid_existing_session_feature_term(session: SWIGTYPE_p_cr_squid_existing_session_feature_t)
  fun squid_existing_session_feature_free(session: SWIGTYPE_p_cr_squid_existing_session_feature_t)
  /**
   * The wrapper's cPtr is a val, so the handle still holds the old address after
   * cr_cardreader_free and must not be passed to any call again.
   */
  fun cr_cardreader_term(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult
  fun cleanup_jni_resources_cardreader(cardreader: SWIGTYPE_p_cr_cardreader_t)
  fun cr_cardreader_free(cardreader: SWIGTYPE_p_cr_cardreader_t): CrCardreaderResult
}

interface LogNativeInterface {
  /**
   * Takes no handle, so it switches logging for the whole library rather than for one reader.
   */
  fun set_logging_enabled(enabled: Boolean)
}

interface TimerNativeInterface {
  /**
   * Unlike the reader constructors, this returns a non-null handle.
   */
  fun initialize_timer_api(timerApi: TimerApi): SWIGTYPE_p_crs_timer_api_t
  /**
   * Method, context and timer id arrive as raw Long values, not typed handles, so nothing on the
   * Kotlin side checks that they belong to a live timer.
   */
  fun on_timer_expired(methodPtr: Long, contextPtr: Long, timerId: Long)
  /**
   * Takes the handle that initialize_timer_api returned.
   */
  fun cleanup_jni_resources_timer(timerApi: SWIGTYPE_p_crs_timer_api_t)
}

interface PaymentFeatureNativeInterface {
  /**
   * Returns a non-null handle, unlike cardreader_initialize, and takes the merchant category and
   * currency as plain Ints.
   */
  fun payment_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: PaymentFeature,
    mcc: Int,
    currencyCode: Int
  ): SWIGTYPE_p_cr_payment_t

  /**
   * The local date and time go in as six separate Int fields rather than one timestamp. The amount
   * is a Long, and transactionType is a raw Int.
   */
  fun payment_start_payment_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int,
    transactionType: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
  ): CrPaymentResult

  /**
   * Same shape as payment_start_payment_interaction, except transactionType is the typed
   * CrPaymentTransactionType rather than an Int.
   */
  fun payment_start_preauth_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int,
    transactionType: CrPaymentTransactionType, year: Int, month: Int, day: Int, hour: Int,
    minute: Int, second: Int
  ): CrPaymentResult

  /**
   * Same argument list as payment_start_payment_interaction, including the raw Int
   * transactionType.
   */
  fun payment_start_pin_only_payment_interaction(
    payment: SWIGTYPE_p_cr_payment_t, amountAuthorized: Long, currencyCode: Int,
    transactionType: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
  ): CrPaymentResult

  /**
   * Takes the same six date and time fields as the interactions, but no amount or currency.
   */
  fun payment_get_card_info(
    payment: SWIGTYPE_p_cr_payment_t, year: Int, month: Int, day: Int, hour: Int, minute: Int,
    second: Int
  ): CrPaymentResult

  /**
   * The percentage is a plain Int; this signature puts no bound on it.
   */
  fun payment_set_payment_volume_percent(payment: SWIGTYPE_p_cr_payment_t, volume: Int): CrPaymentResult
  fun cr_payment_enable_restart_for_insert(payment: SWIGTYPE_p_cr_payment_t, enable: Boolean): CrPaymentResult
  fun payment_set_payment_store_and_forward(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun cr_payment_cancel_payment(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  /**
   * The application is chosen by its adfName string.
   */
  fun payment_select_application(payment: SWIGTYPE_p_cr_payment_t, adfName: String): CrPaymentResult
  fun payment_select_account_type(payment: SWIGTYPE_p_cr_payment_t, accountType: CrPaymentAccountType): CrPaymentResult
  fun payment_process_server_response(payment: SWIGTYPE_p_cr_payment_t, arpc: ByteArray): CrPaymentResult
  fun cr_payment_request_card_presence(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun cr_payment_enable_swipe_passthrough(payment: SWIGTYPE_p_cr_payment_t, enable: Boolean): CrPaymentResult
  /**
   * The timeout is in seconds, as the parameter name says; the same holds for the other
   * timeoutSeconds arguments.
   */
  fun payment_send_powerup_hint(payment: SWIGTYPE_p_cr_payment_t, timeoutSeconds: Int): CrPaymentResult
  fun payment_set_loyalty_vas_info(payment: SWIGTYPE_p_cr_payment_t, merchantLoyaltyId: ByteArray): CrPaymentResult
  fun payment_set_loyalty_url_info(payment: SWIGTYPE_p_cr_payment_t, merchantLoyaltyId: ByteArray, passUrl: String): CrPaymentResult
  fun payment_get_vas_data(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun payment_read_ndef(
    payment: SWIGTYPE_p_cr_payment_t,
    applicationType: CrPaymentNdefApplicationType,
    merchantId: ByteArray
  ): CrPaymentResult
  /**
   * Takes the same application type and merchantId as payment_read_ndef. The overwrite flag
   * decides whether existing data may be replaced.
   */
  fun payment_write_ndef(
    payment: SWIGTYPE_p_cr_payment_t,
    applicationType: CrPaymentNdefApplicationType,
    merchantId: ByteArray,
    cardId: ByteArray,
    cardType: Int,
    overwrite: Boolean
  ): CrPaymentResult
  /**
   * merchantId may be null here, and index is a Byte, so only values from -128 to 127 can be
   * passed.
   */
  fun payment_read_record(
    payment: SWIGTYPE_p_cr_payment_t,
    applicationType: CrPaymentRecordApplicationType,
    merchantId: ByteArray?,
    index: Byte,
    timeoutSeconds: Int
  ): CrPaymentResult
  /**
   * merchantId and uid may both be null. storageType and index are Bytes. forceOverwrite and the
   * timeout are set per call.
   */
  fun payment_write_record(
    payment: SWIGTYPE_p_cr_payment_t,
    applicationType: CrPaymentRecordApplicationType,
    merchantId: ByteArray?,
    storageType: Byte,
    payload: ByteArray,
    index: Byte,
    forceOverwrite: Boolean,
    uid: ByteArray?,
    timeoutSeconds: Int
  ): CrPaymentResult
  fun payment_mid_response(payment: SWIGTYPE_p_cr_payment_t, cak: ByteArray): CrPaymentResult
  /**
   * This is the only payment call that returns a Boolean rather than a CrPaymentResult.
   */
  fun payment_supports_card_presence_override(payment: SWIGTYPE_p_cr_payment_t): Boolean
  fun payment_set_card_presence(payment: SWIGTYPE_p_cr_payment_t, present: Boolean): CrPaymentResult
  fun payment_reset_card_presence(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun payment_set_card_detection_timeout(payment: SWIGTYPE_p_cr_payment_t, timeoutSeconds: Int): CrPaymentResult
  /**
   * The external and translated swipe calls below take the same raw byte array and differ only in
   * which native entry they reach.
   */
  fun payment_process_external_swipe_data(payment: SWIGTYPE_p_cr_payment_t, swipeData: ByteArray): CrPaymentResult
  fun payment_process_translated_swipe_data(payment: SWIGTYPE_p_cr_payment_t, swipeData: ByteArray): CrPaymentResult
  /**
   * transactionId is a String and amountAuthorized is a Long, as in the other interactions.
   */
  fun payment_tmn_start_transaction(
    payment: SWIGTYPE_p_cr_payment_t,
    requestType: CrsTmnRequestType,
    transactionId: String,
    brandId: CrsTmnBrandId,
    amountAuthorized: Long
  ): CrPaymentResult
  fun payment_tmn_send_bytes_to_reader(payment: SWIGTYPE_p_cr_payment_t, bytes: ByteArray): CrPaymentResult
  fun payment_tmn_start_miryo(payment: SWIGTYPE_p_cr_payment_t, miryoData: ByteArray, transactionId: String): CrPaymentResult
  fun payment_tmn_write_notify_ack(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun payment_tmn_cancel_request(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun cr_payment_term(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
  fun cleanup_jni_resources_payment(payment: SWIGTYPE_p_cr_payment_t)
  /**
   * Like the other free calls, this leaves the wrapper's cPtr unchanged, so the payment handle
   * must not be used again afterwards.
   */
  fun cr_payment_free(payment: SWIGTYPE_p_cr_payment_t): CrPaymentResult
}

interface SecureSessionFeatureNativeInterface {
  /**
   * minesweeperTicket is typed Any, so the compiler checks nothing about what is passed.
   * offlineMode gives the starting mode, which cr_securesession_feature_set_offline_mode can later
   * change.
   */
  fun securesession_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SecureSessionFeature,
    minesweeperTicket: Any,
    offlineMode: CrSecureSessionOfflineMode
  ): SWIGTYPE_p_cr_securesession_feature_t
  /**
   * A null return is possible and must be handled before any field of the result is read.
   */
  fun securesession_recv_server_message(
    session: SWIGTYPE_p_cr_securesession_feature_t,
    data: ByteArray
  ): CrSecureSessionOperationResult?
  fun pin_reset(session: SWIGTYPE_p_cr_securesession_feature_t)
  /**
   * PIN entry runs through pin_reset, then one pin_add_digit per digit, then pin_submit, all on
   * the same session handle. Only pin_submit reports a result, and the digit Int is not
   * range-checked here.
   */
  fun pin_add_digit(session: SWIGTYPE_p_cr_securesession_feature_t, digit: Int)
  fun pin_submit(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  fun cr_securesession_feature_pin_bypass(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  fun cr_securesession_feature_establish_session(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  fun cr_securesession_feature_notify_server_error(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  fun cr_securesession_feature_set_offline_mode(
    session: SWIGTYPE_p_cr_securesession_feature_t,
    mode: CrSecureSessionOfflineMode
  ): CrSecureSessionResult
  /**
   * Takes the reader's id as a String and the cached session as raw bytes.
   */
  fun apply_cached_session(
    session: SWIGTYPE_p_cr_securesession_feature_t,
    readerId: String,
    sessionData: ByteArray
  ): CrSecureSessionResult
  fun cr_securesession_feature_enter_pin_accessibility_mode(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  /**
   * Returns nothing, so the caller gets no result for this call.
   */
  fun set_kb(session: SWIGTYPE_p_cr_securesession_feature_t, data: ByteArray)
  fun cr_securesession_feature_term(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
  fun cleanup_jni_resources_securesession(session: SWIGTYPE_p_cr_securesession_feature_t)
  fun cr_securesession_feature_free(session: SWIGTYPE_p_cr_securesession_feature_t): CrSecureSessionResult
}

interface SecureTouchFeatureNativeInterface {
  /**
   * Returns a non-null feature handle for the given reader.
   */
  fun secure_touch_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t,
    listener: SecureTouchFeature
  ): SWIGTYPE_p_cr_secure_touch_mode_feature_t
  fun cr_secure_touch_mode_feature_start_secure_touch(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t): CrSecureTouchResult
  /**
   * The screen config's orientation and size are Short fields, so dimensions above 32767 cannot be
   * expressed.
   */
  fun cr_secure_touch_mode_feature_set_screen_configs(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    config: CrsStmScreenConfig
  ): CrSecureTouchResult
  /**
   * Takes one button's id, position and size per call, all as Shorts.
   */
  fun cr_secure_touch_mode_feature_regular_set_button_location(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    buttonInfo: CrsStmPinPadButtonInfo
  ): CrSecureTouchResult
  fun cr_secure_touch_mode_feature_sent_pinpad_configs(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    configType: CrsStmPinPadConfigType,
    isAccessibilityMode: Boolean
  ): CrSecureTouchResult
  /**
   * The answer is a CrsStmDisableSquidTouchDriverResult whose only content is a Short error_code;
   * cr_secure_touch_mode_pin_pad_is_hidden follows the same pattern.
   */
  fun cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    result: CrsStmDisableSquidTouchDriverResult
  ): CrSecureTouchResult
  fun cr_secure_touch_mode_pin_pad_is_hidden(
    feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t,
    result: CrsStmHidePinPadResult
  ): CrSecureTouchResult
  fun cr_secure_touch_mode_feature_term(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t): CrSecureTouchResult
  fun cleanup_jni_resources_secure_touch(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t)
  fun cr_secure_touch_mode_feature_free(feature: SWIGTYPE_p_cr_secure_touch_mode_feature_t): CrSecureTouchResult
}

interface SystemFeatureNativeInterface {
  /**
   * Takes the reader handle and returns a non-null system handle.
   */
  fun system_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: SystemFeature): SWIGTYPE_p_cr_system_t
  fun cr_system_read_system_info(system: SWIGTYPE_p_cr_system_t): CrSystemResult
  /**
   * The set and override calls share a signature, with a Short value;
   * system_get_reader_feature_flag reads a single flag back as a Boolean.
   */
  fun system_set_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String, value: Short): CrSystemResult
  fun system_override_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String, value: Short): CrSystemResult
  fun cr_system_mark_feature_flags_ready_to_send(system: SWIGTYPE_p_cr_system_t): CrSystemResult
  fun system_get_reader_feature_flag(system: SWIGTYPE_p_cr_system_t, name: String): Boolean
  /**
   * Like the LCR defaults, names and values come back as parallel arrays with no link between them
   * in the type.
   */
  fun system_get_reader_feature_flag_default_names(): Array<String>
  fun system_get_reader_feature_flag_default_values(): BooleanArray
  /**
   * The host id is a single Byte.
   */
  fun system_set_ble_host_id(system: SWIGTYPE_p_cr_system_t, hostId: Byte): CrSystemResult
  fun cr_system_send_disconnect_notification_and_pend_response(system: SWIGTYPE_p_cr_system_t, timeout: Int): CrSystemResult
  fun cr_system_send_bad_data_req(system: SWIGTYPE_p_cr_system_t): CrSystemResult
  fun system_send_feature_flag_response(system: SWIGTYPE_p_cr_system_t, responseData: ByteArray): CrSystemResult
  /**
   * The cached variant takes both the request and the response bytes, while
   * system_send_feature_flag_response takes only the response.
   */
  fun cr_system_send_cached_feature_flag_response(
    system: SWIGTYPE_p_cr_system_t,
    requestData: ByteArray,
    responseData: ByteArray
  ): CrSystemResult
  fun cr_system_start_feature_flag_refresh(system: SWIGTYPE_p_cr_system_t): CrSystemResult
  fun cr_system_term(system: SWIGTYPE_p_cr_system_t): CrSystemResult
  fun cleanup_jni_resources_system(system: SWIGTYPE_p_cr_system_t)
  fun cr_system_free(system: SWIGTYPE_p_cr_system_t): CrSystemResult
}

interface TamperFeatureNativeInterface {
  /**
   * Returns a non-null tamper handle for the given reader.
   */
  fun tamper_initialize(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: TamperFeature): SWIGTYPE_p_cr_tamper_t
  fun cr_tamper_get_tamper_status(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult
  fun cr_tamper_get_tamper_data(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult
  fun cr_tamper_reset_tag(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult
  fun cr_tamper_term(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult
  fun cleanup_jni_resources_tamper(tamper: SWIGTYPE_p_cr_tamper_t)
  fun cr_tamper_free(tamper: SWIGTYPE_p_cr_tamper_t): CrTamperResult
}

interface HceFeatureNativeInterface {
  /**
   * Apart from the reader constructors, this is the only initializer whose handle may be null, so
   * callers must check it before any HCE call.
   */
  fun hce_feature_init(cardreader: SWIGTYPE_p_cr_cardreader_t, listener: HceFeature): SWIGTYPE_p_cr_hce_t?
  fun hce_start(hce: SWIGTYPE_p_cr_hce_t, cardType: CrHceCardType, cardData: ByteArray, timeout: Int): CrHceResult
  fun cr_hce_cancel(hce: SWIGTYPE_p_cr_hce_t): CrHceResult
  fun cleanup_jni_resources_hce_feature(hce: SWIGTYPE_p_cr_hce_t)
  fun cr_hce_term(hce: SWIGTYPE_p_cr_hce_t): CrHceResult
  fun cr_hce_free(hce: SWIGTYPE_p_cr_hce_t): CrHceResult
}

/** The native part of the embedded (phone NFC) reader. */
interface EcrFeatureNativeInterface

/** The native transport security feature of a reader, and its host side. */
interface TransportSecurityNativeInterface
/**
 * Like the two interfaces above it, this declares no members and is used only as a type.
 */
interface TransportSecurityHostNativeInterface

interface ManufacturingDataNativeInterface {
  /** Parses the manufacturer data of a reader's Bluetooth advertisement. */
  fun parse_manufacturing_data(manufacturingData: ByteArray, deviceName: String): Any?
}
