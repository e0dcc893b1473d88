package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.util.ComparableByteArray
import io.reactivex.Observable

/** A running Apple VAS (loyalty pass) exchange with the buyer's wallet, with no payment. */
interface AppleVasInteraction {
  val events: Observable<AppleVasInteractionResult>

  fun sendAction(action: InteractionAction)
}

/** Offers the buyer's wallet the merchant's loyalty pass [merchantLoyaltyId]. */
data class AppleVasInteractionRequest(val merchantLoyaltyId: ComparableByteArray)

/** How an Apple VAS interaction ended. */
sealed interface AppleVasInteractionResult : InteractionEventApi {
  data class ReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) :
    AppleVasInteractionResult

  data object PassSentToBuyer : AppleVasInteractionResult

  data object Cancelled : AppleVasInteractionResult

  class VasFatalError(
    val vasProtocol: VasProtocol,
    val loyaltyResult: VasLoyaltyResult,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray,
  ) : AppleVasInteractionResult
}
