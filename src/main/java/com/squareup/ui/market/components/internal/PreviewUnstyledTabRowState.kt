package com.squareup.ui.market.components.internal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The [UnstyledTabRowState] of an [UnstyledTabRow] preview: [tabCount] tabs, the first kept in
 * view, and the bounds of the last layout.
 */
internal class PreviewUnstyledTabRowState(override val tabCount: Int) : UnstyledTabRowState {
  private var tabBounds by mutableStateOf(FloatPairArray(tabCount), FloatPairArrayMutationPolicy)

  override val tabToKeepInViewHint: Float get() = 0f

  override fun getTabBounds(tab: Int): FloatPair = tabBounds[tab]

  override fun updateTabBounds(bounds: FloatPairArray) {
    tabBounds = bounds.copyOf()
  }
}
