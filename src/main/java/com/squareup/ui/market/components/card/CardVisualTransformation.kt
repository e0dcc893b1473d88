package com.squareup.ui.market.components.card

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that splits the card number into the brand's digit groups and masks
 * digits according to a [MaskPolicy].
 */
internal class CardVisualTransformation(
  private val pan: MarketPan,
  private val brand: MarketBrand,
  private val maskPolicy: MaskPolicy,
) : VisualTransformation {
  private val maxLength: Int
  private val transformedCharFromOriginalChar: IntArray
  private val originalToTransformed: IntArray
  private val transformedToOriginal: IntArray
  private val offsetMapping: OffsetMapping

  init {
    maxLength = brand.digitGroups.sum()
    // The 20-digit limit caps every index array sized below.
    require(brand.digitGroups.all { it > 0 } && maxLength <= 20) {
      "groups needs to be all positive numbers summing up to 20."
    }

    // A valid length above the digit total could never be fully shown or mapped.
    require(brand.validLengths.all { it <= maxLength }) {
      "MarketBrand configuration error: validLengths ${brand.validLengths.contentToString()} contains values that exceed digitGroups capacity " +
        "(${brand.digitGroups.contentToString()} sums to $maxLength). " +
        "All valid lengths must be <= $maxLength. " +
        "Please adjust either validLengths or digitGroups to match."
    }

    // Inverted index -- one slot per digit plus one separator between each pair of groups.
    transformedCharFromOriginalChar = IntArray(maxLength + brand.digitGroups.size - 1) { -1 }
    // Cursor offsets run from 0 to maxLength inclusive, hence the extra slot.
    originalToTransformed = IntArray(maxLength + 1)
    // One slot longer than the display, because a separator slot is also written after the last
    // group.
    transformedToOriginal = IntArray(maxLength + brand.digitGroups.size)

    var digitGroupIndex = 0
    var digitGroupElements = 0

    var original = 0
    var transformed = 0
    while (original < maxLength) {
      // 1-1 mapping between original and transformed.
      originalToTransformed[original] = transformed
      // For [4,4,4,4], original 4 maps to transformed 5, just past the first separator.
      transformedToOriginal[transformed] = original
      original++
      transformed++
      digitGroupElements++
      // Every time we land to the end of a group we add a separator.
      if (digitGroupElements == brand.digitGroups[digitGroupIndex]) {
        // The separator maps back to the cursor right after its group. For example, transformed 4
        // maps to original 4.
        transformedToOriginal[transformed] = original
        transformed++
        digitGroupIndex++
        digitGroupElements = 0
      }
    }

    // There is one more space we need to care about, the last cursor end.
    originalToTransformed[maxLength] = transformedToOriginal.lastIndex

    // Calculate the inverted index
    var x = 0
    // Separator slots are skipped with x++ and keep -1, which filter renders as ' '.
    var y = 0
    brand.digitGroups.forEach { group ->
      repeat(group) {
        transformedCharFromOriginalChar[x++] = y++
      }
      x++
    }

    offsetMapping = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        return this@CardVisualTransformation.originalToTransformed[offset]
      }

      override fun transformedToOriginal(offset: Int): Int {
        return this@CardVisualTransformation.transformedToOriginal[offset]
      }
    }
  }

  override fun filter(text: AnnotatedString): TransformedText {
    // Text longer than maxLength indexes past originalToTransformed. A complete group gets a
    // trailing space, so "1234" shows "1234 ".
    val numbers =
      CharArray(originalToTransformed[text.text.length]) { index ->
        val originalIndex = transformedCharFromOriginalChar[index]
        when {
          originalIndex < 0 -> ' '
          // isMasked is a member extension, so it needs maskPolicy as receiver. Shown digits come
          // from pan, not from text.
          with(maskPolicy) { isMasked(originalIndex, text.text.length) } ->
            MaskChar
          else -> pan[originalIndex]
        }
      }
    return TransformedText(AnnotatedString(String(numbers)), offsetMapping)
  }

  abstract class MaskPolicy {
    internal abstract fun CardVisualTransformation.isMasked(position: Int, length: Int): Boolean

    /** Masks every digit except the last one. */
    object LastDigit : MaskPolicy() {
      /**
       * With length 5, positions 0 to 3 are masked and position 4 is shown.
       */
      override fun CardVisualTransformation.isMasked(position: Int, length: Int) = position < length - 1
    }

    /** Masks every digit that lies in a group before the last entered group. */
    internal object LastGroup : MaskPolicy() {
      /**
       * Masks a digit only when its group comes before the group holding the last entered digit.
       */
      override fun CardVisualTransformation.isMasked(position: Int, length: Int) =
        lastGroupFor(position + 1) < lastGroupFor(length)

      internal fun CardVisualTransformation.lastGroupFor(length: Int): Int {
        // For [4,4,4,4], length 6 gives group 1. A length of 0 or less, or one beyond all groups,
        // gives -1.
        if (length <= 0) return -1
        var runningPosition = length
        repeat(brand.digitGroups.size) { index ->
          runningPosition -= brand.digitGroups[index]
          if (runningPosition <= 0) return index
        }
        return -1
      }
    }

    /** Show at a particular pan position or index, any index before the start is masked. */
    object VisibleFrom : MaskPolicy() {
      override fun CardVisualTransformation.isMasked(position: Int, length: Int) = position < brand.visibleFrom
    }
  }

  companion object {
    /** Character shown in place of a masked digit. */
    internal const val MaskChar = '\u2022'
  }
}
