package com.squareup.printers

/** The paper a printer prints on. */
sealed interface PaperGeometry {
  /** Paper fed from a roll. */
  sealed interface Roll : PaperGeometry {
    /** Star rolls by width and printable-area type (thermal, or impact for the SP models). */
    enum class RollWithAreaType : Roll {
      Star80mm,
      Star58mmStandard,
      Star58mmType1,
      Star58mmType2,
      Star58mmType3,
      Star40mmType1,
      Star40mmType2,
      Star76mmImpact,
      Star70mmImpact,
      Star58mmImpact,
    }
  }
}
