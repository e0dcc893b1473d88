package com.squareup.ui.mosaic.core

/**
 * Identifies one entry of [Locals]; keys are compared by identity.
 */
class Key<T>(val name: String) {
  override fun toString(): String = "Key($name)"
}

/**
 * Returns [locals] with [key] mapped to [value]; every other key reads through to [locals].
 */
fun <T> withEntry(locals: Locals, key: Key<T>, value: T): Locals {
  val entryKey: Key<*> = key
  return object : Locals {
    @Suppress("UNCHECKED_CAST")
    override fun <R> get(key: Key<R>): R = if (key === entryKey) value as R else locals[key]
  }
}
