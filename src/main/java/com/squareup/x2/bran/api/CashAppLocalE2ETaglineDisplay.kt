package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2ETaglineDisplayRequest] and answers with [CashAppLocalE2ETaglineDisplayResponse].
 */
object CashAppLocalE2ETaglineDisplay : AbstractBranDisplay<CashAppLocalE2ETaglineDisplayRequest, CashAppLocalE2ETaglineDisplayResponse>()
