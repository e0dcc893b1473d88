package com.squareup.sdk.mobilepayments.payment.engine

/** Overwrites PIN digits once they are no longer needed, so they don't linger in memory. */
internal fun zeroize(bytes: ByteArray) = bytes.fill(0)
