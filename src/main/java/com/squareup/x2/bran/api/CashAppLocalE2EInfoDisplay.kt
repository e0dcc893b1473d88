package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2EInfoDisplayRequest] and answers with [CashAppLocalE2EInfoDisplayResponse].
 */
object CashAppLocalE2EInfoDisplay : AbstractBranDisplay<CashAppLocalE2EInfoDisplayRequest, CashAppLocalE2EInfoDisplayResponse>()
