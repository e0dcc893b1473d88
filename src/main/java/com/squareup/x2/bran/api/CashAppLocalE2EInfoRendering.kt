/*
 * Connects a workflow screen to a display. renderScreenData turns the rendering's fields into a
 * CashAppLocalE2EInfoDisplayRequest, and onViewEvent maps each CashAppLocalE2EInfoDisplayResponse
 * back to one of two callbacks. The callback lambdas are never sent; they stay with the rendering
 * and run when the matching action comes back.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * A screen that represents the GRPC Display(CashAppLocalE2EInfoDisplayRequest) ->
 * CashAppLocalE2EInfoDisplayResponse.
 */
public data class CashAppLocalE2EInfoRendering(
  val brand: BFDCashAppLocalBrand,
  val buyer: BFDCashAppLocalBuyer?,
  val promptHeaderPrimary: String,
  val promptHeaderSecondary: String,
  val actionPrimaryLabel: String?,
  val actionTimerDurationMs: Int?,
  val promptInfo: String?,
  val localCashDelta: BFDCashAppLocalAnimatedLocalCash?,
  val actionPrimaryClicked: () -> Unit,
  val actionTimerExpired: () -> Unit
) : Screen, BranDisplayAdapterViewRendering<CashAppLocalE2EInfoRendering, CashAppLocalE2EInfoDisplayRequest, CashAppLocalE2EInfoDisplayResponse> { // ktlint-disable max-line-length

  override val branDisplay: AbstractBranDisplay<CashAppLocalE2EInfoDisplayRequest, CashAppLocalE2EInfoDisplayResponse> =
    CashAppLocalE2EInfoDisplay

  /**
   * Copies each field one to one; nullable fields stay null in the request instead of getting
   * defaults.
   */
  override fun renderScreenData(
    rendering: CashAppLocalE2EInfoRendering
  ): CashAppLocalE2EInfoDisplayRequest {
    return CashAppLocalE2EInfoDisplayRequest(
        brand = rendering.brand,
        buyer = rendering.buyer,
        prompt_header_primary = rendering.promptHeaderPrimary,
        prompt_header_secondary = rendering.promptHeaderSecondary,
        action_primary_label = rendering.actionPrimaryLabel,
        action_timer_duration_ms = rendering.actionTimerDurationMs,
        prompt_info = rendering.promptInfo,
        local_cash_delta = rendering.localCashDelta
    )
  }

  override fun onViewEvent(
    rendering: CashAppLocalE2EInfoRendering,
    viewEvent: CashAppLocalE2EInfoDisplayResponse
  ) {
    // action_primary_clicked is checked first, so a response with both actions runs only
    // actionPrimaryClicked. A response with neither action runs nothing.
    when {
      viewEvent.action_primary_clicked != null -> rendering.actionPrimaryClicked()
      viewEvent.action_timer_expired != null -> rendering.actionTimerExpired()
    }
  }
}
