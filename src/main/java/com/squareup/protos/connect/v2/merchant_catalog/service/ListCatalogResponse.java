/*
 * Defines the catalog list response as an immutable protobuf message that carries a list of
 * errors, a cursor string and a list of catalog objects. A response is built through the
 * constructors or the Builder, and the nested adapter encodes or decodes it. Decoding appends each
 * repeated element to the Builder's lists as it comes in. Redaction passes every element through
 * its own type's adapter and drops the unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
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

public final class ListCatalogResponse extends Message<ListCatalogResponse, ListCatalogResponse.Builder> {
  public static final ProtoAdapter<ListCatalogResponse> ADAPTER = new ProtoAdapter_ListCatalogResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  public ListCatalogResponse(List<Error> errors, String cursor, List<CatalogObject> objects) {
    this(errors, cursor, objects, ByteString.EMPTY);
  }

  public ListCatalogResponse(List<Error> errors, String cursor, List<CatalogObject> objects,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on errors and objects directly, so they depend on
    // these fields being lists after construction.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.cursor = cursor;
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.cursor = cursor;
    builder.objects = Internal.copyOf(objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListCatalogResponse)) return false;
    ListCatalogResponse o = (ListCatalogResponse) other;
    // List equality is element by element and in order, so the same errors or objects in a
    // different order make the responses unequal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(cursor, o.cursor)
        && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just as a null cursor is; with no errors, no objects
    // and no cursor, the result is "ListCatalogResponse{}".
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    return builder.replace(0, 2, "ListCatalogResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListCatalogResponse, Builder> {
    public List<Error> errors;

    public String cursor;

    public List<CatalogObject> objects;

    /**
     * The lists start out empty and mutable so decode can append to them straight away with add.
     */
    public Builder() {
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // Rejects a list that holds null elements, then keeps the given list object itself as the
      // builder's list.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    @Override
    public ListCatalogResponse build() {
      return new ListCatalogResponse(errors, cursor, objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListCatalogResponse extends ProtoAdapter<ListCatalogResponse> {
    public ProtoAdapter_ListCatalogResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListCatalogResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.ListCatalogResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/list-catalog.proto");
    }

    @Override
    public int encodedSize(ListCatalogResponse value) {
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListCatalogResponse value) throws IOException {
      // A repeated field writes each element as its own tag-1 record, in list order; an empty list
      // writes nothing.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListCatalogResponse value) throws IOException {
      // Mirrors the forward encode back to front: unknown bytes first, then objects, cursor and
      // errors, so the final bytes come out in the forward order.
      writer.writeBytes(value.unknownFields());
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public ListCatalogResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 or tag-3 record adds one element, so the list order follows the order of
          // records in the input.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListCatalogResponse redact(ListCatalogResponse value) {
      Builder builder = value.newBuilder();
      // Each error and catalog object is replaced by the output of its own adapter's redact, so
      // nested sensitive fields are handled by those types; the cursor is kept as it is.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
