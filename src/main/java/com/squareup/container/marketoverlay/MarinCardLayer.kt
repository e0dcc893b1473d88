package com.squareup.container.marketoverlay

/** Which of MARIN's two card layers a tablet card and its scrim belong to. */
enum class MarinCardLayer {
  INNER,
  OUTER,
}
