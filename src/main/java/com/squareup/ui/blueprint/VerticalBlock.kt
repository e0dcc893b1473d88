/*
 * Stacks child blocks top to bottom and wires their constraints into the constraint set held by
 * the update context. buildViews must run before the vertical connect and chain methods, because
 * it fills the spacing list and lastSpacing that they read as extra margins. Horizontally,
 * children are split into dependable ones, whose edges can anchor other views, and dependents,
 * which are centered and then hooked to the dependable children's edge. Vertically, the
 * IdsAndMargins returned by one child, plus the next child's spacing, becomes the input of the
 * next child, so call order follows element order.
 */
package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.LinearBlock.Params
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext

internal data class VerticalBlock<P : Any>(
  override val params: P,
  override val elements: MutableList<Block<Params>> = ArrayList()
) : LinearBlock<P, Params>() {
  /**
   * Trailing offset added after the last element in every vertical path; stays 0 until buildViews
   * runs.
   */
  private var lastSpacing = 0
  /**
   * One offset per element, in element order; reading it before buildViews throws because it is
   * lateinit.
   */
  private lateinit var spacing: List<Int>

  /**
   * Dependable as soon as any one child is, since that child's edge can anchor the rest.
   */
  override val dependableHorizontally: Boolean
    get() = elements.any { it.dependableHorizontally }

  /**
   * Only a block with a negative extendFrom, meaning no extend region, can be aligned TOP, aligned
   * BOTTOM or chained vertically.
   */
  override val dependableVertically: Boolean
    get() = extendFrom < 0

  override fun createBlockParams() = Params()

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    val context = updateContext.constraintLayout.context
    spacing = elements.map { it.params.spacing.toOffset(context) }
    lastSpacing = lastSpacingSet.toOffset(context)
    elements.forEachIndexed { i, block ->
      val wrapHorizontally = block.dependableHorizontally
      // A child gets the full height only when its index is in the half-open range from extendFrom
      // to extendUntil; with extendFrom 1 and extendUntil 3, children 1 and 2 get height and the
      // others get -2.
      val wrapVertically = extendUntil > i && extendFrom <= i

      block.buildViews(
          updateContext,
          if (wrapHorizontally) width else 0,
          if (wrapVertically) height else -2
      )
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    val result: IdsAndMargins
    when (align) {
      // Every child is centered on the same incoming hook, and all their end ids are collected as
      // the block's outgoing edge.
      HorizontalAlign.CENTER -> {
        val hookTo = previousIds.asIdAndMargin(context)
        result = IdAndMarginCollection(7)
        elements.forEach {
          result += it.connectHorizontally(context, hookTo, HorizontalAlign.CENTER)
        }
      }
      // Dependable children are start-aligned and form the result; the rest are centered and then
      // have their ends hooked to the dependable children's edge.
      HorizontalAlign.START -> {
        val hookTo = previousIds.asIdAndMargin(context)
        result = IdAndMarginCollection(7)
        val dependents = IdAndMarginCollection(7)
        elements.forEach {
          if (it.dependableHorizontally) {
            result += it.connectHorizontally(context, hookTo, HorizontalAlign.START)
          } else {
            dependents += it.connectHorizontally(context, hookTo, HorizontalAlign.CENTER)
          }
        }
        if (!result.isNotEmpty()) {
          throw IllegalArgumentException(
              "VerticalBlock aligned LEFT need at least one dependable item."
          )
        }

        if (dependents.isNotEmpty()) {
          val hookDependentsTo = result.asIdAndMargin(context)
          val goodHookDependentsTo = hookDependentsTo.hookForTheSameSide(context, dependents)
          dependents.connectTo(goodHookDependentsTo, context)
        }
      }
      // The incoming ids are wired to the dependable children's start edge, so dependable children
      // get an empty collection on the same side and need no further hook.
      HorizontalAlign.END -> {
        val startIds = IdAndMarginCollection(6)
        val dependentIds = IdAndMarginCollection(6)
        elements.forEach {
          if (it.dependableHorizontally) {
            startIds += it.startIds(context)
          } else {
            dependentIds += it.startIds(context)
          }
        }
        if (!startIds.isNotEmpty()) {
          throw IllegalArgumentException(
              "VerticalBlock aligned RIGHT need at least one dependable item."
          )
        }

        val hookTo = startIds.asIdAndMargin(context)
        previousIds.connectTo(hookTo, context)
        val dependentsHookTo = hookTo.hookForTheSameSide(context, dependentIds)
        val noIds = IdAndMarginCollection(previousIds.side)
        result = IdAndMarginCollection(7)
        elements.forEach {
          result += if (it.dependableHorizontally) {
            it.connectHorizontally(context, noIds, HorizontalAlign.END)
          } else {
            it.connectHorizontally(context, dependentsHookTo, HorizontalAlign.CENTER)
          }
        }
      }
    }
    return result
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins {
    // Each case returns the last child's outgoing ids plus lastSpacing.
    when (align) {
      VerticalAlign.CENTER -> {
        // Items before the extend region are pinned to the top, items inside it are centered and
        // items after it are pinned to the bottom.

        val extendFrom = if (extendFrom < 0) elements.size else extendFrom
        val extendUntil = if (extendUntil < 0) elements.size else extendUntil

        var previous: IdsAndMargins = previousIds
        elements.forEachIndexed { i, element ->
          val elementAlign = when {
            i < extendFrom -> VerticalAlign.TOP
            i in extendFrom until extendUntil -> VerticalAlign.CENTER
            else -> VerticalAlign.BOTTOM
          }
          val currentSpacing = spacing[i]
          previous = element.connectVertically(context, previous.withExtraMargin(currentSpacing), elementAlign)

          // With no extend region both bounds equal the element count, so this also resets after
          // the last child and only lastSpacing remains on the returned empty collection.
          if ((i + 1) == extendFrom && extendFrom == extendUntil) {
            // If our extend region is collapsed, don't continue the connectivity chain past it.
            previous = IdAndMarginCollection(4)
          }
        }

        return previous.withExtraMargin(lastSpacing)
      }
      VerticalAlign.TOP -> {
        if (!dependableVertically) {
          throw IllegalArgumentException("VerticalBlock aligned TOP cannot have a 'remaining' block.")
        }

        var previous: IdsAndMargins = previousIds
        elements.forEachIndexed { i, block ->
          val currentSpacing = spacing[i]
          previous = block.connectVertically(context, previous.withExtraMargin(currentSpacing), VerticalAlign.TOP)
        }

        return previous.withExtraMargin(lastSpacing)
      }
      VerticalAlign.BOTTOM -> {
        if (!dependableVertically) {
          throw IllegalArgumentException("VerticalBlock aligned BOTTOM cannot have a 'remaining' block.")
        }

        var previous: IdsAndMargins = previousIds
        elements.forEachIndexed { i, block ->
          val currentSpacing = spacing[i]
          previous = block.connectVertically(context, previous.withExtraMargin(currentSpacing), VerticalAlign.BOTTOM)
        }

        return previous.withExtraMargin(lastSpacing)
      }
    }
  }

  override fun topIds(context: UpdateContext): IdsAndMargins {
    // Uses only the first child; an empty elements list makes first() throw
    // NoSuchElementException.
    return elements.first().topIds(context)
  }

  /**
   * Collects the start ids of every child, whether dependable or not.
   */
  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    val result = IdAndMarginCollection(6)

    elements.forEach {
      result += it.startIds(context)
    }
    return result
  }

  /**
   * Only the first child joins the chain; the others are centered between that child's start and
   * the chain's last id.
   */
  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Records where the first child's nodes begin, so the margin and id stored there can be read
    // back after the call.
    val myFirstNodePosition = chainInfo.size
    val endMargin = elements.first().chainHorizontally(context, chainInfo, previousMargin)

    // Strips the incoming margin back out, so the start hook carries only the first child's own
    // margin.
    val ownMargin = chainInfo.marginAt(myFirstNodePosition) - previousMargin
    val startHook = IdAndMargin(chainInfo.idAt(myFirstNodePosition), 6, ownMargin)
    val endHook = IdAndMargin(chainInfo.lastId(), 7, endMargin)

    val dependentStartIds = IdAndMarginCollection(6)
    elements.asSequence().drop(1).forEach {
      dependentStartIds += it.startIds(context)
    }

    val startHookForDependents = startHook.hookForTheSameSide(context, dependentStartIds)
    val dependentEndIds = IdAndMarginCollection(7)
    elements.asSequence().drop(1).forEach {
      dependentEndIds += it.connectHorizontally(context, startHookForDependents, HorizontalAlign.CENTER)
    }
    if (dependentEndIds.isNotEmpty()) {
      val endHookForDependents = endHook.hookForTheSameSide(context, dependentEndIds)
      dependentEndIds.connectTo(endHookForDependents, context)
    }

    return endMargin
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // A vertical chain needs every child to have a definite height, which rules out an extend
    // region.
    if (!dependableVertically) {
      throw IllegalArgumentException("Cannot chain inside VerticalBlock if there's a 'remaining' item.")
    }

    var margin = previousMargin
    // zip stops at the shorter list. Each element's spacing is added to the margin carried in, and
    // lastSpacing is added after the last element.
    elements.asSequence()
        .zip(spacing.asSequence())
        .forEach { (block, elementSpacing) ->
          margin = block.chainVertically(context, chainInfo, margin + elementSpacing)
        }
    return margin + lastSpacing
  }
}
