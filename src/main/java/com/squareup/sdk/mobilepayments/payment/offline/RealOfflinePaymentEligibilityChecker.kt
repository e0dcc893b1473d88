/*
 * Decides whether a payment of a given amount may be taken offline. It reads the amount already
 * stored for the current location from OfflineStorage and the per-payment and total stored limits
 * from OfflineFeatures. It logs all four numbers to analytics, then checks the per-payment limit
 * before the total. A storage read failure makes the payment ineligible with an
 * unknown-stored-amount reason and skips the logging.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.OfflinePaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * One instance per logged-in scope, bound there as the OfflinePaymentEligibilityChecker
 * implementation.
 */
@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealOfflinePaymentEligibilityChecker @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineFeatures: OfflineFeatures,
  private val analytics: MobilePaymentsSdkAnalytics,
) : OfflinePaymentEligibilityChecker {

  /**
   * Both limits are inclusive, so an amount equal to a limit passes. For example, with a
   * per-payment limit of 5000, a stored amount of 12000 and a total limit of 15000, an amount of
   * 3000 passes both checks (12000 + 3000 = 15000), while 3001 fails the total check.
   */
  override fun isEligible(
    offlineTransactionAmount: Long,
  ): PaymentEligibility {
    return when (val currentLocationStoredAmountResult = offlineStorage.getCurrentLocationStoredAmount()) {
      is OfflineStorageResult.StorageError -> {
        PaymentEligibility.Ineligible(TotalStoredAmountOfflineUnknown)
      }

      is StorageSuccess -> {
        val offlinePaymentAmountLimit = offlineFeatures.paymentAmountLimit
        val currentLocationStoredAmount = currentLocationStoredAmountResult.parameters.amount
        val offlineTotalStoredAmountLimit = offlineFeatures.totalStoredAmountLimit

        // The event is logged before the decision, so it is recorded for eligible and ineligible
        // payments alike.
        analytics.logEvent(
          OfflinePaymentEligibility(
            paymentAmount = offlineTransactionAmount,
            offlineTransactionAmountLimit = offlinePaymentAmountLimit,
            currentStoredAmount = currentLocationStoredAmount,
            offlineTotalStoredAmountLimit = offlineTotalStoredAmountLimit,
          ),
        )

        when {
          // This check comes first, so a payment over both limits reports the per-payment reason.
          offlineTransactionAmount > offlinePaymentAmountLimit -> {
            // Payment exceeds offline payment amount limit.
            PaymentEligibility.Ineligible(TransactionAmountOfflineLimitExceeded)
          }

          currentLocationStoredAmount + offlineTransactionAmount > offlineTotalStoredAmountLimit -> {
            // Payment currentLocationStoredAmount + offlineTransactionAmount exceeds offline total
            // stored amount limit.
            PaymentEligibility.Ineligible(TotalStoredAmountOfflineLimitExceeded)
          }

          else -> {
            // Payment can be completed offline.
            PaymentEligibility.Eligible
          }
        }
      }
    }
  }
}
