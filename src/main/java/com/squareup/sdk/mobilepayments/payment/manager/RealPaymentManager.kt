/*
 * Implements the SDK's payment manager: it follows the app engine state to set up or tear down the
 * card readers and to obtain a payment workflow runner from the logged-in scope, and turns reader
 * readiness into sets of card entry methods for a registered callback. Start and complete requests
 * pass an ordered health check, and start also gets a currency check and an optional card
 * surcharge, before going to the runner. Each orchestrator result then closes the user journey, is
 * logged to analytics and is mapped to a success or failure for the caller. The runner, the
 * initialization flag, the held payment callback and the last reported entry methods are shared by
 * all these paths. Payments can start only after onEnterScope has seen an Authenticated state with
 * a logged-in status; before that the health check answers NotAuthorized.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Application
import android.content.res.Resources
import com.squareup.ReaderSdkApplicationId
import com.squareup.appengine.selection.AppEngineState
import com.squareup.appengine.selection.AppEngineStateReader
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.component
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.mortar.asCoroutineScope
import com.squareup.mortar.disposeOnExit
import com.squareup.payment.OfflineModeMonitor
import com.squareup.protos.connect.v2.resources.Country
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import com.squareup.sdk.mobilepayments.core.toConnectMoney
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeCalculator
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.settings.MobilePaymentsSdkStatefulConsentStatus
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.settings.server.Features
import com.squareup.text.phrase
import com.squareup.util.PosBuild
import com.squareup.util.Unique
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logcat.asLog
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import java.util.Locale
import java.util.UUID

/**
 * The MPSDK public PaymentManager implementation.
 *
 * @param application The host app's application, used as the context for payment UI.
 * @param defaultLocale The locale to use for payments.
 * @param res Android Resources, for getting Strings.
 * @param locationMonitor The MPSDK utility for tracking the device location.
 * @param authHolder The MPSDK utility for tracking login status of the SDK.
 * @param messagePoster The MPSDK utility for posting messages to the SDK main thread.
 * @param unique The Register utility to generate a id for the payment.
 * @param clockSkewDetector The MPSDK utility for determining if the device's clock is skewed.
 * @param analytics The MPSDK utility for tracking analytics.
 * @param connectivityMonitor The MPSDK utility for monitoring device connectivity.
 * @param features Used to check card processing eligibility when initializing card readers.
 * @param merchantFeatureFlagProvider to get reader FW features flags with FF updates after login.
 * @param appEngineStateReader for getting the [AppEngineState]
 * @param cardreaders The Register SDK wrapper for sending commands to credit card readers.
 * @param offlineModeMonitor The [OfflineModeMonitor] handed to the cardreaders.
 * @param posBuild The Register utility for checking details of the POS build.
 */
