// Stand-in for the payments SDK's entry point, MobilePaymentsSdk (missing from the first commit),
// and through it for the card reader device and the payment provider's servers: no device or
// network is used.
// - initialize records the application id; a second initialize fails ("called twice").
// - authorize checks its input (non-blank access token and location id) and authorizes this device
//   for that location; authorizing again while authorized fails with "already authorized".
// - payments and settings go to the payment and settings managers' stand-ins (standin.square:
//   declined unless a test's own call to SquarePayments.approveNextPayment() approves the next one).
// - no card reader is ever paired.
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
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
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.Environment
import com.squareup.sdk.mobilepayments.settings.SettingsManager
import standin.square.StandInPaymentManager
import standin.square.StandInSettingsManager

object MobilePaymentsSdk {
  private var applicationId: String? = null
  private var location: AuthorizedLocation? = null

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
      get() = synchronized(MobilePaymentsSdk) { AuthorizationState(location != null, location) }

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

  private val Payments: PaymentManager = StandInPaymentManager(Authorization)

  private val Settings: SettingsManager by lazy {
    StandInSettingsManager(if (applicationId.orEmpty().startsWith("sandbox-")) Environment.SANDBOX else Environment.PRODUCTION)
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
