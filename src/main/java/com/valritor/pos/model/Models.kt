package com.valritor.pos.model

/**
 * Id is always 0 and category always "tab"; notes become the description.
 */
fun TabCartItemDto.asSavedMenuItem(): MenuItemDto {
    return MenuItemDto(
        id = 0,
        name = this.name,
        price = this.price,
        category = "tab",
        description = this.notes,
        savedCartJson = this.rawCartJson // Keep the raw cart JSON of the tab
    )
}
