/*
 * Models a rendering that pairs an overview screen with an optional detail screen, drawn by
 * OverviewDetailContainer inflated from the overview_detail layout. As a Container, it exposes the
 * renderings it holds and can be mapped to another screen type while keeping the same shape.
 * Equality and hashing cover all four properties.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/**
 * Shows [overviewRendering] together with an optional [detailRendering].
 */
public class OverviewDetailScreen<T : Screen>(
  public val overviewRendering: T,
  public val detailRendering: T? = null,
  public val nullDetailRendering: (() -> T)? = null,
  public val nameForSplitDetail: String? = null,
) : AndroidScreen<OverviewDetailScreen<T>>, Container<Screen, T> {
  public override val viewFactory: ScreenViewFactory<OverviewDetailScreen<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailContainer)

  /**
   * Yields the overview and then the detail if there is one, so one or two items;
   * nullDetailRendering is never yielded because it is a function, not a rendering.
   */
  override fun asSequence(): Sequence<T> =
    listOfNotNull(overviewRendering, detailRendering).asSequence()

  /**
   * Existing renderings are transformed at once, but nullDetailRendering is wrapped: each call of
   * the new function calls the old one and transforms its result.
   */
  override fun <U : Screen> map(transform: (T) -> U): OverviewDetailScreen<U> =
    OverviewDetailScreen(
      overviewRendering = transform(overviewRendering),
      detailRendering = detailRendering?.let(transform),
      nullDetailRendering = nullDetailRendering?.let { f -> { transform(f()) } },
      nameForSplitDetail = nameForSplitDetail
    )

  /**
   * Lets callers destructure a screen, as in val (overview, detail) = screen.
   */
  public operator fun component1(): T = overviewRendering

  public operator fun component2(): T? = detailRendering

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as OverviewDetailScreen<*>
    // Functions compare by reference, so nullDetailRendering matches only when both are null or
    // are the same instance; each map call creates a new wrapper.
    return overviewRendering == other.overviewRendering &&
      detailRendering == other.detailRendering &&
      nullDetailRendering == other.nullDetailRendering &&
      nameForSplitDetail == other.nameForSplitDetail
  }

  override fun hashCode(): Int {
    var result = overviewRendering.hashCode()
    result = result * 31 + (detailRendering?.hashCode() ?: 0)
    result = result * 31 + (nullDetailRendering?.hashCode() ?: 0)
    result = result * 31 + (nameForSplitDetail?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "OverviewDetailScreen(overviewRendering=$overviewRendering, detailRendering=$detailRendering, " +
      "nullDetailRendering=$nullDetailRendering)"
}
