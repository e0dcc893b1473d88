package com.squareup.printers

/** Where a printer model stands in its support life, best first. */
enum class ProductLifecycleStage {
  RECOMMENDED,
  SUPPORTED,
  EOL,
  UNSUPPORTED,
}
