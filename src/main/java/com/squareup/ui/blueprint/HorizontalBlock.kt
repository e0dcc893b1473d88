/*
 * Lays out a row of child blocks as constraints: buildViews builds each child's views and stores
 * per-child spacing, and connectHorizontally and chainHorizontally read that spacing, so
 * buildViews must run first. Horizontally, children are linked one after another, each starting
 * from the ids the previous one returned, with start, center and end alignment mixed when an
 * extend range is set. Vertically, children that are dependable vertically fix the row's top and
 * bottom, and the other children are centered between those edges through a shared hook. Each
 * connect or chain method returns the ids or margin the next sibling attaches to.
 */
package com.squareup.ui.blueprint

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.squareup.ui.blueprint.HorizontalAlign.CENTER
import com.squareup.ui.blueprint.HorizontalAlign.END
import com.squareup.ui.blueprint.HorizontalAlign.START
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

/**
 * This container aligns its [elements] horizontally.
 * */
internal data class HorizontalBlock<P : Any>(
  override val params: P,
  override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf()
) : LinearBlock<P, LinearBlock.Params>() {
  /**
   * Computed once at construction; a negative extendFrom means no child takes the full width,
   * which START, END and chainHorizontally all require.
   */
  override val dependableHorizontally: Boolean = extendFrom < 0
  /**
   * Evaluated only over the children present at construction, so children added to the mutable
   * list later do not change it.
   */
  override val dependableVertically: Boolean = elements.any { it.dependableVertically }

  /**
   * Index-aligned with elements and set only in buildViews; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var spacing: List<Int>
  private var lastSpacing = 0

  override fun createBlockParams() = LinearBlock.Params()

  override fun buildViews(updateContext: MosaicUpdateContext, width: Int, height: Int) {
    val inflateContext = updateContext.constraintLayout.context
    spacing = elements.map { it.params.spacing.toOffset(inflateContext) }
    lastSpacing = lastSpacingSet.toOffset(inflateContext)

    elements.forEachIndexed { index, it ->
      val elementWidth = if (extendFrom <= index && index < extendUntil) width else WRAP_CONTENT
      it.buildViews(updateContext, elementWidth, height)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    // Each branch adds spacing[i] before child i and lastSpacing after the row, so the trailing
    // gap travels to whatever attaches next.
    return when (align) {
      START -> {
        require(dependableHorizontally) {
          "Cannot have a HorizontalBlock aligned LEFT with a remaining block."
        }

        var previous = previousIds
        elements.forEachIndexed { i, it ->
          previous = it.connectHorizontally(
              context, previous.withExtraMargin(spacing[i]), align = START
          )
        }

        previous.withExtraMargin(lastSpacing)
      }
      CENTER -> {
        var previous = previousIds
        // A negative bound becomes elements.size, so with no extend range every child is aligned
        // START.
        val from = if (extendFrom < 0) elements.size else extendFrom
        val until = if (extendUntil < 0) elements.size else extendUntil

        // For example, with four children, from 1 and until 3, child 0 is START, children 1 and 2
        // are CENTER and child 3 is END.
        elements.forEachIndexed { i, it ->
          val align = when {
            i < from            -> START
            from <= i && i < until -> CENTER
            else                -> END
          }

          previous = it.connectHorizontally(
              context, previous.withExtraMargin(spacing[i]), align
          )

          // This fires only for an empty extend range: with from and until both 2, the reset
          // happens right after child 1.
          if (i + 1 == from && from == until) {
            // The part from 0 until `from` was aligned to the start; the rest starts fresh from the end side.
            previous = IdAndMarginCollection(7)
          }
        }
        previous.withExtraMargin(lastSpacing)
      }
      END   -> {
        require(dependableHorizontally) {
          "Cannot have a HorizontalBlock aligned RIGHT with a remaining block."
        }

        var previous = previousIds
        elements.forEachIndexed { i, it ->
          previous = it.connectHorizontally(
              context, previous.withExtraMargin(spacing[i]), align = END
          )
        }

        previous.withExtraMargin(lastSpacing)
      }
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    return when (align) {
      VerticalAlign.TOP    -> {
        // All children hang from one merged hook, so each starts from the same top.
        val hookTo = previousIds.asIdAndMargin(context)
        val bottomIds = IdAndMarginCollection(4)

        // Dependable elements are connected to the top, the others are centered and collected as dependents.
        val dependents = IdAndMarginCollection(4)
        elements.forEach {
          if (it.dependableVertically) {
            bottomIds +=
                it.connectVertically(context, hookTo, VerticalAlign.TOP)
          } else {
            dependents += it.connectVertically(context, hookTo, VerticalAlign.CENTER)
          }
        }

        // Throws IllegalArgumentException when no child is dependable vertically, since the row
        // would have no bottom to return.
        require(bottomIds.isNotEmpty()) {
          "HorizontalBlock aligned TOP need to have at least one dependable item."
        }

        if (dependents.isNotEmpty()) {
          val bottomIdsHook = bottomIds.asIdAndMargin(context)

          // If the ids from first part don't share the same dependable ids as `dependents`, we need to
          // mock them for dependents.
          val hookDependentsTo = bottomIdsHook.hookForTheSameSide(context, dependents)

          // Attaching the centered children to the dependable children's bottom makes them center
          // between the shared top and that bottom.
          dependents.connectTo(hookDependentsTo, context)
        }

        // Only dependable bottoms are returned, so the next sibling attaches below them and not
        // below centered children.
        bottomIds
      }
      VerticalAlign.CENTER -> {
        val bottomIds = IdAndMarginCollection(4)
        val hookTo = previousIds.asIdAndMargin(context)
        elements.forEach {
          bottomIds +=
              it.connectVertically(context, hookTo, VerticalAlign.CENTER)
        }

        bottomIds
      }
      VerticalAlign.BOTTOM -> {
        val topIds = IdAndMarginCollection(3)
        val dependentsIds = IdAndMarginCollection(3)
        elements.forEach {
          if (it.dependableVertically) topIds += it.topIds(context)
          else dependentsIds += it.topIds(context)
        }
        require(topIds.isNotEmpty()) {
          "HorizontalBlock aligned BOTTOM need to have at least one dependable item."
        }

        val bottomIds = IdAndMarginCollection(4)

        // The previous ids are hooked to the top of the dependable items, then every element is connected.
        val hookTo = topIds.asIdAndMargin(context)
        // The previous ids attach to the tops of the dependable children, so the row is reached
        // from above instead of hooking to previousIds.
        previousIds.connectTo(hookTo, context)
        // Make sure dependent assumes the same side of `hookTo`.
        val hookForDependents = hookTo.hookForTheSameSide(context, dependentsIds)

        // An empty collection on the previous side, so dependable children get no second top
        // connection here.
        val noIds = IdAndMarginCollection(side = previousIds.side)
        elements.forEach {
          bottomIds += if (it.dependableVertically) {
            it.connectVertically(context, noIds, VerticalAlign.BOTTOM)
          } else {
            it.connectVertically(context, hookForDependents, VerticalAlign.CENTER)
          }
        }

        return bottomIds
      }
    }
  }

  override fun topIds(context: UpdateContext): IdAndMarginCollection {
    val ids = IdAndMarginCollection(3)
    elements.forEach {
      ids += it.topIds(context)
    }
    return ids
  }

  /**
   * Only the first child's start ids are used; an empty elements list throws
   * NoSuchElementException.
   */
  override fun startIds(context: UpdateContext): IdsAndMargins = elements.first().startIds(context)

  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    require(dependableHorizontally) {
      "Cannot chain inside HorizontalBlock if there's a 'remaining' item."
    }

    var margin = previousMargin
    // zip stops at the shorter sequence. Each element's spacing is added to the running margin
    // before that element chains, and lastSpacing after the last element.
    for ((it, spacing) in (elements.asSequence() zip spacing.asSequence())) {
      // For example, with previousMargin 8 and spacing [4, 0], the first child chains with 12 and
      // the second with the first child's returned margin plus 0.
      margin = it.chainHorizontally(context, chainInfo, previousMargin = margin + spacing)
    }

    return margin + lastSpacing
  }

  override fun chainVertically(context: UpdateContext, chainInfo: ChainInfo, previousMargin: Int): Int {
    // The chain's size before the first child adds nodes, which is therefore the index of that
    // child's first node.
    val myFirstNodePosition = chainInfo.size
    var margin =
      elements.first().chainVertically(context, chainInfo, previousMargin)
    val topId = chainInfo.idAt(myFirstNodePosition)
    // Removes the incoming margin, so the top hook carries only what the first child itself added,
    // for example 12 minus 8 gives 4.
    val ownMargin = chainInfo.marginAt(myFirstNodePosition) - previousMargin
    val top = IdAndMargin(topId, 3, ownMargin)
    val bottom = IdAndMargin(chainInfo.lastId(), 4, margin)

    // Only the first element takes part in the chain; the others are centered between its top and bottom.
    val dependentIds = IdAndMarginCollection(3)
    elements.asSequence()
        .drop(1)
        .forEach { dependentIds += it.topIds(context) }
    val topForDependents = top.hookForTheSameSide(context, dependentIds)

    val bottomDependents = IdAndMarginCollection(4)
    elements.asSequence()
        .drop(1)
        .forEach {
          bottomDependents += it.connectVertically(context, topForDependents, VerticalAlign.CENTER)
        }

    val bottomForDependents = bottom.hookForTheSameSide(context, bottomDependents)
    // Tying the other children's bottoms to the first child's bottom centers them between its top
    // and bottom.
    bottomDependents.connectTo(bottomForDependents, context)

    // Only the first child's margin is returned, so the centered children never lengthen the
    // chain.
    return margin
  }
}
