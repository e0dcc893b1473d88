/*
 * Defines the analytics events the payment manager reports: start, idempotency key generation,
 * success, complete request, health-check failure and two kinds of failure, plus cancel. Each
 * event passes a catalog name to MobilePaymentsSdkEs2Event and copies its inputs into public
 * snake_case fields prefixed with that name. The source objects are kept in transient fields.
 * toEs1Event maps each event onto a PaymentManagerActionEvent. Classes that are not data classes
 * define equals and hashCode by hand over the copied fields.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

private const val PAYMENT_COMPLETE_REQUEST_CATALOG = "paymentmanager_complete_request"
private const val PAYMENT_HEALTH_CHECK_FAILURE_CATALOG = "paymentmanager_health_check_failure"
private const val PAYMENT_START_CATALOG = "paymentmanager_start"
private const val PAYMENT_SUCCESS_CATALOG = "paymentmanager_success"
private const val PAYMENT_FAILURE_CATALOG = "paymentmanager_failure"
private const val PAYMENT_CANCEL_CATALOG = "paymentmanager_cancel"
private const val PAYMENT_IDEMPOTENCY_KEY_GENERATED_CATALOG = "paymentmanager_idempotency_key_generated"

/**
 * Maps the nullable offline flag to three states: null means not yet determined, and it becomes
 * "NOT_DETERMINED"; true becomes "TRUE".
 */
internal fun Boolean?.offlineModeToString(): String {
    return when (this) {
        null -> "NOT_DETERMINED"
        true -> "TRUE"
        false -> "FALSE"
    }
}
/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
internal sealed class PaymentAppEvents(catalog: String) : MobilePaymentsSdkEs2Event(catalog) {

