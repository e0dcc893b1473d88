/*
 * Represents one view, identified by id, as a leaf in the block tree. It connects that id directly
 * in the constraint set and returns a one-entry collection holding its own id with margin 0 as the
 * outgoing edge. Its dependability equals its wrap flags. buildViews zeroes any dimension that is
 * not wrapped before the subclass's buildView runs.
 */
package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

internal abstract class ViewBlock<P> : Block<P>() {
  abstract val id: Int

  abstract var wrapHorizontally: Boolean
  abstract var wrapVertically: Boolean

  override val dependableHorizontally: Boolean
    get() = wrapHorizontally

  override val dependableVertically: Boolean
    get() = wrapVertically

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // With wrapHorizontally false, a width of 300 becomes 0 before it reaches buildView.
    val elementWidth = if (wrapHorizontally) width else 0
    val elementHeight = if (wrapVertically) height else 0
    buildView(updateContext, elementWidth, elementHeight)
  }

  abstract fun buildView(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  )

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    when (align) {
      HorizontalAlign.CENTER, HorizontalAlign.START -> {
        val hookTo = previousIds.asIdAndMargin(context)
        context.constraintSet.connect(id, 6, hookTo.id, hookTo.side, hookTo.margin)
      }
      // For END the direction is reversed: the incoming ids are connected to this view's start
      // with margin 0.
      HorizontalAlign.END -> previousIds.connectTo(id, 6, 0, context)
    }

    return IdAndMarginCollection(7, id, 0)
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    when (align) {
      VerticalAlign.TOP, VerticalAlign.CENTER -> {
        val hookTo = previousIds.asIdAndMargin(context)
        // Uses the incoming collection's side rather than hookTo's side as the target side.
        context.constraintSet.connect(id, 3, hookTo.id, previousIds.side, hookTo.margin)
      }
      VerticalAlign.BOTTOM -> previousIds.connectTo(id, 3, 0, context)
    }

    return IdAndMarginCollection(4, id, 0)
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Adds this view to the chain with the margin carried in; returning 0 means it adds no
    // trailing margin.
    chainInfo.add(id, previousMargin)
    return 0
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    chainInfo.add(id, previousMargin)
    return 0
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(3, id, 0)
  }

  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(6, id, 0)
  }

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    // The cast is reached only when the super check returns true, thanks to short-circuit
    // evaluation.
    return super.isSameLayoutAs(block) &&
        wrapHorizontally == (block as ViewBlock<*>).wrapHorizontally &&
        wrapVertically == block.wrapVertically
  }

  override fun toString(): String {
    return "${this::class.java.simpleName}(id=$id,params=$params)"
  }
}
