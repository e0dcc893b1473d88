package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2EWelcomeDisplayRequest] and answers with [CashAppLocalE2EWelcomeDisplayResponse].
 */
object CashAppLocalE2EWelcomeDisplay : AbstractBranDisplay<CashAppLocalE2EWelcomeDisplayRequest, CashAppLocalE2EWelcomeDisplayResponse>()
