/*
 * Workflow screen that shows a team badges message through a Bran display, turning its message
 * into a display request and discarding every response the display sends back.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class TeamBadgesMessagesRendering(val message : String) : Screen,
  BranDisplayAdapterViewRendering<TeamBadgesMessagesRendering, TeamBadgesMessageDisplayRequest,
    TeamBadgesMessageResponse> {
  override val branDisplay: AbstractBranDisplay<TeamBadgesMessageDisplayRequest,
    TeamBadgesMessageResponse> = TeamBadgesMessagesDisplay
  /**
   * Builds the request from the rendering argument, not from this instance.
   */
  override fun renderScreenData(rendering: TeamBadgesMessagesRendering) =
    TeamBadgesMessageDisplayRequest(rendering.message)

  override fun onViewEvent(
    rendering: TeamBadgesMessagesRendering,
    viewEvent: TeamBadgesMessageResponse
  ) {
    // View events are ignored.
  }
}
