package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals

/**
 * One node of a blueprint: a view, or a group of blocks, placed in a ConstraintLayout.
 *
 * An update first calls [buildViews] on the root block, which adds the views and their sizes to the
 * [MosaicUpdateContext]; then [connectHorizontally] and [connectVertically] write the constraints
 * into the context's ConstraintSet. Each connect call receives the ids that the block hangs from
 * (`previousIds`) and returns the ids that the next block hangs from. Inside a chain the block
 * adds its ids through [chainHorizontally] / [chainVertically] instead.
 *
 * [params] are the params that the parent block gave this block (spacing, weight …).
 */
abstract class Block<out P> : LateLocals {
  abstract val params: P

  override var locals: Locals = Locals.EMPTY

  /**
   * Whether the block has a size of its own along that axis, so that it can be pinned to one side.
   * A block that is not dependable only stretches or centers between the ids around it.
   */
  abstract val dependableHorizontally: Boolean
  abstract val dependableVertically: Boolean

  /**
   * Adds the views of this block to [updateContext]. [width] and [height] are the layout sizes
   * that the parent gives (WRAP_CONTENT, or 0 for a size set by the constraints).
   */
  abstract fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  )

  abstract fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins

  abstract fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins

  /** Adds this block to a horizontal [chainInfo]; returns the margin after the block. */
  abstract fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int

  /** Adds this block to a vertical [chainInfo]; returns the margin after the block. */
  abstract fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int

  /** The ids of the top edges of this block. */
  abstract fun topIds(context: UpdateContext): IdsAndMargins

  /** The ids of the start edges of this block. */
  abstract fun startIds(context: UpdateContext): IdsAndMargins

  /**
   * Whether [block] gives the same constraints as this block, so that the constraints of the last
   * update can be kept.
   */
  open fun isSameLayoutAs(block: Block<*>): Boolean = javaClass == block.javaClass
}
