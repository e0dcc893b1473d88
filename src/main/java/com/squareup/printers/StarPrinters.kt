/*
 * Decides what a Star printer can do from its model name or Bluetooth address, and which paper
 * geometries it gets. Each check uppercases its input with Locale.US and tests it with startsWith
 * against a fixed list, so matching ignores case and accepts any suffix after a listed prefix.
 * simplifyFirmwareModelName maps known firmware name variants by exact, case-sensitive match onto
 * names that are keys of starModelPrintWidthMapping, returning anything else, including null,
 * unchanged. The object also holds the control strings used to style and cut printed text.
 */
package com.squareup.printers

import com.squareup.printers.PaperGeometry.Roll
import com.squareup.printers.utils.DynamicPaperGeometry
import java.util.Locale

internal object StarPrinters {
  /**
   * Paired with BOLD_END_CONTROL_CHARACTERS; every start or enable constant in this block has a
   * matching end or disable constant.
   */
  const val BOLD_START_CONTROL_CHARACTERS = "\u001BE"
  const val BOLD_END_CONTROL_CHARACTERS = "\u001BF"
  const val ENABLE_WIDE_CHARACTERS_BYTES = "\u001BW1"
  const val DISABLE_WIDE_CHARACTERS_BYTES = "\u001BW0"
  const val ENABLE_DOUBLE_WIDTH_DOUBLE_HEIGHT_BYTES = "\u001Bh1"
  const val DISABLE_DOUBLE_WIDTH_DOUBLE_HEIGHT_BYTES = "\u001Bh0"
  const val RED_START_CONTROL_CHARACTERS = "\u001B4"
  const val RED_END_CONTROL_CHARACTERS = "\u001B5"
  const val FEED_AND_CUT_BYTES = "\u001Bd\u0002"
  const val UNPRINTABLE_CHARACTER_REPLACEMENT = "?"

  /**
   * Colon-separated prefixes, so an address written without colons matches none of them.
   */
  val btAddressPrefixAllowList = listOf("00:11:62", "00:12:F3", "00:15:0E", "1C:B8:57")
  /**
   * Prefixes only: "TSP" alone makes every TSP model raster-capable, including the TSP1 models
   * that modelSupportsTextMode then excludes from text mode.
   */
  private val rasterAllowList =
    listOf(
      "TSP", "FVP", "TUP", "MCP", "MC-P", "POP10", "STAR MPOP", "SM"
    )
  private val textAllowList = listOf("SP")

  // Models that require the Star extension library.
  private val useStarExtensionLibList = listOf(
      "POP10", "MCP", "MC-P", "SM", "TSP650", "TSP654",
      "TSP143IV", "TSP143IVSK", "TSP100IV", "TSP100IVSK"
  )

