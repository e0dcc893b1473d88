package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * Puts [this] and, if not null, [other] into a [BackStackScreen], flattening any nested
 * [BackStackScreen]s into a single top-level list.
 */
operator fun Screen.plus(other: Screen?): BackStackScreen<*> =
  BackStackScreen.fromList(listOfNotNull(this, other)).flatten()

/**
 * Returns a rendering that has all nested [BackStackScreen]s flattened into a single list of
 * frames.
 */
fun BackStackScreen<*>.flatten(): BackStackScreen<*> {
  // Recurses to any depth, so [A, [B, [C]]] becomes [A, B, C].
  fun flattenFrames(frames: List<Screen>): List<Screen> {
    val result = mutableListOf<Screen>()
    frames.forEach { frame ->
      // Use another level if the frame is a BackStackScreen, or just the original frame.
      result += when (frame) {
        is BackStackScreen<*> -> flattenFrames(frame.frames)
        else -> listOf(frame)
      }
    }
    return result
  }

  return BackStackScreen.fromList(flattenFrames(frames))
}

/**
 * Extracts the body [Screen] from the BODY layer, unwrapping both the
 * [AsLayerRendering] wrapper and any containing [BackStackScreen].
 */
fun Map<PosLayering, LayerRendering>.unwrapLayeredScreenBackstack(): Screen {
  fun unwrap(content: Screen): Screen = when {
    // Keeps only the top frame and drops the lower ones. It keeps unwrapping while the top is an
    // AsLayerRendering; any other top is returned as is.
    content is BackStackScreen<*> -> when (val top = content.top) {
      is AsLayerRendering<*> -> unwrap(top.content)
      else -> content.top
    }
    else -> content
  }

  // Throws if there is no BODY entry or the entry is not an AsLayerRendering.
  return unwrap((getValue(PosLayering.BODY) as AsLayerRendering<*>).content)
}
