/*
 * A workflow screen that also serves as the rendering for a display adapter. renderScreenData
 * copies every field of the rendering into a display request, and view events coming back are
 * ignored.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalE2EAuthStatusRendering(
  val brand: BFDCashAppLocalBrand,
  val buyer: BFDCashAppLocalBuyer?,
  val authData: BFDAuthData?,
  val dipSlotBelowScreen: Boolean?,
  val promptStatusTop: String?,
  val promptStatusBottom: String?,
  val centerLoading: Boolean?,
  val centerCheck: Boolean?,
  val centerText: String?,
  val promptMessageDisplayChain: CashAppLocalDisplayChain?,
) : Screen,
  BranDisplayAdapterViewRendering<CashAppLocalE2EAuthStatusRendering, CashAppLocalE2EAuthStatusDisplayRequest, CashAppLocalE2EAuthStatusDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<CashAppLocalE2EAuthStatusDisplayRequest, CashAppLocalE2EAuthStatusDisplayResponse> =
    CashAppLocalE2EAuthStatusDisplay

  /**
   * The request is built from the rendering argument rather than from this. Its arguments are
   * positional, so they must keep the request constructor's parameter order.
   */
  override fun renderScreenData(rendering: CashAppLocalE2EAuthStatusRendering): CashAppLocalE2EAuthStatusDisplayRequest {
    return CashAppLocalE2EAuthStatusDisplayRequest(
      rendering.brand,
      rendering.buyer,
      rendering.authData,
      rendering.dipSlotBelowScreen,
      rendering.promptStatusTop,
      rendering.promptStatusBottom,
      rendering.centerLoading,
      rendering.centerCheck,
      rendering.centerText,
      rendering.promptMessageDisplayChain,
    )
  }

  /**
   * Responses carry no fields, and this body is empty, so every view event is dropped.
   */
  override fun onViewEvent(
    rendering: CashAppLocalE2EAuthStatusRendering,
    viewEvent: CashAppLocalE2EAuthStatusDisplayResponse
  ) {
  }
}
