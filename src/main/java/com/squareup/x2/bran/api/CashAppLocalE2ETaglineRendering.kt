/*
 * Workflow screen that connects the tagline display to its request and response messages.
 * renderScreenData turns the rendering's values into a request for CashAppLocalE2ETaglineDisplay,
 * and onViewEvent turns each response back into a call to one of the two click callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class CashAppLocalE2ETaglineRendering(
  val brand: BFDCashAppLocalBrand,
  val promptTagline: String?,
  val actionLabel: String?,
  val actionGlyph: CashAppLocalE2ETaglineDisplayRequest.TaglineButtonGlyph?,
  val actionPrimaryClicked: () -> Unit,
  val actionScreenClicked: () -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<CashAppLocalE2ETaglineRendering, CashAppLocalE2ETaglineDisplayRequest, CashAppLocalE2ETaglineDisplayResponse> {

  override val branDisplay: AbstractBranDisplay<CashAppLocalE2ETaglineDisplayRequest, CashAppLocalE2ETaglineDisplayResponse>
    get() = CashAppLocalE2ETaglineDisplay

  /**
   * The callbacks are not part of the request; only the brand, tagline, label and glyph are sent.
   */
  override fun renderScreenData(rendering: CashAppLocalE2ETaglineRendering): CashAppLocalE2ETaglineDisplayRequest {
    return CashAppLocalE2ETaglineDisplayRequest(
        brand = rendering.brand,
        prompt_tagline = rendering.promptTagline,
        action_label = rendering.actionLabel,
        action_glyph = rendering.actionGlyph
    )
  }

  /**
   * If a response has both fields set, only actionPrimaryClicked runs. A response with neither
   * field set is ignored.
   */
  override fun onViewEvent(
    rendering: CashAppLocalE2ETaglineRendering,
    viewEvent: CashAppLocalE2ETaglineDisplayResponse
  ) {
    if (viewEvent.action_primary_clicked != null) {
      rendering.actionPrimaryClicked.invoke()
    } else if (viewEvent.action_screen_clicked != null) {
      rendering.actionScreenClicked.invoke()
    }
  }
}
