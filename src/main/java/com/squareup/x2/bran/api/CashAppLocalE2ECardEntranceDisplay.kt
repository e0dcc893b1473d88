package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2ECardEntranceDisplayRequest] and answers with [CashAppLocalE2ECardEntranceDisplayResponse].
 */
object CashAppLocalE2ECardEntranceDisplay : AbstractBranDisplay<CashAppLocalE2ECardEntranceDisplayRequest, CashAppLocalE2ECardEntranceDisplayResponse>()
