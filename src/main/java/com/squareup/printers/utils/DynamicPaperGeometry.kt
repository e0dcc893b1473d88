package com.squareup.printers.utils

import com.squareup.printers.PaperGeometry

/**
 * The papers a printer model takes: content is laid out for [contentMaxWidthPaperGeometry], and
 * any of [supportedPaperGeometries] may be loaded.
 */
data class DynamicPaperGeometry(
  val contentMaxWidthPaperGeometry: PaperGeometry,
  val supportedPaperGeometries: List<PaperGeometry>,
)
