/*
 * Defines a workflow Screen that stands for a Mortar container key and can be shown either as an
 * Android View, through MortarLayoutScreenViewFactory, or in Compose. Content finds the key's
 * runner through a Mortar context, turns the compatible renderings of the same layer into a flow,
 * and draws the latest one with PosWorkflowRendering, starting from the key's own layerRendering.
 * While the composition is active, the key's Mortar scope is marked visible.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.findScope
import com.squareup.container.isVisibleScreen
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.navigation.log.toScreenLogName
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.compose.ComposeScreen
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import mortar.MortarScope

class MortarLayoutScreen(
  key: ContainerTreeKey,
  workflowScope: MortarScope,
) : MortarRendering(key, workflowScope), LayerScreenRendering<MortarLayoutScreen>, ComposeScreen,
  ScreenLogDetails.HasLogName, Unwrappable {
  override val unwrapped: ContainerTreeKey = key
  override val viewFactory: ScreenViewFactory<MortarLayoutScreen> =
    MortarLayoutScreenViewFactory(key)
  override val renderingName: String get() = super<LayerScreenRendering>.renderingName
  override val screenLogName: String get() = key.toScreenLogName()

  @Composable override fun Content() {
    check(key is WorkflowLayoutKey) { "Cannot handle non-WorkflowLayoutKey $key in Compose." }
    val outerContext = LocalContext.current
    // Keyed on the outer context, so the Rx chain is rebuilt only when that context changes;
    // BUFFER keeps renderings that arrive faster than Compose collects them.
    val layerRenderingsFlow = remember(outerContext) {
      // Without a Mortar context the remembered value is null and Content draws nothing.
      val mortarContext = createContextOrNull(outerContext) ?: return@remember null
      key.getRunner(mortarContext)
        .compatibleKeysFromSameLayer(key)
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
    } ?: return

    key.reportVisibilityToMortar(workflowScope)
    PosWorkflowRendering(
      layerRenderingsFlow.collectAsState(key.layerRendering).value as Screen,
      Modifier,
    )
  }
}


@Composable
private fun ContainerTreeKey.reportVisibilityToMortar(workflowScope: MortarScope) {
  val context = LocalContext.current
  // For a destroyed scope no effect is registered, so visibility is left as it is.
  if (!workflowScope.isDestroyed) {
    DisposableEffect(context, this) {
      val mortarScope = workflowScope.findScope(this@reportVisibilityToMortar)
      mortarScope?.let { it.isVisibleScreen = true }
      onDispose { mortarScope?.let { it.isVisibleScreen = false } }
    }
  }
}
