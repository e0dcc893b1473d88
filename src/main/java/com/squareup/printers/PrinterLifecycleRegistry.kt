/*
 * Maps a manufacturer and model name to a ProductLifecycleStage by uppercasing both and checking
 * them against fixed model tables for each brand. getLifecycleStage picks the Star, Epson or Zebra
 * lookup, and each lookup returns UNSUPPORTED for a null or unmatched name. Star checks its tables
 * in a fixed order and accepts an exact or prefix match. Epson prefers an exact match and then the
 * longest matching prefix. Zebra accepts any entry found anywhere in the name. Tables are
 * uppercased once when the object initializes, so every comparison ignores case.
 */
package com.squareup.printers

/**
 * Lifecycle stages for different printer models.
 */
object PrinterLifecycleRegistry {

  /**
   * Star Micronics printer lifecycle stages.
   */
  private val STAR_RECOMMENDED = setOf(
      "MCP30",
      "MC-PRINT3",
      "SP712",
      "SP742",
      "TSP143IV",
      "TSP143IVSK",
      "TSP100IV",
      "TSP100IVSK"
  ).toUppercaseSet()

  /**
   * Short entries such as "SM-T" act as prefixes in getStarLifecycleStage, so any model starting
   * with them lands here unless a RECOMMENDED entry matched first.
   */
  private val STAR_SUPPORTED = setOf(
      "MCP20",
      "MCP21",
      "MC-PRINT2",
      "MCP31",
      "POP10",
      "MPOP",
      "STAR MPOP",
      "SM-T300i",
      "SM-T",
      "TSP143III"
  ).toUppercaseSet()

  private val STAR_UNSUPPORTED = setOf(
      "FVP10",
      "FVP",
      "DK-AirCash"
  ).toUppercaseSet()

  /**
   * Broad entries like "TSP143" also prefix newer models; "TSP143IV" still resolves to RECOMMENDED
   * only because that table is checked before this one.
   */
  private val STAR_EOL = setOf(
      "SM-S210i",
      "SM-S220i",
      "SM-S230i",
      "SM-S",
      "TSP113",
      "TSP143",
      "TSP143GT",
      "TSP100",
      "TSP100ECO",
      "TSP100GT",
      "TSP651",
      "TSP654",
      "TSP654II",
      "TSP654SK",
      "TSP654IISK",
      "TSP650",
      "TSP7"
  ).toUppercaseSet()

  /**
   * Epson printer lifecycle stages.
   */
  private val EPSON_SUPPORTED = setOf(
      "TM-U220",
      "TM-T82IIIL",
      "TM-m30II",
      "TM-m30II-H",
      "TM-m30II-NT",
      "TM-P20II"
  ).toUppercaseSet()

  private val EPSON_UNSUPPORTED = setOf(
      "TM-U220II",
      "TM-T20III",
      "TM-T20IV",
      "TM-m30III",
      "TM-m30III-H",
      "TM-m30III-NT",
      "TM-m50",
      "TM-L100",
      "TM-T82III",
      "TM-T82IV"
  ).toUppercaseSet()

  /**
   * "TM-T20" here prefixes "TM-T20III" in EPSON_UNSUPPORTED; the exact and longest-prefix rules in
   * getEpsonLifecycleStage keep the more specific entry winning.
   */
  private val EPSON_EOL = setOf(
      "TM-T88V",
      "TM-T88VI",
      "TM-T88",
      "TM-T20II",
      "TM-T20",
      "TM-T20X",
      "TM-T82II",
      "TM-T82",
      "TM-m10",
      "TM-m30",
  ).toUppercaseSet()

  /**
   * Zebra printer lifecycle stages.
   */
  private val ZEBRA_SUPPORTED = setOf(
      // ZD410 variants
      "ZTC ZD410-203dpi ZPL",
      "ZTC ZD410-300dpi ZPL",
      // ZD411 variants
      "ZTC ZD411-203dpi ZPL",
      "ZTC ZD411-300dpi ZPL",
      "ZD410",
      "ZD411",
      "ZD41022",
      "ZD41023",
      "ZD4A022",
      "ZD4A023"
  ).toUppercaseSet()

  /**
   * Uppercasing the tables matches the uppercased input, so "TM-m30II" and "TM-M30II" compare
   * equal.
   */
  private fun Set<String>.toUppercaseSet() = map { it.uppercase() }.toSet()

