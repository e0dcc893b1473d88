package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

/**
 * The rendering to be used with [TeamBadgesGlyphDisplay].
 *
 * @param text     The text to be shown on the display.
 * @param glyph    An enum indicating which glyph should be shown on the display.
 */
data class TeamBadgesGlyphRendering(
  val text: String,
  val glyph: TeamBadgesGlyphDisplayRequest.GlyphType
) : Screen,
  BranDisplayAdapterViewRendering<TeamBadgesGlyphRendering, TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse> {
  override val branDisplay: AbstractBranDisplay<TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse>
    get() = TeamBadgesGlyphDisplay

  /**
   * Builds the request from the rendering argument, not from this instance, so whichever rendering
   * is passed in decides the text and glyph sent.
   */
  override fun renderScreenData(rendering: TeamBadgesGlyphRendering): TeamBadgesGlyphDisplayRequest {
    return TeamBadgesGlyphDisplayRequest(rendering.text, rendering.glyph)
  }

  /**
   * The response carries no fields, so a view event gives nothing to act on.
   */
  override fun onViewEvent(
    rendering: TeamBadgesGlyphRendering,
    viewEvent: TeamBadgesGlyphResponse
  ) {
    // nothing to do
  }
}
