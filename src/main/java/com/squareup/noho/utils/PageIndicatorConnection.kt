package com.squareup.noho.utils

import com.squareup.noho.NohoPageIndicator
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Adds [PageIndicatorConnection] to this [NohoPageIndicator], the only addition to this function
 * at this moment is disconnect of the previous pageIndicatorConnection
 */
internal fun NohoPageIndicator.addConnection(pageIndicatorConnection: PageIndicatorConnection) {
  // The tag holds the current connection, so each indicator drives at most one connection.
  // Disconnecting the old one stops its pager from still moving the indicator.
  val previousConnection = getTag(R.id.page_indicator_connection)
  if (previousConnection is PageIndicatorConnection) {
    previousConnection.disconnect()
  }

  setTag(R.id.page_indicator_connection, pageIndicatorConnection)
}

/**
 * Keeps a [NohoPageIndicator] in step with a pager: [connect] starts following it, [disconnect]
 * stops. An indicator drives one connection at a time (see [addConnection]).
 */
internal interface PageIndicatorConnection {
  fun connect()

  fun disconnect()
}