  /**
   * startsWith alone already covers equality; the result is true as soon as one table entry
   * prefixes the receiver.
   */
  private fun String.matchesAnyModel(models: Set<String>): Boolean {
    return models.any { model ->
      // Exact match or prefix match
      this == model || this.startsWith(model)
    }
  }

  /**
   * Get lifecycle stage for a Star printer model.
   */
  fun getStarLifecycleStage(modelName: String?): ProductLifecycleStage {
    if (modelName == null) return ProductLifecycleStage.UNSUPPORTED

    val normalizedModel = modelName.uppercase()

    // The first matching branch wins, so table order decides overlaps: "TSP143IIIX" matches
    // "TSP143III" in SUPPORTED before "TSP143" in EOL is tried.
    return when {
      normalizedModel.matchesAnyModel(STAR_RECOMMENDED) -> ProductLifecycleStage.RECOMMENDED
      normalizedModel.matchesAnyModel(STAR_SUPPORTED) -> ProductLifecycleStage.SUPPORTED
      normalizedModel.matchesAnyModel(STAR_EOL) -> ProductLifecycleStage.EOL
      normalizedModel.matchesAnyModel(STAR_UNSUPPORTED) -> ProductLifecycleStage.UNSUPPORTED
      normalizedModel.startsWith("SP") && !normalizedModel.startsWith("SP7") -> ProductLifecycleStage.UNSUPPORTED
      else -> ProductLifecycleStage.UNSUPPORTED
    }
  }

  /**
   * Get lifecycle stage for an Epson printer model.
   */
  fun getEpsonLifecycleStage(modelName: String?): ProductLifecycleStage {
    if (modelName == null) return ProductLifecycleStage.UNSUPPORTED

    val normalizedModel = modelName.uppercase()

    // First check for exact matches
    if (normalizedModel in EPSON_SUPPORTED) return ProductLifecycleStage.SUPPORTED
    // Exact hits return before prefix matching, so a listed model is never reclassified by a
    // shorter entry from another table.
    if (normalizedModel in EPSON_EOL) return ProductLifecycleStage.EOL
    if (normalizedModel in EPSON_UNSUPPORTED) return ProductLifecycleStage.UNSUPPORTED

    // If no exact match, use longest prefix matching so the most specific model entry wins
    val allModels = (EPSON_SUPPORTED.map { it to ProductLifecycleStage.SUPPORTED } +
                     EPSON_EOL.map { it to ProductLifecycleStage.EOL } +
                     EPSON_UNSUPPORTED.map { it to ProductLifecycleStage.UNSUPPORTED })

    // For "TM-T20IIIX", both "TM-T20III" (9 characters, UNSUPPORTED) and "TM-T20" (6, EOL) are
    // prefixes; the longer one wins, giving UNSUPPORTED.
    val bestMatch = allModels
        .filter { normalizedModel.startsWith(it.first) }
        .maxByOrNull { it.first.length }

    return bestMatch?.second ?: ProductLifecycleStage.UNSUPPORTED
  }

  /**
   * Get lifecycle stage for a Zebra printer model.
   */
  fun getZebraLifecycleStage(modelName: String?): ProductLifecycleStage {
    if (modelName == null) return ProductLifecycleStage.UNSUPPORTED

    val normalizedModel = modelName.uppercase()
    // Substring matching lets full driver strings like "ZTC ZD410-203DPI ZPL" match via the plain
    // "ZD410" entry as well.
    return if (ZEBRA_SUPPORTED.any { model -> normalizedModel.contains(model) }) {
      ProductLifecycleStage.SUPPORTED
    } else {
      ProductLifecycleStage.UNSUPPORTED
    }
  }

  /**
   * Get lifecycle stage by manufacturer and model.
   */
  fun getLifecycleStage(manufacturer: String?, modelName: String?): ProductLifecycleStage {
    if (manufacturer == null || modelName == null) {
      return ProductLifecycleStage.UNSUPPORTED
    }

    val normalizedManufacturer = manufacturer.uppercase()

    return when {
      // Manufacturer names must equal one of these strings exactly after uppercasing; surrounding
      // spaces or other spellings fall through to UNSUPPORTED.
      normalizedManufacturer == "ZEBRA TECHNOLOGIES" || normalizedManufacturer == "ZEBRA" -> getZebraLifecycleStage(modelName)
      normalizedManufacturer == "STAR" || normalizedManufacturer == "STAR MICRONICS" -> getStarLifecycleStage(modelName)
      normalizedManufacturer == "EPSON" -> getEpsonLifecycleStage(modelName)
      else -> ProductLifecycleStage.UNSUPPORTED
    }
  }
}
