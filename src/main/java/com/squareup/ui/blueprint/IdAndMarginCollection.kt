package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintSet

/** A growing set of ids on one [side], each with its margin. */
class IdAndMarginCollection(
  override val side: Int
) : IdsAndMargins {
  private val ids = mutableListOf<Int>()
  private val margins = mutableListOf<Int>()

  constructor(side: Int, id: Int, margin: Int) : this(side) {
    add(id, margin)
  }

  override val isEmpty: Boolean
    get() = ids.isEmpty()

  fun add(
    id: Int,
    margin: Int
  ) {
    ids += id
    margins += margin
  }

  operator fun plusAssign(other: IdsAndMargins) {
    require(other.side == side) {
      "Cannot add ${getSideName(other.side)} ids to ${getSideName(side)} ids."
    }
    other.forEach(::add)
  }

  override fun forEach(block: (id: Int, margin: Int) -> Unit) {
    ids.indices.forEach { block(ids[it], margins[it]) }
  }

  override fun withExtraMargin(delta: Int): IdAndMarginCollection {
    val result = IdAndMarginCollection(side)
    forEach { id, margin -> result.add(id, margin + delta) }
    return result
  }

  /**
   * One id: itself. Several: a barrier on [side] over them; an id whose margin is larger than the
   * smallest gets a helper view of the difference first, so the barrier's margin is the smallest.
   */
  override fun asIdAndMargin(context: UpdateContext): IdAndMargin {
    check(ids.isNotEmpty()) { "No ${getSideName(side)} ids to hook to." }
    if (ids.size == 1) return IdAndMargin(ids[0], side, margins[0])

    val smallest = margins.min()
    val referenced = ids.indices.map { i ->
      val extra = margins[i] - smallest
      if (extra == 0) {
        ids[i]
      } else {
        createHelperBeyond(context, ids[i], side, extra)
      }
    }
    val barrierId = context.generateViewId()
    context.constraintSet.createBarrier(barrierId, barrierDirection(side), 0, *referenced.toIntArray())
    return IdAndMargin(barrierId, side, smallest)
  }

  override fun toString(): String {
    val items = ids.indices.joinToString { "${ids[it]}(${margins[it]})" }
    return "IdAndMarginCollection(${getSideName(side)}-[$items])"
  }

  private fun barrierDirection(side: Int): Int = when (side) {
    ConstraintSet.TOP -> Barrier.TOP
    ConstraintSet.BOTTOM -> Barrier.BOTTOM
    ConstraintSet.START -> Barrier.START
    ConstraintSet.END -> Barrier.END
    ConstraintSet.LEFT -> Barrier.LEFT
    ConstraintSet.RIGHT -> Barrier.RIGHT
    else -> throw IllegalArgumentException("Side: $side is not valid.")
  }
}
