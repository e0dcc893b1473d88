package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Badge
import com.squareup.ui.market.core.components.properties.Badge.Urgency
import com.squareup.ui.market.text.TextValue

/**
 * Represents the presence, content and urgency of a [Badge].
 * This is mapped to a [TextValue] in order to populate [MarketBadge].
 */
public sealed class BadgeValue {
  public abstract val urgency: Urgency

  public abstract fun toTextValue(): TextValue

  public data class Indication(override val urgency: Urgency = Urgency.INFO) : BadgeValue() {
    /**
     * Carries no text, only presence and urgency.
     */
    override fun toTextValue(): TextValue = TextValue("")
  }

  public data class Number(val value: Int, override val urgency: Urgency = Urgency.INFO) : BadgeValue() {
    /**
     * Values above 99 show as "99+" and values below 1 show as "1": 150 gives "99+", while 0 and
     * -3 give "1".
     */
    override fun toTextValue(): TextValue = if (value > 99) TextValue("99+") else TextValue(value.coerceIn(1, 99).toString())
  }

  public data class Alert(override val urgency: Urgency = Urgency.INFO) : BadgeValue() {
    override fun toTextValue(): TextValue = TextValue("!")
  }

  public data class Text(
    val textValue: TextValue,
    override val urgency: Urgency = Urgency.INFO
  ) : BadgeValue() {
    override fun toTextValue(): TextValue = textValue
  }

  public companion object {
    // Public API that takes a list of BadgeValue and aggregates them into a single BadgeValue.
    public fun aggregate(badgeValues: List<BadgeValue>): BadgeValue = aggregate(*badgeValues.toTypedArray())

    /**
     * Order matters: any Alert wins, then an all-Number list is summed, and anything else becomes
     * an Indication. Only CRITICAL overrides the first value's urgency.
     */
    public fun aggregate(vararg badgeValues: BadgeValue): BadgeValue {
      if (badgeValues.isEmpty()) {
        // An empty list yields a plain INFO Indication.
        return Indication()
      }

      // Critical if any badge value is critical, otherwise the urgency of the first badge value
      val aggregatedUrgency = badgeValues.any { it.urgency == Urgency.CRITICAL }.let { isCritical ->
        if (isCritical) Urgency.CRITICAL else badgeValues.first().urgency
      }

      // If there are any Alert badges, return an Alert with the aggregated urgency
      if (badgeValues.any { it is Alert }) {
        return Alert(aggregatedUrgency)
      }

      // Sum numbers only if all badges are numbers and aggregate as a Number
      if (badgeValues.all { it is Number }) {
        // Number(3) and Number(4) give Number(7); a total above 99 still renders as "99+".
        val totalValue = badgeValues.sumOf { (it as Number).value }
        return Number(totalValue, aggregatedUrgency)
      }

      // Default aggregation return an Indication with the aggregated urgency
      return Indication(aggregatedUrgency)
    }
  }
}
