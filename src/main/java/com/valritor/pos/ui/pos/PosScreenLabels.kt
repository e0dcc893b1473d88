/*
 * Holds the fixed text for the point-of-sale screen's buttons, dialog titles, field labels and
 * field placeholders as composable lambdas stored in one singleton. Each val is created once when
 * the object is first used, so a caller passes the same lambda instance on every recomposition
 * instead of building a new one each time. The receiver type shows where each lambda fits:
 * RowScope for a Button's content slot, LazyItemScope for one item in a lazy list, and no receiver
 * for titles, labels and placeholders. Nothing here holds state or needs calls in any order, and
 * each lambda only draws when a caller composes it.
 */
package com.valritor.pos.ui.pos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Static button labels, titles and placeholders used by PosScreen, created once and shared.
 * The RowScope receiver matches a Material3 Button's content slot; the receiver-less ones fit
 * dialog titles and text-field labels.
 */
object PosScreenLabels {
    /**
     * Pairs with paymentCompleteTitle below. The RowScope receiver lets it be passed straight as a
     * Button's content, and a receiver-less lambda could not go there.
     */
    val paymentCompleteDoneButtonContent: @Composable RowScope.() -> Unit = { Text("DONE") }
    val paymentCompleteTitle: @Composable () -> Unit = { Text("PAYMENT COMPLETE", fontWeight = FontWeight.Black) }
    /** The body renders one symbol. */
    val backArrowButtonContent: @Composable RowScope.() -> Unit = { Text("\u2190", color = Color.White, fontSize = 22.sp) }
    /**
     * FLOOR and TABS share the same light-blue ARGB value and bold weight. A colour change for one
     * must be repeated in the other to keep the pair matching.
     */
    val floorButtonContent: @Composable RowScope.() -> Unit = { Text("FLOOR", color = Color(0xFF8FB5FF), fontWeight = FontWeight.Bold) }
    val tabsButtonContent: @Composable RowScope.() -> Unit = { Text("TABS", color = Color(0xFF8FB5FF), fontWeight = FontWeight.Bold) }
    /**
     * Like the back arrow above, this is a single escaped character drawn in white at a larger
     * size, so its look depends on the device font having that glyph.
     */
    val moreButtonContent: @Composable RowScope.() -> Unit = { Text("\u22ee", color = Color.White, fontSize = 24.sp) }
    /**
     * maxLines = 1 keeps the label on one line in a narrow button. Text that does not fit is cut
     * off instead of making the button taller.
     */
    val splitButtonContent: @Composable RowScope.() -> Unit = { Text("SPLIT", maxLines = 1) }
    val discountButtonContent: @Composable RowScope.() -> Unit = { Text("DISCOUNT", maxLines = 1) }
    val printButtonContent: @Composable RowScope.() -> Unit = { Text("PRINT", fontWeight = FontWeight.Black) }
    /**
     * The spaces around the slash are part of the label, and maxLines = 1 keeps the whole label on
     * one row.
     */
    val holdNewButtonContent: @Composable RowScope.() -> Unit = { Text("HOLD / NEW", maxLines = 1) }
    val sendButtonContent: @Composable RowScope.() -> Unit = { Text("SEND") }
    /** Plain REFRESH label. */
    val refreshButtonContent: @Composable RowScope.() -> Unit = { Text("REFRESH") }
    /** Plain CLOSE label. */
    val floorCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val logoutButtonContent: @Composable RowScope.() -> Unit = { Text("LOG OUT", fontWeight = FontWeight.Black) }
    val tabBackButtonContent: @Composable RowScope.() -> Unit = { Text("BACK") }
    /**
     * This saved-item VOID label and the tab-item VOID label on the next line have the same
     * content but are separate instances. A style change made to only one will leave the two VOID
     * buttons looking different.
     */
    val voidSavedItemButtonContent: @Composable RowScope.() -> Unit = { Text("VOID", color = Red, fontSize = 10.sp, fontWeight = FontWeight.Black) }
    val voidTabItemButtonContent: @Composable RowScope.() -> Unit = { Text("VOID", color = Red, fontSize = 10.sp, fontWeight = FontWeight.Black) }
    val tabsHeaderButtonContent: @Composable RowScope.() -> Unit = { Text("TABS", fontSize = 12.sp, fontWeight = FontWeight.Black) }
    val ticketHeaderButtonContent: @Composable RowScope.() -> Unit = { Text("TICKET", fontSize = 12.sp, fontWeight = FontWeight.Black) }
    /**
     * The text begins with one escaped symbol before the words. The three quick buttons share
     * white 11sp bold styling so they look alike side by side.
     */
    val newTabQuickButtonContent: @Composable RowScope.() -> Unit = { Text("\u2795 New Tab", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    val tabsQuickButtonContent: @Composable RowScope.() -> Unit = { Text("\ud83d\udccb Tabs", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    val ticketQuickButtonContent: @Composable RowScope.() -> Unit = { Text("\ud83e\uddfe Ticket", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold) }
    val clockInButtonContent: @Composable RowScope.() -> Unit = { Text("CLOCK IN") }
    val clockOutButtonContent: @Composable RowScope.() -> Unit = { Text("CLOCK OUT") }
    val timeClockCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    /**
     * Title and field label for the time clock dialog. It uses the same receiver-less type as the
     * other dialog titles and text-field labels.
     */
    val timeClockTitle: @Composable () -> Unit = { Text("Time Clock") }
    val employeePinLabel: @Composable () -> Unit = { Text("Employee PIN") }
    /** Plain START TAB label in upper case. */
    val startTabButtonContent: @Composable RowScope.() -> Unit = { Text("START TAB") }
    /** Plain CANCEL label. */
    val startTabCancelButtonContent: @Composable RowScope.() -> Unit = { Text("CANCEL") }
    val startTabTitle: @Composable () -> Unit = { Text("Start Tab", fontWeight = FontWeight.Black) }
    /** The slash is part of the string. */
    val tabNameLabel: @Composable () -> Unit = { Text("Customer / tab name") }
    val tabsCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val tabsTitle: @Composable () -> Unit = { Text("Tabs") }
    /**
     * The label includes an em dash as a literal character. It is much longer than most button
     * labels and has no maxLines limit, so it may wrap onto more lines.
     */
    val combineTabsButtonContent: @Composable RowScope.() -> Unit = { Text("COMBINE TABS — CHECKOUT LOCKED") }
    val openTabButtonContent: @Composable RowScope.() -> Unit = { Text("OPEN") }
    val pickUpButtonContent: @Composable RowScope.() -> Unit = { Text("PICK UP") }
    val payCardButtonContent: @Composable RowScope.() -> Unit = { Text("PAY CARD") }
    /** Plain PAY CASH label. */
    val payTabCashButtonContent: @Composable RowScope.() -> Unit = { Text("PAY CASH") }
    val tabPrintButtonContent: @Composable RowScope.() -> Unit = { Text("PRINT") }
    val tabDetailCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    /**
     * Unlike the other CLOSE labels, this one sets its own blue colour instead of taking the
     * button's content colour.
     */
    val cashCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE", color = Color(0xFF9DBBFF)) }
    val cashTenderedLabel: @Composable () -> Unit = { Text("Cash tendered") }
    /**
     * The backslash before the dollar sign stops Kotlin from reading "$0" as a string template, so
     * the label shows a literal dollar amount.
     */
    val closeZeroTabButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE \$0.00 TAB", fontWeight = FontWeight.Black) }
    val ticketActionsCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val ticketActionsTitle: @Composable () -> Unit = { Text("Ticket Actions", fontWeight = FontWeight.Black) }
    /** PRINT CHECK at 18sp in Black weight. */
    val printCheckButtonContent: @Composable RowScope.() -> Unit = { Text("PRINT CHECK", fontSize = 18.sp, fontWeight = FontWeight.Black) }
    val customerQrButtonContent: @Composable RowScope.() -> Unit = { Text("CUSTOMER QR", fontSize = 18.sp, fontWeight = FontWeight.Black) }
    val splitCheckButtonContent: @Composable RowScope.() -> Unit = { Text("SPLIT CHECK", fontSize = 18.sp, fontWeight = FontWeight.Black) }
    val managerSettingsButtonContent: @Composable RowScope.() -> Unit = { Text("MANAGER SETTINGS", fontSize = 18.sp, fontWeight = FontWeight.Black) }
    val ticketLogoutButtonContent: @Composable RowScope.() -> Unit = { Text("LOG OUT", fontSize = 18.sp, fontWeight = FontWeight.Black) }
    val managerSettingsCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val managerSettingsTitle: @Composable () -> Unit = { Text("Manager Settings", fontWeight = FontWeight.Black) }
    val discountPromosButtonContent: @Composable RowScope.() -> Unit = { Text("DISCOUNT / PROMOS", fontWeight = FontWeight.Black) }
    /**
     * Long label with no maxLines limit, so a narrow button may wrap it onto more lines.
     */
    val posSettingsButtonContent: @Composable RowScope.() -> Unit = { Text("POS / PRINTER / SQUARE SETTINGS", fontWeight = FontWeight.Black) }
    val splitRefreshButtonContent: @Composable RowScope.() -> Unit = { Text("REFRESH") }
    val addCheckButtonContent: @Composable RowScope.() -> Unit = { Text("+ CHECK", fontWeight = FontWeight.Black) }
    val splitDoneButtonContent: @Composable RowScope.() -> Unit = { Text("DONE") }
    /**
     * Uses LazyItemScope instead of RowScope because it is emitted as an item of a lazy list, not
     * as Button content. Its own 18dp padding and light-gray colour make it stand out from the
     * real rows.
     */
    val moveItemsHereItem: @Composable LazyItemScope.() -> Unit = { Text("Move items here", modifier = Modifier.padding(18.dp), color = Color.LightGray) }
    /**
     * This text matches cashTenderedLabel. It is kept as a separate val, so the split-check cash
     * field can change its wording on its own.
     */
    val splitCashTenderedLabel: @Composable () -> Unit = { Text("Cash tendered") }
    val splitPayCashButtonContent: @Composable RowScope.() -> Unit = { Text("PAY CASH") }
    val confirmCashButtonContent: @Composable RowScope.() -> Unit = { Text("CONFIRM CASH") }
    val confirmCashCancelButtonContent: @Composable RowScope.() -> Unit = { Text("CANCEL") }
    val confirmCashTitle: @Composable () -> Unit = { Text("Confirm cash payment") }
    val tipCloseoutDoneButtonContent: @Composable RowScope.() -> Unit = { Text("DONE") }
    val tipCloseoutTitle: @Composable () -> Unit = { Text("Tip Closeout", fontWeight = FontWeight.Black) }
    val writtenTipLabel: @Composable () -> Unit = { Text("Written tip") }
    val saveTipButtonContent: @Composable RowScope.() -> Unit = { Text("SAVE TIP / CLOSE") }
    val noTipButtonContent: @Composable RowScope.() -> Unit = { Text("NO TIP / CLOSE") }
    /**
     * Long single-line label with no maxLines limit, so it may wrap inside its button.
     */
    val closeAllNoTipButtonContent: @Composable RowScope.() -> Unit = { Text("MANAGER: CLOSE ALL REMAINING AS NO TIP") }
    val saveSettingsButtonContent: @Composable RowScope.() -> Unit = { Text("SAVE") }
    val settingsCancelButtonContent: @Composable RowScope.() -> Unit = { Text("CANCEL") }
    val ticketSettingsTitle: @Composable () -> Unit = { Text("Ticket Settings", fontWeight = FontWeight.Black) }
    val findPrintersButtonContent: @Composable RowScope.() -> Unit = { Text("FIND PRINTERS", fontWeight = FontWeight.Black) }
    val receiptPrinterIpLabel: @Composable () -> Unit = { Text("Receipt printer IP") }
    /**
     * Literal text rendered through Text, like the other placeholders. Nothing in this object
     * parses it or passes it on as a printer address.
     */
    val receiptPrinterIpPlaceholder: @Composable () -> Unit = { Text("192.168.1.34") }
    val testReceiptButtonContent: @Composable RowScope.() -> Unit = { Text("TEST RECEIPT") }
    val kitchenPrinterIpLabel: @Composable () -> Unit = { Text("Kitchen printer IP") }
    /**
     * Same as the receipt placeholder above: a fixed string that is drawn on screen and not read
     * as an address here.
     */
    val kitchenPrinterIpPlaceholder: @Composable () -> Unit = { Text("192.168.1.35") }
    val testKitchenButtonContent: @Composable RowScope.() -> Unit = { Text("TEST KITCHEN") }
    val squareReaderSetupButtonContent: @Composable RowScope.() -> Unit = { Text("SQUARE READER SETUP", fontWeight = FontWeight.Black) }
    val discountsCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val discountsTitle: @Composable () -> Unit = { Text("Discounts", fontWeight = FontWeight.Black) }
    val clearDiscountButtonContent: @Composable RowScope.() -> Unit = { Text("CLEAR DISCOUNT", fontWeight = FontWeight.Black) }
    /**
     * The escaped dollar sign is shown literally in the field label and is not read as a template
     * reference.
     */
    val manualDiscountLabel: @Composable () -> Unit = { Text("Manual \$ discount") }
    val applyDiscountButtonContent: @Composable RowScope.() -> Unit = { Text("APPLY", fontWeight = FontWeight.Black) }
    val customerQrCloseButtonContent: @Composable RowScope.() -> Unit = { Text("CLOSE") }
    val customerQrTitle: @Composable () -> Unit = { Text("Customer Tab QR", fontWeight = FontWeight.Black) }
    /**
     * The last two labels are the ADD and CANCEL actions of the modifier picker. They use the
     * theme's default text style with no size or weight set.
     */
    val modifierAddButtonContent: @Composable RowScope.() -> Unit = { Text("ADD") }
    val modifierCancelButtonContent: @Composable RowScope.() -> Unit = { Text("CANCEL") }
}
