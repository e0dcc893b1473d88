/*
 * Holds a pair of ids, client_object_id and object_id, as an immutable protocol buffer message,
 * and converts it to and from the wire format. The nested adapter decodes into a Builder tag by
 * tag and sizes and encodes the two string fields in tag order. Any unrecognised tags are carried
 * along as unknown-field bytes, so they are written back out unchanged.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class CatalogIdMapping extends Message<CatalogIdMapping, CatalogIdMapping.Builder> {
  public static final ProtoAdapter<CatalogIdMapping> ADAPTER = new ProtoAdapter_CatalogIdMapping();

  public static final String DEFAULT_CLIENT_OBJECT_ID = "";

  public static final String DEFAULT_OBJECT_ID = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_object_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  public CatalogIdMapping(String client_object_id, String object_id) {
    // Starts with no unknown fields; either id may be null.
    this(client_object_id, object_id, ByteString.EMPTY);
  }

  public CatalogIdMapping(String client_object_id, String object_id, ByteString unknownFields) {
    // Stores both ids as given, with no checks; unknownFields goes to the superclass together with
    // the shared ADAPTER.
    super(ADAPTER, unknownFields);
    this.client_object_id = client_object_id;
    this.object_id = object_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies both ids and the unknown fields, so an unchanged rebuild is equal to this message.
    Builder builder = new Builder();
    builder.client_object_id = client_object_id;
    builder.object_id = object_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogIdMapping)) return false;
    CatalogIdMapping o = (CatalogIdMapping) other;
    // Unknown fields are part of equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_object_id, o.client_object_id)
        && Internal.equals(object_id, o.object_id);
  }

  @Override
  public int hashCode() {
    // Computed once and cached, with 0 meaning not yet computed. With both ids null the result is
    // the unknown-fields hash multiplied by 37 twice, that is by 1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_object_id != null ? client_object_id.hashCode() : 0);
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With both ids null the builder is empty and the result is "CatalogIdMapping{}"; otherwise
    // replace drops the leading ", " of the first entry.
    StringBuilder builder = new StringBuilder();
    if (client_object_id != null) builder.append(", client_object_id=").append(Internal.sanitize(client_object_id));
    if (object_id != null) builder.append(", object_id=").append(Internal.sanitize(object_id));
    return builder.replace(0, 2, "CatalogIdMapping{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogIdMapping extends ProtoAdapter<CatalogIdMapping> {
    public ProtoAdapter_CatalogIdMapping() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogIdMapping.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogIdMapping", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogIdMapping value) {
      // Must equal the number of bytes encode writes, since it serves as the length prefix when
      // this mapping is nested. A null id adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_object_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.object_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogIdMapping value) throws
        IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_object_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogIdMapping value) throws
        IOException {
      // The reverse writer fills from the end, so writing the unknown fields first and tag 1 last
      // yields tag 1, tag 2 and then the unknown fields, the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_object_id);
    }

    @Override
    public CatalogIdMapping decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // If a tag occurs twice, the later value overwrites the earlier one. Tags other than 1 and 2
      // are consumed by readUnknownField and handed back through the token by
      // endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_object_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogIdMapping redact(CatalogIdMapping value) {
      // Neither id is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CatalogIdMapping, Builder> {
    public String client_object_id;

    public String object_id;

    public Builder() {
    }

    public Builder client_object_id(String client_object_id) {
      this.client_object_id = client_object_id;
      return this;
    }

    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    @Override
    public CatalogIdMapping build() {
      // Performs no checks: unset ids stay null and the DEFAULT_ values are not substituted.
      return new CatalogIdMapping(client_object_id, object_id, buildUnknownFields());
    }
  }
}
