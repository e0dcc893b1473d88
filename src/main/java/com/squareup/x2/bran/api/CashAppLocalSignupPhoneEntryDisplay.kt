package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * The buyer-facing display that shows [CashAppLocalSignupPhoneDisplayRequest] and answers with [CashAppLocalSignupPhoneDisplayResponse].
 */
object CashAppLocalSignupPhoneEntryDisplay : AbstractBranDisplay<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayResponse>()
