/*
 * Wraps the block's content in a WithLocal.Model whose locals also map key to value.
 */
package com.squareup.ui.mosaic.core

public inline fun <P : Any, T : Any> UiModelContext<P>.withLocal(
  key: Key<T>,
  value: T,
  block: WithLocal.Model<P, T>.() -> Unit
): Unit = WithLocal.Model<P, T>(createParams())
  .locals(withEntry(locals, key, value))
  .apply(block)
  .let { add(it) }
