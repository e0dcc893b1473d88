/*
 * Defines the catalog list request as an immutable protobuf message holding seven optional fields,
 * plus any bytes it could not parse. New requests come from the constructors or the chainable
 * Builder. The nested adapter turns a request into bytes and back, and decoding fills a Builder
 * tag by tag before calling build(). Unknown fields ride along on the message, so decoding and
 * re-encoding keep data this class has no field for. equals, hashCode and toString all cover the
 * same seven fields and the unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes;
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

import okio.ByteString;

public final class ListCatalogRequest extends Message<ListCatalogRequest, ListCatalogRequest.Builder> {
  /**
   * The one adapter for this type; each constructor hands it to the superclass, and all encoding,
   * decoding and redaction go through it.
   */
  public static final ProtoAdapter<ListCatalogRequest> ADAPTER = new ProtoAdapter_ListCatalogRequest();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor, builder or adapter method here reads the DEFAULT_ constants, so a field
   * missing from the input stays null instead of taking these values; callers who want the
   * fallback must apply it themselves.
   */
  public static final String DEFAULT_CURSOR = "";

  public static final String DEFAULT_TYPES = "";

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final InlineTypes DEFAULT_INCLUDE_NESTED_OBJECTS = InlineTypes.INLINE_ALL;

  public static final Boolean DEFAULT_INCLUDE_INVENTORY = true;

  /**
   * Every field may be null, meaning unset; a tag number identifies the field on the wire and must
   * agree with the matching case in decode and the calls in encodedSize and both encode methods.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String types;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes#ADAPTER"
  )
  public final InlineTypes include_nested_objects;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_inventory;

  public ListCatalogRequest(String cursor, String types, Boolean include_counts,
      Long catalog_version, Integer limit, InlineTypes include_nested_objects,
      Boolean include_inventory) {
    // Starts the request with no unknown fields, which suits a message built in code rather than
    // decoded.
    this(cursor, types, include_counts, catalog_version, limit, include_nested_objects, include_inventory, ByteString.EMPTY);
  }

  public ListCatalogRequest(String cursor, String types, Boolean include_counts,
      Long catalog_version, Integer limit, InlineTypes include_nested_objects,
      Boolean include_inventory, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; those bytes feed unknownFields(),
    // equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.cursor = cursor;
    this.types = types;
    this.include_counts = include_counts;
    this.catalog_version = catalog_version;
    this.limit = limit;
    this.include_nested_objects = include_nested_objects;
    this.include_inventory = include_inventory;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cursor = cursor;
    builder.types = types;
    builder.include_counts = include_counts;
    builder.catalog_version = catalog_version;
    builder.limit = limit;
    builder.include_nested_objects = include_nested_objects;
    builder.include_inventory = include_inventory;
    // Copies the unknown bytes into the builder as well, so that newBuilder().build() keeps fields
    // this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListCatalogRequest)) return false;
    ListCatalogRequest o = (ListCatalogRequest) other;
    // Unknown fields take part in equality, so two requests with the same seven values but
    // different unparsed bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cursor, o.cursor)
        && Internal.equals(types, o.types)
        && Internal.equals(include_counts, o.include_counts)
        && Internal.equals(catalog_version, o.catalog_version)
        && Internal.equals(limit, o.limit)
        && Internal.equals(include_nested_objects, o.include_nested_objects)
        && Internal.equals(include_inventory, o.include_inventory);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result after the first call; a hash that works out
    // to 0 looks uncached and is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + (types != null ? types.hashCode() : 0);
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (include_nested_objects != null ? include_nested_objects.hashCode() : 0);
      result = result * 37 + (include_inventory != null ? include_inventory.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (types != null) builder.append(", types=").append(Internal.sanitize(types));
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    if (limit != null) builder.append(", limit=").append(limit);
    if (include_nested_objects != null) builder.append(", include_nested_objects=").append(include_nested_objects);
    if (include_inventory != null) builder.append(", include_inventory=").append(include_inventory);
    // Each set field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the class
    // name; with only limit=5 set, the text becomes "ListCatalogRequest{limit=5}". With no fields
    // set it becomes "ListCatalogRequest{}".
    return builder.replace(0, 2, "ListCatalogRequest{").append('}').toString();
  }

  /**
   * Every field starts out null and the setters take any value, null included, without checks;
   * each setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<ListCatalogRequest, Builder> {
    public String cursor;

    public String types;

    public Boolean include_counts;

    public Long catalog_version;

    public Integer limit;

    public InlineTypes include_nested_objects;

    public Boolean include_inventory;

    public Builder() {
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder types(String types) {
      this.types = types;
      return this;
    }

    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder include_nested_objects(InlineTypes include_nested_objects) {
      this.include_nested_objects = include_nested_objects;
      return this;
    }

    public Builder include_inventory(Boolean include_inventory) {
      this.include_inventory = include_inventory;
      return this;
    }

    @Override
    public ListCatalogRequest build() {
      // Passes the seven fields through unchanged, together with the unknown fields gathered by
      // addUnknownField and addUnknownFields.
      return new ListCatalogRequest(cursor, types, include_counts, catalog_version, limit, include_nested_objects, include_inventory, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListCatalogRequest extends ProtoAdapter<ListCatalogRequest> {
    public ProtoAdapter_ListCatalogRequest() {
      // A message sits inside other messages as a length-delimited record, which is why this
      // encoding is given.
      super(FieldEncoding.LENGTH_DELIMITED, ListCatalogRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.ListCatalogRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/list-catalog.proto");
    }

    @Override
    public int encodedSize(ListCatalogRequest value) {
      // The size is the sum of each field's tagged size, and a null field adds 0; for example,
      // with only include_counts=true and limit=5 set, each takes one key byte and one varint
      // byte, giving 4 when there are no unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cursor)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.types)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_counts)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.limit)
          + InlineTypes.ADAPTER.encodedSizeWithTag(6, value.include_nested_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_inventory)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListCatalogRequest value) throws IOException {
      // Known fields go out in ascending tag order, and the saved unknown bytes go last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cursor);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.types);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_counts);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
      InlineTypes.ADAPTER.encodeWithTag(writer, 6, value.include_nested_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_inventory);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListCatalogRequest value) throws IOException {
      // A ReverseProtoWriter builds its output from the back, so this writes in the opposite
      // order: unknown bytes first, then tag 7 down to 1. The finished bytes match the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_inventory);
      InlineTypes.ADAPTER.encodeWithTag(writer, 6, value.include_nested_objects);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_counts);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.types);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cursor);
    }

    @Override
    public ListCatalogRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag that shows up more than once ends up
      // holding the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.types(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 6: {
            try {
              builder.include_nested_objects(InlineTypes.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching InlineTypes constant is saved as a raw varint
              // under tag 6 rather than dropped, so encoding the message again writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.include_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Fields this class has no case for are collected by the reader, and
            // endMessageAndGetUnknownFields hands them back below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Needs the token from beginMessage; it closes this message's scope and returns the skipped
      // fields, which become the message's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListCatalogRequest redact(ListCatalogRequest value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so the only change is dropping the unknown bytes,
      // which might hold anything.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
