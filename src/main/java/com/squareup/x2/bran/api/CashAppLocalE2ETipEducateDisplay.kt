package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2ETipEducateDisplayRequest] and answers with [CashAppLocalE2ETipEducateDisplayResponse].
 */
object CashAppLocalE2ETipEducateDisplay : AbstractBranDisplay<CashAppLocalE2ETipEducateDisplayRequest, CashAppLocalE2ETipEducateDisplayResponse>()
