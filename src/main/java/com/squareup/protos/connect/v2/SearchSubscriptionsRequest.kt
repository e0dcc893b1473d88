/*
 * An immutable protobuf message that carries the parameters for searching subscriptions, with a
 * mutable Builder for constructing it step by step and a companion ADAPTER that converts it to and
 * from the wire format. Decoding reads tags into local variables and then calls the constructor,
 * and encoding walks the same tags in a fixed order. The constructor passes the three repeated
 * string lists through immutableCopyOf, and newBuilder, copy and Builder.build all route back
 * through it. The Parcelable CREATOR is derived from ADAPTER, so parceling uses the same protobuf
 * bytes. The hash is cached after the first call to hashCode.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A request object containing the parameters for searching subscriptions.
 */
class SearchSubscriptionsRequest(
  location_ids: List<String> = emptyList(),
  customer_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val cursor: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 3,
  )
  val limit: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.SearchSubscriptionsQuery#ADAPTER",
    schemaIndex = 4,
  )
  val query: SearchSubscriptionsQuery? = null,
  include: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchSubscriptionsRequest, SearchSubscriptionsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The deprecated repeated field for tag 1 is stored from the constructor argument through
   * immutableCopyOf, which receives the field name as its first argument.
   */
  @Deprecated(message = "location_ids is deprecated")
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val location_ids: List<String> = immutableCopyOf("location_ids", location_ids)

  @Deprecated(message = "customer_ids is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val customer_ids: List<String> = immutableCopyOf("customer_ids", customer_ids)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  val include: List<String> = immutableCopyOf("include", include)

  /**
   * The builder receives the current lists themselves, and its setters replace a list rather than
   * add to it. Unknown fields are carried over so that a rebuilt message keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.location_ids = location_ids
    builder.customer_ids = customer_ids
    builder.cursor = cursor
    builder.limit = limit
    builder.query = query
    builder.include = include
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two requests with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchSubscriptionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (location_ids != other.location_ids) return false
    if (customer_ids != other.customer_ids) return false
    if (cursor != other.cursor) return false
    if (limit != other.limit) return false
    if (query != other.query) return false
    if (include != other.include) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, where 0 means not yet computed. A
   * hash that really is 0 is recomputed on every call. Null cursor, limit or query hash to 0
   * through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
    result = unknownFields.hashCode()
    result = result * 37 + location_ids.hashCode()
    result = result * 37 + customer_ids.hashCode()
    result = result * 37 + cursor.hashCode()
    result = result * 37 + limit.hashCode()
    result = result * 37 + query.hashCode()
    result = result * 37 + include.hashCode()
    hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, so a request with only limit = 10 prints as
   * SearchSubscriptionsRequest{limit=10}. The string fields pass through sanitize, and query uses
   * its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (location_ids.isNotEmpty()) result += """location_ids=${sanitize(location_ids)}"""
    if (customer_ids.isNotEmpty()) result += """customer_ids=${sanitize(customer_ids)}"""
    if (cursor != null) result += """cursor=${sanitize(cursor)}"""
    if (limit != null) result += """limit=$limit"""
    if (query != null) result += """query=$query"""
    if (include.isNotEmpty()) result += """include=${sanitize(include)}"""
    return result.joinToString(prefix = "SearchSubscriptionsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to this instance's value. The result is built through the constructor,
   * so the lists go through immutableCopyOf again.
   */
  fun copy(
    location_ids: List<String> = this.location_ids,
    customer_ids: List<String> = this.customer_ids,
    cursor: String? = this.cursor,
    limit: Int? = this.limit,
    query: SearchSubscriptionsQuery? = this.query,
    include: List<String> = this.include,
    unknownFields: ByteString = this.unknownFields,
  ): SearchSubscriptionsRequest = SearchSubscriptionsRequest(location_ids, customer_ids, cursor,
      limit, query, include, unknownFields)

  class Builder : Message.Builder<SearchSubscriptionsRequest, Builder>() {
    @JvmField
    var location_ids: List<String> = emptyList()

    @JvmField
    var customer_ids: List<String> = emptyList()

    @JvmField
    var cursor: String? = null

    @JvmField
    var limit: Int? = null

    @JvmField
    var query: SearchSubscriptionsQuery? = null

    @JvmField
    var include: List<String> = emptyList()

    @Deprecated(message = "location_ids is deprecated")
    fun location_ids(location_ids: List<String>): Builder {
      // This rejects a list that contains null elements, which Java callers could pass despite the
      // Kotlin type.
      checkElementsNotNull(location_ids)
      this.location_ids = location_ids
      return this
    }

    @Deprecated(message = "customer_ids is deprecated")
    fun customer_ids(customer_ids: List<String>): Builder {
      checkElementsNotNull(customer_ids)
      this.customer_ids = customer_ids
      return this
    }

    fun cursor(cursor: String?): Builder {
      this.cursor = cursor
      return this
    }

    fun limit(limit: Int?): Builder {
      this.limit = limit
      return this
    }

    fun query(query: SearchSubscriptionsQuery?): Builder {
      this.query = query
      return this
    }

    fun include(include: List<String>): Builder {
      checkElementsNotNull(include)
      this.include = include
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
    // that newBuilder copies in.
    override fun build(): SearchSubscriptionsRequest = SearchSubscriptionsRequest(
      location_ids = location_ids,
      customer_ids = customer_ids,
      cursor = cursor,
      limit = limit,
      query = query,
      include = include,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is registered as length-delimited, proto2 syntax, with the type URL and the
     * source proto path shown. The CREATOR also depends on this value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SearchSubscriptionsRequest> =
        object : ProtoAdapter<SearchSubscriptionsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchSubscriptionsRequest::class, 
      "type.googleapis.com/squareup.connect.v2.SearchSubscriptionsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      // The size must match exactly what encode writes. A null scalar or an empty repeated list
      // adds nothing, and the raw unknown bytes are counted as they are.
      override fun encodedSize(value: SearchSubscriptionsRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.location_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.customer_ids)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
        size += SearchSubscriptionsQuery.ADAPTER.encodedSizeWithTag(5, value.query)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.include)
        return size
      }

      // The tags are written in ascending order from 1 to 6, each repeated element as its own
      // tagged string, and the preserved unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, value: SearchSubscriptionsRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.customer_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit)
        SearchSubscriptionsQuery.ADAPTER.encodeWithTag(writer, 5, value.query)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.include)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are written in the
      // opposite order to produce the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: SearchSubscriptionsRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.include)
        SearchSubscriptionsQuery.ADAPTER.encodeWithTag(writer, 5, value.query)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.customer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids)
      }

      // For a repeated field, each occurrence of its tag adds one element. For cursor, limit and
      // query, a later occurrence overwrites an earlier one. Fields that are absent stay null or
      // empty.
      override fun decode(reader: ProtoReader): SearchSubscriptionsRequest {
        var location_ids: MutableList<String> = mutableListOf()
        var customer_ids: MutableList<String> = mutableListOf()
        var cursor: String? = null
        var limit: Int? = null
        var query: SearchSubscriptionsQuery? = null
        var include: MutableList<String> = mutableListOf()
        // forEachTag returns the bytes of every tag routed to readUnknownField, so unrecognised
        // fields survive a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> location_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> customer_ids.add(ProtoAdapter.STRING.decode(reader))
            3 -> cursor = ProtoAdapter.STRING.decode(reader)
            4 -> limit = ProtoAdapter.INT32.decode(reader)
            5 -> query = SearchSubscriptionsQuery.ADAPTER.decode(reader)
            6 -> include.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchSubscriptionsRequest(
          location_ids = location_ids,
          customer_ids = customer_ids,
          cursor = cursor,
          limit = limit,
          query = query,
          include = include,
          unknownFields = unknownFields
        )
      }

      // Only the nested query is redacted, through its own adapter. The unknown fields are
      // dropped, and the string lists, cursor and limit are kept unchanged.
      override fun redact(value: SearchSubscriptionsRequest): SearchSubscriptionsRequest = value.copy(
        query = value.query?.let(SearchSubscriptionsQuery.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so a parcel holds the protobuf encoding of
     * the message.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SearchSubscriptionsRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Neither the constructor nor decode applies this value, so a limit that is not set stays
     * null.
     */
    const val DEFAULT_LIMIT: Int = 200

    private const val serialVersionUID: Long = 0L

    /**
     * This is a Kotlin-style builder: for example, build { limit = 10 } runs the lambda on a fresh
     * Builder and returns a request whose limit is 10 and whose other fields are at their
     * defaults.
     */
    fun build(body: Builder.() -> Unit): SearchSubscriptionsRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
