package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [TeamBadgesGlyphDisplayRequest] and answers with [TeamBadgesGlyphResponse].
 */
object TeamBadgesGlyphDisplay : AbstractBranDisplay<TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse>()
