/*
 * Registry entry that pairs a screen type's key with the ScreenHint for that screen type.
 */
package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewRegistry

internal data class ScreenHintViewRegistryEntry<T : Screen>(
  override val key: ViewRegistry.Key<T, ScreenHint>,
  val hint: ScreenHint
) : ViewRegistry.Entry<T>
