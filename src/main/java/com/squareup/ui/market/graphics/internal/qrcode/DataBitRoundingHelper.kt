package com.squareup.ui.market.graphics.internal.qrcode

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Decides which corners of a data bit should be rounded, accounting for whether the
 * bit has adjacent bits and how such bits should be considered when making the determination.
 */
internal data class DataBitRoundingHelper(
    private val bit: QrCodeDataBitHelper,
    private val topLeft: Offset,
    private val size: Size,
    private val qrCodeProperties: QrCodeProperties,
) {
    enum class Corner {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }

    /**
     * A corner rounds only when neither neighbour touching it is set. For example, TopLeft needs
     * both up and left unset.
     */
    private val shouldRound: Map<Corner, Boolean> by lazy {
        val (isUp, isLeft, isDown, isRight) =
            listOf(bit.up, bit.left, bit.down, bit.right).map { it?.isSet() == true }
        mapOf(
            Corner.TopLeft to (!isUp && !isLeft),
            Corner.TopRight to (!isUp && !isRight),
            Corner.BottomRight to (!isDown && !isRight),
            Corner.BottomLeft to (!isDown && !isLeft)
        )
    }

    /**
     * Standard keeps every bit square and Rounded makes every bit fully round, ignoring
     * neighbours.
     */
    fun getCornerRadius(corner: Corner): CornerRadius = when (qrCodeProperties.appearance) {
        QrCodeProperties.QrCodeAppearance.Standard -> CornerRadius.Zero

        QrCodeProperties.QrCodeAppearance.Rounded -> CornerRadius(x = size.width / 2f, y = size.height / 2f)

        QrCodeProperties.QrCodeAppearance.Connected -> when {
            // If there are no connected bits, round all corners. Otherwise, use the specific value of corner we
            // want.
            shouldRound.values.all { it } -> {
                // An isolated bit gets a smaller radius, 0.29 of its size. For a 10 px bit that is
                // 2.9 px, not a full circle.
                CornerRadius(x = size.width * 0.29f, y = size.height * 0.29f)
            }

            // Half the size per axis fully rounds a free corner, while corners facing set
            // neighbours stay square so the bits join.
            shouldRound[corner] == true -> CornerRadius(x = size.width / 2f, y = size.height / 2f)

            else -> CornerRadius.Zero
        }
    }
}
