package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalE2ECardRaisedDisplayRequest] and answers with [CashAppLocalE2ECardRaisedDisplayResponse].
 */
object CashAppLocalE2ECardRaisedDisplay : AbstractBranDisplay<CashAppLocalE2ECardRaisedDisplayRequest, CashAppLocalE2ECardRaisedDisplayResponse>()
