package com.squareup.workflow.pos

/** Which Market modal shows a legacy screen; [DO_NOT_USE_SLOT_DEPENDENT] leaves it to the screen's layer. */
enum class MarketModalStyle {
  DO_NOT_USE_SLOT_DEPENDENT,
  SHEET_MODAL,
  COMPOSE_SHEET_MODAL,
  BLADE_MODAL,
  DIALOG_MODAL,
  PARTIAL_MODAL,
  PARTIAL_MODAL_FULL_HEIGHT,
  FULL_MODAL,
}
