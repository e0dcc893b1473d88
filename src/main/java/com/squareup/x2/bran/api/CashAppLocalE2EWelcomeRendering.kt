/*
 * Provides the workflow screen for the welcome display. renderScreenData turns the rendering's
 * brand, card and prompts into a display request. onViewEvent sends each response from the display
 * back to the matching callback. branDisplay ties the screen to CashAppLocalE2EWelcomeDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

public data class CashAppLocalE2EWelcomeRendering(
  val brand: BFDCashAppLocalBrand,
  val card: BFDCashAppLocalCard?,
  val promptWelcome: String?,
  val promptSecondaryDisplayChain: CashAppLocalDisplayChain?,
  val actionPrimaryClicked: () -> Unit,
  val actionScreenClicked: () -> Unit,
) :BranDisplayAdapterViewRendering<CashAppLocalE2EWelcomeRendering, CashAppLocalE2EWelcomeDisplayRequest, CashAppLocalE2EWelcomeDisplayResponse>,Screen
{
  override val branDisplay: AbstractBranDisplay<CashAppLocalE2EWelcomeDisplayRequest,
      CashAppLocalE2EWelcomeDisplayResponse> = CashAppLocalE2EWelcomeDisplay

  override fun renderScreenData(rendering: CashAppLocalE2EWelcomeRendering):
      CashAppLocalE2EWelcomeDisplayRequest = CashAppLocalE2EWelcomeDisplayRequest(
    brand = rendering.brand,
    card = rendering.card,
    prompt_welcome = rendering.promptWelcome,
    prompt_secondary_display_chain = rendering.promptSecondaryDisplayChain
  )

  override fun onViewEvent(rendering: CashAppLocalE2EWelcomeRendering,
      viewEvent: CashAppLocalE2EWelcomeDisplayResponse) {
    // The first matching branch wins: if both actions are set, only actionPrimaryClicked runs, and
    // if neither is set, no callback runs.
    when {
      viewEvent.action_primary_clicked != null ->
          rendering.actionPrimaryClicked()

      viewEvent.action_screen_clicked != null ->
          rendering.actionScreenClicked()
    }
  }
}