  /**
   * All fields are computed once from parameters at construction. parameters itself is a transient
   * field, so serializers that honor transient drop it and emit only the flat fields.
   */
  class PaymentStartEvent(
    val paymentmanager_start_client_tracking_id: String,
    @field:Transient private val parameters: PaymentParameters
  ) : PaymentAppEvents("paymentmanager_start") {
    /**
     * Uses the enum constant name of the currency code.
     */
    val paymentmanager_start_currency_code: String = parameters.amountMoney.currencyCode.name
    val paymentmanager_start_amount_money: Long = parameters.amountMoney.amount
    /**
     * A missing tip becomes amount 0 with the nil flag true, which keeps it distinct from an
     * explicit zero: null gives (0, true) and zero money gives (0, false).
     */
    val paymentmanager_start_tip_money: Long = parameters.tipMoney?.amount ?: 0
    val paymentmanager_start_is_tip_money_nil: Boolean = parameters.tipMoney == null
    /**
     * Same null-to-zero rule as the tip, paired with its own nil flag.
     */
    val paymentmanager_start_app_fee_money: Long = parameters.appFeeMoney?.amount ?: 0
    val paymentmanager_start_is_app_fee_money_nil: Boolean = parameters.appFeeMoney == null
    val paymentmanager_start_autocomplete: Boolean = parameters.autocomplete
    val paymentmanager_start_order_id: String? = parameters.orderId
    val paymentmanager_start_customer_id: String? = parameters.customerId
    val paymentmanager_start_processing_mode: String = parameters.processingMode.toString()
    val paymentmanager_start_allow_card_surcharge: Boolean = parameters.allowCardSurcharge

    /**
     * The ES1 event carries no currency or nil flags; null order and customer ids are sent as
     * empty strings.
     */
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.StartPaymentEvent(
        amountMoney = paymentmanager_start_amount_money,
        tipMoney = paymentmanager_start_tip_money,
        appFeeMoney = paymentmanager_start_app_fee_money,
        orderId = paymentmanager_start_order_id ?: "",
        autocomplete = paymentmanager_start_autocomplete,
        customerId = paymentmanager_start_customer_id ?: "",
        processingMode = paymentmanager_start_processing_mode,
        allowCardSurcharge = paymentmanager_start_allow_card_surcharge
      )

    /**
     * Equality includes the tracking id, so two events built from equal parameters but with
     * different tracking ids are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as PaymentStartEvent

      if (paymentmanager_start_client_tracking_id != other.paymentmanager_start_client_tracking_id) return false
      if (parameters != other.parameters) return false
      if (paymentmanager_start_currency_code != other.paymentmanager_start_currency_code) return false
      if (paymentmanager_start_amount_money != other.paymentmanager_start_amount_money) return false
      if (paymentmanager_start_tip_money != other.paymentmanager_start_tip_money) return false
      if (paymentmanager_start_is_tip_money_nil != other.paymentmanager_start_is_tip_money_nil) return false
      if (paymentmanager_start_app_fee_money != other.paymentmanager_start_app_fee_money) return false
      if (paymentmanager_start_is_app_fee_money_nil != other.paymentmanager_start_is_app_fee_money_nil) return false
      if (paymentmanager_start_autocomplete != other.paymentmanager_start_autocomplete) return false
      if (paymentmanager_start_order_id != other.paymentmanager_start_order_id) return false
      if (paymentmanager_start_processing_mode != other.paymentmanager_start_processing_mode) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the fields in a 31-multiplier chain; the order of terms changes the value but not
      // whether objects collide.
      var result = paymentmanager_start_client_tracking_id.hashCode()
      result = 31 * result + parameters.hashCode()
      result = 31 * result + paymentmanager_start_currency_code.hashCode()
      result = 31 * result + paymentmanager_start_amount_money.hashCode()
      result = 31 * result + paymentmanager_start_tip_money.hashCode()
      result = 31 * result + paymentmanager_start_is_tip_money_nil.hashCode()
      result = 31 * result + paymentmanager_start_app_fee_money.hashCode()
      result = 31 * result + paymentmanager_start_is_app_fee_money_nil.hashCode()
      result = 31 * result + paymentmanager_start_autocomplete.hashCode()
      result = 31 * result + (paymentmanager_start_order_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_start_customer_id?.hashCode() ?: 0)
      result = 31 * result + paymentmanager_start_processing_mode.hashCode()
      return result
    }
  }

  /**
   * As a data class, equals, hashCode and toString are generated over the attempt id and the key.
   */
  data class PaymentIdempotencyKeyGeneratedEvent(
    val payment_attempt_id: String,
    val idempotency_key: String
  ) : PaymentAppEvents("paymentmanager_idempotency_key_generated") {
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.IdempotencyKeyGeneratedEvent(
        paymentAttemptId = payment_attempt_id,
        idempotencyKey = idempotency_key
      )
  }

  /**
   * Flattens a completed Payment. payment, processingMode and offlineMode are transient fields, so
   * only the derived strings and numbers are serialized; toEs1Event still reads the timestamps
   * from payment.
   */
  class PaymentSuccessEvent(
    val paymentmanager_success_client_tracking_id: String,
    @field:Transient private val payment: Payment,
    @field:Transient private val processingMode: ProcessingMode,
    @field:Transient private val offlineMode: Boolean?
  ) : PaymentAppEvents("paymentmanager_success") {
    val paymentmanager_success_currency_code: String = payment.amountMoney.currencyCode.name
    val paymentmanager_success_amount_money: Long = payment.amountMoney.amount
    val paymentmanager_success_app_fee_money: Long = payment.appFeeMoney?.amount ?: 0
    val paymentmanager_success_is_app_fee_money_nil: Boolean = payment.appFeeMoney == null
    val paymentmanager_success_tip_money: Long = payment.tipMoney?.amount ?: 0
    val paymentmanager_success_is_tip_money_nil: Boolean = payment.tipMoney == null
    /**
     * Taken from the payment's totalMoney, not summed from amount, tip and fee.
     */
    val paymentmanager_success_total_amount: Long = payment.totalMoney.amount
    val paymentmanager_success_offline_mode_payment: String = offlineMode.offlineModeToString()
    val paymentmanager_success_processing_mode: String = processingMode.toString()
    /**
     * These vals have no initializer, so the init block must assign every one of them on each
     * path.
     */
    val paymentmanager_success_payment_id: String?
    val paymentmanager_success_local_payment_id: String?
    val paymentmanager_success_source_type: String
    val paymentmanager_success_entry_method: String
    val paymentmanager_success_payment_location_id: String?
    val paymentmanager_success_order_id: String?
    val paymentmanager_success_status: String

    init {
      // Binding to p gives a smart cast in each branch. The compiler accepts the vals as assigned
      // only because this when is exhaustive over Payment.
      when (val p = payment) {
        is Payment.OnlinePayment -> {
          paymentmanager_success_payment_id = p.id
          // Online payments have no local id.
          paymentmanager_success_local_payment_id = null
          paymentmanager_success_source_type = p.sourceType.name
          // Card and wallet payments report how the card was read; other sources report the source itself.
          paymentmanager_success_entry_method = when (p.sourceType) {
            // A missing cardDetails or entryMethod yields an empty string rather than null.
            Payment.SourceType.CARD -> p.cardDetails?.entryMethod?.name ?: ""
            Payment.SourceType.WALLET -> p.cardDetails?.entryMethod?.name ?: ""
            else -> p.sourceType.name
          }
          paymentmanager_success_payment_location_id = p.locationId
          paymentmanager_success_order_id = p.orderId
          paymentmanager_success_status = p.status.name
        }
        is Payment.OfflinePayment -> {
          paymentmanager_success_payment_id = p.id
          // Offline payments report both the id and the local id.
          paymentmanager_success_local_payment_id = p.localId
          paymentmanager_success_source_type = p.sourceType.name
          // A card gives "OFFLINE CARD"; any other source type gives "OFFLINE " followed by its
          // name.
          paymentmanager_success_entry_method = when (p.sourceType) {
            Payment.SourceType.CARD -> "OFFLINE CARD"
            else -> "OFFLINE ${p.sourceType.name}"
          }
          paymentmanager_success_payment_location_id = p.locationId
          paymentmanager_success_order_id = p.orderId
          paymentmanager_success_status = p.status.name
        }
      }
    }

    /**
     * The receipt URL is always empty, and null location and order ids become empty strings. Local
     * id, entry method, offline mode and processing mode are not carried into the ES1 event.
     */
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.FinishedEvent(
        paymentId = paymentmanager_success_payment_id,
        createdAt = payment.createdAt,
        updatedAt = payment.updatedAt,
        amountMoney = paymentmanager_success_amount_money,
        tipMoney = paymentmanager_success_tip_money,
        totalMoney = paymentmanager_success_total_amount,
        appFee = paymentmanager_success_app_fee_money,
        receiptUrl = "",
        sourceType = paymentmanager_success_source_type,
        status = paymentmanager_success_status,
        locationId = paymentmanager_success_payment_location_id ?: "",
        orderId = paymentmanager_success_order_id ?: ""
      )

    /**
     * Compares the transient payment and processingMode as well as every derived field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as PaymentSuccessEvent

      if (paymentmanager_success_client_tracking_id != other.paymentmanager_success_client_tracking_id) return false
      if (payment != other.payment) return false
      if (processingMode != other.processingMode) return false
      if (paymentmanager_success_offline_mode_payment != other.paymentmanager_success_offline_mode_payment) return false
      if (paymentmanager_success_amount_money != other.paymentmanager_success_amount_money) return false
      if (paymentmanager_success_app_fee_money != other.paymentmanager_success_app_fee_money) return false
      if (paymentmanager_success_is_app_fee_money_nil != other.paymentmanager_success_is_app_fee_money_nil) return false
      if (paymentmanager_success_entry_method != other.paymentmanager_success_entry_method) return false
      if (paymentmanager_success_currency_code != other.paymentmanager_success_currency_code) return false
      if (paymentmanager_success_payment_id != other.paymentmanager_success_payment_id) return false
      if (paymentmanager_success_local_payment_id != other.paymentmanager_success_local_payment_id) return false
      if (paymentmanager_success_payment_location_id != other.paymentmanager_success_payment_location_id) return false
      if (paymentmanager_success_order_id != other.paymentmanager_success_order_id) return false
      if (paymentmanager_success_source_type != other.paymentmanager_success_source_type) return false
      if (paymentmanager_success_status != other.paymentmanager_success_status) return false
      if (paymentmanager_success_tip_money != other.paymentmanager_success_tip_money) return false
      if (paymentmanager_success_is_tip_money_nil != other.paymentmanager_success_is_tip_money_nil) return false
      if (paymentmanager_success_total_amount != other.paymentmanager_success_total_amount) return false
      if (paymentmanager_success_processing_mode != other.paymentmanager_success_processing_mode) return false

      return true
    }

    override fun hashCode(): Int {
      var result = paymentmanager_success_client_tracking_id.hashCode()
      result = 31 * result + payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + paymentmanager_success_offline_mode_payment.hashCode()
      result = 31 * result + paymentmanager_success_amount_money.hashCode()
      result = 31 * result + paymentmanager_success_app_fee_money.hashCode()
      result = 31 * result + paymentmanager_success_is_app_fee_money_nil.hashCode()
      result = 31 * result + paymentmanager_success_entry_method.hashCode()
      result = 31 * result + paymentmanager_success_currency_code.hashCode()
      result = 31 * result + (paymentmanager_success_payment_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_local_payment_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_payment_location_id?.hashCode() ?: 0)
      result = 31 * result + (paymentmanager_success_order_id?.hashCode() ?: 0)
      result = 31 * result + paymentmanager_success_source_type.hashCode()
      result = 31 * result + paymentmanager_success_status.hashCode()
      result = 31 * result + paymentmanager_success_tip_money.hashCode()
      result = 31 * result + paymentmanager_success_is_tip_money_nil.hashCode()
      result = 31 * result + paymentmanager_success_total_amount.hashCode()
      result = 31 * result + paymentmanager_success_processing_mode.hashCode()
      return result
    }
  }

  /**
   * As a data class, it gets equals and hashCode generated over the single payment id.
   */
  data class CompletePaymentRequestEvent(
    val paymentmanager_complete_request_payment_id: String
  ) : PaymentAppEvents("paymentmanager_complete_request") {
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.CompletePaymentEvent(paymentmanager_complete_request_payment_id)
  }

  /**
   * The only constructor property is the transient failure, so the generated equals and hashCode
   * depend on failure alone.
   */
  data class PaymentHealthCheckFailureEvent(
    @field:Transient private val failure: PaymentFailureResult
  ) : PaymentAppEvents("paymentmanager_health_check_failure") {
    /**
     * The reason text is whatever PaymentFailureResult.toString produces.
     */
    val paymentmanager_health_check_failure_reason: String = failure.toString()

    /**
     * The ES1 event receives the failure object itself, not its string form.
     */
    override fun toEs1Event(): PaymentManagerActionEvent = PaymentManagerActionEvent.FailureEvent(failure)
  }

  /**
   * Shares the "paymentmanager_failure" catalog with PaymentFailureEvent but records only the
   * tracking id and the error code.
   */
  class PaymentFailureParametersEvent(
    val paymentmanager_failure_client_tracking_id: String,
    @field:Transient val cancelReason: PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
  ) : PaymentAppEvents("paymentmanager_failure") {
    /**
     * Derived from cancelReason.toString(), so it changes if that reason's string form changes.
     */
    val paymentmanager_failure_error_code: String = cancelReason.toString()

    override fun toEs1Event(): PaymentManagerActionEvent = PaymentManagerActionEvent.CanceledEvent(cancelReason)

    /**
     * Compares the reason only through its string form, so two reasons that print the same make
     * events equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as PaymentFailureParametersEvent

      if (paymentmanager_failure_client_tracking_id != other.paymentmanager_failure_client_tracking_id) return false
      if (paymentmanager_failure_error_code != other.paymentmanager_failure_error_code) return false

      return true
    }

    override fun hashCode(): Int {
      var result = paymentmanager_failure_client_tracking_id.hashCode()
      result = 31 * result + paymentmanager_failure_error_code.hashCode()
      return result
    }
  }

  /**
   * Reports a failure along with its offline state and processing mode. The source values stay
   * transient, and the derived strings are serialized.
   */
  class PaymentFailureEvent(
    val paymentmanager_failure_client_tracking_id: String,
    @field:Transient private val offlineMode: Boolean?,
    @field:Transient private val processingMode: ProcessingMode,
    @field:Transient val reason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ) : PaymentAppEvents("paymentmanager_failure") {
    val paymentmanager_failure_offline_mode_payment: String = offlineMode.offlineModeToString()
    val paymentmanager_failure_processing_mode: String = processingMode.toString()
    val paymentmanager_failure_error_code: String = reason.toString()

    /**
     * Passes the reason object through unchanged.
     */
    override fun toEs1Event(): PaymentManagerActionEvent = PaymentManagerActionEvent.CanceledEvent(reason)

    /**
     * Checks both the reason object and its string, plus the processing mode in raw and string
     * form.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as PaymentFailureEvent

      if (paymentmanager_failure_client_tracking_id != other.paymentmanager_failure_client_tracking_id) return false
      if (reason != other.reason) return false
      if (paymentmanager_failure_offline_mode_payment != other.paymentmanager_failure_offline_mode_payment) return false
      if (processingMode != other.processingMode) return false
      if (paymentmanager_failure_processing_mode != other.paymentmanager_failure_processing_mode) return false
      if (paymentmanager_failure_error_code != other.paymentmanager_failure_error_code) return false

      return true
    }

    /**
     * Hashes the same fields that equals compares.
     */
    override fun hashCode(): Int {
      var result = paymentmanager_failure_client_tracking_id.hashCode()
      result = 31 * result + reason.hashCode()
      result = 31 * result + paymentmanager_failure_offline_mode_payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + paymentmanager_failure_processing_mode.hashCode()
      result = 31 * result + paymentmanager_failure_error_code.hashCode()
      return result
    }
  }

  /**
   * Reports a cancellation with its offline state, processing mode and reason as strings. The
   * originals stay in transient fields for toEs1Event and equality.
   */
  class PaymentCancelEvent(
    val paymentmanager_cancel_client_tracking_id: String,
    @field:Transient private val processingMode: ProcessingMode,
    @field:Transient private val offlineMode: Boolean?,
    @field:Transient val cancelReason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ) : PaymentAppEvents("paymentmanager_cancel") {
    /**
     * A null offline flag is reported as "NOT_DETERMINED".
     */
    val paymentmanager_cancel_offline_mode_payment: String = offlineMode.offlineModeToString()
    val paymentmanager_cancel_processing_mode: String = processingMode.toString()
    val paymentmanager_cancel_reason: String = cancelReason.toString()

    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.CanceledEvent(cancelReason)

    /**
     * Compares the tracking id, the offline string, the processing mode and the cancel reason in
     * both raw and string form.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as PaymentCancelEvent

      if (paymentmanager_cancel_client_tracking_id != other.paymentmanager_cancel_client_tracking_id) return false
      if (paymentmanager_cancel_offline_mode_payment != other.paymentmanager_cancel_offline_mode_payment) return false
      if (processingMode != other.processingMode) return false
      if (cancelReason != other.cancelReason) return false
      if (paymentmanager_cancel_processing_mode != other.paymentmanager_cancel_processing_mode) return false
      if (paymentmanager_cancel_reason != other.paymentmanager_cancel_reason) return false

      return true
    }

    /**
     * Covers the same fields as equals.
     */
    override fun hashCode(): Int {
      var result = paymentmanager_cancel_client_tracking_id.hashCode()
      result = 31 * result + paymentmanager_cancel_offline_mode_payment.hashCode()
      result = 31 * result + processingMode.hashCode()
      result = 31 * result + cancelReason.hashCode()
      result = 31 * result + paymentmanager_cancel_processing_mode.hashCode()
      result = 31 * result + paymentmanager_cancel_reason.hashCode()
      return result
    }
  }
}
