/*
 * Holds an upsert request that carries an idempotency key string and an optional catalog object,
 * and turns it into proto2 bytes and back through Wire. Both fields may be null, and a null field
 * is left out of encoding, the size and toString. Builder gathers the two fields plus unknown
 * bytes, build() creates the immutable message, and decode goes through the same Builder.
 * Redaction keeps the key unchanged, passes the object through its own adapter and drops unknown
 * fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

import okio.ByteString;

/**
 * Upsert an entity in a catalog.
 */
public final class UpsertCatalogObjectRequest extends Message<UpsertCatalogObjectRequest, UpsertCatalogObjectRequest.Builder> {
  /**
   * Single adapter instance handed to the Message superclass on every construction; it keeps no
   * per-message state.
   */
  public static final ProtoAdapter<UpsertCatalogObjectRequest> ADAPTER = new ProtoAdapter_UpsertCatalogObjectRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  /**
   * Tag 1 is a plain string with no length or format check in this class, and null means absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * Tag 2 is optional; null means no object is sent and nothing is encoded for it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject object;

  public UpsertCatalogObjectRequest(String idempotency_key, CatalogObject object) {
    this(idempotency_key, object, ByteString.EMPTY);
  }

  public UpsertCatalogObjectRequest(String idempotency_key, CatalogObject object, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.object = object;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.object = object;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertCatalogObjectRequest)) return false;
    UpsertCatalogObjectRequest o = (UpsertCatalogObjectRequest) other;
    // Unknown bytes count toward equality along with both fields, so otherwise identical requests
    // with different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(object, o.object);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, and
    // each null field contributes zero to it.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (object != null ? object.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The key goes through Internal.sanitize before it is appended, while the object's own
    // toString is used as it is.
    if (idempotency_key != null) builder.append(", idempotency_key=").append(Internal.sanitize(idempotency_key));
    if (object != null) builder.append(", object=").append(object);
    return builder.replace(0, 2, "UpsertCatalogObjectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertCatalogObjectRequest, Builder> {
    public String idempotency_key;

    public CatalogObject object;

    public Builder() {
    }

    public Builder idempotency_key(String idempotency_key) {
      // The setters only store the value and return this for chaining, and build() checks no
      // required fields, so a request with both fields null still builds.
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * Entity to upsert in the catalog.
     */
    public Builder object(CatalogObject object) {
      this.object = object;
      return this;
    }

    @Override
    public UpsertCatalogObjectRequest build() {
      // Includes the unknown bytes gathered through addUnknownFields, such as those copied in by
      // newBuilder or decode.
      return new UpsertCatalogObjectRequest(idempotency_key, object, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertCatalogObjectRequest extends ProtoAdapter<UpsertCatalogObjectRequest> {
    public ProtoAdapter_UpsertCatalogObjectRequest() {
      // Registers length-delimited encoding, the type URL, proto2 syntax with no identity value,
      // and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, UpsertCatalogObjectRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.UpsertCatalogObjectRequest",
          Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/upsert-catalog-object.proto");
    }

    @Override
    public int encodedSize(UpsertCatalogObjectRequest value) {
      // A string field costs its tag, length prefix and UTF-8 bytes: the key "abc" gives 1 tag
      // byte, 1 length byte and 3 data bytes, 5 in all, and a null key gives 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + CatalogObject.ADAPTER.encodedSizeWithTag(2, value.object)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertCatalogObjectRequest value) throws IOException {
      // Fields are written in tag order, key then object, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.object);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpsertCatalogObjectRequest value) throws IOException {
      // The reverse writer fills from the end, so the parts are written in the opposite order to
      // match the forward layout.
      writer.writeBytes(value.unknownFields());
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.object);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
    }

    @Override
    public UpsertCatalogObjectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value through its setter, so the last occurrence
          // wins for both fields.
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.object(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Fields skipped by readUnknownField are gathered here and kept on the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertCatalogObjectRequest redact(UpsertCatalogObjectRequest value) {
      Builder builder = value.newBuilder();
      // The idempotency key is left as it is, only the object is redacted, and a null object stays
      // null.
      if (builder.object != null) builder.object = CatalogObject.ADAPTER.redact(builder.object);
      // Unknown bytes are dropped, so the redacted copy keeps only fields this adapter
      // understands.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
