package com.squareup.ui.preview.data.preview

/**
 * The system font size settings a preview can apply, as the font scale each one sets
 * (see [previewSystemFontSize]).
 */
enum class SystemFontSize(val fontScale: Float) {
  Small(0.85f),
  Default(1f),
  Large(1.15f),
  Largest(1.3f),
}
