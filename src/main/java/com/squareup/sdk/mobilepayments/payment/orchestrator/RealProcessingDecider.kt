/*
 * Picks whether a payment runs online, offline or fails before it starts. It bases this on the
 * caller's processing mode, the current payment connectivity state, whether offline features are
 * enabled and whether the payment amount is eligible for offline processing. The public entry
 * point reads those inputs once per call from the injected monitor, feature flags and eligibility
 * checker, then hands them to one helper per mode. Each helper maps its inputs to a decision with
 * an exhaustive when and, through also, logs that decision to analytics before returning it, so
 * every call emits one ProcessingDecision event. The class holds no mutable state of its own.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Bound as the ProcessingDecider for LoggedInScope and kept as one instance per that scope.
 */
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
@Inject
internal class RealProcessingDecider(
    private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
    private val offlinePaymentEligibilityChecker: OfflinePaymentEligibilityChecker,
    private val offlineFeatures: OfflineFeatures,
    private val analytics: MobilePaymentsSdkAnalytics,
) : ProcessingDecider {
    /**
     * Only the inputs a mode needs are fetched: ONLINE_ONLY never queries offline eligibility and
     * OFFLINE_ONLY never queries connectivity, so the logged event for each mode carries nulls for
     * the inputs it skipped.
     */
    override fun howToProcessPayment(
        processingMode: ProcessingMode,
        paymentAmount: Long,
    ): ProcessingDecider.ProcessingDecision =
        when (processingMode) {
            ProcessingMode.ONLINE_ONLY -> processingDeciderWhenOnlineOnly(
                networkAndSystemHealthMonitor.currentPaymentConnectivityState(),
            )

            ProcessingMode.OFFLINE_ONLY -> processingDeciderWhenOfflineOnly(
                offlineFeatures.enabled,
                offlinePaymentEligibilityChecker.isEligible(paymentAmount),
            )

            ProcessingMode.AUTO_DETECT -> processingDeciderWhenAutoDetect(
                networkAndSystemHealthMonitor.currentPaymentConnectivityState(),
                offlineFeatures.enabled,
                offlinePaymentEligibilityChecker.isEligible(paymentAmount),
            )
        }

    /**
     * A server outage still returns Online; only NOT_CONNECTED or NETWORK_OUTAGE fails, with
     * wantedToProcessOffline false because this mode never considers offline.
     */
    private fun processingDeciderWhenOnlineOnly(
        currentConnectivity: ConnectivityState,
    ): ProcessingDecider.ProcessingDecision =
        when (currentConnectivity) {
            ConnectivityState.CONNECTED -> ProcessingDecider.ProcessingDecision.Online
            ConnectivityState.NOT_CONNECTED,
            ConnectivityState.NETWORK_OUTAGE,
            -> ProcessingDecider.ProcessingDecision.FatalError(
                ClientFatalErrorReason.NoNetwork,
                wantedToProcessOffline = false,
            )

            ConnectivityState.SERVER_OUTAGE -> ProcessingDecider.ProcessingDecision.Online
        }.also { decision ->
            logEventForDecider(
                processingMode = ProcessingMode.ONLINE_ONLY,
                processingDecision = decision,
                currentConnectivity = currentConnectivity,
            )
        }

    /**
     * Goes offline when the network or the server is unavailable and the payment can be
     * processed offline; without a network and without offline eligibility the payment fails.
     */
    private fun processingDeciderWhenAutoDetect(
        currentConnectivity: ConnectivityState,
        isMerchantEligibleForOffline: Boolean,
        paymentEligibility: OfflinePaymentEligibilityChecker.PaymentEligibility,
    ): ProcessingDecider.ProcessingDecision {
        // Both conditions must hold: for example, features enabled but an amount that is not
        // Eligible gives false, which on NOT_CONNECTED yields the NoNetwork fatal error rather
        // than Offline.
        val canProcessPaymentOffline = isMerchantEligibleForOffline &&
                paymentEligibility is OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
        return when (currentConnectivity) {
            ConnectivityState.CONNECTED -> ProcessingDecider.ProcessingDecision.Online
            ConnectivityState.NOT_CONNECTED,
            ConnectivityState.NETWORK_OUTAGE,
            -> if (canProcessPaymentOffline) {
                ProcessingDecider.ProcessingDecision.Offline
            } else {
                // Flagged wantedToProcessOffline true because in this mode a missing network leads
                // to offline processing whenever the payment qualifies.
                ProcessingDecider.ProcessingDecision.FatalError(
                    ClientFatalErrorReason.NoNetwork,
                    wantedToProcessOffline = true,
                )
            }

            // Unlike the no-network case, a server outage without offline eligibility does not
            // fail; it falls back to attempting the payment Online.
            ConnectivityState.SERVER_OUTAGE -> if (canProcessPaymentOffline) {
                ProcessingDecider.ProcessingDecision.Offline
            } else {
                ProcessingDecider.ProcessingDecision.Online
            }
        }.also { decision ->
            logEventForDecider(
                processingMode = ProcessingMode.AUTO_DETECT,
                processingDecision = decision,
                currentConnectivity = currentConnectivity,
                isMerchantEligibleForOffline = isMerchantEligibleForOffline,
                paymentEligibility = paymentEligibility,
            )
        }
    }

    /**
     * Checks run in order: merchant opt-in is tested before payment eligibility, so a merchant not
     * opted in gets MerchantNotOptedIntoOfflineProcessing even when the amount is also ineligible.
     */
    private fun processingDeciderWhenOfflineOnly(
        isMerchantEligibleForOffline: Boolean,
        paymentEligibility: OfflinePaymentEligibilityChecker.PaymentEligibility,
    ): ProcessingDecider.ProcessingDecision {
        return when {
            !isMerchantEligibleForOffline -> {
                ProcessingDecider.ProcessingDecision.FatalError(
                    ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing,
                    wantedToProcessOffline = true,
                )
            }

            // The smart cast lets the checker's own Ineligible reason become the fatal error
            // reason, passing its detail on to the caller.
            paymentEligibility is OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible -> {
                ProcessingDecider.ProcessingDecision.FatalError(
                    paymentEligibility.reason,
                    wantedToProcessOffline = true,
                )
            }

            else -> {
                // Reached when offline features are enabled and the eligibility is anything other
                // than Ineligible; connectivity is never consulted in this mode.
                ProcessingDecider.ProcessingDecision.Offline
            }
        }.also { decision ->
            logEventForDecider(
                processingMode = ProcessingMode.OFFLINE_ONLY,
                processingDecision = decision,
                isMerchantEligibleForOffline = isMerchantEligibleForOffline,
                paymentEligibility = paymentEligibility,
            )
        }
    }

    /**
     * Null arguments mark inputs the calling mode did not use and become null fields of the event;
     * the mode and connectivity are logged via toString, the eligibility and decision via
     * toLogString.
     */
    private fun logEventForDecider(
        processingMode: ProcessingMode,
        processingDecision: ProcessingDecider.ProcessingDecision,
        currentConnectivity: ConnectivityState? = null,
        isMerchantEligibleForOffline: Boolean? = null,
        paymentEligibility: OfflinePaymentEligibilityChecker.PaymentEligibility? = null,
    ) = analytics.logEvent(
        OfflinePaymentAppLogEvent.ProcessingDecision(
            processingMode = processingMode.toString(),
            connectivityState = currentConnectivity?.toString(),
            merchantAcceptsOfflinePayments = isMerchantEligibleForOffline,
            merchantEligibility = paymentEligibility?.toLogString(),
            decision = processingDecision.toLogString(),
        ),
    )
}