@ContributesBinding(AppScope::class, binding = binding<PaymentManager>())
@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
internal class RealPaymentManager(
  private val messagePoster: MessagePoster,
  @ReaderSdkApplicationId private val applicationId: String,
  private val application: Application,
  internal val cardreaders: Cardreaders,
  private val locationMonitor: ContinuousLocationMonitor,
  private val clockSkewDetector: ClockSkewDetector,
  private val analytics: MobilePaymentsSdkAnalytics,
  internal val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val connectivityMonitor: ConnectivityMonitor,
  private val res: Resources,
  private val unique: Unique,
  private val defaultLocale: Locale,
  private val features: Features,
  private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  private val offlineModeMonitor: () -> OfflineModeMonitor,
  private val merchantFeatureFlagProvider: MerchantFeatureFlagProvider,
  override val offlinePaymentQueue: OfflinePaymentQueue,
  private val featureFlagsRefreshes: AdditionalFeatureFlagsRefreshes,
  private val idempotencyKeyStorage: IdempotencyKeyStorage,
  private val consentStatus: MobilePaymentsSdkStatefulConsentStatus,
  private val surchargeCalculator: CardSurchargeCalculator,
  private val surchargeEligibilityChecker: CardSurchargeEligibilityChecker,
  private val appEngineStateReader: () -> AppEngineStateReader,
  private val featureFlagsClient: FeatureFlagsClient,
  private val posBuild: PosBuild,
  private val paymentUserJourney: MpsdkPaymentUserJourney,
) : PaymentManager, Scoped {
  // Callback for entry method changes. Each registration replaces it, so only the latest caller
  // hears about changes. While it is null, changes are still recorded in lastCardEntryMethods but
  // go to nobody.
  private var cardEntryMethodCallbackWrapper: CallbackWrapper<Set<CardEntryMethod>>? = null

  // Callback of the payment now running. It is set only after a start or complete call passes its
  // health check, and it is the default target of sendPaymentFailure and sendPaymentSuccess.
  private var paymentCallbackWrapper: CallbackWrapper<Result<Payment, PaymentErrorCode>>? = null
  // Starts empty, so the first readiness event that makes any method available is reported. It
  // also backs availableCardEntryMethods.
  private var lastCardEntryMethods: Set<CardEntryMethod> = setOf()

  // Runner taken from the logged-in scope. It is null before authentication and after teardown,
  // and performHealthCheck treats null as NotAuthorized.
  internal var workflowRunner: PaymentWorkflowRunner? = null

  // Makes teardown run once per setup: cardreaders.destroy is called only while this is true.
  internal var isCardreaderInitialized = false

  // Starts two collectors that last as long as the given scope: one on the app engine state, which
  // drives reader setup and teardown, and one on the internet state.
  override fun onEnterScope(scope: MortarScope) {
    // Collected without a dispatch on the main thread, so each engine state is handled as it is
    // set: the payment runner exists before authorize's callback, posted after the login's state
    // change, reaches the app.
    scope.asCoroutineScope(Dispatchers.Main.immediate).launch {
      // appEngineStateReader is a provider function, so the reader is fetched when collection
      // begins.
      appEngineStateReader().appEngineState.collect { appEngineState ->
        when (appEngineState) {
          is AppEngineState.Authenticated -> {
            // An Authenticated state whose last status is not LoggedIn changes nothing here, and
            // the initialization flag keeps its earlier value.
            val loggedInStatus = authHolder.lastLoggedInStatus()
            if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
              // Readers are initialized before reader payments are registered and subscribed, so
              // readiness events come from initialized readers. Each Authenticated emission with a
              // LoggedIn status runs this whole setup again.
              setupCardreaders(loggedInStatus)
              setupCardreaderPayments(appEngineState.loggedInScope)
              // The payment runner lives in the logged-in scope: payments run through it until the
              // session ends.
              workflowRunner = appEngineState.loggedInScope
                .component(PaymentManagerLoggedInComponent::class.java)
                .paymentWorkflowRunner()
              // From now on, the next state that is not Authenticated will tear the readers down.
              isCardreaderInitialized = true
              // Starting a session cleans up the stored idempotency keys: those older than a day
              // and those stored for another merchant. (The offline queue's upload coordinator
              // watches connectivity itself.)
              appEngineState.loggedInScope.asCoroutineScope().launch {
                // Runs in the logged-in scope, off the collector, and passes the current
                // merchant's token so keys kept for other merchants can be told apart.
                idempotencyKeyStorage.cleanUpKeys(loggedInStatus.accountStatusInfo.merchantLocationInfo.merchantToken)
              }
            }
          }

          else -> {
            // Teardown happens only once per initialization. Repeated non-authenticated states
            // after the first leave the cardreaders alone.
            if (isCardreaderInitialized) {
              // The runner is cleared first, so a health check made during teardown already
              // reports NotAuthorized.
              workflowRunner = null
              cardreaders.destroy()
              // Reset so a later Authenticated state can run setup again and the teardown after it
              // can run too.
              isCardreaderInitialized = false
            }
          }
        }
      }
    }

    // The internet state collector gets both this manager and the launched coroutine scope.
    scope.asCoroutineScope().launch {
      connectivityMonitor.internetState()
        .collect(InternetStateCollector(this@RealPaymentManager, this))
    }
  }

  // Registers the logged-in component's cardreaderPayments with the logged-in scope so it follows
  // that scope's lifecycle. It then turns reader readiness into card entry method sets until the
  // scope exits.
  internal fun setupCardreaderPayments(loggedInScope: MortarScope) {
    val loggedInComponent = loggedInScope.component(PaymentManagerLoggedInComponent::class.java)
    val cardreaderPayments = loggedInComponent.cardreaderPayments()
    // Registering with the Mortar scope ties cardreaderPayments' enter and exit to the logged-in
    // session.
    loggedInScope.register(cardreaderPayments)

    // The second lambda only logs stream errors; the subscription is disposed when the logged-in
    // scope exits.
    cardreaderPayments.readerReadiness.subscribe(
      { interactionReadiness ->
        val newCardEntryMethodList = buildSet {
          if (interactionReadiness.emvDipReady.isAvailable()) {
            add(CardEntryMethod.EMV)
          }
          if (interactionReadiness.emvTapReady.isAvailable()) {
            add(CardEntryMethod.CONTACTLESS)
          }
          if (interactionReadiness.swipeReady.isAvailable()) {
            add(CardEntryMethod.SWIPED)
          }
        }
        // Only a change is reported, so repeated readiness events with the same set do not call
        // the callback again. The set is recorded even when no callback is registered.
        if (newCardEntryMethodList != lastCardEntryMethods) {
          cardEntryMethodCallbackWrapper?.onResult(newCardEntryMethodList)
          lastCardEntryMethods = newCardEntryMethodList
        }
      },
      { error ->
        logcat { error.asLog() }
      },
    ).disposeOnExit(loggedInScope)
  }

  // Builds the reader init parameters from the logged-in account: MCC, currency, country, merchant
  // token, the processing-eligibility feature, store-and-forward settings and the offline monitor.
  internal fun setupCardreaders(loggedInStatus: MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
    val accountStatusInfo = loggedInStatus.accountStatusInfo
    // Country is optional: a null merchant country passes null to the readers.
    cardreaders.initialize(
      CardreaderInitParameters(
        { merchantFeatureFlagProvider.readerFwFeatureFlags() + (QUICK_CHIP_ENABLED to true) },
        LibcardreaderFeatureFlags(merchantFeatureFlagProvider),
        accountStatusInfo.merchantLocationInfo.mcc,
        Currency.valueOf(accountStatusInfo.transactionLimits.currencyCode).value,
        accountStatusInfo.merchantCountry?.country
          ?.let { Country.valueOf(it).value },
        accountStatusInfo.merchantLocationInfo.merchantToken,
        features.isEnabled(Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING),
        storeAndForwardSettingsProvider,
        offlineModeMonitor,
        { MobilePaymentsSdkFeatureFlagNotifier(authHolder) },
      ),
    )
  }

  // Null while no runner exists, that is, before login or after teardown.
  override val currentPaymentHandle: PaymentHandle?
    get() = workflowRunner?.currentPaymentHandle

  // Not single use, so the wrapper keeps delivering every later change. Registering does not
  // replay the current set; read availableCardEntryMethods for that.
  override fun setAvailableCardEntryMethodChangedCallback(
    callback: Callback<Set<CardEntryMethod>>,
  ): CallbackReference {
    cardEntryMethodCallbackWrapper = CallbackWrapper.wrap(
      callback = callback,
      logName = "card entry methods",
      singleUse = false,
      analytics = analytics,
      messagePoster = messagePoster,
    )
    // The stored wrapper doubles as the CallbackReference the caller gets back.
    return cardEntryMethodCallbackWrapper!!
  }

  // The last set delivered by the readiness subscription, or empty before any readiness event.
  override val availableCardEntryMethods: Set<CardEntryMethod>
    get() = lastCardEntryMethods

  // Runs in this order: wrap the callback, tag analytics, log the start, health check, hold the
  // callback, check currency, log readers, build attribution, location and surcharge, then hand
  // off to the runner. Every refusal returns a NoPaymentHandle and reports through the callback.
  override fun startPaymentActivity(
    paymentParameters: PaymentParameters,
    promptParameters: PromptParameters,
    callback: Callback<Result<Payment, PaymentErrorCode>>,
  ): PaymentHandle {
    // A health-check failure, including PaymentInProgress, is delivered to this call's own
    // callback; the wrapper replaces the held one only once the checks pass, so a running payment
    // keeps its caller. It is single use, so one result per start.
    val callbackWrapper = CallbackWrapper.wrap(
      callback = callback,
      logName = "payment result",
      singleUse = true,
      analytics = analytics,
      messagePoster = messagePoster,
    )
    // Set before the first event so the start event and everything after it carry this attempt id.
    // sendPaymentFailure and sendPaymentSuccess clear it.
    analytics.payment_tracking_id = paymentParameters.paymentAttemptId
    // Logged before the health check, so attempts that are refused are recorded as well.
    logPaymentStartEvent(paymentParameters.paymentAttemptId, paymentParameters, promptParameters)

    // With both parameters given, the check also covers consent for CUSTOM prompts and reuse of a
    // paymentAttemptId.
    val healthCheckFailure = performHealthCheck(paymentParameters, promptParameters)
    if (healthCheckFailure != null) {
      analytics.logEvent(PaymentAppEvents.PaymentHealthCheckFailureEvent(healthCheckFailure))
      sendPaymentFailure(healthCheckFailure, callbackWrapper)
      return NoPaymentHandle()
    }
    // Held only now, so that a refused call reports to its own callback and a running payment
    // keeps its caller.
    paymentCallbackWrapper = callbackWrapper

    // The cast relies on the health check having just confirmed the login status.
    val loggedInStatus =
      authHolder.lastLoggedInStatus() as MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn

    // This is the numeric value of the account's authorized currency, compared below with the
    // amount's numeric currency code.
    val authorizedCurrency =
      Currency.valueOf(loggedInStatus.accountStatusInfo.transactionLimits.currencyCode).value
    // An amount in the account's own currency passes. When the account's currency equals
    // SANDBOX_CURRENCY_CODE, any amount currency passes. For example, an account currency of 978
    // with an amount in 978 proceeds, while an account currency of 978 with an amount in 826
    // fails.
    if (paymentParameters.amountMoney.currencyCode.code != authorizedCurrency && authorizedCurrency != SANDBOX_CURRENCY_CODE) {
      // The formatted phrase fills in the account currency, the amount's numeric code and the
      // amount's currency name. It is what the caller receives as debug text.
      val failureResult = PaymentFailureResult.UsageError.InvalidParameters(
        debugDescription =
        res.phrase(R.string.mpsdk_currency_mismatch_debug_message)
          .put("location", authorizedCurrency)
          .put("parameters", paymentParameters.amountMoney.currencyCode.code)
          .put("name", paymentParameters.amountMoney.currencyCode.name)
          .format()
          .toString(),
      )
      // The unformatted string is used only as the reason in the logged analytics event.
      val error = res.getString(R.string.mpsdk_currency_mismatch_debug_message)
      // No payment exists yet, so the logged event gets a null payment. Offline mode is inferred
      // from OFFLINE_ONLY processing.
      logPaymentParametersFailureEvent(
        null,
        paymentParameters.paymentAttemptId,
        paymentParameters,
        promptParameters,
        paymentParameters.processingMode,
        paymentParameters.processingMode == ProcessingMode.OFFLINE_ONLY,
        PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError(error),
      )
      // Goes to the held wrapper, which at this point is this call's wrapper, set just above.
      sendPaymentFailure(failureResult)
      return NoPaymentHandle()
    }

    // Records which readers are present as the payment begins.
    logCurrentReaders()

    // Only the application id and the fixed revenue tag are set; every other attribution field is
    // null or empty.
    val paymentAttribution = PaymentAttribution(
      integrationType = null,
      applicationId = applicationId,
      revenueAssociationTags = listOf(REVENUE_ASSOCIATION_TAG),
      experiments = emptyList(),
      appBackendScopeId = null,
      deviceToken = null,
      merchantSignature = null,
    )

    // A locationId given in the parameters wins over the account's own location token.
    val locationId = paymentParameters.locationId
      ?: loggedInStatus.accountStatusInfo.merchantLocationInfo.locationToken
    val merchantToken = loggedInStatus.accountStatusInfo.merchantLocationInfo.merchantToken

    // A surcharge is proposed only when the caller allows one and the checker finds the merchant
    // eligible for this country, location and merchant. Otherwise it is null.
    val proposedSurchargeToApply = if (paymentParameters.allowCardSurcharge) {
      val merchantCountryCode = loggedInStatus.accountStatusInfo.merchantCountry?.country
      when (val surchargeEligibility =
        surchargeEligibilityChecker.isCardSurchargeEligible(
          merchantCountry = merchantCountryCode,
          locationId = locationId,
          merchantToken = merchantToken,
        )) {
        is CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Eligible -> {
          // The amount is converted to Connect money and priced with the settings returned by the
          // eligibility check.
          surchargeCalculator.calculateSurcharge(
            paymentParameters.amountMoney.toConnectMoney(),
            locationId = locationId,
            merchantToken = merchantToken,
            cardSurchargeSettings = surchargeEligibility.cardSurchargeSettings,
          )
        }
        CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Ineligible -> null
      }
    } else {
      null
    }

    // The idempotency key is passed as a provider, so no key is made or stored until the
    // orchestrator asks for one.
    val paymentOrchestratorCreateProps =
      PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties(
        buyerLocale = defaultLocale,
        apiParameters = paymentParameters,
        attribution = paymentAttribution,
        idempotencyKeyProvider = getIdempotencyKeyProvider(paymentParameters, merchantToken),
        proposedCardSurchargeDetails = proposedSurchargeToApply,
      )

    // The non-null assertion holds because the health check returns NotAuthorized whenever the
    // runner is null. The result lambda first closes the user journey and then reports to the
    // caller.
    return workflowRunner!!.startPayment(
      application,
      PaymentWorkflowRunner.Properties.StartPaymentProperties(
        orchestratorProps = paymentOrchestratorCreateProps,
        promptParameters = promptParameters,
      )
    ) { result ->
      finishJourneyForPaymentResult(result)
      // Passing the original parameters lets the result events carry them.
      handlePaymentOrchestratorOutput(result, paymentParameters.paymentAttemptId, paymentParameters.processingMode, paymentParameters, promptParameters)
    }
  }

  // Finishes an existing payment by its id. Without payment or prompt parameters, the health check
  // skips the consent and attempt-id checks.
  override fun completePayment(
    paymentId: String,
    callback: Callback<Result<Payment, PaymentErrorCode>>,
  ): PaymentHandle {
    // As in startPaymentActivity, a running payment keeps its callback when this call is refused.
    val callbackWrapper = CallbackWrapper.wrap(
      callback = callback,
      logName = "payment result",
      singleUse = true,
      analytics = analytics,
      messagePoster = messagePoster,
    )
    // No caller attempt id exists here, so a fresh one from unique serves as the tracking id and
    // as the orchestrator's client tracking id.
    val paymentAttemptId = unique.generate()
    analytics.payment_tracking_id = paymentAttemptId

    analytics.logEvent(PaymentAppEvents.CompletePaymentRequestEvent(paymentId))

    // With no arguments, the health check ends after the clock-skew check.
    val healthCheckFailure = performHealthCheck()
    if (healthCheckFailure != null) {
      analytics.logEvent(PaymentAppEvents.PaymentHealthCheckFailureEvent(healthCheckFailure))
      sendPaymentFailure(healthCheckFailure, callbackWrapper)
      return NoPaymentHandle()
    }
    paymentCallbackWrapper = callbackWrapper

    val paymentOrchestratorCompleteProps =
      PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties(
        buyerLocale = defaultLocale,
        clientTrackingId = paymentAttemptId,
        paymentId = paymentId,
      )

    // The same non-null assertion applies as in startPaymentActivity.
    return workflowRunner!!.completePayment(
      application,
      PaymentWorkflowRunner.Properties.CompletePaymentProperties(paymentOrchestratorCompleteProps),
    ) { result ->
      finishJourneyForPaymentResult(result)
      // Processing mode is fixed to ONLINE_ONLY and no parameters are passed, so the result events
      // carry null parameters.
      handlePaymentOrchestratorOutput(result, paymentAttemptId, ProcessingMode.ONLINE_ONLY)
    }
  }

  // Synchronous. The lookup runs only while logged in; otherwise the NotAuthorized failure is
  // returned.
  override fun getIdempotencyKey(paymentAttemptId: String): Result<String?, PaymentErrorCode> {
    return if (authHolder.lastLoggedInStatus().isLoggedIn) {
      // A StorageError becomes Success(null), the same as the health check, which treats a
      // StorageError as no key stored.
      val storageResult = idempotencyKeyStorage.getIdempotencyKey(paymentAttemptId)
      when (storageResult) {
        is IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess -> Result.Success(
          storageResult.parameters,
        )

        is IdempotencyKeyStorage.IdempotencyStorageResult.StorageError -> Result.Success(value = null)
      }
    } else {
      PaymentFailureResult.NotAuthorized.toApiFailure(res)
    }
  }

  // Asynchronous: the answer always comes through the single-use callback, and the returned
  // reference is that same wrapper.
  override fun getAllIdempotencyKeys(
    callback: Callback<Result<List<PaymentManager.IdempotencyKeyData>, PaymentErrorCode>>,
  ): CallbackReference {
    val getKeysCallbackWrapper = CallbackWrapper.wrap(
      callback = callback,
      logName = "getAllIdempotencyKeys result",
      singleUse = true,
      analytics = analytics,
      messagePoster = messagePoster,
    )

    // Reads the current engine state without waiting, so a call made before authentication
    // finishes gets NotAuthorized at once.
    val appEngineState = appEngineStateReader().appEngineState.value
    if (appEngineState is AppEngineState.Authenticated) {
      // The storage read runs in the logged-in scope's coroutine scope.
      appEngineState.loggedInScope.asCoroutineScope().launch {
        val allKeys = idempotencyKeyStorage.getAllKeys()
        // Any result that is not a StorageSuccess becomes an UnexpectedError for the caller.
        val result =
          allKeys as? IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess<List<IdempotencyKeyStorage.IdempotencyKeyStorageOutput>>
        if (result == null) {
          getKeysCallbackWrapper.onResult(PaymentFailureResult.UnexpectedError.toApiFailure(res))
          return@launch
        }
        // Stored entries keep their order and become public records of time updated, attempt id
        // and key.
        val idempotencyKeysData = result.parameters.map {
          PaymentManager.IdempotencyKeyData(
            it.updatedAt,
            it.paymentAttemptId,
            it.idempotencyKey,
          )
        }
        getKeysCallbackWrapper.onResult(Result.Success(idempotencyKeysData))
      }
    } else {
      getKeysCallbackWrapper.onResult(PaymentFailureResult.NotAuthorized.toApiFailure(res))
    }

    return getKeysCallbackWrapper
  }

  // Called once per orchestrator result. It refreshes feature flags, logs, and then either maps a
  // cancellation to a failure or reports the finished payment.
  private fun handlePaymentOrchestratorOutput(
    result: PaymentOrchestratorOutput.PaymentResult,
    clientTrackingId: String,
    processingMode: ProcessingMode,
    paymentParameters: PaymentParameters? = null,
    promptParameters: PromptParameters? = null,
  ) {
    // Requested after every result, whether canceled or finished.
    featureFlagsRefreshes.requestRefresh()

    logcat("PaymentManager") { result.toLogString() }
    when (result) {
      is PaymentOrchestratorOutput.PaymentResult.PaymentCanceled -> {
        // The analytics event is logged before the caller's callback runs.
        result.logPaymentCanceledResultEvent(
          clientTrackingId,
          paymentParameters,
          promptParameters,
          processingMode,
        )
        // Maps each cancel reason to a public failure. For example, NfcTimeout becomes NfcTimeout,
        // a fatal error of TransactionAmountOfflineLimitExceeded becomes
        // OfflineTransactionAmountExceeded, and UserCanceled becomes PaymentCanceled with the
        // result's errors converted.
        val failureResult = when (val reason = result.reason) {
          is PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded,
          PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled,
          PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterSwipeFailure,
          PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledInsteadOfOffline,
          PaymentEngineOutput.Result.Canceled.CanceledReason.OfflineStoreFailure,
          PaymentEngineOutput.Result.Canceled.CanceledReason.BuyerSelectedCardPayment,
          -> {
            PaymentFailureResult.PaymentCanceled(
              errors = result.errors.toApiErrors(),
            )
          }

          is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError ->
            when (reason.error) {
              is FatalErrorReason.ClientFatalErrorReason.OfflineReason -> when (reason.error) {
                // The outer branch narrows the error to an offline reason; only the three
                // offline-limit and opt-in cases get their own usage errors.
                FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing -> PaymentFailureResult.UsageError.MerchantNotOptedIntoOfflineProcessing

                FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded -> PaymentFailureResult.UsageError.OfflineTransactionAmountExceeded

                FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded -> PaymentFailureResult.UsageError.OfflineStoredAmountExceeded

                else -> PaymentFailureResult.PaymentCanceled(
                  errors = result.errors.toApiErrors(),
                )
              }

              else -> {
                PaymentFailureResult.PaymentCanceled(
                  errors = result.errors.toApiErrors(),
                )
              }
            }

          // Timeouts, camera use, selection cancels and PIN cancels each map to a dedicated
          // failure without error details.
          PaymentEngineOutput.Result.Canceled.CanceledReason.NfcTimeout -> PaymentFailureResult.NfcTimeout

          PaymentEngineOutput.Result.Canceled.CanceledReason.NoUserInteractionTimeout -> PaymentFailureResult.NoInteractionTimeout

          PaymentEngineOutput.Result.Canceled.CanceledReason.CameraUsageDetected -> PaymentFailureResult.CameraUsageDetected

          PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled -> PaymentFailureResult.ApplicationSelectionCanceled

          PaymentEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled -> PaymentFailureResult.AccountSelectionCanceled

          is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError -> PaymentFailureResult.UsageError.InvalidParameters(
            debugDescription = reason.additionalDebugMessage,
          )

          PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled -> PaymentFailureResult.PinEntryCanceled

          is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledWhilePaymentIsPending,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout,
          -> {
            PaymentFailureResult.PaymentCanceled(
              errors = result.errors.toApiErrors(),
            )
          }

          // The EBT account-type cancel has its own failure; the four reasons after it fall back
          // to PaymentCanceled with errors.
          PaymentEngineOutput.Result.Canceled.CanceledReason.EbtAccountTypeEntryCanceled -> PaymentFailureResult.EbtAccountTypeEntryCanceled
          is PaymentEngineOutput.Result.Canceled.CanceledReason.EnabledOfflineMode,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderAlreadyCompleted,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.CanceledAfterOrderTotalMismatch,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout,
          -> {
            PaymentFailureResult.PaymentCanceled(
              errors = result.errors.toApiErrors(),
            )
          }

          is PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterFatalError,
          is PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError,
          PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgroundedDuringMiryo,
          -> {
            // These three reasons throw here, so no failure is sent to the caller's callback for
            // them.
            throw IllegalStateException("Unexpected result, $this is not yet supported")
          }
        }
        // Sent to the held payment callback, which also clears the analytics tracking id.
        sendPaymentFailure(failureResult)
      }

      is PaymentOrchestratorOutput.PaymentResult.PaymentFinished -> {
        // Offline mode for analytics comes from whether the orchestrator returned an
        // OfflinePayment.
        val payment = result.payment
        logPaymentSuccessfulEvent(
          payment,
          clientTrackingId,
          paymentParameters,
          promptParameters,
          processingMode,
          payment is Payment.OfflinePayment,
        )
        // Goes to the held payment callback.
        sendPaymentSuccess(payment)
      }
    }
  }

  // Picks the analytics event for a cancellation. Server errors after a retryable error and
  // invalid-request fatal errors log a failure event; other retryable or fatal errors log an error
  // event; invalid parameters log a parameters failure; every other reason logs a cancel event.
  private fun PaymentOrchestratorOutput.PaymentResult.PaymentCanceled.logPaymentCanceledResultEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
  ) {
    when (val canceledReason = reason) {
      is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError -> {
        // Only the ServerError network reason counts as a failure here; any other retryable reason
        // is logged as an error.
        if (canceledReason.error is RetryableErrorReason.RetryableNetworkErrorReason.ServerError) {
          logSquarePaymentFailureEvent(failedPayment, clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
        } else {
          logPaymentErrorEvent(failedPayment, clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
        }
      }

      is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError -> {
        // Among fatal errors, only InvalidRequestError is logged as a failure.
        if (canceledReason.error is FatalErrorReason.ClientFatalErrorReason.InvalidRequestError) {
          logSquarePaymentFailureEvent(failedPayment, clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
        } else {
          logPaymentErrorEvent(failedPayment, clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
        }
      }

      is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError -> {
        logPaymentParametersFailureEvent(failedPayment, clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
      }

      else -> {
        logPaymentCanceledEvent(clientTrackingId, paymentParameters, promptParameters, processingMode, offlineMode, canceledReason)
      }
    }
  }

  // Converts Connect errors to public ErrorDetails: a null category, code or detail becomes an
  // empty string, and field is passed as it is.
  private fun List<com.squareup.protos.connect.v2.resources.Error>.toApiErrors(): List<ErrorDetails> =
    this.map { error ->
      ErrorDetails(
        category = error.category?.name.orEmpty(),
        code = error.code?.name.orEmpty(),
        field = error.field_,
        detail = error.detail.orEmpty(),
      )
    }

  // Checks run in order and the first match wins. For example, a logged-out user who also lacks
  // location permission gets NotAuthorized, not NoPermissionLocation. Null means the payment may
  // go ahead.
  private fun performHealthCheck(
    paymentParameters: PaymentParameters? = null,
    promptParameters: PromptParameters? = null,
  ): PaymentFailureResult? =
    when {
      // In a debuggable build with this flag on, every request fails as ObsoleteSdk before any
      // other check.
      posBuild.debuggable && featureFlagsClient
        .isEnabled(MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure) -> {
        PaymentFailureResult.ObsoleteSdk
      }

      // The null check on the runner makes the non-null assertion in the next branch hold.
      !authHolder.lastLoggedInStatus().isLoggedIn || workflowRunner == null -> PaymentFailureResult.NotAuthorized
      // Refuses a second payment while one runs. The refusal goes to the new caller only.
      workflowRunner!!.isPaymentWorkflowRunning -> PaymentFailureResult.UsageError.PaymentInProgress
      !locationMonitor.hasPermission() -> PaymentFailureResult.UsageError.NoPermissionLocation
      !locationMonitor.isEnabled -> PaymentFailureResult.LocationDisabled
      clockSkewDetector.isDeviceClockSkewed() -> PaymentFailureResult.DeviceClockSkewed
      // Consent is needed only for CUSTOM prompts; when promptParameters is null, this comparison
      // is false.
      promptParameters?.mode == PromptMode.CUSTOM && !consentStatus.isConsentProvided -> PaymentFailureResult.ConsentNotProvided
      paymentParameters != null -> {
        // A stored key means this paymentAttemptId was already used, which fails as
        // InvalidParameters. A StorageError lets the check pass.
        when (idempotencyKeyStorage.getIdempotencyKey(paymentParameters.paymentAttemptId)) {
          is IdempotencyKeyStorage.IdempotencyStorageResult.StorageError -> null

          is IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess -> {
            val errorMessage = res
              .phrase(R.string.mpsdk_payment_attempt_id_reused)
              .put("payment_attempt_id", paymentParameters.paymentAttemptId)
              .format()
              .toString()
            PaymentFailureResult.UsageError.InvalidParameters(
              debugDescription = errorMessage,
            )
          }
        }
      }

      else -> null
    }

  // The default argument is read at call time, so it targets whatever callback is held then.
  // Health-check refusals pass their own wrapper so the held one is left alone.
  private fun sendPaymentFailure(
    failureResult: PaymentFailureResult,
    callbackWrapper: CallbackWrapper<Result<Payment, PaymentErrorCode>>? = paymentCallbackWrapper,
  ) {
    callbackWrapper?.onResult(failureResult.toApiFailure(res))
    // Ends tracking for this attempt; the next start or complete sets a new id.
    analytics.payment_tracking_id = null
  }

  // Reports the payment to the held callback and ends analytics tracking.
  private fun sendPaymentSuccess(payment: Payment) {
    paymentCallbackWrapper?.onResult(Result.Success(value = payment))
    analytics.payment_tracking_id = null
  }

  // A reader busy in a payment still counts its entry method as available, so the set does not
  // change while a payment runs.
  private fun Readiness.isAvailable(): Boolean {
    return this is Readiness.Ready || this is Readiness.NotReady.InPayment
  }

  // Each call of the returned lambda makes a new random UUID, logs it with the attempt id, stores
  // it under the attempt id and merchant token, and returns it. Calling it twice gives two
  // different keys.
  internal fun getIdempotencyKeyProvider(
    paymentParameters: PaymentParameters,
    merchantToken: String,
  ): () -> String =
    {
      val idempotencyKey = UUID.randomUUID().toString()

      analytics.logEvent(
        PaymentAppEvents.PaymentIdempotencyKeyGeneratedEvent(paymentParameters.paymentAttemptId, idempotencyKey),
      )

      idempotencyKeyStorage.storeIdempotencyKey(
        paymentParameters.paymentAttemptId,
        idempotencyKey = idempotencyKey,
        merchantToken,
      )
      idempotencyKey
    }

  // Logs the failure event used for server errors and invalid requests.
  private fun logSquarePaymentFailureEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.FailurePaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        reason,
      ),
    )
  }

  // Logs the error event used for retryable and fatal errors that are not counted as failures.
  private fun logPaymentErrorEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.ErrorPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        reason,
      ),
    )
  }

  // Used both for the currency mismatch, with a null payment, and for engine cancels caused by
  // invalid parameters.
  private fun logPaymentParametersFailureEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    failureReason: PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.FailureParametersPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        failureReason,
      ),
    )
  }

  // Cancel events carry no payment, only the tracking id, parameters and reason.
  private fun logPaymentCanceledEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
    canceledReason: PaymentEngineOutput.Result.Canceled.CanceledReason,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.CancelPaymentLogEvent(
        analytics,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
        canceledReason
      )
    )
  }

  // Logs the start event with the attempt id and parameters, ahead of any check.
  private fun logPaymentStartEvent(
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.StartPaymentLogEvent(
        analytics,
        clientTrackingId,
        paymentParameters,
        promptParameters,
      ),
    )
  }

  // Logs success with the payment and whether it was taken offline.
  private fun logPaymentSuccessfulEvent(
    payment: Payment?,
    clientTrackingId: String,
    paymentParameters: PaymentParameters?,
    promptParameters: PromptParameters?,
    processingMode: ProcessingMode,
    offlineMode: Boolean,
  ) {
    analytics.logEvent(
      PaymentManagerLogEvent.SuccessPaymentLogEvent(
        analytics,
        payment,
        clientTrackingId,
        paymentParameters,
        promptParameters,
        processingMode,
        offlineMode,
      ),
    )
  }

  // Takes a snapshot of every reader in the current cardreaders state, converted to reader info.
  private fun logCurrentReaders() {
    analytics.logEvent(
      StartPaymentReaderLogEvent(
        analytics,
        cardreaders.currentCardreadersState.allCardreaders.map { it.toReaderInfo() },
      ),
    )
  }

  // Closes the payment user journey before the caller is told. A cancel first applies the signal
  // derived from its reason, then cancels the journey; a finished payment marks it succeeded.
  private fun finishJourneyForPaymentResult(result: PaymentOrchestratorOutput.PaymentResult) {
    when (result) {
      is PaymentOrchestratorOutput.PaymentResult.PaymentCanceled -> {
        result.reason.toJourneySignal().applyTo(paymentUserJourney)
        paymentUserJourney.cancel()
      }
      is PaymentOrchestratorOutput.PaymentResult.PaymentFinished -> {
        paymentUserJourney.succeed()
      }
    }
  }

  /** Handle returned when no payment could be started. */
  private class NoPaymentHandle : PaymentHandle {
    /**
     * Refused requests get this handle: no parameters, no surcharged total and no extra payment
     * methods.
     */
    override val paymentParameters: PaymentParameters? = null

    override val totalMoneyWithProposedCardSurcharge: Money? = null

    override val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()

    /**
     * Cancelling always reports that no payment is in progress, since none was started.
     */
    override fun cancel(): PaymentHandle.CancelResult = PaymentHandle.CancelResult.NO_PAYMENT_IN_PROGRESS

    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? = null
  }

  // Fixed values used in the currency check, the payment attribution and the reader firmware
  // flags.
  companion object {
    // USD is 840
    private const val SANDBOX_CURRENCY_CODE = 840
    /**
     * The only revenue association tag put in each payment's attribution.
     */
    private const val REVENUE_ASSOCIATION_TAG = "readersdk"
    /**
     * Firmware flag key that setupCardreaders always sets to true.
     */
    private const val QUICK_CHIP_ENABLED = "quickchip_fw209030"
  }
}
