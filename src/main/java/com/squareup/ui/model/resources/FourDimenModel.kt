package com.squareup.ui.model.resources

import android.content.Context
import android.view.View

/**
 * Four sides of a padding or inset. A relative model holds start and end, which swap to right and
 * left under a right-to-left layout; an absolute one holds left and right as they are. A side
 * without a value is null.
 */
data class FourDimenModel private constructor(
  private val startOrLeft: DimenModel?,
  val top: DimenModel?,
  private val endOrRight: DimenModel?,
  val bottom: DimenModel?,
  val isRelative: Boolean
) {
  /** The left side for the given layout direction. */
  fun left(isRightToLeft: Boolean): DimenModel? =
    if (isRelative && isRightToLeft) endOrRight else startOrLeft

  /** The right side for the given layout direction. */
  fun right(isRightToLeft: Boolean): DimenModel? =
    if (isRelative && isRightToLeft) startOrLeft else endOrRight

  /** The left side for the layout direction of [context]. */
  fun left(context: Context): DimenModel? = left(context.isRtl)

  /** The right side for the layout direction of [context]. */
  fun right(context: Context): DimenModel? = right(context.isRtl)

  /** Only the top and bottom sides; start and end are left out. */
  fun verticalOnly(): FourDimenModel = copy(startOrLeft = null, endOrRight = null)

  /** Only the start and end sides; top and bottom are left out. */
  fun horizontalOnly(): FourDimenModel = copy(top = null, bottom = null)

  companion object {
    /** The same value on all four sides. */
    fun of(all: DimenModel): FourDimenModel = FourDimenModel(all, all, all, all, isRelative = true)

    /** [horizontal] on start and end, [vertical] on top and bottom. */
    fun of(
      horizontal: DimenModel? = null,
      vertical: DimenModel? = null
    ): FourDimenModel = FourDimenModel(horizontal, vertical, horizontal, vertical, isRelative = true)

    /** Sides that follow the layout direction. */
    fun relative(
      start: DimenModel? = null,
      top: DimenModel? = null,
      end: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(start, top, end, bottom, isRelative = true)

    /** Sides fixed to left and right, whatever the layout direction. */
    fun absolute(
      left: DimenModel? = null,
      top: DimenModel? = null,
      right: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(left, top, right, bottom, isRelative = false)
  }
}

/** Whether this context lays out right to left. */
val Context.isRtl: Boolean
  get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/** Sets this view's padding from [padding], resolving relative sides to its layout direction. */
fun View.setPadding(padding: FourDimenModel) {
  val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
  setPadding(
    padding.left(rtl)?.toOffset(context) ?: paddingLeft,
    padding.top?.toOffset(context) ?: paddingTop,
    padding.right(rtl)?.toOffset(context) ?: paddingRight,
    padding.bottom?.toOffset(context) ?: paddingBottom
  )
}
