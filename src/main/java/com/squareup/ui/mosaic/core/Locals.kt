package com.squareup.ui.mosaic.core

/**
 * A map-like object of ambient context-local values.
 */
interface Locals {

  operator fun <T> get(key: Key<T>): T

  companion object {
    /**
     * Holds no values, so every get() throws. Readers must be given real locals before they look
     * up keys.
     */
    val EMPTY = object : Locals {
      override fun <T> get(key: Key<T>): T = error("Key $key not found in locals.")
    }
  }
}
