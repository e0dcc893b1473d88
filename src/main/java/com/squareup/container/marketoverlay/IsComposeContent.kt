/*
 * Decides whether a rendering ends up as Compose content by unwrapping it recursively. A
 * MortarLayoutScreen is followed through a WorkflowLayoutKey's layerRendering and any Wrapper
 * through its content, and only a ComposeScreen at the bottom counts as true.
 */
package com.squareup.container.marketoverlay

import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.inversion.MortarLayoutScreen
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compose.ComposeScreen

fun isComposeContent(content: Any?): Boolean {
  if (content == null) return false
  return when (content) {
    is MortarLayoutScreen -> {
      when (val key = content.key) {
        is WorkflowLayoutKey -> {
          isComposeContent(key.layerRendering)
        }
        else -> false
      }
    }
    is Wrapper<*, *> -> {
      isComposeContent(content.content)
    }
    is ComposeScreen -> {
      true
    }
    else -> false
  }
}
