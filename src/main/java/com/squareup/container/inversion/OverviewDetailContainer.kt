/*
 * Lays out a horizontal row of two workflow stubs and updates them on each rendering. The overview
 * always shows. The detail slot shows whichever of the two detail screens exists, or collapses
 * when neither does.
 */
package com.squareup.container.inversion

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub

/**
 * Shows an [OverviewDetailScreen] in [view] (the overview_detail layout): the overview beside the
 * detail, or beside the screen that nullDetailRendering makes; with neither, the overview alone.
 */
internal class OverviewDetailContainer<T : Screen>(view: View) :
  ScreenViewRunner<OverviewDetailScreen<T>> {
  private val overviewStub = WorkflowViewStub(view.context)
  private val detailStub = WorkflowViewStub(view.context)

  init {
    val row = view as ViewGroup
    // Both stubs have zero width, so the row is split by weight. The overview gets 1 of 3 parts; a
    // 900px row gives it 300px and the detail 600px.
    row.addView(overviewStub, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
    row.addView(detailStub, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f))
  }

  override fun showRendering(
    rendering: OverviewDetailScreen<T>,
    environment: ViewEnvironment
  ) {
    overviewStub.show(rendering.overviewRendering, environment)
    // An explicit detail rendering wins. nullDetailRendering is invoked only when it is null, and
    // again on each showRendering call.
    val detail = rendering.detailRendering ?: rendering.nullDetailRendering?.invoke()
    if (detail == null) {
      // GONE frees the detail's two parts, so the overview, the only weighted child still laid
      // out, fills the whole row.
      detailStub.visibility = View.GONE
    } else {
      detailStub.visibility = View.VISIBLE
      detailStub.show(detail, environment)
    }
  }
}
