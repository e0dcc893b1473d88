package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.model.resources.DimenModel

/** How wide a modal is. */
sealed class ModalWidth {
  /** As wide as the space it is shown in. */
  data object Fill : ModalWidth()

  /** As wide as its content. */
  data object WrapContent : ModalWidth()

  /** A fixed [width]. */
  data class Fixed(val width: DimenModel) : ModalWidth()

  /** A share of the width it is shown in: [percentage] of it. */
  data class PercentageOfGivenWidth(val percentage: Float) : ModalWidth()
}
