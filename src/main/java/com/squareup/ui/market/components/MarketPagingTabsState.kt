package com.squareup.ui.market.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.components.internal.FloatPair
import com.squareup.ui.market.components.internal.UnstyledTabRowState
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * State that controls the selected tab for a [MarketPagingTabs].
 *
 * Utilities provided in this class correspond to imperative instructions to select
 * a specific tab, often in response to user interaction with the tab bar or other UI.
 *
 * An instance of this class can be obtained via [rememberMarketPagingTabsState].
 */
public abstract class MarketPagingTabsState(
  updatedTabCount: () -> Int,
  updatedTab: (Int) -> MarketTab,
  defaultAnimationSpec: AnimationSpec<Float>
) {
  /**
   * Instructs the MarketPagingTabs corresponding to this [MarketPagingTabsState] to select
   * a particular [tab].
   */
  public abstract suspend fun selectTab(tab: Int)

  /**
   * Instructs the MarketPagingTabs corresponding to this [MarketPagingTabsState] to select
   * a particular [tab], animating with [animationSpec].
   */
  public abstract suspend fun animateSelectTab(
    tab: Int,
    animationSpec: AnimationSpec<Float> = defaultAnimationSpec
  )

  /**
   * The number of tabs.
   */
  public val tabCount: Int get() = updatedTabCount()

  /**
   * The currently selected tab.
   */
  public abstract val selectedTab: Int

  /**
   * The tab that the selection is currently moving to.
   */
  public abstract val targetTab: Int

  /**
   * When this [MarketPagingTabsState] is associated with a [MarketPagingTabs],
   * this provides the layout information for the row.
   */
  internal abstract val rowState: UnstyledTabRowState

  /**
   * Updates the contextual remembered state of the tabs
   */
  @Composable
  internal fun update(
    updatedTabCount: () -> Int,
    updatedTab: (Int) -> MarketTab,
    defaultAnimationSpec: AnimationSpec<Float>
  ) {
    // Held in snapshot state, so compositions that read tabCount or tab() pick up the new lambdas.
    this.updatedTabCount = updatedTabCount
    this.updatedTab = updatedTab
    // defaultAnimationSpec is a plain var, so it is written only once the composition is applied.
    // A discarded composition leaves it unchanged.
    SideEffect {
      this.defaultAnimationSpec = defaultAnimationSpec
    }
  }

  internal fun tab(index: Int): MarketTab {
    return updatedTab(index)
  }

  internal var defaultAnimationSpec: AnimationSpec<Float> = defaultAnimationSpec
  private var updatedTabCount by mutableStateOf(updatedTabCount)
  private var updatedTab by mutableStateOf(updatedTab)

  /**
   * Bounds of the selection indicator.
   */
  internal abstract val indicatorBounds: FloatPair

  /**
   * Valid range is 0 until tabCount. With 3 tabs, 0..2 pass and 3 throws IllegalArgumentException,
   * and with no tabs every index throws.
   */
  protected fun requireValidTab(page: Int) {
    // Reads the latest lambda, so the check uses the count at the time of the call, not at
    // construction.
    val tabCount = updatedTabCount()
    require(page in 0 until tabCount) { "Expected page to be in [0, $tabCount) but was $page" }
  }
}
/**
 * @param defaultAnimation Used for scrolling interactions between tabs.
 */
@Composable
public fun rememberMarketPagingTabsState(
  tabs: List<MarketTab>,
  initialTab: Int = 0,
  defaultAnimation: MarketAnimation
  = MarketContext.marketStylesheet().pagingTabsStyle().animation,
): MarketPagingTabsState {
  // These dependencies allow for dynamic updates of the input list of tabs.
  val tabCount = tabs::size
  // Keyed on the list instance, so passing a new list yields a getter bound to that list instead
  // of the one from first composition.
  val tabGetter = remember(tabs) { tabs::get }
  return rememberMarketPagingTabsState(
    tabCount = tabCount,
    tab = tabGetter,
    initialTab = initialTab,
    defaultAnimation = defaultAnimation
  )
}

/**
 * This version is an alternative where the input tabs may change at runtime.
 */
@Composable
public fun rememberMarketPagingTabsState(
  tabCount: () -> Int,
  tab: (Int) -> MarketTab,
  initialTab: Int = 0,
  defaultAnimation: MarketAnimation
  = MarketContext.marketStylesheet().pagingTabsStyle().animation,
): MarketPagingTabsState {
  // The saver gets the current lambdas and spring spec. The remembered state is then refreshed on
  // every composition via update, so later tab changes reach it.
  return rememberSaveable(saver = SimpleMarketPagingTabsState.Saver(tabCount, tab, defaultAnimation.toSpringFloatSpec())) {
    // Runs only when no state is remembered or restored, so initialTab is read just once.
    SimpleMarketPagingTabsState(updatedTabCount = tabCount, updatedTab = tab, defaultAnimationSpec = defaultAnimation.toSpringFloatSpec(), initialTab = initialTab)
  }.also { state ->
    state.update(updatedTabCount = tabCount, updatedTab = tab, defaultAnimationSpec = defaultAnimation.toSpringFloatSpec())
  }
}
