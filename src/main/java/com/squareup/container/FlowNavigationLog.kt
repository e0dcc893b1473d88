package com.squareup.container

import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.ScreenLogDetails
import shadow.flow.Traversal

/**
 * A navigation of the legacy flow container: the history it left ([originHistoryForLogs], root
 * first), each destination it went through (the first one requested, then one a redirect), and the
 * screen it showed at last.
 */
class FlowNavigationLog(
  val originHistoryForLogs: List<String>,
  val destinations: List<DestinationInfo>,
  destinationScreenLog: ScreenLogDetails
) : NavigationLog(destinationScreenLog)

/** One destination of a [FlowNavigationLog]: its history, direction, and the redirect step's log. */
data class DestinationInfo(
  val newHistoryForLogs: List<String>,
  val direction: String?,
  val redirectStepLog: String
)

/** The redirects of a traversal came back to a destination they had already reached. */
class RedirectLoopDetected(traversal: Traversal) :
  IllegalStateException("Redirect loop detected at ${traversal.destination}")
