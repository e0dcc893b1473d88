// Stand-in for the payments SDK's entry point, MobilePaymentsSdk (missing from the first commit),
// and through it for the card reader device and the payment provider's servers: no device or
// network is used.
// - initialize records the application id; a second initialize fails ("called twice").
// - authorize checks its input (non-blank access token and location id) and authorizes this device
//   for that location; authorizing again while authorized fails with "already authorized".
// - startPaymentActivity answers declined unless a test's own call to approveNextPayment() set
//   approval for the next payment, which then carries the parameters' amount, tip, reference id and
//   note and a generated payment id. A payment attempt id that was approved is never charged twice.
// - showSettings closes at once (there is no settings screen); no card reader is ever paired.
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderSettings
import com.squareup.sdk.mobilepayments.cardreader.RetryConnectionResult
import com.squareup.sdk.mobilepayments.cardreader.TapToPaySettings
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.ErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.TimeOfDay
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
import com.squareup.sdk.mobilepayments.payment.PaymentSettings
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.SdkSettings
import com.squareup.sdk.mobilepayments.settings.SettingsClosed
import com.squareup.sdk.mobilepayments.settings.SettingsErrorCode
import com.squareup.sdk.mobilepayments.settings.SettingsManager
import com.squareup.sdk.mobilepayments.settings.TrackingConsentState
import java.util.Date
import java.util.UUID

object MobilePaymentsSdk {
  private var applicationId: String? = null
  private var approveNext = false
  private var location: AuthorizedLocation? = null
  // Approved payments by payment attempt id, in the order they were taken.
  private val payments = LinkedHashMap<String, Payment.OnlinePayment>()

  @Synchronized
  fun initialize(applicationId: String, application: Application) {
    check(this.applicationId == null) { "MobilePaymentsSdk.initialize() must not be called twice" }
    require(applicationId.isNotBlank()) { "An application id is required" }
    this.applicationId = applicationId
  }

  fun authorizationManager(): AuthorizationManager = initialized(Authorization)

  fun paymentManager(): PaymentManager = initialized(Payments)

  fun settingsManager(): SettingsManager = initialized(Settings)

  fun readerManager(): ReaderManager = initialized(Readers)

  /** Testing hook: the next payment is approved instead of declined. */
  @Synchronized
  fun approveNextPayment() {
    approveNext = true
  }

  /** The payments approved so far, oldest first. */
  val approvedPayments: List<Payment.OnlinePayment>
    @Synchronized get() = payments.values.toList()

  private fun <T> initialized(manager: T): T {
    checkNotNull(applicationId) { "MobilePaymentsSdk was used before it was initialized" }
    return manager
  }

  private fun <S, C : ErrorCode> failure(code: C, message: String, debugCode: String): Result<S, C> =
    Result.Failure(code, message, emptyList(), debugCode, message)

  // Nothing is delivered after a call returns, so clearing has nothing left to stop.
  private val noMoreResults = object : CallbackReference {
    override fun clear() {}
  }

  object Authorization : AuthorizationManager {
    override val authorizationState: AuthorizationState
      get() = AuthorizationState(synchronized(MobilePaymentsSdk) { location != null })

    override fun authorize(
      accessToken: String,
      locationId: String,
      callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
    ): CallbackReference {
      val result = synchronized(MobilePaymentsSdk) {
        when {
          accessToken.isBlank() || locationId.isBlank() ->
            failure(AuthorizeErrorCode.USAGE_ERROR, "An access token and a location id are required", "authorize_missing_credentials")
          location != null ->
            failure(AuthorizeErrorCode.USAGE_ERROR, "This device is already authorized for a location", "authorize_device_already_authorized")
          else -> Result.Success(
            AuthorizedLocation(
              merchantId = "stand-in-merchant",
              locationId = locationId,
              currencyCode = CurrencyCode.USD,
              name = locationId,
              businessName = "",
              cardProcessingActivated = true,
            ).also { location = it }
          )
        }
      }
      callback.onResult(result)
      return noMoreResults
    }
  }

  object Payments : PaymentManager {
    // No card reader is connected to this host.
    override val availableCardEntryMethods: Set<CardEntryMethod> = emptySet()

    override val offlinePaymentQueue: OfflinePaymentQueue = object : OfflinePaymentQueue {
      override fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference {
        callback.onResult(Result.Success(emptyList()))
        return noMoreResults
      }

      override fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode> =
        Result.Success(Money(0, location?.currencyCode ?: CurrencyCode.USD))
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
      callback.onResult(charge(paymentParameters))
      return Handle(paymentParameters)
    }

