/*
 * Wraps a Compose PagerState whose page count and user-scroll permission come from lambdas. The
 * page count lambda sits in Compose snapshot state, and the PagerState reads its count through it,
 * so assigning a new lambda to pageCountState changes the pager's page count. The scroll calls
 * delegate to the wrapped PagerState. A read-only MarketPagerState view is built on first request
 * and reused after that, and Saver stores the page position and count so the state can be rebuilt.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * A [MarketPagerState] that can change state after it has been initialized; the page count is
 * held in observable state and propagated down to the pager.
 */
class MutableMarketPagerState internal constructor(
  currentPage: Int = 0,
  currentPageOffsetFraction: Float = 0f,
  pageCount: () -> Int,
  calculateUserScrollAllowed: (() -> Boolean)? = null,
  override val flingBehaviorTransformer: ((TargetedFlingBehavior) -> TargetedFlingBehavior)? = null
) : MarketPagerState() {

  /**
   * User scrolling defaults to always allowed, and no fling transformer is set.
   */
  constructor(
    currentPage: Int = 0,
    currentPageOffsetFraction: Float = 0f,
    pageCount: () -> Int
  ) : this(currentPage, currentPageOffsetFraction, pageCount, null, null)

  // Observable page count provider read by the pager.
  internal var pageCountState by mutableStateOf(pageCount)

  private val calculateUserScrollAllowed =
    calculateUserScrollAllowed ?: { true }

  /**
   * The count lambda reads pageCountState on each call rather than capturing pageCount, so later
   * assignments reach the pager.
   */
  override val pagerState: PagerState = PagerState(
      currentPage = currentPage,
      currentPageOffsetFraction = currentPageOffsetFraction,
      pageCount = { pageCountState() }
  )

  /**
   * Invoked on every read, so the result can change without rebuilding this state.
   */
  override val userScrollAllowed: Boolean
    get() = calculateUserScrollAllowed.invoke()

  suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) =
    pagerState.scrollToPage(
        page,
        pageOffsetFraction
    )

  suspend fun animateScrollToPage(
    page: Int,
    pageOffsetFraction: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring()
  ) = pagerState.animateScrollToPage(
      page = page,
      pageOffsetFraction = pageOffsetFraction,
      animationSpec = animationSpec
  )

  private var _marketPagerStateCache: MarketPagerState? = null

  fun toMarketPagerState(): MarketPagerState {
    // Each property forwards on every read, so the cached view follows later changes to this
    // state.
    return _marketPagerStateCache ?: object : MarketPagerState() {
      override val pagerState: PagerState
        get() = this@MutableMarketPagerState.pagerState
      override val userScrollAllowed: Boolean
        get() = this@MutableMarketPagerState.userScrollAllowed
      override val flingBehaviorTransformer:
          ((TargetedFlingBehavior) -> TargetedFlingBehavior)?
        get() = this@MutableMarketPagerState.flingBehaviorTransformer
    }.also {
      _marketPagerStateCache = it
    }
  }

  companion object {
    /**
     * The offset is clamped to the range -0.5 to 0.5, so 0.7 is saved as 0.5. The restored state
     * gets a fixed count lambda returning the saved count, and default scroll permission.
     */
    internal val Saver = listSaver<MutableMarketPagerState, Any>(
        save = {
          listOf(
              it.currentPage,
              it.currentPageOffsetFraction.coerceIn(
                  -0.5f,
                  0.5f
              ),
              it.pageCount
          )
        },
        restore = {
          MutableMarketPagerState(
              currentPage =
              it[0] as Int,
              currentPageOffsetFraction =
              it[1] as Float
          ) { it[2] as Int }
        }
    )
  }
}
