/*
 * Holds a customer's name, contact details, address and optional birthday as an immutable proto2
 * message, and converts it to and from wire bytes, Android parcels and debug text. Values are
 * assembled through the constructor, through copy, or through a mutable Builder whose build call
 * freezes them; newBuilder goes the other way. Each message class owns a companion ADAPTER that
 * does all sizing, encoding, decoding and redaction, and the outer adapter hands field 11 to the
 * nested Birthday adapter. Tags the adapters don't recognise are kept in unknownFields and written
 * back out, so a decode and re-encode preserves them. Birthday requires month and day, so building
 * or decoding one without them throws.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Every field is optional and defaults to null. The WireField annotations tie each property to its
 * protobuf tag and adapter: tags 1 to 10 are strings and tag 11 is the nested Birthday.
 */
class CustomerInformation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val first_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val last_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val email: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val phone_number: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val company: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  val street_address: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  @JvmField
  val apartment: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7
  )
  @JvmField
  val city: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8
  )
  @JvmField
  val state: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  @JvmField
  val postal_code: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.x2.bran.api.CustomerInformation${'$'}Birthday#ADAPTER",
    schemaIndex = 10
  )
  @JvmField
  val birthday: Birthday? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformation, CustomerInformation.Builder>(ADAPTER, unknownFields) {
  // Copies every field plus unknownFields into a fresh Builder, so editing the builder and calling
  // build yields a new message while this one stays unchanged.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.first_name = first_name
    builder.last_name = last_name
    builder.email = email
    builder.phone_number = phone_number
    builder.company = company
    builder.street_address = street_address
    builder.apartment = apartment
    builder.city = city
    builder.state = state
    builder.postal_code = postal_code
    builder.birthday = birthday
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if all eleven fields and the retained unknownFields match. A
  // message decoded with an extra unrecognised tag therefore differs from one built with the same
  // known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformation) return false
    if (unknownFields != other.unknownFields) return false
    if (first_name != other.first_name) return false
    if (last_name != other.last_name) return false
    if (email != other.email) return false
    if (phone_number != other.phone_number) return false
    if (company != other.company) return false
    if (street_address != other.street_address) return false
    if (apartment != other.apartment) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (postal_code != other.postal_code) return false
    if (birthday != other.birthday) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose computed hash happens to be 0 is recomputed on every call, which still gives
    // the same answer because the fields are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // unknown fields hashing to h and only first_name set to f, the result is h*37+f multiplied
      // by 37 ten more times, wrapping on Int overflow.
      result = result * 37 + (first_name?.hashCode() ?: 0)
      result = result * 37 + (last_name?.hashCode() ?: 0)
      result = result * 37 + (email?.hashCode() ?: 0)
      result = result * 37 + (phone_number?.hashCode() ?: 0)
      result = result * 37 + (company?.hashCode() ?: 0)
      result = result * 37 + (street_address?.hashCode() ?: 0)
      result = result * 37 + (apartment?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (postal_code?.hashCode() ?: 0)
      result = result * 37 + (birthday?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, joined with ", " inside the braces, so an instance with nothing
  // set prints "CustomerInformation{}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before printing, while birthday further down is printed
    // with its own toString.
    if (first_name != null) result += """first_name=${sanitize(first_name)}"""
    if (last_name != null) result += """last_name=${sanitize(last_name)}"""
    if (email != null) result += """email=${sanitize(email)}"""
    if (phone_number != null) result += """phone_number=${sanitize(phone_number)}"""
    if (company != null) result += """company=${sanitize(company)}"""
    if (street_address != null) result += """street_address=${sanitize(street_address)}"""
    if (apartment != null) result += """apartment=${sanitize(apartment)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (state != null) result += """state=${sanitize(state)}"""
    if (postal_code != null) result += """postal_code=${sanitize(postal_code)}"""
    if (birthday != null) result += """birthday=$birthday"""
    return result.joinToString(prefix = "CustomerInformation{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, and passing null explicitly clears that field.
  // unknownFields is carried over unless it is replaced.
  fun copy(
    first_name: String? = this.first_name,
    last_name: String? = this.last_name,
    email: String? = this.email,
    phone_number: String? = this.phone_number,
    company: String? = this.company,
    street_address: String? = this.street_address,
    apartment: String? = this.apartment,
    city: String? = this.city,
    state: String? = this.state,
    postal_code: String? = this.postal_code,
    birthday: Birthday? = this.birthday,
    unknownFields: ByteString = this.unknownFields
  ): CustomerInformation = CustomerInformation(first_name, last_name, email, phone_number, company,
      street_address, apartment, city, state, postal_code, birthday, unknownFields)

  // year may be null, but month and day are non-null Ints matching their REQUIRED label, so every
  // constructed Birthday has both. Their values are not range-checked here, so month 13 or day 0
  // are accepted.
  class Birthday(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 0
    )
    @JvmField
    val year: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val month: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val day: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Birthday, Birthday.Builder>(ADAPTER, unknownFields) {
    // Copies year, month and day into a Builder. Because the Builder's month and day are nullable,
    // they can be cleared there, which then makes build throw.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.year = year
      builder.month = month
      builder.day = day
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Equality covers unknownFields and all three fields, and a null year only matches another
    // null year.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Birthday) return false
      if (unknownFields != other.unknownFields) return false
      if (year != other.year) return false
      if (month != other.month) return false
      if (day != other.day) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode. Month and day are always hashed, while a
    // null year adds 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (year?.hashCode() ?: 0)
        result = result * 37 + month.hashCode()
        result = result * 37 + day.hashCode()
        hashCode = result
      }
      return result
    }

    // Year is omitted when null, but month and day always print. For example, year null, month 3
    // and day 14 gives "Birthday{month=3, day=14}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (year != null) result += """year=$year"""
      result += """month=$month"""
      result += """day=$day"""
      return result.joinToString(prefix = "Birthday{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep their current values, and month and day cannot be passed as null
    // here.
    fun copy(
      year: Int? = this.year,
      month: Int = this.month,
      day: Int = this.day,
      unknownFields: ByteString = this.unknownFields
    ): Birthday = Birthday(year, month, day, unknownFields)

    // Mutable staging for Birthday. Month and day start as null so that build can tell an unset
    // required field from a set one.
    class Builder : Message.Builder<Birthday, Builder>() {
      @JvmField
      var year: Int? = null

      @JvmField
      var month: Int? = null

      @JvmField
      var day: Int? = null

      fun year(year: Int?): Builder {
        this.year = year
        return this
      }

      fun month(month: Int): Builder {
        this.month = month
        return this
      }

      fun day(day: Int): Builder {
        this.day = day
        return this
      }

      // Throws via missingRequiredFields if month or day was never set. Unknown fields come from
      // whatever was added through the base builder.
      public override fun build(): Birthday = Birthday(
        year = year,
        month = month ?: throw missingRequiredFields(month, "month"),
        day = day ?: throw missingRequiredFields(day, "day"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Declares length-delimited encoding, the type URL used when the message is packed into an
       * Any, proto2 syntax and the source proto path.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Birthday> = object : ProtoAdapter<Birthday>(
        FieldEncoding.LENGTH_DELIMITED,
        Birthday::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformation.Birthday",
        Syntax.PROTO_2,
        null,
        "displays/customer_information_display.proto"
      ) {
        // Sums the unknown-field bytes and the tagged size of each field. A null year adds
        // nothing, while month and day always count. For example, month 3 and day 14 with no year
        // or unknown fields gives 2 + 2 = 4 bytes: one key byte and one varint byte each.
        public override fun encodedSize(value: Birthday): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.year)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.month)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.day)
          return size
        }

        // Writes tags in ascending order with unknown fields last. The bytes written must total
        // what encodedSize reports, because an enclosing message uses that figure as this one's
        // length prefix.
        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, value: Birthday) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards. Writing unknown fields first
        // and tag 1 last therefore yields the same byte order as the forward encode, so a new
        // field must go in at the mirrored position.
        @Throws(IOException::class)
        public override fun encode(writer: ReverseProtoWriter, value: Birthday) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
        }

        // Every field starts as null and is filled in as tags are read. If a tag is seen twice,
        // the later value wins.
        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): Birthday {
          var year: Int? = null
          var month: Int? = null
          var day: Int? = null
          // forEachTag returns the bytes of every tag routed to readUnknownField, and these become
          // the message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> year = ProtoAdapter.INT32.decode(reader)
              2 -> month = ProtoAdapter.INT32.decode(reader)
              3 -> day = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A stream missing tag 2 or tag 3 fails here with the error from missingRequiredFields.
          // That failure also propagates out of the outer CustomerInformation decode.
          return Birthday(
            year = year,
            month = month ?: throw missingRequiredFields(month, "month"),
            day = day ?: throw missingRequiredFields(day, "day"),
            unknownFields = unknownFields
          )
        }

        // No Birthday field is marked redacted, so redaction keeps year, month and day and only
        // drops unknown fields.
        public override fun redact(value: Birthday): Birthday = value.copy(
          unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Lets a Birthday travel through an Android Parcel by encoding and decoding it with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Birthday> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Runs the block against a new Builder and then builds, so the block must set month and day
       * or the call throws.
       */
      fun build(body: Builder.() -> Unit): Birthday = Builder().apply(body).build()
    }
  }

  // Mutable staging for CustomerInformation. Every field is optional, so build never throws for a
  // missing value.
  class Builder : Message.Builder<CustomerInformation, Builder>() {
    @JvmField
    var first_name: String? = null

    @JvmField
    var last_name: String? = null

    @JvmField
    var email: String? = null

    @JvmField
    var phone_number: String? = null

    @JvmField
    var company: String? = null

    @JvmField
    var street_address: String? = null

    @JvmField
    var apartment: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var state: String? = null

    @JvmField
    var postal_code: String? = null

    /**
     * Holds an already-built Birthday, so its required fields were checked when that Birthday was
     * built or decoded.
     */
    @JvmField
    var birthday: Birthday? = null

    fun first_name(first_name: String?): Builder {
      this.first_name = first_name
      return this
    }

    fun last_name(last_name: String?): Builder {
      this.last_name = last_name
      return this
    }

    fun email(email: String?): Builder {
      this.email = email
      return this
    }

    fun phone_number(phone_number: String?): Builder {
      this.phone_number = phone_number
      return this
    }

    fun company(company: String?): Builder {
      this.company = company
      return this
    }

    fun street_address(street_address: String?): Builder {
      this.street_address = street_address
      return this
    }

    fun apartment(apartment: String?): Builder {
      this.apartment = apartment
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun state(state: String?): Builder {
      this.state = state
      return this
    }

    fun postal_code(postal_code: String?): Builder {
      this.postal_code = postal_code
      return this
    }

    fun birthday(birthday: Birthday?): Builder {
      this.birthday = birthday
      return this
    }

    /**
     * Snapshots the current values, so later setter calls on this builder don't change the
     * returned message.
     */
    public override fun build(): CustomerInformation = CustomerInformation(
      first_name = first_name,
      last_name = last_name,
      email = email,
      phone_number = phone_number,
      company = company,
      street_address = street_address,
      apartment = apartment,
      city = city,
      state = state,
      postal_code = postal_code,
      birthday = birthday,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Carries the same adapter metadata as Birthday's, under the outer message's type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformation> = object :
        ProtoAdapter<CustomerInformation>(
      FieldEncoding.LENGTH_DELIMITED,
      CustomerInformation::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformation",
      Syntax.PROTO_2,
      null,
      "displays/customer_information_display.proto"
    ) {
      // Totals the tagged size of each string and of the nested Birthday, and null fields add
      // nothing. For example, a four-byte ASCII city alone costs 1 key byte + 1 length byte + 4 =
      // 6 bytes.
      public override fun encodedSize(value: CustomerInformation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.company)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.street_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.apartment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.city)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.postal_code)
        // Birthday's contribution includes its own length prefix. Month 3 and day 14 with no year
        // costs 1 key byte + 1 length byte + 4 = 6 bytes.
        size += Birthday.ADAPTER.encodedSizeWithTag(11, value.birthday)
        return size
      }

      // Writes in field-number order, with unrecognised tags appended after all the known ones.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: CustomerInformation) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.company)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.street_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apartment)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.city)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postal_code)
        // Birthday is written as a nested length-delimited message under tag 11, and a null
        // birthday writes nothing.
        Birthday.ADAPTER.encodeWithTag(writer, 11, value.birthday)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode: unknown fields go in first and tag 1 goes in last, because the
      // reverse writer prepends.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, value: CustomerInformation) {
        writer.writeBytes(value.unknownFields)
        Birthday.ADAPTER.encodeWithTag(writer, 11, value.birthday)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.postal_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.city)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apartment)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.street_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.company)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name)
      }

      // Unset tags stay null, and a repeated tag overwrites the earlier value. This includes tag
      // 11, where a second birthday replaces the first rather than being merged with it.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CustomerInformation {
        var first_name: String? = null
        var last_name: String? = null
        var email: String? = null
        var phone_number: String? = null
        var company: String? = null
        var street_address: String? = null
        var apartment: String? = null
        var city: String? = null
        var state: String? = null
        var postal_code: String? = null
        var birthday: Birthday? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> first_name = ProtoAdapter.STRING.decode(reader)
            2 -> last_name = ProtoAdapter.STRING.decode(reader)
            3 -> email = ProtoAdapter.STRING.decode(reader)
            4 -> phone_number = ProtoAdapter.STRING.decode(reader)
            5 -> company = ProtoAdapter.STRING.decode(reader)
            6 -> street_address = ProtoAdapter.STRING.decode(reader)
            7 -> apartment = ProtoAdapter.STRING.decode(reader)
            8 -> city = ProtoAdapter.STRING.decode(reader)
            9 -> state = ProtoAdapter.STRING.decode(reader)
            10 -> postal_code = ProtoAdapter.STRING.decode(reader)
            // Delegates to Birthday's decoder, so a nested birthday missing month or day makes the
            // whole decode throw.
            11 -> birthday = Birthday.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformation(
          first_name = first_name,
          last_name = last_name,
          email = email,
          phone_number = phone_number,
          company = company,
          street_address = street_address,
          apartment = apartment,
          city = city,
          state = state,
          postal_code = postal_code,
          birthday = birthday,
          unknownFields = unknownFields
        )
      }

      // No string field is marked redacted, so all of them are kept as they are. Only the nested
      // birthday is redacted, losing its unknown fields, and this message's own unknown fields are
      // dropped.
      public override fun redact(value: CustomerInformation): CustomerInformation = value.copy(
        birthday = value.birthday?.let(Birthday.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * A Parcelable creator that round-trips the message through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformation> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Builder DSL that never throws for missing outer fields, since all of them are optional. A
     * Birthday built inside the block can still throw.
     */
    fun build(body: Builder.() -> Unit): CustomerInformation = Builder().apply(body).build()
  }
}
