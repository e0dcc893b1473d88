package com.squareup.ui.preview.data.preview

/**
 * The system display size settings a preview can apply, as the factor each one multiplies the
 * density by (see [previewSystemDisplaySize]).
 */
enum class SystemDisplaySize(val densityScale: Float) {
  Small(0.85f),
  Default(1f),
  Large(1.15f),
  Largest(1.3f),
}
