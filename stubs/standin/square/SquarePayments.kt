// Stand-in for the payments SDK's payment manager (RealPaymentManager, whose payment chain
// doesn't compile whole yet), and through it for the card reader device and Square's payment servers:
// no device or network is used.
// - startPaymentActivity answers declined unless a test's own call to
//   SquarePayments.approveNextPayment() set approval for the next payment, which then carries the
//   parameters' amount, tip, reference id and note and a generated payment id. A payment attempt id
//   that was approved is never charged twice. A device that isn't authorized takes no payment.
package standin.square

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.ErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Date
import java.util.UUID

/** What the payment servers stand-in decided: the test's approval and the payments it approved. */
object SquarePayments {
  private var approveNext = false
  // Approved payments by payment attempt id, in the order they were taken.
  private val payments = LinkedHashMap<String, Payment.OnlinePayment>()

  /** Testing hook: the next payment is approved instead of declined. */
  @Synchronized
  fun approveNextPayment() {
    approveNext = true
  }

  /** The payments approved so far, oldest first. */
  val approvedPayments: List<Payment.OnlinePayment>
    @Synchronized get() = payments.values.toList()

  @Synchronized
  internal fun charge(parameters: PaymentParameters, locationId: String): Result<Payment, PaymentErrorCode> {
    payments[parameters.paymentAttemptId]?.let { return Result.Success(it) }
    if (!approveNext) return failure(PaymentErrorCode.CANCELED, "Card declined", "payment_declined")
    approveNext = false
    val payment = Payment.OnlinePayment.Builder(
      id = "pay_" + UUID.randomUUID().toString().replace("-", ""),
      amountMoney = parameters.amountMoney,
      status = if (parameters.autocomplete) Payment.Status.COMPLETED else Payment.Status.APPROVED,
      locationId = parameters.locationId ?: locationId,
      sourceType = Payment.SourceType.CARD,
    ).tipMoney(parameters.tipMoney)
      .appFeeMoney(parameters.appFeeMoney)
      .statementDescription(parameters.statementDescription)
      .teamMemberId(parameters.teamMemberId)
      .apply {
        parameters.referenceId?.let { referenceId(it) }
        parameters.note?.let { note(it) }
        parameters.orderId?.let { orderId(it) }
        parameters.customerId?.let { customerId(it) }
      }
      .build()
    payments[parameters.paymentAttemptId] = payment
    return Result.Success(payment)
  }

  @Synchronized
  internal fun complete(paymentId: String): Result<Payment, PaymentErrorCode> {
    val (attemptId, approved) =
      payments.entries.firstOrNull { it.value.id == paymentId && it.value.status == Payment.Status.APPROVED }?.toPair()
        ?: return failure(PaymentErrorCode.USAGE_ERROR, "No approved payment $paymentId to complete", "payment_not_found")
    val completed = approved.buildUpon().status(Payment.Status.COMPLETED).updatedAt(Date()).build()
    payments[attemptId] = completed
    return Result.Success(completed)
  }
}

internal fun <S, C : ErrorCode> failure(code: C, message: String, debugCode: String): Result<S, C> =
  Result.Failure(code, message, emptyList(), debugCode, message)

// Nothing is delivered after a call returns, so clearing has nothing left to stop.
internal val noMoreResults = object : CallbackReference {
  override fun clear() {}
}

/** The payment manager over the payment servers stand-in; payments need an authorized location. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class StandInPaymentManager(private val authorizationManager: AuthorizationManager) : PaymentManager {
  // No card reader is connected to this host.
  override val availableCardEntryMethods: Set<CardEntryMethod> = emptySet()

  override val offlinePaymentQueue: OfflinePaymentQueue = object : OfflinePaymentQueue {
    override fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference {
      callback.onResult(Result.Success(emptyList()))
      return noMoreResults
    }

    override fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode> = Result.Success(
      Money(0, authorizationManager.authorizationState.authorizedLocation?.currencyCode ?: CurrencyCode.USD)
    )
  }

  // Each payment flow ends before startPaymentActivity returns.
  override val currentPaymentHandle: PaymentHandle? = null

  override fun setAvailableCardEntryMethodChangedCallback(callback: Callback<Set<CardEntryMethod>>): CallbackReference {
    callback.onResult(availableCardEntryMethods)
    return noMoreResults
  }

  override fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>
  ): PaymentHandle {
    val location = authorizationManager.authorizationState.authorizedLocation
    callback.onResult(
      if (location == null) {
        failure(PaymentErrorCode.NOT_AUTHORIZED, "This device is not authorized to take payments", "payment_not_authorized")
      } else {
        SquarePayments.charge(paymentParameters, location.locationId)
      }
    )
    return Handle(paymentParameters)
  }

  override fun completePayment(paymentId: String, callback: Callback<Result<Payment, PaymentErrorCode>>): PaymentHandle {
    callback.onResult(SquarePayments.complete(paymentId))
    return Handle(null)
  }

  // Only offline payments have idempotency keys, and this host takes none.
  override fun getAllIdempotencyKeys(callback: Callback<Result<List<PaymentManager.IdempotencyKeyData>, PaymentErrorCode>>): CallbackReference {
    callback.onResult(Result.Success(emptyList()))
    return noMoreResults
  }

  override fun getIdempotencyKey(paymentAttemptId: String): Result<String, PaymentErrorCode> =
    failure(PaymentErrorCode.USAGE_ERROR, "No offline payment has attempt id $paymentAttemptId", "idempotency_key_not_found")

  // A finished payment flow; completePayment's handle has no parameters of its own.
  class Handle(private val parameters: PaymentParameters?) : PaymentHandle {
    override val paymentParameters: PaymentParameters
      get() = checkNotNull(parameters) { "This handle belongs to no payment flow" }

    override val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()

    override val totalMoneyWithProposedCardSurcharge: Money
      get() = paymentParameters.let { Money(it.amountMoney.amount + (it.tipMoney?.amount ?: 0), it.amountMoney.currencyCode) }

    override fun cancel(): PaymentHandle.CancelResult = PaymentHandle.CancelResult.NO_PAYMENT_IN_PROGRESS

    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? = null
  }
}
