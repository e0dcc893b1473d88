package com.squareup.ui.mosaic.core

/**
 * The receiver of the Mosaic builder functions: models built in it get their params from
 * [createParams], see the ambient [locals], and are handed to [add]. A context implements one of
 * the two `add` forms; each defaults to the other.
 */
interface UiModelContext<P> : MosaicExtensions {
  val locals: Locals

  fun createParams(): P

  fun add(model: UiModel<P>) {
    model.add()
  }

  fun UiModel<P>.add() {
    add(this)
  }
}
