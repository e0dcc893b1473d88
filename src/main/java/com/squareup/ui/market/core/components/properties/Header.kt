package com.squareup.ui.market.core.components.properties

/** Properties of a header. */
object Header {
  /** Where the header sits: a parent or child screen, a modal, a step of a flow. */
  enum class Variant {
    PARENT,
    CHILD,
    MODAL,
    MODAL_COMPACT,
    MULTI_STEP,
  }

  /** Whether the title takes a large line of its own or sits compactly in the bar. */
  enum class TitleLayoutMode {
    COMPACT,
    LARGE,
  }
}
