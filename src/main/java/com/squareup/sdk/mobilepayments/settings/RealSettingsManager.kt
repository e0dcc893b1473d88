/*
 * Implements the SDK's settings manager: it tracks the account currency from the login-status
 * flow, builds payment settings from the login state and offline limits, and opens, queries or
 * closes the settings workflow. The currency is filled only once onEnterScope has started
 * collecting login statuses; until then, logged-in callers get offline mode without amount limits.
 * The workflow runner is resolved lazily from the app engine state on first use, so showSettings,
 * isShowingSettings and closeSettings throw if the SDK's app scope does not exist yet. Consent and
 * SDK info calls pass straight through to their providers.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Application
import android.content.res.Resources

import com.squareup.appengine.selection.AppEngineState
import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.component
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentSettings
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.settings.SettingsFailureResult.UsageError.SettingsAlreadyOpen
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsClosedEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsFailureEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsStartEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.ShowSettingsSuccessEvent
import com.squareup.sdk.mobilepayments.settings.SettingsManagerLogEvent.UpdateTrackingConsentEvent
import com.squareup.sdk.mobilepayments.settings.SettingsOutput.SettingsFinished
import com.squareup.util.ProductVersionName

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.launch

import mortar.MortarScope
import mortar.Scoped

/**
 * A [SettingsManager] implementation that allows you to perform actions related to the Settings app.
 */
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(AppScope::class, binding<SettingsManager>())
@SingleIn(AppScope::class)
internal class RealSettingsManager(
  private val application: Application,
  private val res: Resources,

  @ProductVersionName
  private val productVersionName: String,
  private val environment: Environment,
  private val offlineFeatures: OfflineFeatures,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val securityComplianceVersionProvider: SecurityComplianceVersionProvider,
  private val appEngineStateReader: () -> AppEngineStateReader,
  private val analytics: MobilePaymentsSdkAnalytics,
) : SettingsManager, Scoped {
  /**
   * Written only by the login-status collector in onEnterScope and read by getPaymentSettings;
   * null before the first status arrives and after logout.
   */
  private var currencyCode: CurrencyCode? = null

  /**
   * The settings workflow runner from the app scope. Throws if accessed before the SDK is
   * initialized.
   */
  private val workflowRunner by lazy {
    // The state is read only on first access, because lazy caches the runner once the initializer
    // succeeds; if the check throws, nothing is cached and the next access tries again.
    val appEngineState = appEngineStateReader().appEngineState.value
    check(appEngineState is AppEngineState.AppScopeEngineState) {
      "SettingsManager was accessed before Mobile Payments SDK was initialized!"
    }

    // The settings component is looked up in the app scope held by the engine state, so the runner
    // comes from that scope's graph.
    val settingsComponent = appEngineState.appScope.component<SettingsComponent>()
    settingsComponent.settingsWorkflowRunner()
  }

  /**
   * A [PaymentSettings] instance from which all options are set to disabled. This is used when
   * we ask for payment settings while not logged in.
   */
  private val noOpPaymentSettings: PaymentSettings by lazy {
    // Created once and returned to every logged-out caller, with offline mode off and both limits
    // null.
    PaymentSettings(
      isOfflineModeEnabled = false,
      maxOfflineAmount = null,
      maxTotalOfflineAmount = null
    )
  }

  /**
   * Returns the tracking consent state held by [consentStatus].
   */
  override fun getTrackingConsentState(): TrackingConsentState {
    return consentStatus.getTrackingConsentState()
  }

  /**
   * Listens to login status change and sets the appropriate currency code.
   */
  override fun onEnterScope(scope: MortarScope) {
    // Collection runs in a coroutine scope obtained from the Mortar scope this object is
    // registered in.
    val scopeDispatcher = scope.asCoroutineScope()

    scopeDispatcher.launch {
      authHolder.loggedInStatus()
        .collect {
          // Each emission replaces the stored currency; LoggedOut clears it so a previous
          // account's currency is not used for limits. An exception from the conversion ends this
          // collection.
          currencyCode = when (it) {
            is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn -> {
              getCurrencyCodeFromLoggedInStatus(it)
            }
            MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut -> null
          }
        }
    }
  }

  /**
   * Convert a [Currency] from [LoggedInStatus] to a [CurrencyCode], and raise an error if that
   * doesn't work.
   */
  internal fun getCurrencyCodeFromLoggedInStatus(
    status: MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
  ): CurrencyCode {
    // Currency.valueOf looks the enum up by its name string and throws IllegalArgumentException
    // for an unknown name; value is the numeric code used to match CurrencyCode.
    val currencyCodeInt = Currency.valueOf(
      status.accountStatusInfo.transactionLimits.currencyCode
    ).value

    // The lookup map is rebuilt on each call; if two entries shared a code, associateBy would keep
    // the last one.
    val currencyCode =
      CurrencyCode.entries.associateBy { it.code }[currencyCodeInt]

    // A name that exists in Currency but has no CurrencyCode with the same numeric code gives null
    // here and throws IllegalStateException.
    return currencyCode ?: error("Invalid currency code")
  }

  /**
   * Gets the current SDK settings.
   */
  override fun getSdkSettings() = SdkSettings(
    version = productVersionName,
    environment = environment,
    securityComplianceVersion = securityComplianceVersionProvider.securityComplianceVersion
  )

  /**
   * Top-level entry point for showing the settings app. See [SettingsManager.showSettings] for
   * additional information.
   */
  override fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
    // The start event is logged before any check, so every call logs start and then either a
    // failure or a success event.
    analytics.logEvent(ShowSettingsStartEvent)
    // The health check reads workflowRunner, so before SDK initialization this call throws instead
    // of reporting a failure through onResult.
    val healthCheckFailure = performHealthCheck()
    if (healthCheckFailure != null) {
      analytics.logEvent(ShowSettingsFailureEvent(healthCheckFailure.toString()))
      sendFailure(healthCheckFailure, onResult)
      return
    }

    analytics.logEvent(ShowSettingsSuccessEvent)
    // onResult is called only when the workflow emits SettingsFinished, which logs the closed
    // event and reports success.
    workflowRunner.showSettings(application) { output ->
      when (output) {
        is SettingsFinished -> {
          analytics.logEvent(ShowSettingsClosedEvent)
          sendSuccess(onResult)
        }
      }
    }
  }

  /**
   * Indicates whether the settings is being shown.
   */
  override fun isShowingSettings(): Boolean {
    // On first use this resolves the lazy runner and can throw before initialization.
    return workflowRunner.isSettingsWorkflowRunning()
  }

  /**
   * Top-level entry point for closing the settings app.
   * */
  override fun closeSettings() = workflowRunner.closeSettings()

  /**
   * Gets the current [PaymentSettings] instance, based on the login status and the offline
   * features.
   */
  override fun getPaymentSettings(): PaymentSettings {
    // The login status is read synchronously, while currencyCode is set asynchronously by the
    // collector, so a LoggedIn status can be seen while currencyCode is still null.
    return when (authHolder.lastLoggedInStatus()) {
      MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut -> noOpPaymentSettings
      is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn -> {
        val isOfflineModeEnabled = offlineFeatures.enabled

        val providedCurrency = currencyCode
        // Limits need both conditions: offline on with a known currency gives both Money limits;
        // offline on with currency null, or offline off, gives null for both.
        val currencyRestrictionsEnabled = isOfflineModeEnabled && providedCurrency != null

        val maxOfflineAmount: Money? = when (currencyRestrictionsEnabled) {
          true -> Money(
            offlineFeatures.paymentAmountLimit,
            providedCurrency
          )
          false -> null
        }

        val maxTotalOfflineAmount: Money? = when (currencyRestrictionsEnabled) {
          true -> Money(
            offlineFeatures.totalStoredAmountLimit,
            providedCurrency
          )
          false -> null
        }

        // Arguments are positional, in the order offline flag, per-payment limit, total stored
        // limit.
        PaymentSettings(
          isOfflineModeEnabled,
          maxOfflineAmount,
          maxTotalOfflineAmount
        )
      }
    }
  }

  /**
   * Updates the merchant-selected tracking consent choice
   */
  override fun updateTrackingConsent(granted: Boolean) {
    // The event is logged before the consent state changes.
    analytics.logEvent(UpdateTrackingConsentEvent(granted))
    consentStatus.updateTrackingConsent(granted)
  }

  private fun sendFailure(
    failureResult: SettingsFailureResult,
    onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit
  ) {
    // Resources are passed so the failure can be converted into the public error result.
    val failure = failureResult.toApiFailure<SettingsClosed>(res)
    onResult(failure)
  }

  private fun sendSuccess(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
    val success = Result.Success(SettingsClosed)
    onResult(success)
  }

  private fun performHealthCheck(): SettingsFailureResult? {
    return when {
      // Only one condition is checked: an already running workflow gives SettingsAlreadyOpen, and
      // null lets showSettings go on.
      workflowRunner.isSettingsWorkflowRunning() -> SettingsAlreadyOpen
      else -> null
    }
  }
}
