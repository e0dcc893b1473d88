package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.util.ComparableByteArray

/** What a reader's answer to a VAS (loyalty) request means for the interaction. */
sealed interface VasResponse {
  /** The merchant's pass (URL) was pushed to the buyer's wallet. */
  data object VasResponsePassSentToBuyer : VasResponse

  /** The buyer's wallet sent its loyalty data for the merchant's pass. */
  data class VasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) :
    VasResponse

  /** The exchange failed for good. */
  data class VasFatalErrorResponse(
    val vasProtocol: VasProtocol,
    val loyaltyResult: VasLoyaltyResult,
    val merchantLoyaltyData: ComparableByteArray,
    val buyerLoyaltyData: ComparableByteArray,
  ) : VasResponse

  /** The exchange failed but the reader goes on trying (not [OnVasResponse.finished]). */
  data object VasTransientErrorResponse : VasResponse
}

fun OnVasResponse.toVasResponse(): VasResponse = when {
  loyaltyResult == VasLoyaltyResult.VasSuccess && vasProtocol == VasProtocol.VasProtocolUrl ->
    VasResponse.VasResponsePassSentToBuyer
  loyaltyResult == VasLoyaltyResult.VasSuccess ->
    VasResponse.VasResponseReceivedDataFromBuyer(ComparableByteArray(buyerLoyaltyData))
  !finished -> VasResponse.VasTransientErrorResponse
  else -> VasResponse.VasFatalErrorResponse(
    vasProtocol,
    loyaltyResult,
    ComparableByteArray(merchantLoyaltyData),
    ComparableByteArray(buyerLoyaltyData),
  )
}
