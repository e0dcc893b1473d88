/*
 * Renders text as a QR code onto a Graphics target, with optional rounded or connected data bits,
 * custom finder patterns and a centred logo. draw encodes the text through getQrCode and paints
 * the background. It then calls prepareFinderPositions and prepareLogoPosition, which clear their
 * cells in the shared QRCode matrix and return PositionRects for the finders and the logo. Only
 * after that does drawAllDataBits walk the matrix, so the clearing must come first. The walk draws
 * one DataBit for every cell still set to 1.
 */
package com.squareup.qrcodegenerator.custom

import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.ErrorCorrection
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

 /**
     * Renders QR codes, similar to [QRCodeWriter][com.google.zxing.qrcode.QRCodeWriter], but with
     * extended options to support rendering of additional features, such as connection of data bits
     * or custom-drawing of finder patterns.
     *
     * @param encodedData - The data to encode in the QR code
     * @param properties - Additional QR properties used for rendering of a QRCode
     *
     */
public class QrCodeImage(private val encodedData: String, private val properties: QrCodeProperties) {

  /**
   * Destructured in draw as (x, y, width, height), so the order of these properties matters.
   */
  public data class PositionRect(val x: Float, val y: Float, val width: Float, val height: Float)

  /**
   * Renders this QrCode to the specified [Graphics]
   *
   * @param graphics - The target to draw to
   */
  @Throws(WriterException::class) public fun draw(graphics: Graphics) {
    /**
     * Fails with IllegalArgumentException before any encoding or drawing happens.
     */
    require(!encodedData.isEmpty()) { "encodedData must not be empty" }
    val qrCode = getQrCode(encodedData, properties.errorCorrection)

    val size = properties.size.toFloat()
    val marginSize = properties.marginSize.toFloat()

    /**
     * Module size comes from the area inside the margins. For example, size 300, marginSize 10 and
     * a 37x37 matrix give 280 / 37 ≈ 7.57 per row and per column.
     */
    val dataHeight = size - marginSize * 2
    val margin = marginSize * 2

    val rowHeight = dataHeight / qrCode.matrix.height
    val columnWidth = (size - margin) / qrCode.matrix.width
    val backgroundPaint = graphics.newPaint(properties.backgroundColor)
    val foregroundPaint = graphics.newPaint(properties.foregroundColor)
    /**
     * The background covers the whole size, margins included, so cells that are off never need
     * their own drawing.
     */
    val backgroundPath = graphics.newPath { rect(0f, 0f, size, size) }
    graphics.drawPath(backgroundPath, backgroundPaint)
    /**
     * This mutates qrCode.matrix by zeroing the three 7x7 finder corners, and returns their rects
     * in the order top-left, top-right, bottom-left.
     */
    val finderPositions = qrCode.prepareFinderPositions(size, marginSize)

    finderPositions.forEach {
      val (x, y, finderPatternWidth, finderPatternHeight) = it

      // With the numbers above, a finder is 7 × 7.57 ≈ 52.97 wide, so ROUNDED or CONNECTED gives
      // an arc of about 15.36, while STANDARD keeps square corners.
      val arc = when (properties.dataBitsAppearance) {
        DataBitsAppearance.STANDARD -> 0f
        DataBitsAppearance.ROUNDED, DataBitsAppearance.CONNECTED -> {
          it.width * DEFAULT_ROUNDED_ARC_RATIO
        }
      }

      drawFinder(
        graphics = graphics,
        x = x,
        y = y,
        finderPatternWidth = finderPatternWidth,
        finderPatternHeight = finderPatternHeight,
        arc = arc,
        foregroundColor = foregroundPaint
      )
    }

    /**
     * Without a logo the centre bits stay in the matrix and are drawn as data.
     */
    properties.logo?.let { logo ->
      val logoPosition = qrCode.prepareLogoPosition(size, rowHeight)

      // The logo renders inside this transform, which moves it to the logo rect's top-left corner
      // and scales it by the rect's width and height.
      val logoPatternMatrixTransform = graphics.newTransform {
        translate(logoPosition.x, logoPosition.y)
        scale(logoPosition.width, logoPosition.height)
      }

      graphics.withPostConcatTransform(logoPatternMatrixTransform) { with(logo) { render() } }
    }

    // data bits
    drawAllDataBits(
      graphics = graphics,
      bytes = qrCode.matrix,
      marginSize = marginSize,
      columnWidth = columnWidth,
      rowHeight = rowHeight,
      dataBitsAppearance = properties.dataBitsAppearance,
      offPaint = backgroundPaint,
      onPaint = foregroundPaint
    )
  }

