/*
 * Prints to a Star LAN printer by IP address: a test slip, a kitchen ticket for an order, and a
 * customer check for a tab's cart. Each public suspend function moves to the IO dispatcher,
 * rejects a blank IP, creates a StarPrinter, opens it, sends a StarXpand command string and closes
 * it in a finally block. Any exception comes back as a failed Result rather than being thrown. The
 * kitchen and receipt commands come from private builders that first merge duplicate lines into
 * small private line classes, then lay out text, using nested PrinterBuilder blocks for bold or
 * enlarged parts.
 */
package com.valritor.pos.printer

import android.content.Context

import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.OrderItemDto
import com.valritor.pos.model.PrinterSettingsDto
import com.valritor.pos.model.TabCartItemDto
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.MagnificationParameter
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StarMcp30Printer {

    /**
     * Sends a short centred slip with the trimmed IP and a partial cut, to check that the address
     * reaches a printer.
     */
    suspend fun printTest(context: Context, printerIp: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val ip = printerIp.trim()
                // The blank check runs inside runCatching, so a missing IP yields Result.failure
                // rather than an exception at the caller.
                if (ip.isBlank()) throw IllegalArgumentException("Printer IP is not set")

                val settings = StarConnectionSettings(InterfaceType.Lan, ip)
                // The application context is passed, so the printer object does not keep a
                // reference to a shorter-lived context.
                val printer = StarPrinter(settings, context.applicationContext)

                // The printer is closed even when opening or printing fails.
                try {
                    val builder = PrinterBuilder()
                        .styleAlignment(Alignment.Center)
                        .actionPrintText("SAMPLEPOS\nPRINTER TEST\n$ip\n\n")
                        .actionCut(CutType.Partial)

                    val commands = StarXpandCommandBuilder()
                        .addDocument(DocumentBuilder().addPrinter(builder))
                        .getCommands()

                    // Opening must finish before printAsync. Each await suspends the IO coroutine
                    // until the printer call completes, and rethrows its error into runCatching.
                    printer.openAsync().await()
                    printer.printAsync(commands).await()
                } finally {
                    // Wrapped in its own runCatching, so a failure while closing cannot replace
                    // the error from open or print, nor turn a successful print into a failure.
                    runCatching { printer.closeAsync().await() }
                }
            }
        }
    }

    /**
     * Same open, print, close sequence as printTest. The command string is built from the order
     * after the connection opens, so an error while building still closes the printer.
     */
    suspend fun printKitchenTicket(context: Context, printerIp: String, order: OrderDto): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val ip = printerIp.trim()
                if (ip.isBlank()) throw IllegalArgumentException("Kitchen printer IP is not set")
                val settings = com.starmicronics.stario10.StarConnectionSettings(
                    com.starmicronics.stario10.InterfaceType.Lan,
                    ip,
                )
                val printer = com.starmicronics.stario10.StarPrinter(settings, context.applicationContext)
                try {
                    printer.openAsync().await()
                    val commands = buildKitchenCommand(order)
                    printer.printAsync(commands).await()
                } finally {
                    runCatching { printer.closeAsync().await() }
                }
            }
        }
    }

    /**
     * Builds the kitchen ticket: a large bold header with the order id, one enlarged line per
     * merged item with optional notes, and a STARTED footer before the cut.
     */
    private fun buildKitchenCommand(order: OrderDto): String {
        // Identical items with the same notes are merged into one line with a summed quantity.
        val grouped = order.items
            .groupBy { item ->
                val name = item.name.ifBlank { "UNKNOWN ITEM" }.trim().uppercase(Locale.ROOT)
                // Null notes become empty. Notes stay case-sensitive in the key, while names are
                // upper-cased. So "burger"/"no onion" qty 2 and "Burger "/"no onion" qty 0 share
                // the key "BURGER|no onion" and print as "3x burger".
                val notes = item.notes.orEmpty().trim()
                "$name|$notes"
            }
            .map { (_, lines) ->
                val first = lines.first()
                // A quantity of zero or less counts as 1. The name and notes shown come from the
                // first item in each group, so its original casing is kept.
                KitchenLine(
                    qty = lines.sumOf { it.quantity.coerceAtLeast(1) },
                    name = first.name.ifBlank { "UNKNOWN ITEM" },
                    notes = first.notes.orEmpty().trim(),
                )
            }

        val builder = StarXpandCommandBuilder()
        val printer = PrinterBuilder()
            .styleInternationalCharacter(InternationalCharacterType.Usa)
            .styleCharacterSpace(0.0)
            .styleAlignment(Alignment.Center)
            .add(PrinterBuilder().styleBold(true).styleMagnification(MagnificationParameter(2, 2)).actionPrintText("KITCHEN\n"))
            .add(PrinterBuilder().styleBold(true).styleMagnification(MagnificationParameter(2, 2)).actionPrintText("ORDER #${order.id}\n"))
            .styleAlignment(Alignment.Left)
            .actionPrintText("--------------------------------\n")

        grouped.forEach { line ->
            printer.add(
                PrinterBuilder()
                    .styleBold(true)
                    .styleMagnification(MagnificationParameter(2, 2))
                    .actionPrintText("${line.qty}x ${line.name}\n"),
            )
            // Notes print indented, twice as wide but normal height, only when non-blank.
            if (line.notes.isNotBlank()) {
                printer.add(
                    PrinterBuilder()
                        .styleBold(true)
                        .styleMagnification(MagnificationParameter(2, 1))
                        .actionPrintText("   ${line.notes}\n"),
                )
            }
            // A blank line separates items on the ticket.
            printer.actionPrintText("\n")
        }

        // A closing rule and STARTED banner, then three empty lines fed before the partial cut.
        printer.actionPrintText("--------------------------------\n")
            .add(
                PrinterBuilder()
                    .styleBold(true)
                    .styleMagnification(MagnificationParameter(2, 2))
                    .actionPrintText("STARTED\n"),
            )
            .actionPrintText("\n\n\n")
            .actionCut(CutType.Partial)

        builder.addDocument(DocumentBuilder().addPrinter(printer))
        return builder.getCommands()
    }

    /**
     * Prints a customer check for a tab. The optional QR URL and tip line default to off, and the
     * layout flags come from settingsDto.
     */
    suspend fun printReceipt(
        context: Context,
        printerIp: String,
        tabName: String,
        staffName: String,
        cart: List<TabCartItemDto>,
        settingsDto: PrinterSettingsDto,
        customerQrUrl: String = "",
        showTipLine: Boolean = false,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val ip = printerIp.trim()
                if (ip.isBlank()) throw IllegalArgumentException("Receipt printer IP is not set")
                val settings = com.starmicronics.stario10.StarConnectionSettings(
                    com.starmicronics.stario10.InterfaceType.Lan,
                    ip,
                )
                val printer = com.starmicronics.stario10.StarPrinter(settings, context.applicationContext)
                try {
                    printer.openAsync().await()
                    val commands = buildReceiptCommand(tabName, staffName, cart, settingsDto, customerQrUrl, showTipLine)
                    printer.printAsync(commands).await()
                } finally {
                    runCatching { printer.closeAsync().await() }
                }
            }
        }
    }

    /**
     * Lays out the check: business header, tab and staff lines, merged items with right-aligned
     * line totals, subtotal, tax, total, an optional tip area, the footer and an optional QR code.
     */
    private fun buildReceiptCommand(
        tabName: String,
        staffName: String,
        cart: List<TabCartItemDto>,
        settingsDto: PrinterSettingsDto,
        customerQrUrl: String,
        showTipLine: Boolean,
    ): String {
        // A tax rate of zero or less in the settings falls back to 0.125, so a check is never
        // printed without tax.
        val taxRate = if (settingsDto.taxRate > 0.0) settingsDto.taxRate else 0.125
        // Items with the same name, notes and price are merged into one line with a summed quantity.
        val grouped = cart
            .groupBy {
                // Here both name and notes are upper-cased and the price is part of the key. The
                // same item at two different prices therefore stays on two separate lines.
                val name = it.name.trim().uppercase(Locale.ROOT)
                val notes = it.notes.orEmpty().trim().uppercase(Locale.ROOT)
                "$name|$notes|${it.price}"
            }
            .map { (_, lines) ->
                val first = lines.first()
                ReceiptLine(
                    qty = lines.sumOf { line -> line.quantity.coerceAtLeast(1) },
                    name = first.name.ifBlank { "ITEM" },
                    notes = first.notes.orEmpty().trim(),
                    unitPrice = first.price,
                )
            }
        // Amounts stay unrounded Doubles and are rounded only when formatted. For example, 3 x
        // 4.50 gives a subtotal of 13.5, tax 1.6875 at 0.125, and a total of 15.1875, printed as
        // 13.50, 1.69 and 15.19.
        val subtotal = grouped.sumOf { it.qty * it.unitPrice }
        val tax = subtotal * taxRate
        val total = subtotal + tax
        val taxPercent = 100.0 * taxRate

        val builder = StarXpandCommandBuilder()
        val printer = PrinterBuilder()
            .styleInternationalCharacter(InternationalCharacterType.Usa)
            .styleCharacterSpace(0.0)
            .styleAlignment(Alignment.Center)
            .add(
                PrinterBuilder()
                    .styleBold(true)
                    .styleMagnification(MagnificationParameter(2, 2))
                    .actionPrintText(settingsDto.businessName.ifBlank { "MAIN STREET DINER" } + "\n"),
            )
            .also { builder ->
                if (settingsDto.addressLine.isNotBlank()) {
                    // The address line is added to the same header builder inside also, which
                    // returns that builder so the chain goes on. A blank address prints nothing.
                    builder.actionPrintText(settingsDto.addressLine + "\n")
                }
            }
            .actionPrintText("CHECK\n")
            .styleAlignment(Alignment.Left)
            .actionPrintText("--------------------------------\n")
            .actionPrintText("Tab: $tabName\n")
        // The staff line needs both the showStaffName setting and a non-blank name.
        if (settingsDto.showStaffName && staffName.isNotBlank()) {
            printer.actionPrintText("Staff: $staffName\n")
        }
        printer.actionPrintText("--------------------------------\n")

        grouped.forEach { line ->
            printer.add(
                PrinterBuilder()
                    .styleBold(true)
                    .styleMagnification(MagnificationParameter(1, 1))
                    .actionPrintText("${line.qty}x ${line.name}\n"),
            )
            // Notes print in plain style under the item, and only when showModifiers is on.
            if (settingsDto.showModifiers && line.notes.isNotBlank()) {
                printer.actionPrintText("   ${line.notes}\n")
            }
            // Each line total is printed right-aligned. Alignment then goes back to left, so the
            // next item name starts at the left edge.
            printer
                .styleAlignment(Alignment.Right)
                .actionPrintText("$${money(line.qty * line.unitPrice)}\n")
                .styleAlignment(Alignment.Left)
        }

        printer
            .actionPrintText("--------------------------------\n")
            .styleAlignment(Alignment.Right)
            .actionPrintText("Subtotal   $${money(subtotal)}\n")
            .actionPrintText("Tax & Fees              $${money(tax)}\n")
            .add(
                PrinterBuilder()
                    .styleBold(true)
                    .styleMagnification(MagnificationParameter(2, 1))
                    .actionPrintText("TOTAL   $${money(total)}\n"),
            )
            .styleAlignment(Alignment.Center)
            .also {
                // The tip and handwritten-total lines are left-aligned. Centring is then restored
                // for the footer that follows.
                if (showTipLine) {
                    printer.styleAlignment(Alignment.Left)
                        .actionPrintText("\nTIP:   ____________________\n")
                        .actionPrintText("TOTAL: ____________________\n")
                        .styleAlignment(Alignment.Center)
                }
            }
            .actionPrintText("\n${settingsDto.receiptFooter.ifBlank { "THANK YOU!" }}\n")

        // The QR code and its URL as text are printed only when a URL is given. Cell size 6 sets
        // the size of each QR module.
        if (customerQrUrl.isNotBlank()) {
            printer
                .actionPrintText("\nSCAN TO VIEW, ORDER OR PAY\n")
                .actionPrintQRCode(QRCodeParameter(customerQrUrl).setCellSize(6))
                .actionPrintText("\n$customerQrUrl\n")
        }

        // Three blank lines are fed before the partial cut ends the check.
        printer
            .actionPrintText("\n\n\n")
            .actionCut(CutType.Partial)

        builder.addDocument(DocumentBuilder().addPrinter(printer))
        return builder.getCommands()
    }

    /**
     * One merged kitchen ticket row: summed quantity, display name and trimmed notes.
     */
    private data class KitchenLine(
        val qty: Int,
        val name: String,
        val notes: String,
    )

    /**
     * One merged check row. The unit price comes from the first cart item of the group, which the
     * grouping key makes the same for every item in it.
     */
    private data class ReceiptLine(
        val qty: Int,
        val name: String,
        val notes: String,
        val unitPrice: Double,
    )

    /**
     * Locale.US keeps a dot as the decimal separator and two decimals, whatever the device locale.
     */
    private fun money(value: Double): String = String.format(Locale.US, "%.2f", value)
    private fun percent(value: Double): String = String.format(Locale.US, "%.1f", value).removeSuffix(".0")
}
