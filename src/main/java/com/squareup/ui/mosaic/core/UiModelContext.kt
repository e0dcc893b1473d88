package com.squareup.ui.mosaic.core

/**
 * The receiver of the Mosaic builder functions: models built in it get their params from
 * [createParams], see the ambient [locals], and are handed to [add].
 */
interface UiModelContext<P> : MosaicExtensions {
  val locals: Locals

  fun createParams(): P

  fun add(model: UiModel<P>)
}
