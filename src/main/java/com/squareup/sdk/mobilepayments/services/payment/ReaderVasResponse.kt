/*
 * Reader Vas outcome: either a pass went to the buyer, or loyalty bytes came back from the buyer.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.util.ComparableByteArray

internal sealed interface ReaderVasResponse {
  data object ReaderVasResponsePassSentToBuyer: ReaderVasResponse

  data class ReaderVasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ComparableByteArray) : ReaderVasResponse
}
