package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [AddOnRequest] and answers with [AddOnResponse].
 */
object AddOnResultDisplay : AbstractBranDisplay<AddOnRequest, AddOnResponse>()
