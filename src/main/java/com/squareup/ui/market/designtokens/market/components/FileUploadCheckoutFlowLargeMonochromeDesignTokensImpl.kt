/*
 * Builds the file-upload component's design tokens for one theme: fixed colors and animations,
 * plus two nested classes that turn a size setting into concrete integers. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp. For every scalable token they look up one factor in a
 * twelve-entry MarketRamp, multiply it by a fixed base (1, 16, 18, 24, 32 or 400) and truncate the
 * product with toInt. All of this runs in property initializers at construction, so an instance is
 * a frozen snapshot for the sizeRamp it was given. The typography class repeats the text ramps and
 * formulas of the dimensions class, so both give the same text values for the same sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only the three theme-wide members below. The nested DimensionsImpl and
 * TypographiesImpl are plain nested classes, not inner ones, so they do not reach this instance; a
 * caller builds them separately with its own size arguments.
 */
class FileUploadCheckoutFlowLargeMonochromeDesignTokensImpl : FileUploadDesignTokens {
    /**
     * The object body is empty, so it overrides nothing and relies entirely on what the Colors
     * interface itself supplies. Kotlin would reject this line if that interface had any abstract
     * member.
     */
    override val lightColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}
    /**
     * This is built the same way as lightColors, so nothing in this class makes dark mode differ
     * from light mode. Any difference has to come from the Colors interface itself.
     */
    override val darkColors: FileUploadDesignTokens.Colors = object : FileUploadDesignTokens.Colors {}
    /**
     * This is an empty object again, so every animation value comes from the Animations interface
     * rather than from this theme.
     */
    override val animations: FileUploadDesignTokens.Animations = object : FileUploadDesignTokens.Animations {}

    /**
     * Every token is a val computed once in declaration order while the constructor runs, so each
     * ramp must stay above the Int that reads it. If a derived Int is moved above its ramp, it
     * reads a property that is not yet initialized and fails when the instance is built. A
     * different sizeRamp needs a new instance, because nothing here recomputes. The fourth entry
     * of every ramp in this class is 1.0, so whichever sizeRamp selects that entry gets the bare
     * base values, such as 24 for leading and 18 for text size.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : FileUploadDesignTokens.Dimensions {
        /**
         * The first seven factors are 1.0 and the last five are 2.0. Multiplied by 1f further
         * down, the border is therefore 1 for the smaller entries and 2 for the larger ones, with
         * no in-between widths.
         */
        override val fileUploadDropzoneDisabledStateBorderWidthRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        /**
         * These factors are multiplied by 24 further down. The spread runs from 0.818 × 24 =
         * 19.632, truncated to 19, up to 2.455 × 24 = 58.92, truncated to 58.
         */
        override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * These factors are multiplied by 16 further down. The smallest gives 0.857 × 16 = 13.712,
         * which becomes 13, and the largest gives 3.214 × 16 = 51.424, which becomes 51.
         */
        override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * These factors are multiplied by 24 further down. The third, fourth and fifth entries are
         * all 1.0, so three neighbouring sizes share a text leading of 24 even though their text
         * sizes differ.
         */
        override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * These factors are multiplied by 18 further down. Unlike the leading ramp beside it,
         * every entry is distinct, so text size changes at each step: 0.813 gives 14, 0.875 gives
         * 15 and 0.938 gives 16.
         */
        override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * The factors flatten out at 1.25 from the sixth entry on. Padding therefore stops growing
         * there while the text ramps keep rising, up to three times their base.
         */
        override val fileUploadDropzoneHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
            1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )

        /**
         * This ramp has the same factors as the disabled-state border ramp. Each dropzone state
         * keeps its own copy, so a change meant for every state must be repeated in the normal,
         * hover, pressed and disabled ramps.
         */
        override val fileUploadDropzoneHoverStateBorderWidthRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        /**
         * This repeats the disabled-state subtext leading factors. Hovering therefore leaves line
         * spacing unchanged, as long as the copies stay equal.
         */
        override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * This repeats the disabled-state subtext size factors, so the hover subtext has the same
         * size as the other states for any sizeRamp.
         */
        override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * This repeats the disabled-state text leading factors, including the run of 1.0 at the
         * third to fifth entries.
         */
        override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * This repeats the disabled-state text size factors, so hover text renders at the same
         * size as the other states.
         */
        override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * Every factor is 1.0, so the minimum height computed from this ramp is 400 for every
         * sizeRamp. The ramp exists only so this token has the same shape as the others.
         */
        override val fileUploadDropzoneMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f
        )

        /**
         * This is the same 1-then-2 step as the other dropzone border ramps. The normal state
         * carries no thicker or thinner border of its own.
         */
        override val fileUploadDropzoneNormalStateBorderWidthRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        /**
         * This copy of the subtext leading factors feeds the normal-state subtext leading further
         * down. Editing only this copy would make the normal state's line spacing differ from the
         * other states.
         */
        override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * This copy of the text size factors feeds the normal-state text size further down, with
         * 18 as the base.
         */
        override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * The pressed state uses the same border factors, so pressing does not change border
         * thickness.
         */
        override val fileUploadDropzonePressedStateBorderWidthRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * These are the pressed-state text leading factors, equal to those of the other dropzone
         * states.
         */
        override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * This is the same factor list as the horizontal padding ramp, and both are multiplied by
         * 32. The dropzone padding is therefore equal on all sides for any sizeRamp.
         */
        override val fileUploadDropzoneVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
            1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )

        /**
         * These factors are multiplied by 24 further down. Because toInt truncates rather than
         * rounds, 0.833 × 24 = 19.992 becomes 19 and 1.333 × 24 = 31.992 becomes 31, one below
         * what rounding would give.
         */
        override val fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        /**
         * This has the same factors as the height ramp with the same base of 24, so the
         * error-state leading accessory is square at every size.
         */
        override val fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        /**
         * These are the upload item's subtext leading factors. They match the dropzone's list, so
         * item and dropzone subtext line up in spacing.
         */
        override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * These are the upload item's subtext size factors, identical to the dropzone's, with a
         * base of 16 further down.
         */
        override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * These are the upload item's text leading factors, identical to the dropzone's, with a
         * base of 24 further down.
         */
        override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * These are the upload item's text size factors, identical to the dropzone's, with a base
         * of 18 further down.
         */
        override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * These factors are multiplied by 16, not 32, further down. The gap between an item's
         * parts is therefore 12, 16 or 20, half of the matching dropzone padding.
         */
        override val fileUploadUploadItemHorizontalGapRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
            1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )

        /**
         * The hover-state accessory height uses the same factors as the error state, so the
         * accessory keeps its size when the item is hovered.
         */
        override val fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        /**
         * This is the hover-state accessory width. It has the same factors as its height, which
         * keeps the accessory square.
         */
        override val fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * The loading-state accessory height uses the same factors as the other states, so an item
         * swapping its accessory while loading does not change size.
         */
        override val fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * The normal-state accessory height has the same factors as every other item state, which
         * gives 19, 24 or 31 after truncation.
         */
        override val fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * The pressed-state accessory height has the same factors. Pressing an item therefore does
         * not move its text, since the accessory in front keeps its width.
         */
        override val fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * This is the single-value border factor list. It is the only border-width ramp for the
         * upload item, and it uses the same 1-then-2 step as the dropzone.
         */
        override val fileUploadUploadItemSingleValueBorderWidthRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        /**
         * The success-state accessory height uses the same factors as the other item states.
         */
        override val fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )

        override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * These factors are multiplied by 16 further down, half the dropzone's base of 32. An
         * item's vertical padding is therefore 12, 16 or 20, while the dropzone's is 24, 32 or 40.
         */
        override val fileUploadUploadItemVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
            1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )

        /**
         * The border radius is a plain constant and is not scaled by sizeRamp. Corners stay at 12
         * while borders, padding and text grow.
         */
        override val fileUploadDropzoneDisabledStateBorderRadius: Int = 12
        /**
         * This multiplies by 1f only to keep the same pattern as the other tokens. The result is
         * exactly the ramp entry, 1 or 2.
         */
        override val fileUploadDropzoneDisabledStateBorderWidth: Int =
            (fileUploadDropzoneDisabledStateBorderWidthRamp[sizeRamp] * 1f).toInt()
        /**
         * For example, a selected factor of 1.091 gives 1.091 × 24 = 26.184, which toInt truncates
         * to 26.
         */
        override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
            (fileUploadDropzoneDisabledStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, a selected factor of 1.143 gives 18.288, truncated to 18, and 1.286 gives
         * 20.576, truncated to 20. The fractional part is always dropped, never rounded.
         */
        override val fileUploadDropzoneDisabledStateSubtextSize: Int =
            (fileUploadDropzoneDisabledStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        /**
         * Tracking is a fixed zero and, unlike size and leading, does not depend on sizeRamp.
         */
        override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0f
        /**
         * The weight is a constant 400 for every sizeRamp and every state in this class.
         */
        override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400
        /**
         * For example, 0.917 × 24 = 22.008 becomes 22, 1.167 × 24 = 28.008 becomes 28, and 2.375 ×
         * 24 = 57 exactly.
         */
        override val fileUploadDropzoneDisabledStateTextLeading: Int =
            (fileUploadDropzoneDisabledStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 0.813 × 18 = 14.634 becomes 14, 1.813 × 18 = 32.634 becomes 32, and 3.0 ×
         * 18 = 54.
         */
        override val fileUploadDropzoneDisabledStateTextSize: Int =
            (fileUploadDropzoneDisabledStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneDisabledStateTextTracking: Float = 0f
        override val fileUploadDropzoneDisabledStateTextWeight: Int = 400
        /**
         * Factors 0.75, 1.0 and 1.25 multiplied by 32 give exactly 24, 32 and 40, so truncation
         * never changes this value.
         */
        override val fileUploadDropzoneHorizontalPadding: Int =
            (fileUploadDropzoneHorizontalPaddingRamp[sizeRamp] * 32f).toInt()
        override val fileUploadDropzoneHoverStateBorderRadius: Int = 12
        /**
         * This equals the disabled-state border width as long as the two ramps hold the same
         * factors.
         */
        override val fileUploadDropzoneHoverStateBorderWidth: Int =
            (fileUploadDropzoneHoverStateBorderWidthRamp[sizeRamp] * 1f).toInt()
        /**
         * This uses the hover copy of the leading factors. For example, 1.455 × 24 = 34.92 becomes
         * 34.
         */
        override val fileUploadDropzoneHoverStateSubtextLeading: Int =
            (fileUploadDropzoneHoverStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.571 × 16 = 25.136 becomes 25, and 2.286 × 16 = 36.576 becomes 36.
         */
        override val fileUploadDropzoneHoverStateSubtextSize: Int =
            (fileUploadDropzoneHoverStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0f
        override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400
        /**
         * For example, 1.333 × 24 = 31.992 truncates to 31, and 1.75 × 24 = 42.
         */
        override val fileUploadDropzoneHoverStateTextLeading: Int =
            (fileUploadDropzoneHoverStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 2.188 × 18 = 39.384 becomes 39, and 2.625 × 18 = 47.25 becomes 47.
         */
        override val fileUploadDropzoneHoverStateTextSize: Int =
            (fileUploadDropzoneHoverStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneHoverStateTextTracking: Float = 0f
        override val fileUploadDropzoneHoverStateTextWeight: Int = 400
        /**
         * The base here is the Int 400, not a Float. Float times Int still yields a Float, so
         * toInt applies as in the other tokens, and since every factor is 1.0 the result is always
         * 400.
         */
        override val fileUploadDropzoneMinimumHeight: Int =
            (fileUploadDropzoneMinimumHeightRamp[sizeRamp] * 400).toInt()
        /**
         * This has the same constant radius as the disabled and hover states. Each dropzone state
         * has its own field, so they can be changed independently.
         */
        override val fileUploadDropzoneNormalStateBorderRadius: Int = 12
        override val fileUploadDropzoneNormalStateBorderWidth: Int =
            (fileUploadDropzoneNormalStateBorderWidthRamp[sizeRamp] * 1f).toInt()
        /**
         * For example, 1.636 × 24 = 39.264 becomes 39, and 1.818 × 24 = 43.632 becomes 43.
         */
        override val fileUploadDropzoneNormalStateSubtextLeading: Int =
            (fileUploadDropzoneNormalStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 0.929 × 16 = 14.864 becomes 14, noticeably below the rounded 15.
         */
        override val fileUploadDropzoneNormalStateSubtextSize: Int =
            (fileUploadDropzoneNormalStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0f
        override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400
        /**
         * At the first two entries this gives 22, against a text size of 14 or 15 from the size
         * ramp.
         */
        override val fileUploadDropzoneNormalStateTextLeading: Int =
            (fileUploadDropzoneNormalStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.375 × 18 = 24.75 becomes 24, and 1.5 × 18 = 27 exactly.
         */
        override val fileUploadDropzoneNormalStateTextSize: Int =
            (fileUploadDropzoneNormalStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneNormalStateTextTracking: Float = 0f
        override val fileUploadDropzoneNormalStateTextWeight: Int = 400
        override val fileUploadDropzonePressedStateBorderRadius: Int = 12
        /**
         * The pressed border is derived the same way as the others, giving 1 or 2.
         */
        override val fileUploadDropzonePressedStateBorderWidth: Int =
            (fileUploadDropzonePressedStateBorderWidthRamp[sizeRamp] * 1f).toInt()
        /**
         * For example, 2.045 × 24 = 49.08 becomes 49.
         */
        override val fileUploadDropzonePressedStateSubtextLeading: Int =
            (fileUploadDropzonePressedStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 2.714 × 16 = 43.424 becomes 43.
         */
        override val fileUploadDropzonePressedStateSubtextSize: Int =
            (fileUploadDropzonePressedStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzonePressedStateSubtextTracking: Float = 0f
        override val fileUploadDropzonePressedStateSubtextWeight: Int = 400
        /**
         * For example, 2.042 × 24 = 49.008 becomes 49, only 0.008 above the integer.
         */
        override val fileUploadDropzonePressedStateTextLeading: Int =
            (fileUploadDropzonePressedStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.25 × 18 = 22.5 becomes 22; truncation drops the half rather than rounding
         * up.
         */
        override val fileUploadDropzonePressedStateTextSize: Int =
            (fileUploadDropzonePressedStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzonePressedStateTextTracking: Float = 0f
        override val fileUploadDropzonePressedStateTextWeight: Int = 400
        /**
         * This reads the vertical ramp, whose factors match the horizontal one, so both paddings
         * come out equal, e.g. 40 and 40 at the top factor 1.25.
         */
        override val fileUploadDropzoneVerticalPadding: Int =
            (fileUploadDropzoneVerticalPaddingRamp[sizeRamp] * 32f).toInt()
        /**
         * This gives 19, 24 or 31 depending on the selected factor of 0.833, 1.0 or 1.333.
         */
        override val fileUploadUploadItemErrorStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemErrorStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        /**
         * This has the same ramp values and base as the height above, so width and height are
         * always equal here.
         */
        override val fileUploadUploadItemErrorStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemErrorStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        /**
         * This is computed exactly like the dropzone subtext leading, so an error item's subtext
         * spacing matches the dropzone for the same sizeRamp.
         */
        override val fileUploadUploadItemErrorStateSubtextLeading: Int =
            (fileUploadUploadItemErrorStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemErrorStateSubtextSize: Int =
            (fileUploadUploadItemErrorStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400
        /**
         * This uses the item's own copy of the text leading factors with a base of 24; for
         * example, 1.5 × 24 = 36.
         */
        override val fileUploadUploadItemErrorStateTextLeading: Int =
            (fileUploadUploadItemErrorStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * This uses the item's own copy of the text size factors; for example, 0.875 × 18 = 15.75
         * becomes 15.
         */
        override val fileUploadUploadItemErrorStateTextSize: Int =
            (fileUploadUploadItemErrorStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemErrorStateTextTracking: Float = 0f
        override val fileUploadUploadItemErrorStateTextWeight: Int = 400
        /**
         * Factors 0.75, 1.0 and 1.25 times 16 give 12, 16 and 20 exactly, so truncation has no
         * effect.
         */
        override val fileUploadUploadItemHorizontalGap: Int =
            (fileUploadUploadItemHorizontalGapRamp[sizeRamp] * 16f).toInt()
        /**
         * The hover accessory height comes out the same as the error-state one because the ramps
         * and base match.
         */
        override val fileUploadUploadItemHoverStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemHoverStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemHoverStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateSubtextLeading: Int =
            (fileUploadUploadItemHoverStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateSubtextSize: Int =
            (fileUploadUploadItemHoverStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400
        /**
         * For example, 1.0 × 24 = 24 for the three middle entries that all hold 1.0.
         */
        override val fileUploadUploadItemHoverStateTextLeading: Int =
            (fileUploadUploadItemHoverStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateTextSize: Int =
            (fileUploadUploadItemHoverStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemHoverStateTextTracking: Float = 0f
        override val fileUploadUploadItemHoverStateTextWeight: Int = 400
        /**
         * The loading-state accessory height is derived like the others, giving 19, 24 or 31.
         */
        override val fileUploadUploadItemLoadingStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemLoadingStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemLoadingStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemLoadingStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 0.909 × 24 = 21.816 becomes 21.
         */
        override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
            (fileUploadUploadItemLoadingStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemLoadingStateSubtextSize: Int =
            (fileUploadUploadItemLoadingStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400
        override val fileUploadUploadItemLoadingStateTextLeading: Int =
            (fileUploadUploadItemLoadingStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.125 × 18 = 20.25 becomes 20.
         */
        override val fileUploadUploadItemLoadingStateTextSize: Int =
            (fileUploadUploadItemLoadingStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemLoadingStateTextTracking: Float = 0f
        override val fileUploadUploadItemLoadingStateTextWeight: Int = 400
        /**
         * This is a fixed 12 that does not follow sizeRamp. The multiple-value item has a radius
         * token here but no border-width token of its own.
         */
        override val fileUploadUploadItemMultipleValueBorderRadius: Int = 12
        /**
         * The normal-state accessory is sized from its own ramp copy. Keeping it equal to the
         * other states keeps the item's layout steady across state changes.
         */
        override val fileUploadUploadItemNormalStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemNormalStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemNormalStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemNormalStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemNormalStateSubtextLeading: Int =
            (fileUploadUploadItemNormalStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemNormalStateSubtextSize: Int =
            (fileUploadUploadItemNormalStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400
        /**
         * For example, 1.167 × 24 = 28.008 becomes 28 at both the sixth and seventh entries, which
         * share that factor.
         */
        override val fileUploadUploadItemNormalStateTextLeading: Int =
            (fileUploadUploadItemNormalStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 0.938 × 18 = 16.884 becomes 16.
         */
        override val fileUploadUploadItemNormalStateTextSize: Int =
            (fileUploadUploadItemNormalStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemNormalStateTextTracking: Float = 0f
        override val fileUploadUploadItemNormalStateTextWeight: Int = 400
        /**
         * The pressed accessory height follows the same 0.833, 1.0 or 1.333 times 24 pattern.
         */
        override val fileUploadUploadItemPressedStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemPressedStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemPressedStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemPressedStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemPressedStateSubtextLeading: Int =
            (fileUploadUploadItemPressedStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemPressedStateSubtextSize: Int =
            (fileUploadUploadItemPressedStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400
        override val fileUploadUploadItemPressedStateTextLeading: Int =
            (fileUploadUploadItemPressedStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 3.0 × 18 = 54 at the largest entry, the only text-size factor that is a
         * whole number above 1.
         */
        override val fileUploadUploadItemPressedStateTextSize: Int =
            (fileUploadUploadItemPressedStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemPressedStateTextTracking: Float = 0f
        override val fileUploadUploadItemPressedStateTextWeight: Int = 400
        /**
         * This is a constant 12, the same as the multiple-value radius, so single and multiple
         * items share corners unless one field is edited.
         */
        override val fileUploadUploadItemSingleValueBorderRadius: Int = 12
        /**
         * The ramp steps from 1.0 to 2.0, so this is 1 or 2. Multiplying by 1f changes nothing.
         */
        override val fileUploadUploadItemSingleValueBorderWidth: Int =
            (fileUploadUploadItemSingleValueBorderWidthRamp[sizeRamp] * 1f).toInt()
        /**
         * The success-state accessory is sized like every other state's, giving 19, 24 or 31.
         */
        override val fileUploadUploadItemSuccessStateLeadingAccessoryHeight: Int =
            (fileUploadUploadItemSuccessStateLeadingAccessoryHeightRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemSuccessStateLeadingAccessoryWidth: Int =
            (fileUploadUploadItemSuccessStateLeadingAccessoryWidthRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
            (fileUploadUploadItemSuccessStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.429 × 16 = 22.864 becomes 22.
         */
        override val fileUploadUploadItemSuccessStateSubtextSize: Int =
            (fileUploadUploadItemSuccessStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400
        override val fileUploadUploadItemSuccessStateTextLeading: Int =
            (fileUploadUploadItemSuccessStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        /**
         * For example, 1.813 × 18 = 32.634 becomes 32.
         */
        override val fileUploadUploadItemSuccessStateTextSize: Int =
            (fileUploadUploadItemSuccessStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemSuccessStateTextTracking: Float = 0f
        override val fileUploadUploadItemSuccessStateTextWeight: Int = 400
        /**
         * This multiplies by 16 where the dropzone uses 32. Factors 0.75, 1.0 and 1.25 give 12, 16
         * and 20.
         */
        override val fileUploadUploadItemVerticalPadding: Int =
            (fileUploadUploadItemVerticalPaddingRamp[sizeRamp] * 16f).toInt()
    }

    /**
     * TypographiesImpl takes only a sizeRamp. It pairs a font family with the same ramps, bases
     * and truncation used in DimensionsImpl, so matching fields agree for the same sizeRamp only
     * while both copies of each ramp list stay identical. Here each ramp sits directly above the
     * Int that reads it, which satisfies the declaration-order rule for initializers.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : FileUploadDesignTokens.Typographies {
        /**
         * Every font-family field in this class, across all dropzone and upload-item states and
         * both text and subtext, is set to the same SQUARE_SANS_TEXT token, so changing state
         * never changes the typeface.
         */
        override val fileUploadDropzoneNormalStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzoneNormalStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzoneHoverStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzoneHoverStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzonePressedStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzonePressedStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzoneDisabledStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadDropzoneDisabledStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * The upload-item fields start here and repeat the same single token for each of the six
         * item states.
         */
        override val fileUploadUploadItemNormalStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemNormalStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemHoverStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemHoverStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemPressedStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemPressedStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemLoadingStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemLoadingStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemSuccessStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemSuccessStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemErrorStateTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val fileUploadUploadItemErrorStateSubtextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * This is declared immediately before the Int that reads it. Moving it below that Int
         * would leave the Int reading an uninitialized property during construction.
         */
        override val fileUploadDropzoneDisabledStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * This matches the dimensions value for the same sizeRamp. For example, 0.818 × 24 =
         * 19.632 gives 19 in both classes.
         */
        override val fileUploadDropzoneDisabledStateSubtextLeading: Int =
            (fileUploadDropzoneDisabledStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneDisabledStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.0 × 16 = 16 and 0.857 × 16 = 13.712, which becomes 13.
         */
        override val fileUploadDropzoneDisabledStateSubtextSize: Int =
            (fileUploadDropzoneDisabledStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzoneDisabledStateSubtextTracking: Float = 0f
        override val fileUploadDropzoneDisabledStateSubtextWeight: Int = 400
        override val fileUploadDropzoneDisabledStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 0.917 × 24 = 22.008 becomes 22, matching the dimensions copy.
         */
        override val fileUploadDropzoneDisabledStateTextLeading: Int =
            (fileUploadDropzoneDisabledStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneDisabledStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 1.125 × 18 = 20.25 becomes 20.
         */
        override val fileUploadDropzoneDisabledStateTextSize: Int =
            (fileUploadDropzoneDisabledStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneDisabledStateTextTracking: Float = 0f
        override val fileUploadDropzoneDisabledStateTextWeight: Int = 400
        /**
         * This is the hover copy of the subtext leading factors. It must stay equal to the
         * DimensionsImpl list if both classes are meant to report the same leading.
         */
        override val fileUploadDropzoneHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.273 × 24 = 30.552 becomes 30.
         */
        override val fileUploadDropzoneHoverStateSubtextLeading: Int =
            (fileUploadDropzoneHoverStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 3.214 × 16 = 51.424 becomes 51 at the largest entry.
         */
        override val fileUploadDropzoneHoverStateSubtextSize: Int =
            (fileUploadDropzoneHoverStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzoneHoverStateSubtextTracking: Float = 0f
        override val fileUploadDropzoneHoverStateSubtextWeight: Int = 400
        override val fileUploadDropzoneHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 2.375 × 24 = 57, the largest text leading this ramp can give.
         */
        override val fileUploadDropzoneHoverStateTextLeading: Int =
            (fileUploadDropzoneHoverStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneHoverStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 2.188 × 18 = 39.384 becomes 39.
         */
        override val fileUploadDropzoneHoverStateTextSize: Int =
            (fileUploadDropzoneHoverStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneHoverStateTextTracking: Float = 0f
        override val fileUploadDropzoneHoverStateTextWeight: Int = 400
        override val fileUploadDropzoneNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.091 × 24 = 26.184 gives 26 at both the fifth and sixth entries, which
         * share the factor.
         */
        override val fileUploadDropzoneNormalStateSubtextLeading: Int =
            (fileUploadDropzoneNormalStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.929 × 16 = 30.864 becomes 30.
         */
        override val fileUploadDropzoneNormalStateSubtextSize: Int =
            (fileUploadDropzoneNormalStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzoneNormalStateSubtextTracking: Float = 0f
        override val fileUploadDropzoneNormalStateSubtextWeight: Int = 400
        override val fileUploadDropzoneNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * This yields 24 for each of the three entries that hold 1.0.
         */
        override val fileUploadDropzoneNormalStateTextLeading: Int =
            (fileUploadDropzoneNormalStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzoneNormalStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 2.625 × 18 = 47.25 becomes 47.
         */
        override val fileUploadDropzoneNormalStateTextSize: Int =
            (fileUploadDropzoneNormalStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzoneNormalStateTextTracking: Float = 0f
        override val fileUploadDropzoneNormalStateTextWeight: Int = 400
        override val fileUploadDropzonePressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 2.455 × 24 = 58.92 becomes 58, nearly a whole unit below rounding.
         */
        override val fileUploadDropzonePressedStateSubtextLeading: Int =
            (fileUploadDropzonePressedStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzonePressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 2.286 × 16 = 36.576 becomes 36.
         */
        override val fileUploadDropzonePressedStateSubtextSize: Int =
            (fileUploadDropzonePressedStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadDropzonePressedStateSubtextTracking: Float = 0f
        override val fileUploadDropzonePressedStateSubtextWeight: Int = 400
        override val fileUploadDropzonePressedStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 1.75 × 24 = 42 exactly.
         */
        override val fileUploadDropzonePressedStateTextLeading: Int =
            (fileUploadDropzonePressedStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadDropzonePressedStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 1.375 × 18 = 24.75 becomes 24.
         */
        override val fileUploadDropzonePressedStateTextSize: Int =
            (fileUploadDropzonePressedStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadDropzonePressedStateTextTracking: Float = 0f
        override val fileUploadDropzonePressedStateTextWeight: Int = 400
        /**
         * The upload-item subtext ramps begin here. Each item state gets its own copy of the same
         * factors, in the same order as the dropzone states above.
         */
        override val fileUploadUploadItemErrorStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.636 × 24 = 39.264 becomes 39.
         */
        override val fileUploadUploadItemErrorStateSubtextLeading: Int =
            (fileUploadUploadItemErrorStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemErrorStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.571 × 16 = 25.136 becomes 25.
         */
        override val fileUploadUploadItemErrorStateSubtextSize: Int =
            (fileUploadUploadItemErrorStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemErrorStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemErrorStateSubtextWeight: Int = 400
        override val fileUploadUploadItemErrorStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 1.333 × 24 = 31.992 becomes 31.
         */
        override val fileUploadUploadItemErrorStateTextLeading: Int =
            (fileUploadUploadItemErrorStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemErrorStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 1.5 × 18 = 27 exactly.
         */
        override val fileUploadUploadItemErrorStateTextSize: Int =
            (fileUploadUploadItemErrorStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemErrorStateTextTracking: Float = 0f
        override val fileUploadUploadItemErrorStateTextWeight: Int = 400
        override val fileUploadUploadItemHoverStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 2.045 × 24 = 49.08 becomes 49.
         */
        override val fileUploadUploadItemHoverStateSubtextLeading: Int =
            (fileUploadUploadItemHoverStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 0.929 × 16 = 14.864 becomes 14.
         */
        override val fileUploadUploadItemHoverStateSubtextSize: Int =
            (fileUploadUploadItemHoverStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemHoverStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemHoverStateSubtextWeight: Int = 400
        override val fileUploadUploadItemHoverStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 2.042 × 24 = 49.008 becomes 49.
         */
        override val fileUploadUploadItemHoverStateTextLeading: Int =
            (fileUploadUploadItemHoverStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemHoverStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 0.813 × 18 = 14.634 becomes 14 at the smallest entry.
         */
        override val fileUploadUploadItemHoverStateTextSize: Int =
            (fileUploadUploadItemHoverStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemHoverStateTextTracking: Float = 0f
        override val fileUploadUploadItemHoverStateTextWeight: Int = 400
        override val fileUploadUploadItemLoadingStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.455 × 24 = 34.92 becomes 34.
         */
        override val fileUploadUploadItemLoadingStateSubtextLeading: Int =
            (fileUploadUploadItemLoadingStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemLoadingStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.143 × 16 = 18.288 becomes 18.
         */
        override val fileUploadUploadItemLoadingStateSubtextSize: Int =
            (fileUploadUploadItemLoadingStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemLoadingStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemLoadingStateSubtextWeight: Int = 400
        override val fileUploadUploadItemLoadingStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 1.167 × 24 = 28.008 becomes 28.
         */
        override val fileUploadUploadItemLoadingStateTextLeading: Int =
            (fileUploadUploadItemLoadingStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemLoadingStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 1.25 × 18 = 22.5 becomes 22.
         */
        override val fileUploadUploadItemLoadingStateTextSize: Int =
            (fileUploadUploadItemLoadingStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemLoadingStateTextTracking: Float = 0f
        override val fileUploadUploadItemLoadingStateTextWeight: Int = 400
        override val fileUploadUploadItemNormalStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.818 × 24 = 43.632 becomes 43.
         */
        override val fileUploadUploadItemNormalStateSubtextLeading: Int =
            (fileUploadUploadItemNormalStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemNormalStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 2.714 × 16 = 43.424 becomes 43.
         */
        override val fileUploadUploadItemNormalStateSubtextSize: Int =
            (fileUploadUploadItemNormalStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemNormalStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemNormalStateSubtextWeight: Int = 400
        override val fileUploadUploadItemNormalStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 1.5 × 24 = 36 exactly.
         */
        override val fileUploadUploadItemNormalStateTextLeading: Int =
            (fileUploadUploadItemNormalStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemNormalStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 0.875 × 18 = 15.75 becomes 15.
         */
        override val fileUploadUploadItemNormalStateTextSize: Int =
            (fileUploadUploadItemNormalStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemNormalStateTextTracking: Float = 0f
        override val fileUploadUploadItemNormalStateTextWeight: Int = 400
        override val fileUploadUploadItemPressedStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 0.909 × 24 = 21.816 becomes 21.
         */
        override val fileUploadUploadItemPressedStateSubtextLeading: Int =
            (fileUploadUploadItemPressedStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemPressedStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.286 × 16 = 20.576 becomes 20.
         */
        override val fileUploadUploadItemPressedStateSubtextSize: Int =
            (fileUploadUploadItemPressedStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemPressedStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemPressedStateSubtextWeight: Int = 400
        override val fileUploadUploadItemPressedStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 0.917 × 24 = 22.008 becomes 22 at the first two entries.
         */
        override val fileUploadUploadItemPressedStateTextLeading: Int =
            (fileUploadUploadItemPressedStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemPressedStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 1.813 × 18 = 32.634 becomes 32.
         */
        override val fileUploadUploadItemPressedStateTextSize: Int =
            (fileUploadUploadItemPressedStateTextSizeRamp[sizeRamp] * 18f).toInt()
        override val fileUploadUploadItemPressedStateTextTracking: Float = 0f
        override val fileUploadUploadItemPressedStateTextWeight: Int = 400
        /**
         * This is the last item state, success. Its factors must stay equal to every other state's
         * copy for success text to line up with the rest.
         */
        override val fileUploadUploadItemSuccessStateSubtextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )

        /**
         * For example, 1.273 × 24 = 30.552 becomes 30.
         */
        override val fileUploadUploadItemSuccessStateSubtextLeading: Int =
            (fileUploadUploadItemSuccessStateSubtextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemSuccessStateSubtextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )

        /**
         * For example, 1.429 × 16 = 22.864 becomes 22.
         */
        override val fileUploadUploadItemSuccessStateSubtextSize: Int =
            (fileUploadUploadItemSuccessStateSubtextSizeRamp[sizeRamp] * 16f).toInt()
        override val fileUploadUploadItemSuccessStateSubtextTracking: Float = 0f
        override val fileUploadUploadItemSuccessStateSubtextWeight: Int = 400
        override val fileUploadUploadItemSuccessStateTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
        )

        /**
         * For example, 1.333 × 24 = 31.992 becomes 31.
         */
        override val fileUploadUploadItemSuccessStateTextLeading: Int =
            (fileUploadUploadItemSuccessStateTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val fileUploadUploadItemSuccessStateTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
        )

        /**
         * For example, 3.0 × 18 = 54 at the largest entry, the same value DimensionsImpl gives for
         * this token.
         */
        override val fileUploadUploadItemSuccessStateTextSize: Int =
            (fileUploadUploadItemSuccessStateTextSizeRamp[sizeRamp] * 18f).toInt()
        /**
         * Like every tracking field in both classes, this is a fixed 0f that does not depend on
         * sizeRamp.
         */
        override val fileUploadUploadItemSuccessStateTextTracking: Float = 0f
        /**
         * Like every weight in both classes, this is a constant 400 for every size.
         */
        override val fileUploadUploadItemSuccessStateTextWeight: Int = 400
    }
}
