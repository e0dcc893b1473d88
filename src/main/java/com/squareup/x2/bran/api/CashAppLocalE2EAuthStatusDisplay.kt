package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2EAuthStatusDisplayRequest] and answers with [CashAppLocalE2EAuthStatusDisplayResponse].
 */
object CashAppLocalE2EAuthStatusDisplay : AbstractBranDisplay<CashAppLocalE2EAuthStatusDisplayRequest, CashAppLocalE2EAuthStatusDisplayResponse>()
