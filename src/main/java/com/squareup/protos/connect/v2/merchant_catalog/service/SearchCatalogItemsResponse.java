/*
 * Holds one immutable search response: errors, matched catalog items, a paging cursor, matched
 * variation ids, an approximate count and included resources, plus any unknown fields read from
 * the wire. Messages come from the Builder, from newBuilder on an existing message, or from the
 * nested adapter's decode, which fills a Builder tag by tag and then builds. The adapter writes
 * fields in tag order with a forward writer and in the opposite order with a reverse writer, so
 * both produce the same bytes. Equality and hashing cover every field and the unknown fields, and
 * the hash is cached after first use.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludedResources;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SearchCatalogItemsResponse extends Message<SearchCatalogItemsResponse, SearchCatalogItemsResponse.Builder> {
  /**
   * Single shared adapter; it is also handed to the Message superclass so the message can encode
   * itself.
   */
  public static final ProtoAdapter<SearchCatalogItemsResponse> ADAPTER = new ProtoAdapter_SearchCatalogItemsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute this when approximate_count is null, so an unset count
   * stays null on the message.
   */
  public static final Long DEFAULT_APPROXIMATE_COUNT = 0L;

  /**
   * Like the count default, this is not applied by the constructor; a null cursor stays null and
   * is left out of the encoding.
   */
  public static final String DEFAULT_CURSOR = "";

  /**
   * Repeated field: each tag-1 occurrence on the wire becomes one element, in wire order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> items;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * Plain strings rather than messages, so redact leaves them as they are.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> matched_variation_ids;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long approximate_count;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludedResources#ADAPTER"
  )
  public final IncludedResources included_resources;

  public SearchCatalogItemsResponse(List<Error> errors, List<CatalogObject> items, String cursor,
      List<String> matched_variation_ids, Long approximate_count,
      IncludedResources included_resources) {
    // Messages built without unknown fields carry an empty byte string, which adds nothing to the
    // encoded size.
    this(errors, items, cursor, matched_variation_ids, approximate_count, included_resources, ByteString.EMPTY);
  }

  public SearchCatalogItemsResponse(List<Error> errors, List<CatalogObject> items, String cursor,
      List<String> matched_variation_ids, Long approximate_count,
      IncludedResources included_resources, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lists are stored as immutable copies, so later edits to a Builder's lists cannot change a
    // built message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.items = Internal.immutableCopyOf("items", items);
    this.cursor = cursor;
    this.matched_variation_ids = Internal.immutableCopyOf("matched_variation_ids", matched_variation_ids);
    this.approximate_count = approximate_count;
    this.included_resources = included_resources;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Lists are copied into mutable ones, so editing the returned builder leaves this message
    // unchanged.
    builder.errors = Internal.copyOf(errors);
    builder.items = Internal.copyOf(items);
    builder.cursor = cursor;
    builder.matched_variation_ids = Internal.copyOf(matched_variation_ids);
    builder.approximate_count = approximate_count;
    builder.included_resources = included_resources;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogItemsResponse)) return false;
    SearchCatalogItemsResponse o = (SearchCatalogItemsResponse) other;
    // Internal.equals is used for the optional fields because they may be null; the list fields
    // are compared directly.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && items.equals(o.items)
        && Internal.equals(cursor, o.cursor)
        && matched_variation_ids.equals(o.matched_variation_ids)
        && Internal.equals(approximate_count, o.approximate_count)
        && Internal.equals(included_resources, o.included_resources);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; a message whose real hash is zero recomputes it on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 before adding the next field; for example a
      // running 1 followed by an empty items list, whose hash is 1, gives 1*37+1 = 38.
      result = result * 37 + errors.hashCode();
      result = result * 37 + items.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + matched_variation_ids.hashCode();
      result = result * 37 + (approximate_count != null ? approximate_count.hashCode() : 0);
      result = result * 37 + (included_resources != null ? included_resources.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!items.isEmpty()) builder.append(", items=").append(items);
    // The cursor is passed through Internal.sanitize before it is appended.
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (!matched_variation_ids.isEmpty()) builder.append(", matched_variation_ids=").append(Internal.sanitize(matched_variation_ids));
    if (approximate_count != null) builder.append(", approximate_count=").append(approximate_count);
    if (included_resources != null) builder.append(", included_resources=").append(included_resources);
    // Each field appends with a leading ", ", and replacing the first two characters swaps the
    // first one for the class name; with no fields set the builder is empty and the result is
    // "SearchCatalogItemsResponse{}".
    return builder.replace(0, 2, "SearchCatalogItemsResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart used for construction and decoding; it checks nothing beyond null list
   * elements until build makes the immutable message.
   */
  public static final class Builder extends Message.Builder<SearchCatalogItemsResponse, Builder> {
    public List<Error> errors;

    public List<CatalogObject> items;

    public String cursor;

    public List<String> matched_variation_ids;

    public Long approximate_count;

    public IncludedResources included_resources;

    public Builder() {
      // Lists start empty and mutable so decode can add to them directly.
      errors = Internal.newMutableList();
      items = Internal.newMutableList();
      matched_variation_ids = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // Rejects null elements; the caller's list itself is stored, and build makes the immutable
      // copy.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder items(List<CatalogObject> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder matched_variation_ids(List<String> matched_variation_ids) {
      Internal.checkElementsNotNull(matched_variation_ids);
      this.matched_variation_ids = matched_variation_ids;
      return this;
    }

    public Builder approximate_count(Long approximate_count) {
      this.approximate_count = approximate_count;
      return this;
    }

    public Builder included_resources(IncludedResources included_resources) {
      this.included_resources = included_resources;
      return this;
    }

    @Override
    public SearchCatalogItemsResponse build() {
      // Unknown fields collected through addUnknownFields are carried into the message.
      return new SearchCatalogItemsResponse(errors, items, cursor, matched_variation_ids, approximate_count, included_resources, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCatalogItemsResponse extends ProtoAdapter<SearchCatalogItemsResponse> {
    public ProtoAdapter_SearchCatalogItemsResponse() {
      // Length-delimited proto2 message, identified by its type URL and declared source path.
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogItemsResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.SearchCatalogItemsResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
    }

    @Override
    public int encodedSize(SearchCatalogItemsResponse value) {
      // The size adds up each field's tagged size plus the raw unknown-field bytes, matching
      // exactly what encode writes.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cursor)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.matched_variation_ids)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.approximate_count)
          + IncludedResources.ADAPTER.encodedSizeWithTag(6, value.included_resources)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogItemsResponse value) throws IOException {
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matched_variation_ids);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.approximate_count);
      IncludedResources.ADAPTER.encodeWithTag(writer, 6, value.included_resources);
      // Unknown fields are written after all known fields, so data this class does not model
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchCatalogItemsResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so unknown fields go first and tags
      // descend, giving the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      IncludedResources.ADAPTER.encodeWithTag(writer, 6, value.included_resources);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.approximate_count);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.matched_variation_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cursor);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public SearchCatalogItemsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append to the builder's lists; a repeated occurrence of an optional
          // field, such as cursor, simply overwrites, so the last one wins.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.items.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.matched_variation_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.approximate_count(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.included_resources(IncludedResources.ADAPTER.decode(reader)); break;
          default: {
            // Skipped tags are buffered by the reader and returned from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back so the reader closes this message's
      // bounds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogItemsResponse redact(SearchCatalogItemsResponse value) {
      // newBuilder copies the lists, so redacting here leaves the original message untouched.
      Builder builder = value.newBuilder();
      // Nested error, item and included-resource messages are redacted through their own adapters;
      // cursor, variation ids and count are kept unchanged.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      Internal.redactElements(builder.items, CatalogObject.ADAPTER);
      if (builder.included_resources != null) builder.included_resources = IncludedResources.ADAPTER.redact(builder.included_resources);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
