package com.squareup.ui.blueprint

/**
 * The nodes of one ConstraintLayout chain being built: each node's view id, the margin before it
 * and its weight. [horizontal] tells the chain's direction; weights are handed to the chain when
 * [withWeight] is set or a weight was given through [setWeightForNextItem].
 */
class ChainInfo(
  val horizontal: Boolean = false,
  val withWeight: Boolean = false
) {
  private val ids = mutableListOf<Int>()
  private val margins = mutableListOf<Int>()
  private val weights = mutableListOf<Float>()
  private var nextWeight = 0f
  private var weightGiven = false

  val size: Int
    get() = ids.size

  /** The weight of the next node added; later nodes get no weight unless set again. */
  fun setWeightForNextItem(weight: Float) {
    nextWeight = weight
    weightGiven = true
  }

  fun add(
    id: Int,
    margin: Int
  ) {
    ids += id
    margins += margin
    weights += nextWeight
    nextWeight = 0f
  }

  fun idAt(index: Int): Int = ids[index]

  fun marginAt(index: Int): Int = margins[index]

  fun firstId(): Int = ids.first()

  fun lastId(): Int = ids.last()

  fun ids(): IntArray = ids.toIntArray()

  fun weights(): FloatArray? = if (withWeight || weightGiven) weights.toFloatArray() else null

  fun forEachIndexed(block: (index: Int, id: Int, margin: Int) -> Unit) {
    ids.indices.forEach { block(it, ids[it], margins[it]) }
  }

  override fun toString(): String {
    val nodes = ids.indices.joinToString { "${ids[it]}(${margins[it]})" }
    return "ChainInfo(${if (horizontal) "horizontal" else "vertical"}: $nodes)"
  }
}
