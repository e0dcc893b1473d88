/*
 * Stacks child blocks top to bottom in a packed vertical chain, each child weighted by its params,
 * and aligns them horizontally by splitting children into dependable ones and dependents hooked to
 * them. buildViews must run before any connect call: it resolves each child's spacing into the
 * pixel offsets that connectVertically pairs with the children, and the lateinit field is unset
 * until then. Inside a parent's horizontal chain only the first child joins the chain, and the
 * others are centered between that child's start and the chain's last id. The block refuses to
 * join a vertical chain.
 */
package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * @param params The [LinearBlock.BaseParams] to define how this
 * block behave in its parent.
 */
internal data class SpreadVerticalBlock<out P : Any> internal constructor(
    override val params: P,
    protected override val elements: List<Block<Params>> = mutableListOf()
) : LinearBlock<P, SpreadVerticalBlock.Params>() {
  /**
   * One pixel offset per element, in element order, filled by buildViews.
   */
  private lateinit var spacing: List<Int>

  override fun createBlockParams() = Params()

  /**
   * True as soon as any child is horizontally dependable, and false for an empty element list.
   */
  override val dependableHorizontally: Boolean get() = elements.any { it.dependableHorizontally }
  override val dependableVertically: Boolean get() = false

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) = with(updateContext) {
    val context = constraintLayout.context
    // Resolved before the children build, so the offsets exist even if a child's buildViews fails.
    spacing = elements.map { it.params.spacing.toOffset(context) }
    elements.forEach {
      it.buildViews(updateContext, width, height)
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    val chainInfo = ChainInfo(withWeight = true)
    val hookTo = previousIds.asIdAndMargin(context)
    // Threads each child's returned bottom margin into the next child's top margin. For example,
    // spacing 8 plus a carried margin of 4 gives 12 for that child.
    var bottomMargin = hookTo.margin
    elements.asSequence().zip(spacing.asSequence())
        .forEach { (child, spacing) ->
          chainInfo.setWeightForNextItem(child.params.weight)
          bottomMargin = child.chainVertically(context, chainInfo, spacing + bottomMargin)
        }
    // build chain
    if (chainInfo.size > 1) {
      // Packed chain running from the hook's side down to the parent bottom, with one weight per
      // chained id.
      context.constraintSet.createVerticalChain(
          hookTo.id,
          previousIds.side,
          ConstraintSet.PARENT_ID,
          ConstraintSet.BOTTOM,
          chainInfo.ids(),
          chainInfo.weights(),
          ConstraintSet.CHAIN_PACKED
      )
      // Margins recorded in chainInfo are set after the chain exists, so the chain's own
      // connections don't replace them.
      chainInfo.forEachIndexed { _, id, margin ->
        context.constraintSet.setMargin(id, ConstraintSet.TOP, margin)
      }
    } else {
      // A single item can't form a chain, so it is connected directly.
      context.constraintSet.connect(
          chainInfo.firstId(),
          ConstraintSet.TOP,
          hookTo.id,
          previousIds.side,
          chainInfo.marginAt(0)
      )
    }
    // The next sibling hooks to the bottom of the last chained id and inherits the last child's
    // bottom margin.
    return IdAndMarginCollection(ConstraintSet.BOTTOM, chainInfo.lastId(), bottomMargin)
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    when (align) {
      // Dependable children align to the start. The others are centered from the same hook, then
      // their ends are tied to the dependable children's ends.
      HorizontalAlign.START -> {
        val hookTo = previousIds.asIdAndMargin(context)
        val endIds = IdAndMarginCollection(ConstraintSet.END)
        val dependents = IdAndMarginCollection(ConstraintSet.END)
        elements.forEach {
          if (it.dependableHorizontally) {
            endIds += it.connectHorizontally(context, hookTo, HorizontalAlign.START)
          } else {
            dependents += it.connectHorizontally(context, hookTo, HorizontalAlign.CENTER)
          }
        }
        // Throws IllegalArgumentException when no child is dependable, because dependents would
        // have nothing to hook to.
        require(endIds.isNotEmpty()) {
          "SpreadVerticalBlock aligned START " +
              "need to have at least one dependable item."
        }
        if (dependents.isNotEmpty()) {
          val hookDependentsTo = endIds.asIdAndMargin(context)
              .hookForTheSameSide(context, dependents)
          dependents.connectTo(hookDependentsTo, context)
        }
        return endIds
      }
      // Every child is centered against the same hook, and all their end ids are returned.
      HorizontalAlign.CENTER -> {
        val endIds = IdAndMarginCollection(ConstraintSet.END)
        val hookTo = previousIds.asIdAndMargin(context)
        elements.forEach {
          endIds += it.connectHorizontally(context, hookTo, HorizontalAlign.CENTER)
        }
        return endIds
      }
      HorizontalAlign.END -> {
        // Alignment runs in reverse here. Start ids are gathered first, and the previous ids are
        // then connected to the dependable children's starts.
        val startIds = IdAndMarginCollection(ConstraintSet.START)
        val dependentsIds = IdAndMarginCollection(ConstraintSet.START)
        elements.forEach {
          if (it.dependableHorizontally) {
            startIds += it.startIds(context)
          } else {
            dependentsIds += it.startIds(context)
          }
        }
        require(startIds.isNotEmpty()) {
          "SpreadVerticalBlock aligned END " +
              "need to have at least one dependable item."
        }
        val endIds = IdAndMarginCollection(ConstraintSet.END)
        val hookTo = startIds.asIdAndMargin(context)
        previousIds.connectTo(hookTo, context)
        val hookForDependents = hookTo.hookForTheSameSide(context, dependentsIds)
        val noIds = IdAndMarginCollection(previousIds.side)
        elements.forEach {
          endIds += if (it.dependableHorizontally) {
            it.connectHorizontally(
                context,
                noIds,
                HorizontalAlign.END
            )
          } else {
            it.connectHorizontally(
                context,
                hookForDependents,
                HorizontalAlign.CENTER
            )
          }
        }
        return endIds
      }
    }
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int =
    throw UnsupportedOperationException(
        "Spread vertically cannot " +
            "participate into a vertical chain"
    )

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Index the first child's node will take in the shared chain.
    val myFirstNodePosition = chainInfo.size
    // Our first element is the first block, as for all linear block, once we know
    // where the block root is connected, we know where the first item is.
    // We can't do the same for the end, the biggest "proxy" view, but we can connect it
    // to the chain.
    val endMargin = elements.first()
        .chainHorizontally(
            context,
            chainInfo,
            previousMargin
        )
    // Strips the margin carried in from earlier items. A chain margin of 20 with previousMargin 12
    // leaves 8 as this block's own start margin.
    val ownMargin = chainInfo.marginAt(myFirstNodePosition) - previousMargin
    val startHook = IdAndMargin(
        chainInfo.idAt(myFirstNodePosition),
        ConstraintSet.START, ownMargin
    )
    val endHook = IdAndMargin(
        chainInfo.lastId(),
        ConstraintSet.END, endMargin
    )
    val dependentStartIds = IdAndMarginCollection(ConstraintSet.START)
    // Every element except the first is a dependent of the chained first child.
    elements.drop(1)
        .forEach {
          dependentStartIds += it.startIds(context)
        }
    val startHookForDependents = startHook.hookForTheSameSide(context, dependentStartIds)
    val dependentEndIds = IdAndMarginCollection(ConstraintSet.END)
    elements.drop(1)
        .forEach {
          dependentEndIds += it.connectHorizontally(context, startHookForDependents, HorizontalAlign.CENTER)
        }
    // With a single element there are no dependents, so only the first child's chain link is made.
    if (dependentEndIds.isNotEmpty()) {
      val endHookForDependents = endHook.hookForTheSameSide(context, dependentEndIds)
      dependentEndIds.connectTo(endHookForDependents, context)
    }
    // The first child's end margin is passed on to the next chain item.
    return endMargin
  }

  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    val ids = IdAndMarginCollection(ConstraintSet.START)
    elements.forEach { ids += it.startIds(context) }
    return ids
  }

  /**
   * Only the first element sits at the top, so its ids stand for the whole block.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins = elements.first()
      .topIds(context)

  /**
   * Defaults give zero spacing and equal weight 1 for every child in the vertical chain.
   */
  data class Params(
    override var spacing: DimenModel = 0.mdp,
    var weight: Float = 1f
  ) : BaseParams
}
