/*
 * Marks screen renderings that carry an optional name for layer comparison.
 */
package com.squareup.workflow.pos.legacy

import com.squareup.workflow1.ui.Screen

interface LayerRendering : Screen {

  val renderingName: String get() = ""
}
