package com.squareup.ui.mosaic.core

/**
 * Assigns [value] as the receiver's locals and returns the receiver.
 */
fun <T : LateLocals> T.locals(value: Locals) = apply { this.locals = value }

/**
 * Gives the model [locals] the [parent] context's locals, as a builder does before it runs the
 * model's block, and returns the model.
 */
@JvmName("localsWithParent")
fun <T : LateLocals> locals(locals: T, parent: Locals): T = locals.locals(parent)

/** Creates a model with [create] and gives it this context's locals. */
inline fun <T : LateLocals> UiModelContext<*>.locals(create: () -> T): T = create().locals(locals)

/**
 * A model whose [locals] are set after it is created, by [locals], before it is added.
 */
interface LateLocals {
  var locals: Locals
}
