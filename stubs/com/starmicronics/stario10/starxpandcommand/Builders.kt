// Stand-in for the StarIO10 library's command builders (the library is served by no registry).
// Only the members the app's printer code calls. The commands are plain text: printed text as is,
// a QR code as the line "[QR] <content>", a cut as the line "[CUT <type>]"; styles print nothing.
package com.starmicronics.stario10.starxpandcommand

import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import com.starmicronics.stario10.starxpandcommand.printer.QRCodeParameter

class StarXpandCommandBuilder {
    private val text = StringBuilder()

    fun addDocument(document: DocumentBuilder): StarXpandCommandBuilder = apply { text.append(document.text) }

    fun getCommands(): String = text.toString()
}

class DocumentBuilder {
    internal val text = StringBuilder()

    fun addPrinter(printer: PrinterBuilder): DocumentBuilder = apply { text.append(printer.text) }
}

class MagnificationParameter(val width: Int, val height: Int)

class PrinterBuilder {
    internal val text = StringBuilder()

    fun add(printer: PrinterBuilder): PrinterBuilder = apply { text.append(printer.text) }

    fun styleAlignment(alignment: Alignment): PrinterBuilder = this

    fun styleBold(enable: Boolean): PrinterBuilder = this

    fun styleMagnification(parameter: MagnificationParameter): PrinterBuilder = this

    fun styleCharacterSpace(width: Double): PrinterBuilder = this

    fun styleInternationalCharacter(type: InternationalCharacterType): PrinterBuilder = this

    fun actionPrintText(content: String): PrinterBuilder = apply { text.append(content) }

    fun actionPrintQRCode(parameter: QRCodeParameter): PrinterBuilder = apply { text.append("[QR] ${parameter.content}\n") }

    fun actionCut(type: CutType): PrinterBuilder = apply { text.append("[CUT $type]\n") }
}
