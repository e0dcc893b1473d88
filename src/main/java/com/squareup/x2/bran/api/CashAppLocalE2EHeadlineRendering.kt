/*
 * Connects a workflow Screen to the headline Bran display. renderScreenData copies the rendering's
 * brand, buyer, card and prompt text into a display request, renaming the camelCase properties to
 * the request's snake_case fields. onViewEvent turns each response from the display into one of
 * the two click callbacks.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * Renders an BranDisplayAdapterViewRendering with CashAppLocalE2EHeadlineDisplay.
 */
data class CashAppLocalE2EHeadlineRendering(
  val brand: BFDCashAppLocalBrand,
  val buyer: BFDCashAppLocalBuyer?,
  val card: BFDCashAppLocalCard?,
  val promptHeadline: String?,
  val promptSecondary: String?,
  val actionPrimaryClicked: () -> Unit,
  val actionSkipClicked: () -> Unit
) : Screen,
    BranDisplayAdapterViewRendering<
        CashAppLocalE2EHeadlineRendering,
        CashAppLocalE2EHeadlineDisplayRequest,
        CashAppLocalE2EHeadlineDisplayResponse
        > {

  // This is the single display object that this rendering's requests and responses go through.
  override val branDisplay: AbstractBranDisplay<
      CashAppLocalE2EHeadlineDisplayRequest,
      CashAppLocalE2EHeadlineDisplayResponse
      > = CashAppLocalE2EHeadlineDisplay

  override fun renderScreenData(
    rendering: CashAppLocalE2EHeadlineRendering
  ): CashAppLocalE2EHeadlineDisplayRequest {
    return CashAppLocalE2EHeadlineDisplayRequest(
        brand = rendering.brand,
        buyer = rendering.buyer,
        card = rendering.card,
        prompt_headline = rendering.promptHeadline,
        prompt_secondary = rendering.promptSecondary
    )
  }

  override fun onViewEvent(
    rendering: CashAppLocalE2EHeadlineRendering,
    viewEvent: CashAppLocalE2EHeadlineDisplayResponse
  ) {
    // Primary is checked first, so a response with both fields set runs only actionPrimaryClicked.
    // A response with neither set is ignored.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
      viewEvent.action_skip_clicked != null -> rendering.actionSkipClicked()
    }
  }
}