  private fun drawFinder(
    graphics: Graphics,
    x: Float,
    y: Float,
    finderPatternWidth: Float,
    finderPatternHeight: Float,
    arc: Float,
    foregroundColor: GraphicsPaint
  ) {
    FinderPattern(
      topLeftX = x,
      topLeftY = y,
      width = finderPatternWidth, height = finderPatternHeight,
      arcWidth = arc, arcHeight = arc, foreground = foregroundColor
    ).render(graphics)
  }

  /**
   * Splits the matrix into three bands that together cover every cell except the three 7x7 finder
   * corners, which are drawn separately as FinderPatterns.
   */
  private fun drawAllDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    marginSize: Float,
    columnWidth: Float,
    rowHeight: Float,
    dataBitsAppearance: DataBitsAppearance,
    offPaint: GraphicsPaint,
    onPaint: GraphicsPaint,
  ) {
    val matrixWidth: Int = bytes.width
    val matrixHeight: Int = bytes.height

    // ROUNDED passes a spacing ratio of 0.25 to each DataBit, and the other appearances pass 0.
    val margin = when (dataBitsAppearance) {
      DataBitsAppearance.STANDARD -> 0f
      DataBitsAppearance.ROUNDED -> DEFAULT_DATA_BIT_MARGIN_RATIO
      DataBitsAppearance.CONNECTED -> 0f
    }

    // The data bits between the top left and the top right finder.
    drawDataBits(
      graphics = graphics,
      bytes = bytes,
      offPaint = offPaint,
      onPaint = onPaint,
      marginSize = marginSize,
      margin = margin,
      startX = 7,
      endX = matrixWidth - 7,
      startY = 0,
      endY = 7,
      rowHeight = rowHeight, columnWidth = columnWidth, dataBitsAppearance = dataBitsAppearance
    )

    // The full-width rows between the top finders and the bottom left finder.
    drawDataBits(
      graphics = graphics,
      bytes = bytes,
      offPaint = offPaint,
      onPaint = onPaint,
      marginSize = marginSize,
      margin = margin,
      startX = 0,
      endX = matrixWidth,
      startY = 7,
      endY = matrixHeight - 7,
      rowHeight = rowHeight, columnWidth = columnWidth, dataBitsAppearance = dataBitsAppearance
    )

    // The data bits to the right of the bottom left finder.
    drawDataBits(
      graphics = graphics,
      bytes = bytes,
      offPaint = offPaint,
      onPaint = onPaint,
      marginSize = marginSize,
      margin = margin,
      startX = 7,
      endX = matrixWidth,
      startY = matrixHeight - 7,
      endY = matrixHeight,
      rowHeight = rowHeight, columnWidth = columnWidth, dataBitsAppearance = dataBitsAppearance
    )
  }

  /**
   * Scans the half-open rectangle [startX, endX) × [startY, endY) row by row and renders a DataBit
   * only for cells equal to 1. It hands the whole matrix to QrCodeBit along with the cell's
   * coordinates.
   */
  private fun drawDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    offPaint: GraphicsPaint,
    onPaint: GraphicsPaint,
    marginSize: Float,
    margin: Float,
    startX: Int,
    endX: Int,
    startY: Int,
    endY: Int,
    rowHeight: Float,
    columnWidth: Float,
    dataBitsAppearance: DataBitsAppearance,
  ) {
    for (y in startY until endY) {
      for (x in startX until endX) {
        if (bytes.get(x, y).toInt() == 1) {
          DataBit(
            QrCodeBit(
              bytes, x, y
            ),
            columnWidth, rowHeight, marginSize, margin,
            onPaint, offPaint, dataBitsAppearance
          ).render(graphics)
        }
      }
    }
  }

  public companion object {

    /**
     * Every code is at least version 5, which is 37 modules a side, so the 7-module offsets used
     * elsewhere never go negative.
     */
    private const val MIN_QR_VERSION = 5
    private const val DEFAULT_DATA_BIT_MARGIN_RATIO = 0.25f
    /**
     * Finder corner arc as a fraction of the finder's drawn width.
     */
    const val DEFAULT_ROUNDED_ARC_RATIO = 0.29f

    /**
     * Returns the minimal [QRCode] as specified by the passed parameters
     *
     */
    @Throws(WriterException::class)
    fun getQrCode(encodedData: String, errorCorrection: ErrorCorrection): QRCode {
      // The hint map is kept mutable so that the second encode can reuse it with a version added.
      val encodeHints = mutableMapOf<EncodeHintType, Any>(
        EncodeHintType.ERROR_CORRECTION to errorCorrection.toLevel(),
        EncodeHintType.CHARACTER_SET to "UTF-8"
      )
      var qrCode = Encoder.encode(
        encodedData,
        errorCorrection.toLevel(),
        encodeHints
      )
      // Make sure the QR Code is at least version 5.
      if (qrCode.version.versionNumber < MIN_QR_VERSION) {
        encodeHints[EncodeHintType.QR_VERSION] = MIN_QR_VERSION
        qrCode = Encoder.encode(
          encodedData,
          errorCorrection.toLevel(),
          encodeHints
        )
      }

      return qrCode
    }

    /**
     * Maps each ErrorCorrection value to the ZXing level with the same letter.
     */
    fun ErrorCorrection.toLevel(): ErrorCorrectionLevel {
      return when (this) {
        ErrorCorrection.L -> ErrorCorrectionLevel.L
        ErrorCorrection.M -> ErrorCorrectionLevel.M
        ErrorCorrection.Q -> ErrorCorrectionLevel.Q
        ErrorCorrection.H -> ErrorCorrectionLevel.H
      }
    }

    /**
     * Uses matrix.width for both axes, which relies on QR matrices being square. Rects are placed
     * from the outer edges: the top-right x is size − (marginSize + finder width), for example 300
     * − (10 + 52.97) = 237.03.
     */
    fun QRCode.prepareFinderPositions(
      size: Float,
      marginSize: Float = 0f, finderPatternSize: Int = 7
    ): List<PositionRect> {
      val margin = marginSize * 2
      val rowHeight = (size - margin) / matrix.height
      val columnWidth = (size - margin) / matrix.width
      val finderPatternWidth = finderPatternSize * columnWidth
      val finderPatternHeight = finderPatternSize * rowHeight
      val matrixSize = matrix.width

      // finder pattern at top left
      for (x in 0 until finderPatternSize) {
        for (y in 0 until finderPatternSize) {
          // Zeroing these cells keeps the finder corners empty in the matrix that later data-bit
          // rendering reads.
          matrix[x, y] = false
        }
      }
      // finder pattern at top right
      for (x in matrixSize - finderPatternSize until matrixSize) {
        for (y in 0 until finderPatternSize) {
          matrix[x, y] = false
        }
      }
      // finder pattern at bottom left
      for (x in 0 until finderPatternSize) {
        for (y in matrixSize - finderPatternSize until matrixSize) {
          matrix[x, y] = false
        }
      }

      val rects = listOf(
        // finder pattern at top left
        PositionRect(marginSize, marginSize, finderPatternWidth, finderPatternHeight),
        // finder pattern at top right
        PositionRect(
          size - (marginSize + finderPatternWidth),
          marginSize,
          finderPatternWidth,
          finderPatternHeight
        ),
        // finder pattern at bottom left
        PositionRect(
          marginSize,
          size - (marginSize + finderPatternHeight),
          finderPatternWidth,
          finderPatternHeight
        )
      )
      return rects
    }

    /**
     * Prepares the logo placement on this QrCode. This implies clearing the bits of the center, so
     * that the logo is clearly identifiable
     */
    fun QRCode.prepareLogoPosition(size: Float, rowHeight: Float): PositionRect {
      // The number of cleared bits and the logo's offset and size all come from
      // LogoPlacementProperties, based on the drawn size and row height.
      val logoProperties = LogoPlacementProperties.from(size, rowHeight)

      // we clear the data bits for the backdrop
      val backdropBitStartX = (matrix.width - logoProperties.backdropBitCount) / 2
      val backdropBitStartY = (matrix.height - logoProperties.backdropBitCount) / 2

      val backdropBitEndX = backdropBitStartX + logoProperties.backdropBitCount
      val backdropBitEndY = backdropBitStartY + logoProperties.backdropBitCount

      for (x in backdropBitStartX until backdropBitEndX) {
        for (y in backdropBitStartY until backdropBitEndY) {
          matrix[x, y] = false
        }
      }

      // The same offset is used for x and y and the same size for width and height, so the logo
      // rect is always square.
      return PositionRect(
        x = logoProperties.logoOffset,
        y = logoProperties.logoOffset,
        width = logoProperties.logoSize,
        height = logoProperties.logoSize
      )
    }
  }
}
