package com.squareup.ui.market.layout

/** Aligns each item to the start of the parent. */
abstract class StartArranger<Item> : AlignArranger<Item>() {
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = 0
}

/** Aligns each item to the end of the parent. */
abstract class EndArranger<Item> : AlignArranger<Item>() {
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = totalSpace - dimension
}

/** Centers each item in the parent. */
abstract class CenterArranger<Item> : AlignArranger<Item>() {
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = (totalSpace - dimension) / 2
}
