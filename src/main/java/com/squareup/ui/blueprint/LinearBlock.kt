package com.squareup.ui.blueprint

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A block that lays its [elements] out one after the other. [spacing] sets the space before the
 * next element (and after the last one, if no element follows); [extend] marks the elements that
 * take the remaining space, from [extendFrom] until [extendUntil] (an empty region when nothing is
 * added inside it, which splits the elements between both ends). Negative bounds: no region.
 */
abstract class LinearBlock<out P, BP : LinearBlock.BaseParams> : Block<P>(), BlueprintContext<BP> {
  /** Always a mutable list; some blocks only declare it as a [List]. */
  protected abstract val elements: List<Block<BP>>

  protected var extendFrom: Int = -1
    private set
  protected var extendUntil: Int = -1
    private set

  /** The space after the last element: the last [spacing] when no element followed it. */
  protected var lastSpacingSet: DimenModel = 0.mdp
    private set

  private var nextSpacing: DimenModel = 0.mdp

  fun spacing(value: DimenModel) {
    nextSpacing = value
    lastSpacingSet = value
  }

  override fun add(element: Block<BP>) {
    element.params.spacing = nextSpacing
    @Suppress("UNCHECKED_CAST")
    (elements as MutableList<Block<BP>>).add(element)
    nextSpacing = 0.mdp
    lastSpacingSet = 0.mdp
  }

  /** The elements that [block] adds take the remaining space. */
  fun extend(block: LinearBlock<P, BP>.() -> Unit = {}) {
    extendFrom = elements.size
    block()
    extendUntil = elements.size
  }

  override fun isSameLayoutAs(block: Block<*>): Boolean {
    if (!super.isSameLayoutAs(block)) return false
    val other = block as LinearBlock<*, *>
    return extendFrom == other.extendFrom &&
        extendUntil == other.extendUntil &&
        elements.size == other.elements.size &&
        elements.asSequence().zip(other.elements.asSequence()).all { (mine, theirs) ->
          mine.isSameLayoutAs(theirs)
        }
  }

  /** The params of a block inside a [LinearBlock]. */
  interface BaseParams {
    /** The space before the block. */
    var spacing: DimenModel
  }

  data class Params(
    override var spacing: DimenModel = 0.mdp
  ) : BaseParams
}
