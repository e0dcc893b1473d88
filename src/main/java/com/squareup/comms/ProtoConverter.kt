/*
 * Converts between the shadow Card model and the comms Card proto, and between the comms wrapper
 * messages and the ReaderProtos messages they carry as encoded bytes. Enums are mapped by constant
 * name, so both enum types need matching names or valueOf throws IllegalArgumentException. A null
 * input gives null. The wrapper conversions decode or encode with the Wire ADAPTER of the inner
 * message type.
 */
package com.squareup.comms

import com.squareup.Pan
import com.squareup.cardreader.protos.ReaderProtos
import com.squareup.comms.protos.buyer.ProcessMessageFromReader
import com.squareup.comms.protos.common.Card
import com.squareup.comms.protos.seller.SendMessageToReader

import java.io.IOException

import kotlin.jvm.JvmStatic

import okio.ByteString

object ProtoConverter {
  @JvmStatic
  fun toProto(brand: shadow.com.squareup.Card.Brand?): Card.Brand? {
    // A null brand stays null instead of reaching valueOf.
    return brand?.let { Card.Brand.valueOf(it.name) }
  }

  @JvmStatic
  fun fromProto(proto: Card.Brand?): shadow.com.squareup.Card.Brand? {
    return proto?.let { shadow.com.squareup.Card.Brand.valueOf(it.name) }
  }

  /**
   * Takes no null; toProto(Card) passes card.inputType to it directly.
   */
  internal fun toProto(inputType: shadow.com.squareup.Card.InputType): Card.InputType {
    return Card.InputType.valueOf(inputType.name)
  }

  @JvmStatic
  fun fromProto(proto: Card.InputType?): shadow.com.squareup.Card.InputType? {
    return proto?.let { shadow.com.squareup.Card.InputType.valueOf(it.name) }
  }

  @JvmStatic
  fun toProto(card: shadow.com.squareup.Card?): Card? {
    if (card == null) {
      return null
    }
    // Copies each field one to one; the PAN becomes a String built from the Pan's array, and brand
    // and input type go through the name-based enum converters.
    return Card.Builder()
      .track_data(card.trackData)
      .pan(String(card.pan.array))
      .country_code(card.countryCode)
      .name(card.name)
      .title(card.title)
      .expiration_year(card.expirationYear)
      .expiration_month(card.expirationMonth)
      .service_code(card.serviceCode)
      .pin_verification(card.pinVerification)
      .discretionary_data(card.discretionaryData)
      .verification(card.verification)
      .postal_code(card.postalCode)
      .brand(toProto(card.brand))
      .input_type(toProto(card.inputType))
      .build()
  }

  @JvmStatic
  fun fromProto(commsCard: Card?): shadow.com.squareup.Card? {
    if (commsCard == null) {
      return null
    }
    // pan!! throws NullPointerException when the proto has no PAN; other absent fields are passed
    // to the builder as they are.
    return shadow.com.squareup.Card.Builder()
      .trackData(commsCard.track_data)
      .pan(Pan(commsCard.pan!!.toCharArray()))
      .countryCode(commsCard.country_code)
      .name(commsCard.name)
      .title(commsCard.title)
      .expirationMonth(commsCard.expiration_month)
      .expirationYear(commsCard.expiration_year)
      .serviceCode(commsCard.service_code)
      .pinVerification(commsCard.pin_verification)
      .discretionaryData(commsCard.discretionary_data)
      .verification(commsCard.verification)
      .postalCode(commsCard.postal_code)
      .brand(fromProto(commsCard.brand))
      .inputType(fromProto(commsCard.input_type))
      .build()
  }

  @JvmStatic
  fun toReaderProto(
    message: ProcessMessageFromReader?
  ): ReaderProtos.ProcessMessageFromReader? {
    if (message == null) {
      return null
    }
    try {
      // Decodes the inner message from the wrapper's byte field; an IOException from malformed
      // bytes becomes a RuntimeException, so callers get an unchecked failure rather than null.
      return ReaderProtos.ProcessMessageFromReader.ADAPTER.decode(
        message.process_message_from_reader.toByteArray()
      )
    } catch (e: IOException) {
      throw RuntimeException("Invalid ProcessMessageFromReader.", e)
    }
  }

  @JvmStatic
  fun fromReaderProto(
    message: ReaderProtos.ProcessMessageFromReader?
  ): ProcessMessageFromReader? {
    if (message == null) {
      return null
    }
    // Inverse of toReaderProto: encodes with the adapter and wraps the bytes, so decoding the
    // result gives back an equal message.
    return ProcessMessageFromReader.Builder()
      .process_message_from_reader(ByteString.of(
        *ReaderProtos.ProcessMessageFromReader.ADAPTER.encode(message)
      ))
      .build()
  }

  @JvmStatic
  fun toReaderProto(
    message: SendMessageToReader?
  ): ReaderProtos.SendMessageToReader? {
    if (message == null) {
      return null
    }
    try {
      // Handles decode failures the same way as the ProcessMessageFromReader overload.
      return ReaderProtos.SendMessageToReader.ADAPTER.decode(message.send_message_to_reader.toByteArray())
    } catch (e: IOException) {
      throw RuntimeException("Invalid SendMessageToReader.", e)
    }
  }

  @JvmStatic
  fun fromReaderProto(
    message: ReaderProtos.SendMessageToReader?
  ): SendMessageToReader? {
    if (message == null) {
      return null
    }
    return SendMessageToReader.Builder().send_message_to_reader(ByteString.of(
      *ReaderProtos.SendMessageToReader.ADAPTER.encode(message)
    ))
      .build()
  }
}
