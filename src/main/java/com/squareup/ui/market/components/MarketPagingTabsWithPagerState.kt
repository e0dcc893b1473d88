package com.squareup.ui.market.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import com.squareup.ui.market.components.internal.FloatPair
import com.squareup.ui.market.components.internal.FloatPairArray
import com.squareup.ui.market.components.internal.UnstyledTabRowState
import com.squareup.ui.market.components.internal.lerp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Pager-specific implementation of [MarketPagingTabsState], where every tab corresponds to a page
 * of a pager.
 *
 * [isPageAllowed] can be used to block selecting certain tabs and blocking user scrolls to certain
 * pages. It does not affect the page this state is initialized with.
 *
 * @param pageCount
 * The number of tabs (and pages) this state will display.
 *
 * @param tab
 * Returns the [MarketTab] that corresponds to a given tab index.
 *
 * @param initialPage
 * The index of the initial page to show in the pager, and the initial tab to select.
 *
 * Defaults to 0.
 *
 * @param isPageAllowed
 * If non-null, determines if a user can scroll to a given page and if a given tab can be selected
 * by [selectTab] or [animateSelectTab]. All tabs are allowed when this is null.
 *
 * @param defaultAnimation
 * The default [AnimationSpec] used when tabs are selected and the pager automatically animates
 * to that page.
 * Defaults to a [spring] animation.
 *
 * @param pageContent A composable function that renders the content for a given page.
 */
