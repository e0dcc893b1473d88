// Stand-in for the StarIO10 library's printer parameter types (the library is served by no
// registry). Only the members the app's printer code calls.
package com.starmicronics.stario10.starxpandcommand.printer

enum class Alignment { Left, Center, Right }

enum class CutType { Partial }

enum class InternationalCharacterType { Usa }

class QRCodeParameter(val content: String) {
    fun setCellSize(size: Int): QRCodeParameter = this
}
