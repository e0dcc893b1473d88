package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Displays the tip educate screen.
 * @property brand the branding for the tip educate screen.
 * @property buyer the buyer, if known.
 * @property promptPrimary primary piece of text to display on the prompt action
 * screen
 * @property promptSecondary secondary piece of text to display on the prompt
 * action screen
 * @property promptTertiary tertiary piece of text to display on the prompt
 * action screen
 * @property actionCancelClicked called when the cancel button was clicked.
 */
public data class CashAppLocalE2ETipEducateRendering public constructor(
  public val brand: BFDCashAppLocalBrand,
  public val buyer: BFDCashAppLocalBuyer?,
  public val promptPrimary: String?,
  public val promptSecondary: String?,
  public val promptTertiary: String?,
  public val actionCancelClicked: () -> Unit,
) : Screen,
    BranDisplayAdapterViewRendering<CashAppLocalE2ETipEducateRendering,
    CashAppLocalE2ETipEducateDisplayRequest, CashAppLocalE2ETipEducateDisplayResponse> {
  override val branDisplay:
      AbstractBranDisplay<CashAppLocalE2ETipEducateDisplayRequest,
      CashAppLocalE2ETipEducateDisplayResponse> = CashAppLocalE2ETipEducateDisplay

  /**
   * Only the display data is sent; the cancel callback stays on this side and is reached through
   * onViewEvent.
   */
  @Suppress("DEPRECATION")
  override fun renderScreenData(rendering: CashAppLocalE2ETipEducateRendering):
      CashAppLocalE2ETipEducateDisplayRequest =
      CashAppLocalE2ETipEducateDisplayRequest(rendering.brand,
      rendering.buyer, rendering.promptPrimary,
      rendering.promptSecondary,
      rendering.promptTertiary)

  override fun onViewEvent(rendering: CashAppLocalE2ETipEducateRendering, viewEvent:
      CashAppLocalE2ETipEducateDisplayResponse) {
    // A response without action_cancel_clicked is ignored. Any response that carries it triggers
    // the callback once.
    if (viewEvent.action_cancel_clicked != null) rendering.actionCancelClicked()
  }
}
