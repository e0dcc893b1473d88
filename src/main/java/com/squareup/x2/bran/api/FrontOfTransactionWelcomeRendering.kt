package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * A WorkflowRendering representing a front of transaction welcome UI, rendered on the bran display.
 *
 * @param title The title message the bran display should render
 * @param subtitle The subtitle message the bran display should render
 * @param secondarySubtitle An additional optional subtitle the bran display should render.
 * @param autoTimeoutDurationMs The auto timeout duration of the view, in milliseconds.
 */
data class FrontOfTransactionWelcomeRendering(
  val title: String,
  val subtitle: String,
  val autoTimeoutDurationMs: Long,
  val secondarySubtitle: String?
) : Screen, BranDisplayAdapterViewRendering<
    FrontOfTransactionWelcomeRendering,
    FrontOfTransactionWelcomeRequest,
    FrontOfTransactionWelcomeResponse
    > {

  // Every rendering points at the same display object.
  override val branDisplay:
      AbstractBranDisplay<FrontOfTransactionWelcomeRequest, FrontOfTransactionWelcomeResponse> =
    FrontOfTransactionWelcomeDisplay

  // Arguments are positional and must follow the request's order: title, subtitle, timeout,
  // secondary subtitle. Swapping title and subtitle would still compile. The values come from the
  // rendering argument, not from this instance.
  override fun renderScreenData(rendering: FrontOfTransactionWelcomeRendering) =
    FrontOfTransactionWelcomeRequest(
        rendering.title,
        rendering.subtitle,
        rendering.autoTimeoutDurationMs,
        rendering.secondarySubtitle
    )

  // Every response from the display is dropped, so no view event changes state.
  override fun onViewEvent(
    rendering: FrontOfTransactionWelcomeRendering,
    viewEvent: FrontOfTransactionWelcomeResponse
  ) {
  }
}
