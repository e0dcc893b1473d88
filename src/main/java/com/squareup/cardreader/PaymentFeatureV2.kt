/*
 * Passes card reader payment requests from the POS to a native payment library and carries the
 * library's callbacks back. handleMessage sends each PaymentFeatureMessage to one or more native
 * calls on featurePointer, turns the native CrPaymentResult into a PaymentFeatureResult, sends
 * that result to the POS and also returns it. InitializePaymentFeature must be handled before any
 * other message, because it creates featurePointer and stores the currencyCode that every payment
 * start reads. The native side reports back through the on* overrides; most of them give the raw
 * values to the legacy delegate, if one exists, and send a translated output to the POS.
 * resetIfInitialized releases the native state, and the companion helpers decode account-selection
 * data.
 */
package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureMessage.DisableDipSlot
import com.squareup.cardreader.PaymentFeatureMessage.EnableDipSlot
import com.squareup.cardreader.PaymentFeatureMessage.EnableSwipePassthrough
import com.squareup.cardreader.PaymentFeatureMessage.GetCardInfo
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.ProcessExternalSwipeData
import com.squareup.cardreader.PaymentFeatureMessage.ProcessTranslatedSwipeData
import com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.PaymentFeatureMessage.SetCardDetectionTimeout
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartPinOnlyInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartReadNdef
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartWriteNdef
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentProcessingStarted
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnMidRequest
import com.squareup.cardreader.RecordPaymentFeatureOutput.OnRecordRequestComplete
import com.squareup.cardreader.TmnInteraction.TmnSendBytesToReader
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput
import com.squareup.cardreader.lcr.CrAudioVisualId
import com.squareup.cardreader.lcr.CrAudioVisualId.*
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentCardAction
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult.*
import com.squareup.cardreader.lcr.CrPaymentPaymentResult
import com.squareup.cardreader.lcr.CrPaymentPaymentResult.*
import com.squareup.cardreader.lcr.CrPaymentRecordApplicationType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.cardreader.lcr.CrPaymentStandardMessage.*
import com.squareup.cardreader.lcr.CrPaymentTransactionType
import com.squareup.cardreader.lcr.CrPaymentVasProtocol
import com.squareup.cardreader.lcr.CrPaymentVasProtocol.*
import com.squareup.cardreader.lcr.CrsTmnAudio
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t
import com.squareup.cardreader.lcr.TmnTransactionResult as CrsTmnTransactionResult
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat

/**
 * Forwards payment feature messages to the native card reader library and reports its
 * callbacks to the legacy delegate and to the POS.
 */
