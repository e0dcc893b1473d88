package com.squareup.cardreaders

import dev.zacsweers.metro.Inject

/** Makes the [StateLogger] of one workflow, tagged with its name and, if given, its reader. */
@Inject
class StateLoggerFactory {
  fun create(
    workflowName: String,
    cardreaderIdentifier: CardreaderIdentifier? = null,
    connectionId: Int? = null
  ): StateLogger {
    val tag = buildString {
      append(workflowName)
      if (cardreaderIdentifier != null) append('[').append(cardreaderIdentifier)
      if (connectionId != null) append('#').append(connectionId)
      if (cardreaderIdentifier != null) append(']')
    }
    return StateLogger(tag)
  }
}
