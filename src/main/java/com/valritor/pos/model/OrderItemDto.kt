/*
 * Maps one order line from JSON; Gson also reads item_name, qty and item_notes, and absent keys
 * keep the defaults.
 */
package com.valritor.pos.model

import com.google.gson.annotations.SerializedName

data class OrderItemDto(
    @SerializedName(value = "name", alternate = ["item_name"]) 
    val name: String = "UNKNOWN ITEM",
    
    @SerializedName(value = "quantity", alternate = ["qty"]) 
    val quantity: Int = 1,
    
    @SerializedName(value = "notes", alternate = ["item_notes"]) 
    val notes: String? = null
)
