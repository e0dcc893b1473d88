package com.squareup.checkoutflow.userjourney

import com.squareup.log.fastcheckout.UserJourneyTenderType
import java.util.UUID

/** The user journey of the checkout under way, which collects what slowed it down or failed it. */
interface CheckoutFlowUserJourney {
  /** The id of the journey under way, or null outside a checkout. */
  val currentUserJourneyId: UUID?

  fun isInCheckoutFlow(): Boolean

  /** Starts the journey of the checkout [checkoutId] (of the order with these ids). */
  fun startCheckout(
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
  )

  fun setProcessingVariant(processingVariant: CheckoutFlowProcessingVariant)

  fun addSignal(signal: Signal)

  fun endSuccessfulCheckout()

  /** Ends the journey without a payment, for the reason [signal] gives if any. */
  fun cancelCheckout(signal: Signal?)

  fun addPaymentAttempt(userJourneyTenderType: UserJourneyTenderType, isAsynchronous: Boolean)

  fun addOfflineError(error: OfflineError)

  fun updateLastPaymentAttemptCardDetails(cardDetails: UserJourneyCardDetails)

  fun addFeatureUsage(signal: CheckoutFeatureUsageSignal)

  fun setTipSelection(selection: CheckoutTipSelection)

  fun clearTipSelection()

  fun manualEntryHighRiskCheckRequested()

  fun secureCheckoutManualEntryBottomSheetShown()

  fun secureCheckoutCreatePaymentLinkSelected()

  fun secureCheckoutContinueWithManualEntrySelected()

  fun addNetworkRequestError(
    error: CheckoutFlowUserJourneyState.NetworkRequestError,
    orderServerId: String?,
    orderClientId: String?
  )

  fun addNetworkRequestErrors(
    errors: List<CheckoutFlowUserJourneyState.NetworkRequestError>,
    orderServerId: String?,
    orderClientId: String?
  )

  fun addNetworkRequestSuccessResponse(orderServerId: String?, orderClientId: String?)

  fun addNetworkRequest(networkRequest: CheckoutFlowUserJourneyState.NetworkRequest)
}

/** Where a checkout was started from. */
interface CheckoutFlowOriginTagValue

/** How a checkout is processed (the variant of the checkout flow). */
interface CheckoutFlowProcessingVariant

/** The features that a checkout is configured with. */
interface CheckoutFlowFeatureConfiguration {
  /** How card surcharges are applied on their own. */
  interface AutoCardSurchargeConfiguration
}

/** The card of the last payment attempt. */
interface UserJourneyCardDetails

/** A checkout feature that the buyer or seller used. */
interface CheckoutFeatureUsageSignal

/** The tip chosen in a checkout. */
interface CheckoutTipSelection

/** What a checkout journey records. */
interface CheckoutFlowUserJourneyState {
  /** A network request of the checkout. */
  interface NetworkRequest

  /** A network request of the checkout that failed. */
  interface NetworkRequestError
}