class PaymentFeatureV2(
  private val posSender: SendsToPos<PaymentFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val paymentFeatureNative: PaymentFeatureNativeInterface,
  private val tmnTimings: TmnTimings,
  private val lcrScope: CoroutineScope,
  private val features: SharedBuyerFeatures
) : PaymentFeature, CanReset, ReaderMessageHandler<PaymentFeatureMessage, Unit, PaymentFeatureResult> {

  // Must be initialized before processing payment feature messages
  internal lateinit var featurePointer: SWIGTYPE_p_cr_payment_t

  /**
   * Looked up again on every access, so callbacks reach whichever legacy delegate is current at
   * that moment; when no delegate or payment feature is present, the safe calls below skip the
   * legacy path and only the POS is notified.
   */
  private val delegate get() = legacyDelegate.delegate()?.paymentFeature

  // Set when the payment feature is initialized.
  internal var currencyCode: Int? = null

  /**
   * Every branch evaluates to a CrPaymentResult from the native layer, or one made locally for
   * initialization and unsupported dip-slot overrides. Any branch other than initialization reads
   * featurePointer, so it throws if InitializePaymentFeature has not been handled first.
   */
  override fun handleMessage(message: PaymentFeatureMessage, context: Unit): PaymentFeatureResult {
    val result = when (message) {
      is PaymentFeatureMessage.InitializePaymentFeature -> {
        // Always yields SUCCESS, whatever the native initialization returned.
        initializePayment(message.mcc, message.currencyCode)
      }

      is PaymentFeatureMessage.StartEmvPaymentInteraction -> {
        startEmvPaymentInteraction(message)
      }

      is PaymentFeatureMessage.StartPinOnlyInteraction -> {
        startPinOnlyInteraction(message)
      }

      is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction -> {
        startStoreAndForwardPaymentInteraction(message)
      }

      is GetCardInfo -> {
        // asTime splits the epoch milliseconds into calendar fields, and the native call takes
        // them as six separate arguments.
        val time = message.timeMillis.asTime()
        paymentFeatureNative.payment_get_card_info(featurePointer, time.year, time.month, time.day, time.hour, time.minute, time.second)
      }

      is TmnInteraction.StartTmnPaymentInteraction -> {
        // The timing event is recorded before the native start call, so it marks the request and
        // not its outcome.
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_START)
        paymentFeatureNative.payment_tmn_start_transaction(
          featurePointer,
          message.requestType.toSwigEnum(),
          message.transactionId,
          message.brandId.toSwigEnum(),
          message.amountAuthorized,
        )
      }

      is CancelPayment -> {
        paymentFeatureNative.cr_payment_cancel_payment(featurePointer)
      }

      is SelectApplication -> {
        // Only the application's ADF name is passed on to select it; the other EmvApplication
        // fields are not used here.
        paymentFeatureNative.payment_select_application(featurePointer, message.application.adfName)
      }

      is ProcessARPC -> {
        // The ARPC data is converted to a byte array, the form the native server-response call
        // takes.
        paymentFeatureNative.payment_process_server_response(featurePointer, message.arpcData.toByteArray())
      }

      is CheckCardPresence -> {
        paymentFeatureNative.cr_payment_request_card_presence(featurePointer)
      }

      is EnableSwipePassthrough -> {
        paymentFeatureNative.cr_payment_enable_swipe_passthrough(featurePointer, message.enable)
      }

      is SendReaderPowerupHint -> {
        paymentFeatureNative.payment_send_powerup_hint(featurePointer, message.timeoutSeconds)
      }

      is SelectAccountType -> {
        // The POS account type is converted to the native enum before the call.
        paymentFeatureNative.payment_select_account_type(featurePointer, message.accountType.toSwigEnum())
      }

      is TmnSendBytesToReader -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_BYTES_TO_READER)
        paymentFeatureNative.payment_tmn_send_bytes_to_reader(featurePointer, message.tmnBytes)
      }

      is StartVasPaymentInteraction -> {
        startVasPaymentInteraction(message)
      }

      is StartReadNdef -> {
        paymentFeatureNative.payment_read_ndef(featurePointer, message.ndefApplicationType.toSwigEnum(), message.merchantId)
      }

      is StartVasOnly -> {
        // Loyalty VAS info is set first, and only then is the VAS data read. The reported result
        // is that of payment_get_vas_data, because the first call's return value is not checked.
        paymentFeatureNative.payment_set_loyalty_vas_info(featurePointer, message.merchantLoyaltyId)
        paymentFeatureNative.payment_get_vas_data(featurePointer)
      }

      is StartWriteNdef -> {
        val ndefCard = message.ndefCard
        // The NDEF card fields are unpacked into separate native arguments; overwrite comes from
        // the message, not from the card.
        paymentFeatureNative.payment_write_ndef(
          featurePointer,
          ndefCard.ndefApplicationType.toSwigEnum(),
          ndefCard.merchantId,
          ndefCard.cardId,
          ndefCard.cardType,
          message.overwrite
        )
      }

      is TmnInteraction.StartTmnMiryo -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_START_MIRYO)
        paymentFeatureNative.payment_tmn_start_miryo(featurePointer, message.miryoData, message.miryoTransactionId)
      }
      is TmnInteraction.AckTmnWriteNotify -> {
        tmnTimings.event(What.PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY)
        paymentFeatureNative.payment_tmn_write_notify_ack(featurePointer)
      }
      is TmnInteraction.CancelTmnRequest -> {
        paymentFeatureNative.payment_tmn_cancel_request(featurePointer)
      }
      is RecordInteraction.RequestReadRecord -> {
        // index.toByte() keeps only the low 8 bits, so an index of 300 reaches the native layer as
        // 44.
        paymentFeatureNative.payment_read_record(
          featurePointer,
          message.applicationType.toRecordLcrEnum(),
          message.merchantIdBytes,
          message.index.toByte(),
          message.timeoutSeconds
        )
      }

      is RecordInteraction.RequestMidResponse -> {
        paymentFeatureNative.payment_mid_response(featurePointer, message.cak)
      }

      is RecordInteraction.RequestWriteRecord -> {
        // Same conversions as a read: the index is narrowed to a byte and timeoutSeconds to an Int
        // before the native write call.
        paymentFeatureNative.payment_write_record(
          featurePointer,
          message.applicationType.toRecordLcrEnum(),
          message.merchantIdBytes,
          message.data.storageType,
          message.data.payload,
          message.index.toByte(),
          message.forceOverWrite,
          message.uid,
          message.timeoutSeconds.toInt()
        )
      }

      is DisableDipSlot -> {
        // The card presence override is attempted only when the native layer reports support for
        // it; otherwise NOT_SUPPORTED is reported and nothing is sent to the reader.
        if (paymentFeatureNative.payment_supports_card_presence_override(
            featurePointer
          )
        ) {
          paymentFeatureNative.payment_set_card_presence(featurePointer, false)
        } else {
          CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED
        }
      }

      is EnableDipSlot -> {
        // Re-enabling resets the override instead of forcing presence to true, so the reader goes
        // back to its own card detection.
        if (paymentFeatureNative.payment_supports_card_presence_override(
            featurePointer
          )
        ) {
          paymentFeatureNative.payment_reset_card_presence(featurePointer)
        } else {
          CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED
        }
      }

      is SetCardDetectionTimeout -> {
        paymentFeatureNative.payment_set_card_detection_timeout(
          featurePointer,
          message.timeoutSeconds
        )
      }

      is ProcessExternalSwipeData -> {
        paymentFeatureNative.payment_process_external_swipe_data(
          featurePointer,
          message.swipeData
        )
      }

      is ProcessTranslatedSwipeData -> {
        paymentFeatureNative.payment_process_translated_swipe_data(
          featurePointer,
          message.swipeData
        )
      }
    }

    // The same result is both pushed to the POS and returned to the caller, so a handler that
    // returns a value does not stop the POS from being notified.
    posSender.sendResponseToPos(PaymentFeatureResult(result.toPosEnum(), message))
    return PaymentFeatureResult(result.toPosEnum(), message)
  }

  /**
   * A regular EMV start. It shares every step with store-and-forward except that the last argument
   * is false, which skips the store-and-forward setup.
   */
  private fun startEmvPaymentInteraction(message: StartEmvPaymentInteraction): CrPaymentResult {
    return startPaymentInteractionCommon(
      message.paymentVolumePercent,
      message.enableRestartForInsert,
      message.timeMillis,
      message.amountAuthorized,
      message.transactionType,
      message.preAuth,
      false,
    )
  }

  /**
   * The PIN-only path sets the volume but skips the restart-for-insert and store-and-forward steps
   * that the common path performs.
   */
  private fun startPinOnlyInteraction(message: StartPinOnlyInteraction): CrPaymentResult {
    val volumeResult = setPaymentVolumeIfNeeded(message.paymentVolumePercent)
    // If setting the volume fails, its code is returned, the payment is never started and the
    // delegate is not told.
    if (volumeResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return volumeResult

    val time = message.timeMillis.asTime()
    // currencyCode!! throws if initialization has not run. The transaction type is passed as its
    // SWIG int value.
    val startPaymentResult = paymentFeatureNative.payment_start_pin_only_payment_interaction(
      featurePointer,
      message.amountAuthorized,
      currencyCode!!,
      message.transactionType.paymentTransactionSwigValue(),
      time.year,
      time.month,
      time.day,
      time.hour,
      time.minute,
      time.second
    )
    // The delegate is told about the start whatever the result is, including a failure from the
    // start call.
    onEmvPaymentStarted(
      message.transactionType,
      message.amountAuthorized,
      startPaymentResult
    )
    return startPaymentResult
  }

  /**
   * The store-and-forward variant: the same inputs as a regular EMV start, with true as the last
   * argument.
   */
  private fun startStoreAndForwardPaymentInteraction(message: StartStoreAndForwardEmvPaymentInteraction): CrPaymentResult {
    return startPaymentInteractionCommon(
      message.paymentVolumePercent,
      message.enableRestartForInsert,
      message.timeMillis,
      message.amountAuthorized,
      message.transactionType,
      message.preAuth,
      true,
    )
  }

  /**
   * The native call is made on both branches, so the reader setting is always written. With the
   * feature on, a null request becomes false.
   */
  private fun setEnableRestartForInsertIfNeeded(enableRestartForInsert: Boolean?): CrPaymentResult {
    return if (features.isEnabled(AvailableBuyerFeature.CARDREADERS_ENABLE_RESTART_FOR_INSERT)) {
      paymentFeatureNative.cr_payment_enable_restart_for_insert(
        featurePointer,
        enableRestartForInsert ?: false
      )
    } else {
      // Feature disabled: always turn restart-for-insert off
      paymentFeatureNative.cr_payment_enable_restart_for_insert(
        featurePointer,
        false
      )
    }
  }

  /**
   * Runs the steps in a fixed order: volume, restart-for-insert, optional store-and-forward, then
   * the start. The first non-SUCCESS code is returned at once, and in that case neither the start
   * nor onEmvPaymentStarted happens.
   */
  private fun startPaymentInteractionCommon(
    paymentVolumePercent: Int?,
    enableRestartForInsert: Boolean?,
    timeMillis: Long,
    amountAuthorized: Long,
    transactionType: PaymentTransactionType,
    preAuth: Boolean?,
    isStoreAndForward: Boolean
  ): CrPaymentResult {
    val volumeResult = setPaymentVolumeIfNeeded(paymentVolumePercent)
    if (volumeResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return volumeResult

    val r4iResult = setEnableRestartForInsertIfNeeded(enableRestartForInsert)
    if (r4iResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return r4iResult

    // The payment is marked store-and-forward before the start call, so the start it applies to
    // comes after it.
    if (isStoreAndForward) {
      val storeAndForwardResult = paymentFeatureNative.payment_set_payment_store_and_forward(featurePointer)
      if (storeAndForwardResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return storeAndForwardResult
    }

    val time = timeMillis.asTime()
    // Only an explicit true selects pre-authorization; null and false both take the regular start.
    // The preauth call takes the transaction type as an enum, while the regular call takes its
    // SWIG int value.
    val startPaymentResult = if (preAuth == true) {
      paymentFeatureNative.payment_start_preauth_interaction(
        featurePointer,
        amountAuthorized,
        currencyCode!!,
        transactionType.toSwigEnum(),
        time.year,
        time.month,
        time.day,
        time.hour,
        time.minute,
        time.second
      )
    } else {
      paymentFeatureNative.payment_start_payment_interaction(
        featurePointer,
        amountAuthorized,
        currencyCode!!,
        transactionType.paymentTransactionSwigValue(),
        time.year,
        time.month,
        time.day,
        time.hour,
        time.minute,
        time.second
      )
    }
    // Reached only when every setup step succeeded; the start call's own result is reported even
    // if it failed.
    onEmvPaymentStarted(
      transactionType,
      amountAuthorized,
      startPaymentResult
    )
    return startPaymentResult
  }

  /**
   * Only relays to the legacy delegate; nothing is sent to the POS here.
   */
  override fun onEmvPaymentStarted(
    transactionType: PaymentTransactionType,
    amountAuthorized: Long,
    startPaymentResult: CrPaymentResult
  ) {
    delegate?.onEmvPaymentStarted(transactionType, amountAuthorized, startPaymentResult)
  }

  /**
   * Starts a payment that also collects loyalty data. The steps are volume, VAS info, URL info,
   * then the start, and any step that fails ends the method with that step's code.
   */
  private fun startVasPaymentInteraction(message: StartVasPaymentInteraction): CrPaymentResult {
    val volumeResult = setPaymentVolumeIfNeeded(message.paymentVolumePercent)
    if (volumeResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return volumeResult

    // The time is captured before the loyalty setup calls but is used only by the final start
    // call.
    val time = message.currentTimeMillis.asTime()
    val vasInfo = paymentFeatureNative.payment_set_loyalty_vas_info(
      featurePointer,
      message.merchantLoyaltyId
    )

    if (vasInfo != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      return vasInfo
    }

    // The merchant loyalty id is passed again together with the pass URL; the VAS info call must
    // already have succeeded to get here.
    val urlInfo = paymentFeatureNative.payment_set_loyalty_url_info(
      featurePointer,
      message.merchantLoyaltyId,
      message.passUrl
    )

    if (urlInfo != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      return urlInfo
    }

    // The transaction type is always purchase, whatever the message holds, and unlike the EMV
    // paths the delegate is not told about the start.
    return paymentFeatureNative.payment_start_payment_interaction(
      featurePointer,
      message.amountAuthorized,
      currencyCode!!,
      CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue(),
      time.year,
      time.month,
      time.day,
      time.hour,
      time.minute,
      time.second
    )
  }

  /**
   * This instance, which implements the on* callbacks below, is passed to payment_initialize
   * together with the current card reader pointer.
   */
  private fun initializePayment(mcc: Int, currencyCode: Int): CrPaymentResult {
    featurePointer = paymentFeatureNative.payment_initialize(
      cardreaderProvider.cardreaderPointer(),
      this,
      mcc,
      currencyCode
    )
    // Stored after featurePointer is assigned. The start paths read it with !!, so they fail
    // before this has run.
    this.currencyCode = currencyCode

    return CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  /**
   * A null volume means leave it as it is: no native call is made and SUCCESS is returned, so the
   * callers go on.
   */
  private fun setPaymentVolumeIfNeeded(volume: Int?): CrPaymentResult {
    return if (volume != null) paymentFeatureNative.payment_set_payment_volume_percent(
      featurePointer,
      volume
    ) else CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
  }

  /**
   * Does nothing if initialization never ran, because reading an uninitialized lateinit property
   * would throw.
   */
  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      // Terminate, clean up JNI resources, then free. The first two calls still take the pointer,
      // so the free comes last.
      paymentFeatureNative.cr_payment_term(featurePointer)
      paymentFeatureNative.cleanup_jni_resources_payment(featurePointer)
      paymentFeatureNative.cr_payment_free(featurePointer)
    }
  }

  // --------------------------------------------------------------------------------------------
  // Output
  // --------------------------------------------------------------------------------------------

  override fun onCardPresenceChanged(
    present: Boolean,
    willContinuePayment: Boolean,
    presenceWasPreviouslyUnknown: Boolean
  ) {
    // presenceWasPreviouslyUnknown goes only to the delegate; the POS output carries presence and
    // willContinuePayment.
    delegate?.onCardPresenceChanged(present, willContinuePayment, presenceWasPreviouslyUnknown)
    posSender.sendResponseToPos(OnCardPresenceChanged(present, willContinuePayment))
  }

  /**
   * The delegate gets the raw codes, and the POS gets them mapped through the native enums to POS
   * types.
   */
  override fun onCardActionRequired(cardActionCode: Int, stdMsgCode: Int) {
    delegate?.onCardActionRequired(cardActionCode, stdMsgCode)
    val cardAction = CrPaymentCardAction.swigToEnum(cardActionCode).toPosEnum()
    val stdMsg = CrPaymentStandardMessage.swigToEnum(stdMsgCode).toStandardMessage()
    posSender.sendResponseToPos(OnCardActionRequired(cardAction, stdMsg))
  }

  /**
   * The array is exposed to the POS as a List.
   */
  override fun onListApplications(applications: Array<EmvApplication>) {
    delegate?.onListApplications(applications)
    posSender.sendResponseToPos(OnApplicationSelectionRequired(applications.asList()))
  }

  /**
   * The account type ints are mapped to native enums and then to POS enums, keeping their order.
   * The language bytes are decoded into two-byte strings by languagePrefsFromBytes.
   */
  override fun onAccountSelectionRequired(
    accounts: IntArray,
    languageBytes: ByteArray?,
    applicationId: String
  ) {
    delegate?.onAccountSelectionRequired(accounts, languageBytes, applicationId)
    posSender.sendResponseToPos(
      OnAccountSelectionRequired(
        accountTypesFromInt(accounts).map { it.toPosEnum() },
        languagePrefsFromBytes(languageBytes),
        applicationId
      )
    )
  }

  /**
   * The delegate gets every raw argument first; the POS then gets the same data with codes mapped
   * to POS types and the card info turned into a description.
   */
  override fun onPaymentComplete(
    data: ByteArray,
    paymentResultCode: Int,
    approvedOffline: Boolean,
    cardInfo: CardInfo?,
    stdMsgCode: Int,
    paymentTimingsArray: Array<PaymentTiming>,
    cardActionCode: Int
  ) {
    delegate?.onPaymentComplete(
      data,
      paymentResultCode,
      approvedOffline,
      cardInfo,
      stdMsgCode,
      paymentTimingsArray,
      cardActionCode
    )
    // The result and message codes are mapped through exhaustive whens below, and the card action
    // through its native enum's toPosEnum.
    val paymentResult = CrPaymentPaymentResult.swigToEnum(paymentResultCode).toPaymentResult()
    val stdMsg = CrPaymentStandardMessage.swigToEnum(stdMsgCode).toStandardMessage()
    val cardAction = CrPaymentCardAction.swigToEnum(cardActionCode)
    // A null cardInfo gives a null card description.
    posSender.sendResponseToPos(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete(
        paymentData = data.asList(),
        onPaymentCompleteResult = paymentResult,
        approvedOffline = approvedOffline,
        cardDescription = cardInfo?.toCardDescription(),
        stdMsg = stdMsg,
        paymentTimingsArray = paymentTimingsArray.asList(),
        cardAction = cardAction.toPosEnum()
      )
    )
  }

  /**
   * cardInfo is not nullable here, so a card description is always sent.
   */
  override fun onEmvAuthRequest(
    data: ByteArray,
    cardPresenceRequired: Boolean,
    cardInfo: CardInfo
  ) {
    delegate?.onEmvAuthRequest(data, cardPresenceRequired, cardInfo)
    posSender.sendResponseToPos(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest(
        data.asList(),
        cardPresenceRequired,
        cardInfo.toCardDescription()
      )
    )
  }

  /**
   * Same shape as the contact EMV auth request, but sent to the POS as the contactless output
   * type.
   */
  override fun onContactlessEmvAuthRequest(
    data: ByteArray,
    cardPresenceRequired: Boolean,
    cardInfo: CardInfo
  ) {
    delegate?.onContactlessEmvAuthRequest(data, cardPresenceRequired, cardInfo)
    posSender.sendResponseToPos(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest(
        data.asList(),
        cardPresenceRequired,
        cardInfo.toCardDescription()
      )
    )
  }

  override fun onTmnAuthRequest(data: ByteArray) {
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onTmnAuthRequest: $data" }
    // The tap is recorded first, then the auth-request event, so both timings come before the
    // delegate and the POS are told.
    tmnTimings.tapped()
    tmnTimings.event(What.PAYMENT_FEATURE_ON_TMN_AUTH_REQUEST)
    delegate?.onTmnAuthRequest(data)
    posSender.sendResponseToPos(TmnPaymentTransactionOutput.OnTmnAuthRequest(data))
  }

  override fun onSwipePassthrough(
    data: ByteArray,
    cardInfo: CardInfo
  ) {
    delegate?.onSwipePassthrough(data, cardInfo)
    posSender.sendResponseToPos(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough(
        data.asList(),
        cardInfo.toCardDescription()
      )
    )
  }

  override fun onCardholderNameReceived(cardInfo: CardInfo) {
    delegate?.onCardholderNameReceived(cardInfo)
    posSender.sendResponseToPos(OnCardholderNameReceived(cardInfo.toCardDescription()))
  }

  /**
   * The delegate and the POS both get the shortened id, not the one from the native layer.
   */
  override fun onTmnDataToTmn(
    transactionId: String,
    data: ByteArray
  ) {
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onTmnDataToTmn: $data" }
    // Only the first 32 characters of the transaction id are passed on
    val transId = transactionId.substring(0, 32)
    delegate?.onTmnDataToTmn(transId, data)
    posSender.sendResponseToPos(TmnPaymentTransactionOutput.OnTmnDataToTmn(transId, data))
  }

  /**
   * The delegate gets the raw result code; the POS gets it mapped through the native TMN result
   * enum.
   */
  override fun onTmnTransactionComplete(
    tmnTransactionResultCode: Int,
    paymentTimingsArray: Array<PaymentTiming>
  ) {
    delegate?.onTmnTransactionComplete(tmnTransactionResultCode, paymentTimingsArray)
    val tmnResult = CrsTmnTransactionResult.swigToEnum(tmnTransactionResultCode)
      .toPosEnum()
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onTmnTransactionComplete: $tmnResult" }
    posSender.sendResponseToPos(
      OnTmnTransactionComplete(
        tmnResult,
        paymentTimingsArray.asList()
      )
    )
  }

  /**
   * Only the message code is mapped; amount and balance pass through unchanged as strings.
   */
  override fun onDisplayRequest(
    displayMessageCode: Int,
    amount: String,
    balance: String
  ) {
    delegate?.onDisplayRequest(displayMessageCode, amount, balance)
    val displayMessage = CrsTmnMessage.swigToEnum(displayMessageCode)
      .toPosEnum()
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onDisplayRequest: $displayMessage" }
    posSender.sendResponseToPos(
      TmnPaymentUiOutput.OnDisplayRequest(
        displayMessage,
        amount, balance
      )
    )
  }

  /**
   * The delegate is told before the code is mapped, so it gets the raw int.
   */
  override fun onAudioRequest(audioMessageCode: Int) {
    delegate?.onAudioRequest(audioMessageCode)
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onAudioRequest" }
    val audioMessage = CrsTmnAudio.swigToEnum(audioMessageCode).toPosEnum()
    posSender.sendResponseToPos(TmnPaymentAudioOutput.OnAudioRequest(audioMessage))
  }

  /**
   * With the immediate-ack feature on, the write notify is acknowledged here without waiting for
   * the POS to send AckTmnWriteNotify.
   */
  override fun onTmnWriteNotify(
    balanceBefore: Int,
    amount: Int,
    miryoData: ByteArray
  ) {
    logcat("LOCAL", LogPriority.DEBUG) { "PaymentFeatureV2: onTmnWriteNotify" }
    if (features.isEnabled(AvailableBuyerFeature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK)) {
      // The ack runs on lcrScope, so it may finish after this method returns and after the POS is
      // notified.
      lcrScope.launch {
        paymentFeatureNative.payment_tmn_write_notify_ack(featurePointer)
      }
      // Recorded right after the launch, not when the ack completes.
      tmnTimings.event(What.PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY)
    }
    // The delegate and the POS are notified whether or not the feature is on.
    delegate?.onTmnWriteNotify(balanceBefore, amount, miryoData)
    posSender.sendResponseToPos(
      OnTmnWriteNotify(
        balanceBefore,
        amount,
        miryoData
      )
    )
  }

  /**
   * An exhaustive mapping from each native payment result to its POS counterpart; a new native
   * value makes this when fail to compile.
   */
  private fun CrPaymentPaymentResult.toPaymentResult(): OnPaymentCompleteResult {
    return when (this) {
      CR_PAYMENT_PAYMENT_RESULT_TERMINATED -> OnPaymentCompleteResult.Terminated
      CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE -> OnPaymentCompleteResult.SuccessIccApprove
      CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE -> OnPaymentCompleteResult.SuccessIccApproveWithSignature
      CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE -> OnPaymentCompleteResult.FailureIccDecline
      CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE -> OnPaymentCompleteResult.FailureIccReverse
      CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE -> OnPaymentCompleteResult.SuccessMagstripe
      CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK -> OnPaymentCompleteResult.SuccessMagstripeSchemeFallback
      CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK -> OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback
      CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT -> OnPaymentCompleteResult.TimedOut
    }
  }

  /**
   * A one-to-one, exhaustive mapping from native standard messages to the POS
   * StandardPaymentMessage values.
   */
  private fun CrPaymentStandardMessage.toStandardMessage(): StandardPaymentMessage {
    return when (this) {
      CR_PAYMENT_STD_MSG_NONE -> StandardPaymentMessage.None
      CR_PAYMENT_STD_MSG_AMOUNT -> StandardPaymentMessage.Amount
      CR_PAYMENT_STD_MSG_AMOUNT_OK -> StandardPaymentMessage.AmountOk
      CR_PAYMENT_STD_MSG_APPROVED -> StandardPaymentMessage.Approved
      CR_PAYMENT_STD_MSG_CALL_YOUR_BANK -> StandardPaymentMessage.CallYourBank
      CR_PAYMENT_STD_MSG_CANCEL_OR_ENTER -> StandardPaymentMessage.CancelOrEnter
      CR_PAYMENT_STD_MSG_CARD_ERROR -> StandardPaymentMessage.CardError
      CR_PAYMENT_STD_MSG_DECLINED -> StandardPaymentMessage.Declined
      CR_PAYMENT_STD_MSG_ENTER_AMOUNT -> StandardPaymentMessage.EnterAmount
      CR_PAYMENT_STD_MSG_ENTER_PIN -> StandardPaymentMessage.EnterPin
      CR_PAYMENT_STD_MSG_INCORRECT_PIN -> StandardPaymentMessage.IncorrectPin
      CR_PAYMENT_STD_MSG_INSERT_CARD -> StandardPaymentMessage.InsertCard
      CR_PAYMENT_STD_MSG_NOT_ACCEPTED -> StandardPaymentMessage.NotAccepted
      CR_PAYMENT_STD_MSG_PIN_OK -> StandardPaymentMessage.PinOk
      CR_PAYMENT_STD_MSG_PLEASE_WAIT -> StandardPaymentMessage.PleaseWait
      CR_PAYMENT_STD_MSG_PROCESSING_ERROR -> StandardPaymentMessage.ProcessingError
      CR_PAYMENT_STD_MSG_REMOVE_CARD -> StandardPaymentMessage.RemoveCard
      CR_PAYMENT_STD_MSG_USE_CHIP_READER -> StandardPaymentMessage.UseChipReader
      CR_PAYMENT_STD_MSG_USE_MAG_STRIP -> StandardPaymentMessage.UseMagStrip
      CR_PAYMENT_STD_MSG_TRY_AGAIN -> StandardPaymentMessage.TryAgain
      CR_PAYMENT_STD_MSG_WELCOME -> StandardPaymentMessage.Welcome
      CR_PAYMENT_STD_MSG_PRESENT_CARD -> StandardPaymentMessage.PresentCard
      CR_PAYMENT_STD_MSG_PROCESSING -> StandardPaymentMessage.Processing
      CR_PAYMENT_STD_MSG_CARD_READ_OK_PLS_REMOVE_CARD -> StandardPaymentMessage.CardReadOkPlsRemoveCard
      CR_PAYMENT_STD_MSG_PLS_INSERT_OR_SWIPE_CARD -> StandardPaymentMessage.PlsInsertOrSwipeCard
      CR_PAYMENT_STD_MSG_PLS_PRESENT_ONE_CARD -> StandardPaymentMessage.PlsPresentOneCard
      CR_PAYMENT_STD_MSG_APPROVED_PLS_SIGN -> StandardPaymentMessage.ApprovedPlsSign
      CR_PAYMENT_STD_MSG_AUTHORISING_PLS_WAIT -> StandardPaymentMessage.AuthorisingPlsWait
      CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD -> StandardPaymentMessage.InsertSwipeOrTryAnotherCard
      CR_PAYMENT_STD_MSG_PLS_INSERT_CARD -> StandardPaymentMessage.PlsInsertCard
      CR_PAYMENT_STD_MSG_NO_MSG -> StandardPaymentMessage.NoMsg
      CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS -> StandardPaymentMessage.SeePhoneForInstructions
      CR_PAYMENT_STD_MSG_PRESENT_CARD_AGAIN -> StandardPaymentMessage.PresentCardAgain
      CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY -> StandardPaymentMessage.UnlockPhoneToPay
      CR_PAYMENT_STD_MSG_TOO_MANY_TAP -> StandardPaymentMessage.TooManyTap
      CR_PAYMENT_STD_MSG_NOT_AUTHORIZED_IN_OFFLINE_MODE -> StandardPaymentMessage.NotAuthorizedInOfflineMode
      CR_PAYMENT_STD_MSG_LOYALTY_PASS_MANUALLY_SELECTED -> StandardPaymentMessage.LoyaltyPassManuallySelected
    }
  }

  /**
   * The delegate gets the raw id. The when covers each native audio-visual value, and unlike the
   * VAS mapping it has no null branch.
   */
  override fun onAudioVisualRequest(audioVisualId: Int) {
    delegate?.onAudioVisualRequest(audioVisualId)
    val audioId = when (CrAudioVisualId.swigToEnum(audioVisualId)) {
      CR_AUDIO_VISUAL_BUZZER_SUCCESS -> AudioVisualId.BuzzerSuccess
      CR_AUDIO_VISUAL_MASTERCARD_SUCCESS -> AudioVisualId.MasterCardSuccess
      CR_AUDIO_VISUAL_VISA_SUCCESS -> AudioVisualId.VisaSuccess
      CR_AUDIO_VISUAL_AMEX_SUCCESS -> AudioVisualId.AmexSuccess
      CR_AUDIO_VISUAL_JCB_SUCCESS -> AudioVisualId.JcbSuccess
      CR_AUDIO_VISUAL_DISCOVER_SUCCESS -> AudioVisualId.DiscoverSuccess
      CR_AUDIO_VISUAL_CUP_SUCCESS -> AudioVisualId.CupSuccess
      CR_AUDIO_VISUAL_INTERAC_SUCCESS -> AudioVisualId.InteracSuccess
      CR_AUDIO_VISUAL_EFTPOS_SUCCESS -> AudioVisualId.EftposSuccess
    }
    posSender.sendResponseToPos(OnAudioVisualRequest(audioId))
  }

  /**
   * Both codes are mapped before the delegate is called, but the delegate gets the raw codes and
   * only the POS gets the mapped values.
   */
  override fun onVasResponse(
    vasProtocolCode: Int,
    loyaltyResultCode: Int,
    finished: Boolean,
    merchantLoyaltyData: ByteArray,
    buyerLoyaltyData: ByteArray
  ) {
    val vasProtocol = when (CrPaymentVasProtocol.swigToEnum(vasProtocolCode)) {
      // A null enum result is reported as no protocol.
      CR_PAYMENT_VAS_PROTOCOL_NONE, null -> VasProtocol.VasProtocolNone
      CR_PAYMENT_VAS_PROTOCOL_URL -> VasProtocol.VasProtocolUrl
      CR_PAYMENT_VAS_PROTOCOL_FULL -> VasProtocol.VasProtocolFull
    }
    val loyaltyResult = when (CrPaymentLoyaltyResult.swigToEnum(loyaltyResultCode)) {
      // A null result is reported in the same way as a failed URL push.
      CR_PAYMENT_LOYALTY_RESULT_URL_PUSH_FAILED, null -> VasLoyaltyResult.VasUrlPushFailed
      CR_PAYMENT_LOYALTY_RESULT_SUCCESS -> VasLoyaltyResult.VasSuccess
      CR_PAYMENT_LOYALTY_RESULT_VAS_DATA_NOT_FOUND -> VasLoyaltyResult.VasDataNotFound
      CR_PAYMENT_LOYALTY_RESULT_CANCELED -> VasLoyaltyResult.VasCancelled
      CR_PAYMENT_LOYALTY_RESULT_TERMINATED -> VasLoyaltyResult.VasTerminated
      CR_PAYMENT_LOYALTY_RESULT_SKIPPED -> VasLoyaltyResult.VasSkipped
    }
    delegate?.onVasResponse(
      vasProtocolCode,
      loyaltyResultCode,
      finished,
      merchantLoyaltyData,
      buyerLoyaltyData
    )
    posSender.sendResponseToPos(
      OnVasResponse(
        vasProtocol,
        loyaltyResult,
        finished,
        merchantLoyaltyData,
        buyerLoyaltyData
      )
    )
  }

  override fun onReadNdefComplete(
    ndefApplicationTypeCode: Int,
    merchantIdData: ByteArray,
    cardIdData: ByteArray,
    cardType: Int,
    ndefResultCode: Int
  ) {
  }

  override fun onWriteNdefComplete(ndefResultCode: Int) {}

  /**
   * Only the application type is mapped; the other record fields go to the POS unchanged, and no
   * delegate is told.
   */
  override fun onRecordRequestComplete(
    recordApplicationTypeCode: Int,
    merchantId: ByteArray,
    uid: ByteArray,
    recordIndex: Int,
    totalRecords: Int,
    record: RecordData,
    recordResultCode: Int
  ) {
    val ndefType = CrPaymentRecordApplicationType.swigToEnum(recordApplicationTypeCode).toPosEnum()
    posSender.sendResponseToPos(
      OnRecordRequestComplete(
        ndefType,
        merchantId,
        uid,
        recordIndex,
        totalRecords,
        record,
        recordResultCode
      )
    )
  }

  /**
   * Sent to the POS only; the POS is expected to answer with RequestMidResponse, which is passed
   * to payment_mid_response.
   */
  override fun onMidRequest(
    uid: ByteArray,
    uidLength: Int
  ) {
    posSender.sendResponseToPos(
      OnMidRequest(
        uid,
        uidLength
      )
    )
  }

  /**
   * The POS only gets the raw swipe data; translated data comes back through
   * ProcessTranslatedSwipeData.
   */
  override fun onSwipeTranslationRequest(swipeData: ByteArray) {
    posSender.sendResponseToPos(OnSwipeTranslationRequest(swipeData))
  }

  override fun onHealthCardInfo(
    healthCardInfoResultCode: Int,
    healthCardTypeCode: Int,
    healthCardData: ByteArray
  ) {
  }

  /**
   * POS-only signal with no payload; the legacy delegate is not called.
   */
  override fun onPaymentProcessingStarted() {
    posSender.sendResponseToPos(OnPaymentProcessingStarted)
  }

  companion object {
    /**
     * Maps each int in input order, keeping duplicates; an empty array gives an empty list.
     */
    fun accountTypesFromInt(accounts: IntArray): MutableList<CrPaymentAccountType> {
      val intList = mutableListOf<CrPaymentAccountType>()
      for (account in accounts) {
        intList += CrPaymentAccountType.swigToEnum(account)
      }
      return intList
    }

    // Language preferences come as 2-byte codes; pairs of zero bytes are skipped
    fun languagePrefsFromBytes(languageBytes: ByteArray?): MutableList<String> {
      val languagePrefs = mutableListOf<String>()
      // A null input gives an empty list instead of failing.
      languageBytes
        ?: return languagePrefs
      var i = 0
      // The loop only reads full pairs. For 5 bytes the bound is 4, so pairs start at 0 and 2 and
      // the last byte is never read. For an empty array the bound is -1 and the loop does not run.
      while (i < languageBytes.size - 1) {
        if (languageBytes[i] == 0x00.toByte() && languageBytes[i + 1] == 0x00.toByte()) {
          i += 2
          continue
        }
        // Each non-zero pair is decoded as UTF-8 into one string entry; a pair with only one zero
        // byte is still decoded.
        val stringBytes = byteArrayOf(languageBytes[i], languageBytes[i + 1])
        try {
          languagePrefs += String(stringBytes, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
          logcat("PaymentFeatureV2", LogPriority.WARN) { "Couldn't decode ${stringBytes.contentToString()}" }
        }
        // Moves to the next pair after a decode, whether it succeeded or the warning was logged.
        i += 2
      }
      return languagePrefs
    }
  }
}
