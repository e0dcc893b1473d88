package com.squareup.log.fastcheckout

/** The kind of tender of a payment attempt in a checkout's user journey. */
interface UserJourneyTenderType
