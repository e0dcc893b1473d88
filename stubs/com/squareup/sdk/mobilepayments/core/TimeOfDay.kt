// Stand-in for the payments SDK's time of day (missing from the first commit), used by the card
// reader settings for the preferred firmware update time.
package com.squareup.sdk.mobilepayments.core

data class TimeOfDay(val hour: Int, val minute: Int)
