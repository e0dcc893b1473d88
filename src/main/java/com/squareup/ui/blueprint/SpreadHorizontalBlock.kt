package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Lays out elements in a horizontal chain, sized by their weights.
 *
 * A [SpreadHorizontalBlock] cannot participate in a horizontal chain itself.
 * Its elements can be any subclass of [Block].
 */
data class SpreadHorizontalBlock<P : Any>(
  override val params: P,
  protected override val elements: MutableList<Block<Params>> = ArrayList()
) : LinearBlock<P, SpreadHorizontalBlock.Params>() {

  override fun createBlockParams() = Params()

  /**
   * This is false because chainHorizontally always throws.
   */
  override val dependableHorizontally: Boolean
    get() = false
  /**
   * TOP and BOTTOM alignment require at least one element for which this is true.
   */
  override val dependableVertically: Boolean
    get() = elements.any { it.dependableVertically }

  private lateinit var spacing: List<Int>

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    val context = updateContext.constraintLayout.context
    // The spacing list is filled here, so connectHorizontally must run after buildViews, or
    // reading the lateinit list throws. It holds one offset per element, in element order.
    spacing = elements.map { it.params.spacing.toOffset(context) }

    elements.forEach { it.buildViews(updateContext, width, height) }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    val chainInfo = ChainInfo(horizontal = true)
    val hookTo = previousIds.asIdAndMargin(context)
    var rightMargin: Int = hookTo.margin
    // zip stops at the shorter sequence, so elements added after buildViews are not chained. Each
    // element's offset is its own spacing plus the previous block's trailing margin, for example 8
    // + 4 = 12.
    elements.asSequence().zip(spacing.asSequence())
        .forEach { (block, spacing) ->
          chainInfo.setWeightForNextItem(block.params.weight)
          rightMargin = block.chainHorizontally(context, chainInfo, spacing + rightMargin)
        }

    // Connect chain to previous item.
    if (chainInfo.size > 1) {
      // A chain needs at least two ids, so a single element is connected directly to the hook
      // instead.
      context.constraintSet.createHorizontalChainRtl(
          hookTo.id, previousIds.side,
          ConstraintSet.PARENT_ID, ConstraintSet.END,
          chainInfo.ids(), chainInfo.weights(), ConstraintSet.CHAIN_PACKED
      )
      // Set margins on chain components.
      chainInfo.forEachIndexed { _, id, margin ->
        context.constraintSet.setMargin(id, ConstraintSet.START, margin)
      }
    } else {
      context.constraintSet.connect(
          chainInfo.firstId(), ConstraintSet.START,
          hookTo.id, previousIds.side,
          chainInfo.marginAt(0)
      )
    }

    // The trailing margin of the last element is handed on so that the next block adds it to its
    // own spacing.
    return IdAndMarginCollection(ConstraintSet.END, chainInfo.lastId(), rightMargin)
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins = when (align) {
    VerticalAlign.TOP -> {
      val collectedIds = IdAndMarginCollection(ConstraintSet.BOTTOM)
      // Items that are not dependable vertically are collected separately and hooked
      // to one of the dependable items afterwards.
      val dependentIds = IdAndMarginCollection(ConstraintSet.BOTTOM)
      val hookTo = previousIds.asIdAndMargin(context)
      elements.forEach { item ->
        if (item.dependableVertically) {
          collectedIds += item.connectVertically(context, hookTo, VerticalAlign.TOP)
        } else {
          dependentIds += item.connectVertically(context, hookTo, VerticalAlign.CENTER)
        }
      }
      // This throws IllegalArgumentException when every element is non-dependable, because
      // dependents need one dependable item to hook to.
      require(collectedIds.isNotEmpty()) {
        "HorizontalBlock aligned TOP need to have at least one dependable item."
      }
      if (dependentIds.isNotEmpty()) {
        // Hook dependents to only one of those dependable items, to not cause spaghetti or
        // circular lockups.
        val hookDependentsTo = collectedIds.asIdAndMargin(context)
        val goodHookDependentsTo = hookDependentsTo.hookForTheSameSide(context, dependentIds)
        dependentIds.connectTo(goodHookDependentsTo, context)
      }
      collectedIds
    }
    VerticalAlign.CENTER -> {
      val collectedIds = IdAndMarginCollection(ConstraintSet.BOTTOM)
      val hookTo = previousIds.asIdAndMargin(context)
      elements.forEach {
        collectedIds += it.connectVertically(context, hookTo, VerticalAlign.CENTER)
      }
      collectedIds
    }
    VerticalAlign.BOTTOM -> {
      // We need to find which ids are dependable and which are not.
      // Collect the top ids of both groups separately, since those that are not dependable
      // must hook through the dependable ones.
      val dependableIds = IdAndMarginCollection(ConstraintSet.TOP)
      val notDependentIds = IdAndMarginCollection(ConstraintSet.TOP)
      elements.forEach { block ->
        if (block.dependableVertically) {
          dependableIds += block.topIds(context)
        } else {
          notDependentIds += block.topIds(context)
        }
      }
      require(dependableIds.isNotEmpty()) {
        "HorizontalBlock aligned BOTTOM need to have at least one dependable item."
      }

      val collectedIds = IdAndMarginCollection(ConstraintSet.BOTTOM)
      // Take only one of the dependableIds and connect it to the passed-in previousIds.
      val hookTo = dependableIds.asIdAndMargin(context)
      // The previous items are tied to the chosen dependable item's top, rather than this block
      // being tied to them.
      previousIds.connectTo(hookTo, context)
      // Hook all dependents to that one id we connected to previousIds.
      val hookForDependents = hookTo.hookForTheSameSide(context, notDependentIds)

      val cleanIds = IdAndMarginCollection(previousIds.side)
      // Finally, connect all items: dependable ones get clean IdsAndMargins so that we only
      // get bottom ones out, the others connect to the hook we established above.
      elements.forEach { block ->
        val item =
          if (block.dependableVertically) block.connectVertically(context, cleanIds, VerticalAlign.BOTTOM)
          else block.connectVertically(context, hookForDependents, VerticalAlign.CENTER)
        collectedIds += item
      }

      collectedIds
    }
  }

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    throw UnsupportedOperationException(
        "Spread horizontally cannot participate into an horizontal chain")
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // The size is recorded before the first element appends its nodes, so this index points at the
    // first node that this block added.
    val myFirstNodePosition = chainInfo.size
    // An empty element list throws NoSuchElementException here.
    val bottomMargin = elements.first()
        .chainVertically(context, chainInfo, previousMargin)
    // previousMargin is subtracted so the top hook carries only this block's own offset, for
    // example 20 - 12 = 8.
    val topHook = IdAndMargin(
        chainInfo.idAt(myFirstNodePosition),
        ConstraintSet.TOP, chainInfo.marginAt(myFirstNodePosition) - previousMargin
    )
    val bottomHook = IdAndMargin(
        chainInfo.lastId(), ConstraintSet.BOTTOM, bottomMargin
    )

    // Only the first element takes part in the vertical chain; the remaining elements
    // are hooked between the top and the bottom of that chain node.

    // Hook following collapsible vertical elements below topmost one in this spread horizontal.
    val topIds =
      IdAndMarginCollection(ConstraintSet.TOP).apply {
        elements.asSequence().drop(1).forEach {
          this += it.topIds(context)
        }
      }
    // Later elements hang from the first element's top, so only one node of this block sits in the
    // vertical chain.
    val hookForDependents = topHook.hookForTheSameSide(context, topIds)

    // Connect the remaining items to the hook we established above, collecting their bottom ids.
    val dependentIds =
      IdAndMarginCollection(ConstraintSet.BOTTOM).apply {
        elements.asSequence().drop(1).forEach {
          this += it.connectVertically(context, hookForDependents, VerticalAlign.CENTER)
        }
      }

    // Hook following dependent vertical elements to bottom hook.
    val hookForDependentsBottom = bottomHook.hookForTheSameSide(context, dependentIds)
    dependentIds.connectTo(hookForDependentsBottom, context)

    // Only the first element's bottom margin is passed on to the chain.
    return bottomMargin
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection =
    IdAndMarginCollection(ConstraintSet.TOP).apply {
      elements.forEach { this += it.topIds(context) }
    }

  override fun startIds(context: UpdateContext): IdsAndMargins =
    elements.first().startIds(context)

  data class Params(
    override var spacing: DimenModel = 0.mdp,
    /**
     * The weight of this element in the horizontal chain.
     */
    var weight: Float = 1f
  ) : LinearBlock.BaseParams
}
