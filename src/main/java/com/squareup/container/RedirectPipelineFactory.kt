package com.squareup.container

import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.hidesMaster
import com.squareup.crash.Breadcrumb
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.navigation.log.toScreenLogName
import com.squareup.util.Objects
import com.squareup.util.Preconditions
import java.util.ArrayDeque
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import shadow.flow.Direction
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.path.Path

/**
 * Builds the ordered list of [RedirectStep]s that every container traversal is run through.
 */
class RedirectPipelineFactory(
  val layerIndex: (ContainerTreeKey) -> Int,
  val hasMasterLayout: () -> Boolean,
  val initialDetailScreenForAnnotation: (Master) -> Path?,
  val buyerScreenExtractor: BuyerScreenExtractingRedirectStep
) {
  /**
   * Steps run in list order, so each step sees the history left by the steps before it. Layering
   * is enforced only after section, master and detail rewrites have settled the top frame, and
   * back-stacked bootstrap removal comes last.
   */
  fun buildPipeline(containerScope: MortarScope): List<RedirectStep> =

      mutableListOf<RedirectStep>().apply {
    add(RedirectStep { CalculatedKey.redirectForCalculatedKey(it) })
    add(RedirectStep {
      buyerScreenExtractor.redirectToStripBuyerScreens(it)
    })
    add(executeAndPopBlockingBootstrapTreeKey(containerScope))
    add(RedirectStep { redirectToNewSection(it) })
    add(RedirectStep { redirectBackwardPastMaster(this@RedirectPipelineFactory, it) })
    add(RedirectStep { redirectFromHidesMasterToMaster(this@RedirectPipelineFactory, it) })
    add(RedirectStep { redirectFromMasterToDetail(this@RedirectPipelineFactory, it) })
    add(RedirectStep { redirectToEnforceLayering(this@RedirectPipelineFactory, it) })
    add(RedirectStep {
      BackStackedBootstrapTreeKey.redirectToRemoveSelfAndOverrideDirection(it, containerScope)
    })
  }

  companion object {
    /**
     * Drops every frame whose layer index is above that of the destination's top frame.
     * Bootstrap destinations are left alone.
     */
    private fun redirectToEnforceLayering(
      pipelineFactory: RedirectPipelineFactory, traversal: Traversal
    ): RedirectStep.Result? {
      pipelineFactory.logcat(LogPriority.VERBOSE) {
        traversal.destination.toList()
            .joinToString(separator = "\n", prefix = "redirectToEnforceLayering incoming traversal: ")
      }
      val topFrame = traversal.destination.top<ContainerTreeKey?>()
      // WaitForBootstrap and bootstrap keys end the check before layerIndex is called on them.
      if (topFrame == WaitForBootstrap) return null
      if (topFrame is BootstrapTreeKey || topFrame is BackStackedBootstrapTreeKey) return null

      // The top frame's layer is the ceiling. For layers [0, 2, 1] from the bottom, the ceiling is
      // 1, the layer-2 frame is dropped and [0, 1] remains.
      val ceiling = pipelineFactory.layerIndex(topFrame!!)
      val possibleMod = History.emptyBuilder()
      var changed = false
      for (key in traversal.destination.framesFromBottom<ContainerTreeKey?>()) {
        if (pipelineFactory.layerIndex(key!!) <= ceiling) {
          possibleMod.push(key)
        } else {
          changed = true
        }
      }
      // Returning null when nothing was dropped stops this step from redirecting again with an
      // identical history.
      return if (changed) {
        RedirectStep.Result(
            "enforceLayering", Command.setHistory(
            possibleMod.build(), traversal.direction
        )
        )
      } else {
        null
      }
    }

    /**
     * When the destination enters a different master/detail section than the origin was in, keeps
     * the incoming section's screens on top, drops the other sections' screens beneath them and
     * replaces the history.
     */
    private fun redirectToNewSection(
      traversal: Traversal
    ): RedirectStep.Result? {
      val incomingPath = traversal.destination.top<ContainerTreeKey?>()
      val incomingSection = incomingPath!!.section ?: return null
      var outgoingSection: Class<*>? = null

      // The outgoing section is that of the topmost origin frame that has a section. Frames
      // without one are skipped.
      for (i in 0 until traversal.origin.size()) {
        if (outgoingSection != null) {
          break

        }
        val path = traversal.origin.peek<Any?>(i)
        outgoingSection =
          if (path
                  != null
        ) path.getSection()
        else null
      }
      if (outgoingSection == null || incomingSection == outgoingSection) return null

      // For destination [Home, A1, B1, B2] from the bottom, with B incoming and A another section,
      // the result is [Home, B1, B2]. The incoming run is lifted off, A1 is dropped and
      // sectionless Home is kept.
      val consolidated = traversal.destination.buildUpon()
      val origKeys = ArrayDeque<Any>(1)
      while (true) {
        val top: Any? = consolidated.peek()
        if (incomingSection != (top as? ContainerTreeKey)?.section) break
        // ArrayDeque.push adds at the front, so the last frame lifted, which is the lowest, ends
        // up at the front.
        origKeys.push(consolidated.pop())
      }
      while (true) {
        val top: Any? = consolidated.peek()
        if ((top as? ContainerTreeKey)?.section == null) break
        // Drop the screens of other sections lying directly beneath
        consolidated.pop()
      }
      // Everything below the dropped run must be sectionless. A second section buried deeper is
      // treated as an invalid history.
      while (!consolidated.isEmpty) {
        val keep: Any = consolidated.pop()
        if ((keep as? ContainerTreeKey)?.section != null) {
          throw IllegalStateException(
              "One applet section cannot be behind another in the history." + "\n\tFound:" + "\n" + "\t\t" + keep + " (section " + (keep as? ContainerTreeKey)?.section + ")" + "\n" + "\tupstream of:"
                  + "\n" + "\t\t" + incomingPath
                  + " (section " + incomingSection + ")" + "\n" + "\twhen updating history to:"
                  + "\n" + "\t\t" + traversal.destination
          )
        }
        origKeys.push(keep)
      }

      // Popping from the front replays the saved frames bottom-first, which restores their
      // original order.
      while (!origKeys.isEmpty()) {
        consolidated.push(origKeys.pop())
      }

      return RedirectStep.Result(
          "to new master/detail section", Command.setHistory(
          consolidated.build(), Direction.REPLACE
      )
      )
    }

    /**
     * When stepping backward onto a master screen that sat directly beneath the origin's top,
     * removes that master from the destination instead, halting if nothing is left.
     */
    private fun redirectBackwardPastMaster(
      pipelineFactory: RedirectPipelineFactory, traversal: Traversal
    ): RedirectStep.Result? {
      val travelingTo = traversal.destination.top<ContainerTreeKey?>()
      if (!pipelineFactory.hasMasterLayout()) {
        // Without a master layout, only masters that require a detail are handled here.
        if (!travelingTo!!.isMasterRequiringDetail()) {
          return null
        }
      }
      // Applies only when backing onto the frame that sat directly beneath the origin's top.
      if (!travelingTo!!.isMasterScreen() || traversal.origin.size() <= 1 || traversal.origin.peek<Any?>(
              1
          ) != travelingTo
          || traversal.direction !== Direction.BACKWARD
      ) return null

      val redirect = traversal.destination.buildUpon()
      redirect.pop() // Pop the preexisting master that would be restored
      if (redirect.isEmpty) {
        // Halt keeps the history from being empty when the master was its only frame.
        redirect.push(Halt)
        // We've just deleted ourselves. Shut down cleanly.
      }

      return RedirectStep.Result("backwardPastMaster", Command.setHistory(
          redirect.build(), Direction.REPLACE
      ))
    }

    /**
     * When leaving a history whose screens hide the master for one that doesn't, and the
     * destination contains a master screen, replaces the history.
     */
    private fun redirectFromHidesMasterToMaster(
      pipeline: RedirectPipelineFactory, traversal: Traversal
    ): RedirectStep.Result? {
      if (!pipeline.hasMasterLayout()) {
        // Not displaying a master list; this is not the screenflow we're interested in.
        return null
      }
      val oldHidesMaster = traversal.origin.hidesMaster()
      val dest = traversal.destination
      val newHidesMaster = dest.hidesMaster()
      val newBackstackHasMaster =
        traversal.destination.framesFromBottom<Path?>()
            .any { it!!.isMasterScreen() }
      // The destination is kept unchanged. Only the direction becomes REPLACE.
      if (oldHidesMaster && !newHidesMaster && newBackstackHasMaster) {
        return RedirectStep.Result(
            "redirectFromHidesMasterToMaster", Command.setHistory(
            traversal.destination, Direction.REPLACE
        )
        )
      } else {
        return null
      }
    }

    /**
     * When the first layer-zero screen of the destination is a master screen, inserts that
     * master's initial detail screen above it.
     */
    private fun redirectFromMasterToDetail(
      pipelineFactory: RedirectPipelineFactory, traversal: Traversal
    ): RedirectStep.Result? {
      if (!pipelineFactory.hasMasterLayout()) {
        if (!(traversal.destination.top<Path>()).isMasterRequiringDetail()) {
          return null
        }
      }
      val modifiedBackstack = tweakHistoryFromMasterToDetail(pipelineFactory, traversal) ?: return null

      return RedirectStep.Result(
          "fromMasterToDetail", Command.setHistory(
          modifiedBackstack, traversal.direction
      )
      )
    }

    private fun tweakHistoryFromMasterToDetail(
      pipelineFactory: RedirectPipelineFactory, traversal: Traversal
    ): History? {
      var layerZeroScreen: Path? = null
      // Find the topmost screen that is not shown in a higher layer
      for (it in traversal.destination.framesFromTop<ContainerTreeKey?>()) {
        if (it!!.hidesMaster()) continue
        if (Objects.isAnnotated(
                it, CardScreen::class.java
            )
        ) continue
        if (Objects.isAnnotated(
                it, FullSheet::class.java
            )
        ) continue
        if (Objects.isAnnotated(
                it, CardOverSheetScreen::class.java
            )
        ) continue
        if (Objects.isAnnotated(
                it, DialogCardScreen::class.java
            )
        ) continue
        if (Objects.isAnnotated(
                it, DialogScreen::class.java
            )
        ) continue
        layerZeroScreen = it
        break
      }

      if (layerZeroScreen == null || !layerZeroScreen.isMasterScreen()) {
        return null
      }

      val segregated = History.emptyBuilder()
      for (it in traversal.destination.framesFromBottom<Path>()) {
        // Frames above the master are pushed on top of the inserted detail.
        if (it == layerZeroScreen) {
          val detail = pipelineFactory.initialDetailScreenForAnnotation(
              layerZeroScreen.masterAnnotation
          )
          if (detail != null) {
            segregated.push(it)
            segregated.push(detail)
            continue
          } else if (segregated.isEmpty) {
            throw IllegalStateException(
                "$it cannot provide a detail screen and is the only screen in the stack. "
                    + "This is supposed to be impossible -- null detail is a sign that the user "
                    + "lacks permission to be in this applet, no permissions are allowed to be "
                    + "required for home, and home should always be at the base of the stack."
            )
          }
          break
        }
        segregated.push(it)
      }

      return segregated.build()
    }
  }
}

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
            previousDirection?.let { this["direction-${index + 1}"] = it }
          }
          this["newDestination$i"] = destinationRedirect.newHistoryForLogs.asBreadcrumbAttribute()
        }
    }.let { state -> Breadcrumb.drop("FLOW_NAVIGATION", state) }

/**
 * For example, ["A", "B"] becomes "A > B".
 */
private fun List<String>.asBreadcrumbAttribute() = joinToString(separator = " > ")
