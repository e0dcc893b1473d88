/*
 * Adapts an OverviewDetailScreen to the layer rendering types. The view is inflated from a layout
 * whose root is handed to OverviewDetailRunner, and the container operations forward to the
 * wrapped screen.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

import kotlin.sequences.Sequence

/**
 * Shows an [OverviewDetailScreen] as a layer rendering, built from the overview_detail layout
 * and driven by [OverviewDetailRunner].
 */
internal class OverviewDetailLayerRendering<T : Screen>(
  val wrapped: OverviewDetailScreen<T>
) : LayerScreenRendering<OverviewDetailLayerRendering<T>>,
  LayerRendering,
  Container<Screen, T> {

  override val viewFactory: ScreenViewFactory<OverviewDetailLayerRendering<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailRunner)

  override fun asSequence(): Sequence<T> = wrapped.asSequence()

  /**
   * Rebuilds the layer rendering around the wrapped screen's own mapped result, so the outer type
   * survives the transform.
   */
  override fun <D : Screen> map(transform: (T) -> D) = OverviewDetailLayerRendering(wrapped.map(transform))
}