  /**
   * In every preset here, contentMaxWidthPaperGeometry is also the first entry of
   * supportedPaperGeometries.
   */
  private val DEFAULT80 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star80mm)
    )

  private val DEFAULT58 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star58mmStandard,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star58mmStandard)
    )

  private val DEFAULT80_SUPPORTS_58TYPE1 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(
          Roll.RollWithAreaType.Star80mm,
          Roll.RollWithAreaType.Star58mmType1
      )
    )

  private val DEFAULT80_SUPPORTS_58TYPE2 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star80mm,
          Roll.RollWithAreaType.Star58mmType2
      )
    )

  private val DEFAULT80_SUPPORTS_58TYPE3 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star80mm,
          Roll.RollWithAreaType.Star58mmType3
      )
    )

  private val DEFAULT80_SUPPORTS_58TYPE3_40TYPE1 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star80mm,
          Roll.RollWithAreaType.Star58mmType3,
          Roll.RollWithAreaType.Star40mmType1
      )
    )

  private val DEFAULT80_SUPPORTS_58TYPE1_40TYPE2 =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star80mm,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star80mm,
          Roll.RollWithAreaType.Star58mmType1,
          Roll.RollWithAreaType.Star40mmType2
      )
    )

  private val IMPACT =
    DynamicPaperGeometry(
      contentMaxWidthPaperGeometry = Roll.RollWithAreaType.Star76mmImpact,
      supportedPaperGeometries = listOf(Roll.RollWithAreaType.Star76mmImpact,
          Roll.RollWithAreaType.Star70mmImpact,
          Roll.RollWithAreaType.Star58mmImpact
      )
    )

  /**
   * Keys overlap as prefixes (TSP, TSP654, TSP654II, TSP654IISK), so a lookup must try the longest
   * matching key first, as mapDynamicPrintWidth does; the outputs of simplifyFirmwareModelName are
   * all keys here.
   */
  val starModelPrintWidthMapping = mapOf(
      "TSP654SK" to DEFAULT80_SUPPORTS_58TYPE3_40TYPE1,
      "TSP654IISK" to DEFAULT80_SUPPORTS_58TYPE3_40TYPE1,
      "TSP654II" to DEFAULT80_SUPPORTS_58TYPE3,
      "TSP654" to DEFAULT80_SUPPORTS_58TYPE3,
      "TSP650" to DEFAULT80_SUPPORTS_58TYPE3,
      "TSP7" to DEFAULT80_SUPPORTS_58TYPE3,
      "MCP21" to DEFAULT58,
      "MCP20" to DEFAULT58,
      "MC-PRINT2" to DEFAULT58,
      "MPOP" to DEFAULT58,
      "POP10" to DEFAULT58,
      "SM-S" to DEFAULT58,
      "SM-T" to DEFAULT80,
      "TSP" to DEFAULT80_SUPPORTS_58TYPE1,
      "MCP31" to DEFAULT80_SUPPORTS_58TYPE2,
      "MCP30" to DEFAULT80_SUPPORTS_58TYPE2,
      "MC-PRINT3" to DEFAULT80_SUPPORTS_58TYPE2,
      "SP" to IMPACT,
      "TSP100IV" to DEFAULT80_SUPPORTS_58TYPE1,
      "TSP100IVSK" to DEFAULT80_SUPPORTS_58TYPE1_40TYPE2
  )

  /**
   * Simplify the model name returned by the printer’s firmware to a shorter model name.
   */
  fun simplifyFirmwareModelName(firmwareModelName: String?): String? = when (firmwareModelName) {
    "TSP650II" -> "TSP654II"
    "TSP650SK" -> "TSP654SK"
    "TSP654 (STR_T-001)" -> "TSP654"
    "TSP650IIVer3.0", "TSP654IIB" -> "TSP654II"
    "TSP650IISK", "TSP650IISKVer1.0", "TSP650IISKVer1.1", "TSP650IISKVer2.0",
    "TSP650IISK200525a", "TSP650IISK200617a" -> "TSP654IISK"
    "TSP650SK121128a" -> "TSP654SK"
    else -> firmwareModelName
  }

  /**
   * returns true if Star printer's Bluetooth MAC Address starts with a supported prefix
   */
  fun isSupportedBluetoothPrinter(btAddress: String): Boolean {
    // Uppercasing lets lower-case hex digits match, e.g. "00:12:f3:aa:bb:cc" becomes
    // "00:12:F3:AA:BB:CC" and hits the second prefix.
    val btAddressUpperCase = btAddress.uppercase(Locale.US)
    return btAddressPrefixAllowList.any { btAddressUpperCase.startsWith(it) }
  }

  /**
   * Returns true if the specified Star printer’s model supports raster mode
   */
  fun modelSupportsRasterMode(model: String): Boolean {
    val modelUpperCase = model.uppercase(Locale.US)
    // Prefix test, so "SM-L200" matches "SM" and "TSP143IIIBI" matches "TSP".
    return rasterAllowList.any { modelUpperCase.startsWith(it) }
  }

  /**
   * Returns true if the specified Star printer’s model supports text mode.
   */
  fun modelSupportsTextMode(model: String): Boolean {
    val modelUpperCase = model.uppercase(Locale.US)
    return when {
      // Raster models get text mode unless they start with TSP1: "TSP654II" gives true, "TSP143IV"
      // gives false.
      modelSupportsRasterMode(model) -> !modelUpperCase.startsWith("TSP1")
      // Reached only for non-raster models, e.g. "SP742", which no raster prefix matches, gives
      // true here.
      textAllowList.any { modelUpperCase.startsWith(it) } -> true
      // Exact match, unlike the prefix checks above, so "KDS2" gives false.
      modelUpperCase == "KDS" -> true
      else -> false
    }
  }

  fun useStarExtensionLib(model: String?): Boolean {
    // Throws IllegalArgumentException on null instead of returning false.
    val modelUpperCase = requireNotNull(model).uppercase(Locale.US)
    // Prefix test, so "TSP654II" matches "TSP654" and "SM-L200" matches "SM", while "TSP143IIIW"
    // matches none.
    return useStarExtensionLibList.any { modelUpperCase.startsWith(it) }
  }

  /**
   * Descending order puts a key before any key that is its prefix, so the longest match wins:
   * "TSP654IISK-24" is tested against "TSP654IISK" before "TSP654II" and "TSP" and gets
   * DEFAULT80_SUPPORTS_58TYPE3_40TYPE1, "TSP143IIIW" falls through to "TSP", and "SM-L200" or
   * "KDS" match nothing and get DEFAULT80. Null throws IllegalArgumentException, and the keys are
   * re-sorted on every call.
   */
  fun mapDynamicPrintWidth(modelName: String?): DynamicPaperGeometry =
    requireNotNull(modelName).uppercase(Locale.US)
        .let { modelNameUppercase ->
          starModelPrintWidthMapping.keys.sortedDescending().firstOrNull { printerModelName ->
            modelNameUppercase.startsWith(printerModelName)
          }?.let { match ->
            starModelPrintWidthMapping[match]!!
          } ?: DEFAULT80
        }

  /**
   * Passes modelName on unchanged, without the uppercasing or null check the other lookups apply.
   */
  fun getProductLifecycleStage(modelName: String?) =
    PrinterLifecycleRegistry.getStarLifecycleStage(modelName)
}
