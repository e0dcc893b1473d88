/*
 * Provides a workflow Screen that drives a Bran display for card entrance. renderScreenData copies
 * brand, buyer, card and infoBlock into a display request. onViewEvent maps each returned response
 * to one of the rendering's two callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

public data class CashAppLocalE2ECardEntranceRendering(
  val brand: BFDCashAppLocalBrand,
  val buyer: BFDCashAppLocalBuyer?,
  val card: BFDCashAppLocalCard?,
  val infoBlock: BFDCashAppLocalInfoBlock?,
  val actionPrimaryClicked: () -> Unit,
  val actionSkipClicked: () -> Unit,
) : Screen,
    BranDisplayAdapterViewRendering<CashAppLocalE2ECardEntranceRendering,
        CashAppLocalE2ECardEntranceDisplayRequest,
        CashAppLocalE2ECardEntranceDisplayResponse> {
  override val branDisplay: AbstractBranDisplay<CashAppLocalE2ECardEntranceDisplayRequest,
      CashAppLocalE2ECardEntranceDisplayResponse> = CashAppLocalE2ECardEntranceDisplay

  override fun renderScreenData(rendering: CashAppLocalE2ECardEntranceRendering):
      CashAppLocalE2ECardEntranceDisplayRequest = CashAppLocalE2ECardEntranceDisplayRequest(
    rendering.brand,
    rendering.buyer,
    rendering.card,
    rendering.infoBlock
  )

  override fun onViewEvent(
    rendering: CashAppLocalE2ECardEntranceRendering,
    viewEvent: CashAppLocalE2ECardEntranceDisplayResponse,
  ) {
    // The primary action is checked first. A response with both actions set fires only
    // actionPrimaryClicked, and one with neither set does nothing.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
      viewEvent.action_skip_clicked != null -> rendering.actionSkipClicked()
    }
  }
}