    private fun charge(parameters: PaymentParameters): Result<Payment, PaymentErrorCode> = synchronized(MobilePaymentsSdk) {
      val authorized = location
        ?: return failure(PaymentErrorCode.NOT_AUTHORIZED, "This device is not authorized to take payments", "payment_not_authorized")
      payments[parameters.paymentAttemptId]?.let { return Result.Success(it) }
      if (!approveNext) return failure(PaymentErrorCode.CANCELED, "Card declined", "payment_declined")
      approveNext = false
      val payment = Payment.OnlinePayment.Builder(
        id = "pay_" + UUID.randomUUID().toString().replace("-", ""),
        amountMoney = parameters.amountMoney,
        status = if (parameters.autocomplete) Payment.Status.COMPLETED else Payment.Status.APPROVED,
        locationId = parameters.locationId ?: authorized.locationId,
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
      Result.Success(payment)
    }

    override fun completePayment(paymentId: String, callback: Callback<Result<Payment, PaymentErrorCode>>): PaymentHandle {
      val (attemptId, approved) = synchronized(MobilePaymentsSdk) {
        payments.entries.firstOrNull { it.value.id == paymentId && it.value.status == Payment.Status.APPROVED }?.toPair()
      } ?: run {
        callback.onResult(failure(PaymentErrorCode.USAGE_ERROR, "No approved payment $paymentId to complete", "payment_not_found"))
        return Handle(null)
      }
      val completed = approved.buildUpon().status(Payment.Status.COMPLETED).updatedAt(Date()).build()
      synchronized(MobilePaymentsSdk) { payments[attemptId] = completed }
      callback.onResult(Result.Success(completed))
      return Handle(null)
    }

    // Only offline payments have idempotency keys, and this host takes none.
    override fun getAllIdempotencyKeys(callback: Callback<Result<List<PaymentManager.IdempotencyKeyData>, PaymentErrorCode>>): CallbackReference {
      callback.onResult(Result.Success(emptyList()))
      return noMoreResults
    }

    override fun getIdempotencyKey(paymentAttemptId: String): Result<String, PaymentErrorCode> =
      failure(PaymentErrorCode.USAGE_ERROR, "No offline payment has attempt id $paymentAttemptId", "idempotency_key_not_found")
  }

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

  object Settings : SettingsManager {
    private var consent = TrackingConsentState.NOT_DETERMINED

    override fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
      onResult(Result.Success(SettingsClosed))
    }

    override fun isShowingSettings(): Boolean = false

    override fun closeSettings(): Boolean = false

    override fun getSdkSettings(): SdkSettings = SdkSettings(
      version = "stand-in",
      environment = if (applicationId.orEmpty().startsWith("sandbox-")) Environment.SANDBOX else Environment.PRODUCTION,
      securityComplianceVersion = "",
    )

    override fun getPaymentSettings(): PaymentSettings = PaymentSettings(false, null, null)

    override fun getTrackingConsentState(): TrackingConsentState = consent

    override fun updateTrackingConsent(granted: Boolean) {
      consent = if (granted) TrackingConsentState.GRANTED else TrackingConsentState.DENIED
    }
  }

  object Readers : ReaderManager {
    override val readers: List<ReaderInfo> = emptyList()

    override val readerSettings: ReaderSettings = object : ReaderSettings {
      override var preferredFirmwareUpdateTime: TimeOfDay? = null
      override var isReducedChargingModeEnabled = false
    }

    override val tapToPaySettings: TapToPaySettings = object : TapToPaySettings {
      override val isDeviceCapable: Boolean = false
    }

    override val isPairingInProgress: Boolean = false

    override fun forget(reader: ReaderInfo) {}

    override fun blink(reader: ReaderInfo) {}

    override fun retryConnection(reader: ReaderInfo): RetryConnectionResult = RetryConnectionResult.READER_NOT_FOUND

    override fun getReader(id: String): ReaderInfo? = null

    override fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference = noMoreResults

    override fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle {
      callback.onResult(failure(PairingErrorCode.TIMEOUT, "No card reader was found to pair with", "pairing_no_reader"))
      return object : PairingHandle {
        override fun stop(): PairingHandle.StopResult = PairingHandle.StopResult.ALREADY_COMPLETE
      }
    }
  }
}
