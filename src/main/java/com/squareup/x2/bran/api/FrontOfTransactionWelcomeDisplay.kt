package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [FrontOfTransactionWelcomeRequest] and answers with [FrontOfTransactionWelcomeResponse].
 */
object FrontOfTransactionWelcomeDisplay : AbstractBranDisplay<FrontOfTransactionWelcomeRequest, FrontOfTransactionWelcomeResponse>()
