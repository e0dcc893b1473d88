/*
 * Creates a Visible.Model, lets block fill it, and adds it here.
 */
package com.squareup.ui.mosaic.core

public inline fun <P : Any> UiModelContext<P>.visible(
  visible: Boolean,
  block: Visible.Model<P>.() -> Unit
): Unit = Visible.Model(createParams(), visible).locals(locals).also(block).let { add(it) }