class MarketPagingTabsWithPagerState internal constructor(
  pageCount: () -> Int,
  tab: (Int) -> MarketTab,
  initialPage: Int = 0,
  isPageAllowed: ((Int) -> Boolean)? = null,
  defaultAnimation: AnimationSpec<Float> = spring(),
  pageContent: @Composable (pageIndex: Int) -> Unit
) : MarketPagingTabsState(pageCount, tab, defaultAnimation) {

  internal var updatedPageContent by mutableStateOf(pageContent)

  /**
   * True while a tab selection is waiting for the pager to stop scrolling.
   *
   * While this is true, the pager's fling behavior ignores flings with zero velocity so that they
   * don't interrupt the pending tab selection.
   */
  internal var isWaitingToAnimatePager: Boolean = false
    private set

  /**
   * The selected tab follows the pager's current page, not the tab an animation is heading to.
   */
  override val selectedTab: Int get() = _pagerState.currentPage

  internal var isPageAllowed: ((Int) -> Boolean)? by mutableStateOf(isPageAllowed)

  private var userScrollBlockers by mutableIntStateOf(0)

  private val hasUserScrollBlockers: Boolean get() = userScrollBlockers > 0

  internal val userScrollEnabled: Boolean by derivedStateOf {
    // Don't allow user scrolling if any user scroll blockers are registered.
    if (hasUserScrollBlockers) return@derivedStateOf false

    // Don't allow the user to start a drag to a disallowed tab. This check is against the page that
    // the drag would end on, according to the current offset, which is not always the current page.
    val offset = _pagerState.currentPageOffsetFraction
    // A positive offset means the pager is moving toward the next page, a negative one toward the
    // previous page. For example, page 3 with offset -0.2 would end a drag on page 2, so page 2
    // must be allowed.
    val incomingDragPage = if (offset > 0) {
      _pagerState.currentPage + 1
    } else if (offset < 0) {
      _pagerState.currentPage - 1
    } else {
      // Resting exactly on a page means no drag is in progress, so scrolling is allowed even if
      // this page is disallowed.
      return@derivedStateOf true
    }
    isPageAllowed?.invoke(incomingDragPage) ?: true
  }

  @Suppress("LeakingThis")
  private val _pagerState = MutableMarketPagerState(
    currentPage = initialPage,
    pageCount = { this.tabCount },
    calculateUserScrollAllowed = this::userScrollEnabled,
    flingBehaviorTransformer = ::createFlingBehavior
  )

  /**
   * A read-only view of the state of the pager backing this tabs state.
   */
  internal val pagerState: MarketPagerState
    get() = _pagerState.toMarketPagerState()

  private var tabBounds by mutableStateOf(
    value = FloatPairArray(tabCount),
    policy = FloatPairArrayMutationPolicy
  )

  /**
   * This value is only shown while an animation is running, so the (0, 0) start is never
   * displayed.
   */
  internal val animatedIndicatorBounds: Animatable<FloatPair, AnimationVector2D> =
    Animatable(FloatPair(0f, 0f), FloatPair.VectorConverter)

  /**
   * Serializes tab selections made by [selectTab] and [animateSelectTab].
   */
  private val mutex = MutatorMutex()

  override val rowState: UnstyledTabRowState = object : UnstyledTabRowState {
    override val tabCount: Int
      get() = this@MarketPagingTabsWithPagerState.tabCount

    override val tabToKeepInViewHint: Float
      get() = if (animatedIndicatorBounds.isRunning) {
        _indicatorTargetTab.toFloat()
      } else {
        _pagerState.currentPage + _pagerState.currentPageOffsetFraction
      }

    override fun updateTabBounds(bounds: FloatPairArray) {
      // tabBounds is indexed by tab, so its size must match the current tab count.
      require(bounds.size == tabCount) {
        "Expected size of bounds to be equal to number of tabs (${pageCount()}), " +
          "but was ${bounds.size}"
      }
      // The array is copied so that later changes to the caller's array do not change these
      // bounds.
      tabBounds = bounds.copyOf()
    }

    override fun getTabBounds(tab: Int): FloatPair = tabBounds[tab]
  }

  /**
   * The tab that is currently being animated to by a [selectTab] or [animateSelectTab] call.
   */
  private var _indicatorTargetTab by mutableIntStateOf(value = 0)

  /**
   * The indicator follows the pager except while an animated selection drives
   * animatedIndicatorBounds.
   */
  override val indicatorBounds: FloatPair
    get() = if (animatedIndicatorBounds.isRunning) {
      animatedIndicatorBounds.value
    } else {
      calculateIndicatorBoundsFromPager()
    }

  override val targetTab: Int
    get() = _pagerState.targetPage

  override suspend fun selectTab(tab: Int) {
    if (!canSelectTab(tab)) return

    lockForTabSelection {
      // Update the rest of the properties before starting the scroll so they're more likely to be
      // correct if there's a recomposition before this suspending operation resumes.
      _indicatorTargetTab = tab
      // The indicator is snapped only after the pager reaches the page, so it never shows the new
      // tab's bounds over the old page.
      _pagerState.scrollToPage(tab)
      // Once the pager is on the new page, snap the indicator to the new tab.
      animatedIndicatorBounds.snapTo(tabBounds[tab])
    }
  }

  override suspend fun animateSelectTab(tab: Int, animationSpec: AnimationSpec<Float>) {
    if (!canSelectTab(tab)) return

    lockForTabSelection {
      coroutineScope {
        // Starting from the bounds derived from the pager keeps the indicator from jumping when
        // isRunning turns true. If an animation is already running, it carries on from its current
        // value.
        if (!animatedIndicatorBounds.isRunning) {
          animatedIndicatorBounds.snapTo(indicatorBounds)
        }

        launch {
          _indicatorTargetTab = tab
          _pagerState.animateScrollToPage(
            page = tab,
            animationSpec = animationSpec
          )
        }

        launch {
          // Capture the coroutine context so our inner coroutine can cancel us.
          val observerJob = coroutineContext.job
          // This emits again whenever the target tab's bounds change, and each emission retargets
          // the animation. Once one animateTo finishes, the collector is cancelled so later bound
          // changes are not animated.
          snapshotFlow { tabBounds[tab] }
            .collect {
              // Launch this in a separate coroutine so the indicator animation runs alongside the
              // pager scroll launched above.
              launch {
                animatedIndicatorBounds.animateTo(tabBounds[tab])
                // Cancel the source flow so we don't run the animation again.
                observerJob.cancel()
              }
            }
        }
      }
    }
  }

  /**
   * Whether this state should allow selection of the given [tab].
   *
   * Throws if the index is not within [tabCount].
   */
  private fun canSelectTab(tab: Int): Boolean {
    requireValidTab(tab)

    // If the user selects something that is disallowed, that's a no-op.
    if (isPageAllowed?.invoke(tab) == false) {
      return false
    }

    // While the indicator is animating, a different tab may interrupt the selection. While a drag
    // or fling runs without an animation, selections are dropped.
    if (animatedIndicatorBounds.isRunning) {
      if (_indicatorTargetTab == tab) {
        // Prevents multiple selections to the same index, e.g. when a multi-tap happens.
        return false
      }
    } else if (pagerState.isScrollInProgress) {
      // The pager was dragged / flung and is still scrolling, so don't interrupt it.
      return false
    }

    return true
  }

  /**
   * Locks for tab selection by preventing user scrolls and concurrent calls to this function.
   */
  private suspend inline fun lockForTabSelection(crossinline block: suspend () -> Unit) {
    // Prevent any user-initiated scrolls while this tab selection is running.
    Snapshot.withMutableSnapshot {
      // This is a counter rather than a flag so that overlapping selections keep scrolling blocked
      // until the last one finishes. The snapshot makes the change visible to userScrollEnabled.
      userScrollBlockers++
    }

    try {
      // With equal priority, a newer mutate cancels the selection already holding the mutex, so
      // the latest selection wins. The finally block still releases its blocker.
      mutex.mutate {
        // Make sure the pager isn't racing the selection with a scroll of its own.
        waitForPagerToNotBeScrolling()

        block()
      }
    } finally {
      Snapshot.withMutableSnapshot {
        userScrollBlockers--
      }
    }
  }

  /**
   * Suspends until the pager is not scrolling.
   */
  private suspend fun waitForPagerToNotBeScrolling() {
    // This is a plain field, not snapshot state. Only the fling behavior reads it, at the moment a
    // fling starts.
    isWaitingToAnimatePager = true
    try {
      snapshotFlow { _pagerState.isScrollInProgress }
        .first { isScrolling -> !isScrolling }
    } finally {
      isWaitingToAnimatePager = false
    }
  }

  /**
   * Wraps [flingBehavior] so that flings with zero velocity are ignored while a tab selection is
   * waiting for the pager to stop scrolling (see [isWaitingToAnimatePager]).
   */
  private fun createFlingBehavior(
    flingBehavior: TargetedFlingBehavior
  ) = object : TargetedFlingBehavior {
    override suspend fun ScrollScope.performFling(
      initialVelocity: Float,
      onRemainingDistanceUpdated: (Float) -> Unit
    ): Float {
      // A zero-velocity fling here would start a scroll that the pending tab selection has to wait
      // out. Returning 0 as the unconsumed velocity skips it while a selection is waiting.
      if (initialVelocity == 0f && isWaitingToAnimatePager) {
        return initialVelocity
      }

      return with(flingBehavior) {
        performFling(initialVelocity, onRemainingDistanceUpdated)
      }
    }
  }

  /**
   * Calculates a position for the tab indicator based on the pager's current page and offset,
   * interpolating between the bounds of the two tabs the pager is between.
   */
  private fun calculateIndicatorBoundsFromPager(): FloatPair {
    val offsetFromNearestPage = _pagerState.currentPageOffsetFraction
    // Returning early on a zero offset also avoids dividing by zero below, where floor and ceil
    // would be equal.
    if (offsetFromNearestPage == 0f) {
      return tabBounds[_pagerState.currentPage]
    }

    // For example, page 2 with offset -0.25 gives position 1.75. That is firstPage 1, secondPage 2
    // and fraction 0.75, so the indicator sits three quarters of the way from tab 1's bounds to
    // tab 2's.
    val pagePosition = _pagerState.currentPage + offsetFromNearestPage
    // The pages on either side of the current position are the tabs to interpolate between.
    val firstPage = floor(pagePosition).toInt()
    val secondPage = ceil(pagePosition).toInt()
    val fraction =
      (pagePosition - firstPage) / (secondPage - firstPage)

    @Suppress("LiftReturnOrAssignment")
    return lerp(
      start = tabBounds[firstPage],
      end = tabBounds[secondPage],
      fraction = fraction
    )
  }

  internal class Saver(
    private val tabCount: () -> Int,
    private val tab: (Int) -> MarketTab,
    private val pageContent: @Composable (pageIndex: Int) -> Unit,
    private val isPageAllowed: ((Int) -> Boolean)?,
    private val defaultAnimation: AnimationSpec<Float>
  ) : androidx.compose.runtime.saveable.Saver<MarketPagingTabsWithPagerState, Int> {
    override fun SaverScope.save(value: MarketPagingTabsWithPagerState): Int {
      // Only the selected page is saved. Everything else is supplied again by this Saver when the
      // state is restored.
      return value.selectedTab
    }

    override fun restore(value: Int): MarketPagingTabsWithPagerState {
      return MarketPagingTabsWithPagerState(
        tabCount,
        tab,
        value,
        isPageAllowed,
        defaultAnimation,
        pageContent
      )
    }
  }
}
