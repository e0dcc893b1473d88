package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.SaverScope
import com.squareup.ui.market.components.internal.FloatPair
import com.squareup.ui.market.components.internal.FloatPairArray
import com.squareup.ui.market.components.internal.UnstyledTabRowState
import com.squareup.ui.market.components.internal.animateTo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * [MarketPagingTabsState] that tracks the selected tab and animates the indicator between
 * the bounds of the tabs.
 *
 * @param updatedTabCount Function that returns the current or updated number of tabs. May
 * change between invocations, so should be read from compose state.
 * @param updatedTab Function that returns the current or updated [MarketTab] for
 * the given index. May change between invocations, so should be read from compose state.
 * @param defaultAnimationSpec The default [AnimationSpec] handed to [MarketPagingTabsState].
 * @param initialTab Index of the tab that is selected at first.
 */
class SimpleMarketPagingTabsState internal constructor(
  updatedTabCount: () -> Int,
  updatedTab: (Int) -> MarketTab,
  defaultAnimationSpec: AnimationSpec<Float>,
  initialTab: Int,
) : MarketPagingTabsState(updatedTabCount, updatedTab, defaultAnimationSpec) {

  private val tabBoundsState =
    mutableStateOf(FloatPairArray(updatedTabCount()), FloatPairArrayMutationPolicy)

  /**
   * Bounds of tabs, used to position the indicator.
   */
  private var tabBounds: FloatPairArray by tabBoundsState

  private val selectedTabState = mutableIntStateOf(initialTab)
  private var _selectedTab: Int by selectedTabState

  /**
   * Index of the currently-selected tab, clamped to the range of existing tabs.
   */
  override val selectedTab: Int
    get() = _selectedTab.coerceIn(0, tabCount - 1)

  /**
   * The target always equals the selection, which changes immediately rather than when the
   * animation ends.
   */
  override val targetTab: Int get() = selectedTab

  private val tabRowState = object : UnstyledTabRowState {
    override val tabCount: Int get() = this@SimpleMarketPagingTabsState.tabCount
    override val tabToKeepInViewHint: Float get() = selectedTab.toFloat()
    override fun getTabBounds(tab: Int): FloatPair =
      this@SimpleMarketPagingTabsState.tabBounds[tab]

    override fun updateTabBounds(bounds: FloatPairArray) {
      require(bounds.size == updatedTabCount()) {
        "Expected size of bounds to be equal to number of tabs (${updatedTabCount()}), but was " +
          bounds.size
      }
      tabBounds = bounds.copyOf()
    }
  }

  internal override val rowState: UnstyledTabRowState get() = tabRowState

  internal val animatedIndicatorBounds = Animatable(FloatPair(0f, 0f), FloatPair.VectorConverter)

  internal override val indicatorBounds: FloatPair get() {
    // Bounds animate only while moving. At rest the indicator reads the stored bounds directly, so
    // layout changes move it without animating.
    return if (animatedIndicatorBounds.isRunning) {
      animatedIndicatorBounds.value
    } else {
      tabBounds[selectedTab]
    }
  }

  override suspend fun selectTab(tab: Int) {
    requireValidTab(tab)
    _selectedTab = tab
    // Snapping stops any running animation, so a later animated selection starts from this tab.
    animatedIndicatorBounds.snapTo(tabBounds[tab])
  }

  override suspend fun animateSelectTab(
    tab: Int,
    animationSpec: AnimationSpec<Float>
  ) {
    requireValidTab(tab)

    // Start from the bounds the indicator is drawn at now. A running animation continues from its
    // current value instead. This must run before _selectedTab changes, because selectedTab reads
    // it.
    if (!animatedIndicatorBounds.isRunning) {
      animatedIndicatorBounds.snapTo(tabBounds[this.selectedTab])
    }

    _selectedTab = tab
    coroutineScope {
      // The snapshot flow never completes by itself, so the scope's job is cancelled once the
      // indicator has reached the bounds of the tab.
      val observerJob = coroutineContext.job
      // Each change to the target tab's bounds, such as a new layout arriving mid-animation,
      // launches a fresh animation toward the latest bounds.
      snapshotFlow { tabBounds[tab] }
        .collect {
          launch {
            animatedIndicatorBounds.animateTo(tabBounds[tab], animationSpec = animationSpec)
            observerJob.cancel()
          }
        }
    }
  }

  /**
   * Saves a [SimpleMarketPagingTabsState] as its selected tab and restores it from that index.
   */
  class Saver(
    private val updatedTabCount: () -> Int,
    private val updatedTab: (Int) -> MarketTab,
    private val defaultAnimationSpec: AnimationSpec<Float>
  ) : androidx.compose.runtime.saveable.Saver<SimpleMarketPagingTabsState, Int> {

    /**
     * Only the index is saved. Bounds come back from the next layout.
     */
    override fun SaverScope.save(value: SimpleMarketPagingTabsState): Int = value.selectedTab

    override fun restore(value: Int): SimpleMarketPagingTabsState =
      SimpleMarketPagingTabsState(
        updatedTabCount,
        updatedTab,
        defaultAnimationSpec,
        value
      )
  }
}
