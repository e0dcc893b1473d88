/*
 * Connects the raised-card screen state to its display protos. renderScreenData copies the
 * rendering's data fields into a display request, and onViewEvent maps a returned response to one
 * of the two callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

public data class CashAppLocalE2ECardRaisedRendering(
  public val brand: BFDCashAppLocalBrand,
  public val buyer: BFDCashAppLocalBuyer?,
  public val card: BFDCashAppLocalCard?,
  public val infoBlock: BFDCashAppLocalInfoBlock?,
  public val showSkip: Boolean?,
  public val actionPrimaryClicked: () -> Unit,
  public val actionSkipClicked: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalE2ECardRaisedRendering,
    CashAppLocalE2ECardRaisedDisplayRequest,
    CashAppLocalE2ECardRaisedDisplayResponse> {
  /**
   * The display this rendering is bound to.
   */
  public override val branDisplay:
      AbstractBranDisplay<CashAppLocalE2ECardRaisedDisplayRequest,
      CashAppLocalE2ECardRaisedDisplayResponse> = CashAppLocalE2ECardRaisedDisplay

  /**
   * Render the data from the rendering into a new display request proto.
   */
  public override fun renderScreenData(rendering: CashAppLocalE2ECardRaisedRendering):
      CashAppLocalE2ECardRaisedDisplayRequest {
    // Only data fields go into the request; the two callbacks stay in the rendering and are
    // reached only through onViewEvent.
    return CashAppLocalE2ECardRaisedDisplayRequest(
      brand = rendering.brand,
      buyer = rendering.buyer,
      card = rendering.card,
      info_block = rendering.infoBlock,
      show_skip = rendering.showSkip,
    )
  }

  /**
   * Handle the view event response proto and invoke the matching action.
   */
  public override fun onViewEvent(
    rendering: CashAppLocalE2ECardRaisedRendering,
    viewEvent: CashAppLocalE2ECardRaisedDisplayResponse
  ) {
    // Primary is checked first, so a response carrying both actions runs only
    // actionPrimaryClicked, and one carrying neither runs nothing.
    if (viewEvent.action_primary_clicked != null) {
      rendering.actionPrimaryClicked()
    } else if (viewEvent.action_skip_clicked != null) {
      rendering.actionSkipClicked()
    }
  }
}
