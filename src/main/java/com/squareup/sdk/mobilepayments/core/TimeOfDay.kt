package com.squareup.sdk.mobilepayments.core

/** A time of day (24-hour clock), e.g. the preferred time for reader firmware updates. */
data class TimeOfDay(val hour: Int, val minute: Int)
