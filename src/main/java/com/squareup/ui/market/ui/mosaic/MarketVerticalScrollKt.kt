@file:JvmName("MarketVerticalScrollKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * A vertical ScrollView holding a single sub model.
 *
 * You'll typically want [fillViewport] to be true - this allows children to position themselves
 * at the bottom of the container, weighted evenly with other children, etc. If false, children
 * can only be stacked at the top of the container.
 */
@Deprecated(
  "Prefer marketNestedVerticalScroll",
  ReplaceWith(
      expression = "marketNestedVerticalScroll(fillViewport, style, block)",
      imports = ["com.squareup.ui.market.ui.mosaic.marketNestedVerticalScroll"]
  )
)
public inline fun <P : Any> UiModelContext<P>.marketVerticalScroll(
  fillViewport: Boolean = false,
  style: MarketVerticalScroll.Style? = null,
  block: MarketVerticalScroll.Model<P>.() -> Unit
) {
  // Locals come from the enclosing context, so the child built in block sees the same locals.
  val model = MarketVerticalScroll.Model(
      createParams(), fillViewport, style
  ).locals(locals)
  // The block runs before add, so the parent receives a model whose child is already set. A block
  // that adds nothing fails later, at bind.
  model.block()
  add(model)
}
