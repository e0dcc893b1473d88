package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2EHeadlineDisplayRequest] and answers with [CashAppLocalE2EHeadlineDisplayResponse].
 */
object CashAppLocalE2EHeadlineDisplay : AbstractBranDisplay<CashAppLocalE2EHeadlineDisplayRequest, CashAppLocalE2EHeadlineDisplayResponse>()
