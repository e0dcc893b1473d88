package com.squareup.container

import com.squareup.container.layer.BuyerScreen
import com.squareup.util.Objects
import shadow.flow.History
import shadow.flow.Traversal

/**
 * Calling [redirectToStripBuyerScreens] on this class strips every [BuyerScreen] from the history,
 * and saves the top-most one in [maybeBuyerScreen] for later retrieval and use.
 */
class BuyerScreenExtractingRedirectStep {
  /**
   * Never cleared here, so it keeps the last screen found when a later traversal has none.
   */
  var maybeBuyerScreen: ContainerTreeKey? = null

  fun redirectToStripBuyerScreens(traversal: Traversal): RedirectStep.Result? {
    // We only want the last BuyerScreen seen in the history stack, i.e. the top-most one.
    var topMostBuyerScreen: Any? = null
    val newDestination = History.emptyBuilder()
    traversal.destination.framesFromBottom<ContainerTreeKey>()
      .forEach { if (Objects.isAnnotated(it, BuyerScreen::class.java)) topMostBuyerScreen = it else newDestination.push(it) }

    return if (topMostBuyerScreen != null) {
      maybeBuyerScreen = topMostBuyerScreen as ContainerTreeKey
      RedirectStep.Result(
          "Redirecting to remove Extra BuyerScreens",
          Command.setHistory(
              newDestination.build(),
              traversal.direction
          )
      )
    } else {
      null
    }
  }
}
