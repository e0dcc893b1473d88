package com.squareup.ui.blueprint

import com.squareup.ui.mosaic.core.locals

/*
 * The blueprint builders: each adds one block, with the params that the receiver creates, and
 * runs [block] on it to fill it.
 */

/** Adds a block that lays its elements out from start to end. */
fun <BP> BlueprintContext<BP>.horizontal(block: LinearBlock<BP, LinearBlock.Params>.() -> Unit) {
  @Suppress("UNCHECKED_CAST")
  val element = HorizontalBlock(createBlockParams() as Any) as LinearBlock<BP, LinearBlock.Params>
  add(element.locals(locals).apply(block))
}

/** Adds a block that stacks its elements from top to bottom. */
fun <BP> BlueprintContext<BP>.vertical(block: LinearBlock<BP, LinearBlock.Params>.() -> Unit) {
  @Suppress("UNCHECKED_CAST")
  val element = VerticalBlock(createBlockParams() as Any) as LinearBlock<BP, LinearBlock.Params>
  add(element.locals(locals).apply(block))
}

/** Adds a block that spreads its elements over the whole width, by their weights. */
fun <BP> BlueprintContext<BP>.spreadHorizontal(
  block: LinearBlock<BP, SpreadHorizontalBlock.Params>.() -> Unit
) {
  @Suppress("UNCHECKED_CAST")
  val element =
    SpreadHorizontalBlock(createBlockParams() as Any) as LinearBlock<BP, SpreadHorizontalBlock.Params>
  add(element.locals(locals).apply(block))
}

/** Adds a block that centers its one element along the axes of [type]. */
fun <BP> BlueprintContext<BP>.center(
  type: CenterBlock.Type = CenterBlock.Type.BOTH,
  block: CenterBlock<BP>.() -> Unit
) {
  add(CenterBlock(createBlockParams(), type).locals(locals).apply(block))
}
