/*
 * Carries the printer network endpoints and receipt layout options as one settings object for
 * Gson. Each field reads either its camelCase key or any listed alternate, so JSON in either
 * naming style fills the same property.
 */
package com.valritor.pos.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. Keys missing from the JSON therefore keep the values shown here instead of
 * becoming zero, false or null.
 */
data class PrinterSettingsDto(
    @SerializedName(value = "receiptPrinterIp", alternate = ["receipt_ip", "receipt_printer_ip"])
    val receiptPrinterIp: String = "",
    @SerializedName(value = "receiptPrinterPort", alternate = ["receipt_port", "receipt_printer_port"])
    val receiptPrinterPort: Int = 9100,
    @SerializedName(value = "kitchenPrinterIp", alternate = ["kitchen_ip", "kitchen_printer_ip"])
    val kitchenPrinterIp: String = "",
    @SerializedName(value = "kitchenPrinterPort", alternate = ["kitchen_port", "kitchen_printer_port"])
    val kitchenPrinterPort: Int = 9100,
    @SerializedName(value = "autoPrintKitchen", alternate = ["auto_print_kitchen"])
    val autoPrintKitchen: Boolean = false,
    @SerializedName(value = "businessName", alternate = ["business_name"])
    val businessName: String = "DEMO DINER",
    @SerializedName(value = "addressLine", alternate = ["address_line"])
    val addressLine: String = "",
    @SerializedName(value = "receiptFooter", alternate = ["footer", "receipt_footer"])
    val receiptFooter: String = "THANK YOU!",
    @SerializedName(value = "showModifiers", alternate = ["show_modifiers"])
    val showModifiers: Boolean = true,
    @SerializedName(value = "showTabName", alternate = ["show_tab_name"])
    val showTabName: Boolean = true,
    @SerializedName(value = "showStaffName", alternate = ["show_staff_name"])
    val showStaffName: Boolean = true,
    @SerializedName(value = "taxRate", alternate = ["tax_rate"])
    val taxRate: Double = 0.125
)
