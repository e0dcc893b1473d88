/*
 * Implements CheckoutFlowUserJourney so that every member does nothing. It is bound into AppScope
 * through ContributesBinding. It keeps no state, so calls in any order, or repeated, are accepted
 * and leave no trace.
 */
package com.squareup.checkoutflow.userjourney

import com.squareup.log.fastcheckout.UserJourneyTenderType
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import java.util.UUID

/**
 * A sink for UserJourneys data.
 */
@ContributesBinding(AppScope::class)
class NoopCheckoutFlowUserJourney : CheckoutFlowUserJourney {
  /**
   * The getter returns null on every read, so callers that key data by journey ID see no active
   * journey even after startCheckout.
   */
  override val currentUserJourneyId: UUID?
    get() = null

  /**
   * This stays false even after startCheckout, because no call here records that a checkout began.
   */
  override fun isInCheckoutFlow(): Boolean = false

  /**
   * Every argument is ignored, including the nullable order IDs and the pre-auth tipping flag.
   * Nothing is validated or stored.
   */
  override fun startCheckout(
    checkoutId: String,
    orderServerId: String?,
    orderClientId: String?,
    originTagValue: CheckoutFlowOriginTagValue,
    hasAppointment: Boolean,
    hasCreditPackage: Boolean,
    autoCardSurchargeConfiguration: CheckoutFlowFeatureConfiguration.AutoCardSurchargeConfiguration?,
    isExchange: Boolean,
    hasItemLevelAutoAppliedSurcharges: Boolean,
    isPreAuthTippingEnabled: Boolean?,
    isCashRoundingEligible: Boolean,
  ) {
    // No-op
  }

  override fun setProcessingVariant(processingVariant: CheckoutFlowProcessingVariant) {
    // No-op
  }

  override fun addSignal(signal: Signal) {
    // No-op
  }

  override fun endSuccessfulCheckout() {
    // No-op
  }

  /**
   * A null signal and a non-null signal are handled the same way: both are dropped.
   */
  override fun cancelCheckout(signal: Signal?) {
    // No-op
  }

  override fun addPaymentAttempt(
    userJourneyTenderType: UserJourneyTenderType,
    isAsynchronous: Boolean
  ) {
    // No-op
  }

  override fun addOfflineError(error: OfflineError) {
    // No-op
  }

  override fun updateLastPaymentAttemptCardDetails(cardDetails: UserJourneyCardDetails) {
    // No-op
  }

  override fun addFeatureUsage(signal: CheckoutFeatureUsageSignal) {
    // No-op
  }

  override fun setTipSelection(selection: CheckoutTipSelection) {
    // No-op
  }

  override fun clearTipSelection() {
    // No-op
  }

  override fun manualEntryHighRiskCheckRequested() {
    // No-op
  }

  override fun secureCheckoutManualEntryBottomSheetShown() {
    // No-op
  }

  override fun secureCheckoutCreatePaymentLinkSelected() {
    // No-op
  }

  override fun secureCheckoutContinueWithManualEntrySelected() {
    // No-op
  }

  override fun addNetworkRequestError(
    error: CheckoutFlowUserJourneyState.NetworkRequestError,
    orderServerId: String?,
    orderClientId: String?
  ) {
    // No-op
  }

  /**
   * The list is never iterated, so an empty list costs the same as a large one.
   */
  override fun addNetworkRequestErrors(
    errors: List<CheckoutFlowUserJourneyState.NetworkRequestError>,
    orderServerId: String?,
    orderClientId: String?
  ) {
    // No-op
  }

  override fun addNetworkRequestSuccessResponse(
    orderServerId: String?,
    orderClientId: String?
  ) {
    // No-op
  }

  override fun addNetworkRequest(networkRequest: CheckoutFlowUserJourneyState.NetworkRequest) {
    // No-op
  }
}
