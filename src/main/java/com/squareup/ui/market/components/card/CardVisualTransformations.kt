package com.squareup.ui.market.components.card

/** The visual transformation that shows [pan] in this brand's digit groups, masked by [maskPolicy]. */
internal fun MarketBrand.toCardVisualTransformation(
  pan: MarketPan,
  maskPolicy: CardVisualTransformation.MaskPolicy,
): CardVisualTransformation = CardVisualTransformation(pan, this, maskPolicy)
