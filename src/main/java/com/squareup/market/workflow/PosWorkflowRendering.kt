package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.squareup.pos.backhandler.withPosBackHandler
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.compose.WorkflowRendering

/**
 * Composable that renders a Workflow [Screen].
 *
 * The [ViewEnvironment] to be used for rendering will be retrieved from [LocalWorkflowEnvironment].
 */
@Composable public fun <RenderingT : Screen> PosWorkflowRendering(
  rendering: RenderingT,
  modifier: Modifier = Modifier,
) {
  // Wrap the current ViewEnvironment with the current back handler dispatcher.
  val currentViewEnvironment = LocalWorkflowEnvironment.current
  val currentBackDispatcher = LocalPosBackHandlerDispatcher.current
  // Rebuilt only when the environment or the dispatcher changes, so recomposition keeps the same
  // wrapped environment instance.
  val fixedViewEnv = remember(currentViewEnvironment, currentBackDispatcher) {
    currentViewEnvironment.withPosBackHandler(currentBackDispatcher)
  }
  // Renderings below read this wrapped environment, so they see the dispatcher of this
  // composition.
  CompositionLocalProvider(LocalWorkflowEnvironment provides fixedViewEnv) {
    WorkflowRendering(rendering = rendering, modifier = modifier)
  }
}
