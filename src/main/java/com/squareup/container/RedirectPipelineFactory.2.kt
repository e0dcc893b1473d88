@file:JvmName("RedirectPipelineFactoryKt")

package com.squareup.container

import com.squareup.crash.Breadcrumb
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.navigation.log.toScreenLogName
import com.squareup.util.Preconditions
import shadow.flow.History
import shadow.flow.Traversal

/**
 * A step's command counts as "no change" only when both history and direction equal the current
 * traversal's.
 */
private fun Command.matches(traversal: Traversal) =
  history == traversal.destination && direction == traversal.direction

private fun Traversal.matches(traversal: Traversal) =
  destination == traversal.destination && direction == traversal.direction

/**
 * Runs the [RedirectStep]s against [traversal], repeating until no step redirects any more,
 * and returns the resulting [Traversal].
 * The first step that redirects wins each round, and the pipeline then starts over with the
 * redirected [Traversal]. Reaching a [Traversal] that was already visited throws
 * [RedirectLoopDetected].
 * Steps should not rely on their position in the pipeline, nor on the output of another
 * [RedirectStep], and should instead check the whole input they care about.
 * The origin, the initial destination and every redirect are dropped as a breadcrumb.
 */
public fun List<RedirectStep>.process(traversal: Traversal): Traversal {
  val visits = mutableListOf(traversal)
  val destinations = mutableListOf(traversal.toDestinationForLogs())
  var latestTraversal: Traversal = traversal
  var destinationScreen: Any? = traversal.destination.top<Any?>()

  try {
    while (true) {
      val processResult = processOnce(latestTraversal)
      val possibleNewTraversal = processResult.traversal
      val didRedirect = processResult.redirected
      val redirectStepLog: String = processResult.redirectStepLog

      if (!didRedirect) break
      // Only destination and direction are compared. Origin is carried over unchanged on every
      // redirect, so returning to any earlier pair, the initial one included, counts as a loop.
      if (visits.any { it.matches(possibleNewTraversal) }) {
        throw RedirectLoopDetected(possibleNewTraversal)
      }
      latestTraversal = possibleNewTraversal
      visits += latestTraversal
      destinations += latestTraversal.toDestinationForLogs(redirectStepLog)
      destinationScreen = latestTraversal.destination.top<Any?>()
    }

    val navigationLog =
      FlowNavigationLog(
        originHistoryForLogs = traversal.origin.historyScreenToStringNamesForLogs(),
        destinations = destinations,
        destinationScreenLog = ScreenLogDetails.fromScreen(
          destinationScreen!!,
          destinationScreen.toScreenLogName()
        )
      )

    navigationLog.logAsBreadcrumb()

    return latestTraversal
  } catch (e: Exception) {
    // Every failure, including RedirectLoopDetected, is rethrown wrapped with the list of
    // traversals visited so far.
    throw Preconditions.withKey(RuntimeException("Crashed while redirecting, visits: $visits", e), visits)
  }
}

private fun Traversal.toDestinationForLogs(redirectStepLog: String = "") =
  DestinationInfo(
    newHistoryForLogs = destination.historyScreenToStringNamesForLogs(),
    direction = direction.name,
    redirectStepLog = redirectStepLog
  )

/**
 * Frames run bottom to top, so the logged history reads from root to top screen.
 */
private fun History.historyScreenToStringNamesForLogs() = framesFromBottom<Any>()
  .map { screen -> screen.toString() }

private fun List<RedirectStep>.processOnce(traversal: Traversal): RedirectPipelineResult {
  forEach { step ->
    val processed = step.maybeRedirect(traversal)
    // A step that returns the current destination and direction is not a redirect, and the next
    // step still runs.
    val isRedirect = processed != null && !processed.command.matches(traversal)
    if (isRedirect) {
      return RedirectPipelineResult(
        Traversal(traversal.origin, processed!!.command.history, processed.command.direction),
        true, processed.logString
      )
    }
  }
  return RedirectPipelineResult(traversal, false)
}

/**
 * The [Masters] section class of this key if it is a [ContainerTreeKey], otherwise null.
 */
internal fun Any.getSection(): Class<*>? = if (this is ContainerTreeKey) this.section else null

private fun FlowNavigationLog.logAsBreadcrumb() =
  mutableMapOf<String, String>()
    .apply {
      // The list always holds the initial destination, so first() cannot fail.
      val initialDestination = destinations.first()

      var previousDirection = initialDestination.direction
      previousDirection?.let { this["direction"] = it }

      if (originHistoryForLogs.isNotEmpty())
        this["origin"] = originHistoryForLogs.asBreadcrumbAttribute()
      this["destination"] = initialDestination.newHistoryForLogs.asBreadcrumbAttribute()

      destinations.drop(1)
        .forEachIndexed { index, destinationRedirect ->
          val i = if (index == 0) "" else "-${index + 1}"
          this["REDIRECT$i"] = destinationRedirect.redirectStepLog
          // The direction is written only when it differs from the last one logged, so repeated
          // directions add no keys.
          if (destinationRedirect.direction != previousDirection) {
            previousDirection = destinationRedirect.direction
            previousDirection?.let { this["direction$i"] = it }
          }
          this["newDestination$i"] = destinationRedirect.newHistoryForLogs.asBreadcrumbAttribute()
        }
    }.let { state -> Breadcrumb.drop("FLOW_NAVIGATION", state) }

/**
 * For example, ["A", "B"] becomes "A > B".
 */
private fun List<String>.asBreadcrumbAttribute() = joinToString(separator = " > ")
