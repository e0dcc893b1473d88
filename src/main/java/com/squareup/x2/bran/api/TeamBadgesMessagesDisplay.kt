package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [TeamBadgesMessageDisplayRequest] and answers with [TeamBadgesMessageResponse].
 */
object TeamBadgesMessagesDisplay : AbstractBranDisplay<TeamBadgesMessageDisplayRequest, TeamBadgesMessageResponse>()
