package com.squareup.container.marketoverlay

/** Where a dynamic sheet sits among the overlays: [zIndex], the higher the nearer the top. */
data class DynamicSheetInfo(val zIndex: Int)
