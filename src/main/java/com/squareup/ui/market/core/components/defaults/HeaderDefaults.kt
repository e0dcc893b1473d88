package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Header

/** The defaults of a header, for each variant and title layout. */
object HeaderDefaults {
  /** The defaults of one kind of header. */
  data class Defaults(
    /** The most lines the title takes. */
    val maxLines: Int
  )

  private val compact = Defaults(maxLines = 1)
  private val large = Defaults(maxLines = 2)

  /** The defaults of a header of [variant]: parents and steps get the large title's two lines. */
  operator fun get(variant: Header.Variant): Defaults = when (variant) {
    Header.Variant.PARENT, Header.Variant.MULTI_STEP -> large
    Header.Variant.CHILD, Header.Variant.MODAL, Header.Variant.MODAL_COMPACT -> compact
  }

  /** The defaults of a header whose title is laid out as [titleLayoutMode]. */
  operator fun get(titleLayoutMode: Header.TitleLayoutMode): Defaults = when (titleLayoutMode) {
    Header.TitleLayoutMode.LARGE -> large
    Header.TitleLayoutMode.COMPACT -> compact
  }
}
