package com.squareup.workflow.pos

import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Base class for [ScreenViewRunner]s of [DisplayDataScreen]s. [showRendering] calls
 * [showUpdatedDisplayDataRendering] only when the new rendering does not match the current one,
 * or when [ShouldInvalidateRendering] is set in the environment.
 */
abstract class DisplayDataRunner<D, T : DisplayDataScreen<D>> : ScreenViewRunner<T> {
  protected lateinit var currentRendering: T
    private set

  final override fun showRendering(
    rendering: T,
    environment: ViewEnvironment
  ) {
    // A match requires an earlier rendering, so the first call always updates;
    // ShouldInvalidateRendering forces an update even when the data is equal.
    val renderingMatches =
      ::currentRendering.isInitialized && currentRendering.matches(rendering) && !environment[ShouldInvalidateRendering]

    // Stored before the early return, so the next match compares against the newest rendering.
    currentRendering = rendering

    if (renderingMatches) return

    // Passing ShouldInvalidateRendering as true makes any DisplayDataRunner shown with this
    // environment update too, instead of skipping on a match.
    showUpdatedDisplayDataRendering(environment + (ShouldInvalidateRendering to true))
  }

  protected abstract fun showUpdatedDisplayDataRendering(viewEnvironment: ViewEnvironment)
}
