/*
 * Holds the result of a catalog object upsert as an immutable Wire protocol buffer message with
 * three fields: a repeated error list (tag 1), one catalog object (tag 2) and a repeated
 * ID-mapping list (tag 3). Instances come from the constructors or from the nested Builder, whose
 * build passes its lists to the full constructor to be copied. The private adapter decodes by
 * filling a fresh Builder tag by tag, and encodes the fields in tag order followed by any
 * unknown-field bytes kept from decoding. Equality and hashing include those unknown bytes, and
 * redaction drops them.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIdMapping;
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

/**
 * Represents an output from a call to `UpsertCatalogObject`.
 */
public final class UpsertCatalogObjectResponse extends Message<UpsertCatalogObjectResponse, UpsertCatalogObjectResponse.Builder> {
  /**
   * The single codec handed to the superclass constructor, so size, encode, decode and redact for
   * every instance go through the same adapter.
   */
  public static final ProtoAdapter<UpsertCatalogObjectResponse> ADAPTER = new ProtoAdapter_UpsertCatalogObjectResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * The created or updated CatalogObject.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject catalog_object;

  /**
   * Each mapping is written as its own tag 3 entry, and an empty list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIdMapping#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogIdMapping> id_mappings;

  public UpsertCatalogObjectResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, CatalogObject catalog_object, List<CatalogIdMapping> id_mappings) {
    this(errors, catalog_object, id_mappings, ByteString.EMPTY);
  }

  /**
   * The lists are copied into unmodifiable lists, so later edits to a Builder's lists cannot reach
   * a built message; catalog_object may be null and is kept by reference.
   */
  public UpsertCatalogObjectResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, CatalogObject catalog_object, List<CatalogIdMapping> id_mappings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.catalog_object = catalog_object;
    this.id_mappings = Internal.immutableCopyOf("id_mappings", id_mappings);
  }

  @Override
  public Builder newBuilder() {
    // The lists go into fresh mutable copies, so editing the builder leaves this message
    // unchanged.
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.catalog_object = catalog_object;
    builder.id_mappings = Internal.copyOf(id_mappings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertCatalogObjectResponse)) return false;
    UpsertCatalogObjectResponse o = (UpsertCatalogObjectResponse) other;
    // Unknown-field bytes take part in equality, so two responses with the same known fields but
    // different unrecognized data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(catalog_object, o.catalog_object)
        && id_mappings.equals(o.id_mappings);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (catalog_object != null ? catalog_object.hashCode() : 0);
      result = result * 37 + id_mappings.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (catalog_object != null) builder.append(", catalog_object=").append(catalog_object);
    if (!id_mappings.isEmpty()) builder.append(", id_mappings=").append(id_mappings);
    // Each part starts with ", ", and the replace swaps those two characters for the prefix; only
    // catalog_object set gives "UpsertCatalogObjectResponse{catalog_object=...}", and nothing set
    // gives "UpsertCatalogObjectResponse{}".
    return builder.replace(0, 2, "UpsertCatalogObjectResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertCatalogObjectResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public CatalogObject catalog_object;

    public List<CatalogIdMapping> id_mappings;

    /**
     * The lists start empty and mutable because decode appends to them directly instead of calling
     * the setters.
     */
    public Builder() {
      errors = Internal.newMutableList();
      id_mappings = Internal.newMutableList();
    }

    /**
     * Rejects a list holding a null element, then keeps the caller's list itself; it is copied
     * only when build runs.
     */
    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * The created or updated CatalogObject.
     */
    public Builder catalog_object(CatalogObject catalog_object) {
      this.catalog_object = catalog_object;
      return this;
    }

    public Builder id_mappings(List<CatalogIdMapping> id_mappings) {
      Internal.checkElementsNotNull(id_mappings);
      this.id_mappings = id_mappings;
      return this;
    }

    @Override
    public UpsertCatalogObjectResponse build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, which lets
      // unrecognized tags survive a decode-then-build round trip.
      return new UpsertCatalogObjectResponse(errors, catalog_object, id_mappings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertCatalogObjectResponse extends ProtoAdapter<UpsertCatalogObjectResponse> {
    public ProtoAdapter_UpsertCatalogObjectResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertCatalogObjectResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.UpsertCatalogObjectResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/upsert-catalog-object.proto");
    }

    @Override
    public int encodedSize(UpsertCatalogObjectResponse value) {
      int size = 0;
      // This total must match what encode writes: a null catalog_object and empty lists add 0, and
      // unknown bytes count at their raw length.
      size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
      size += CatalogObject.ADAPTER.encodedSizeWithTag(2, value.catalog_object);
      size += CatalogIdMapping.ADAPTER.asRepeated().encodedSizeWithTag(3, value.id_mappings);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpsertCatalogObjectResponse value) throws IOException {
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.catalog_object);
      CatalogIdMapping.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.id_mappings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpsertCatalogObjectResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so writing unknown bytes first and tags
      // in descending order produces the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      CatalogIdMapping.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.id_mappings);
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.catalog_object);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public UpsertCatalogObjectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out, and fields may arrive in any order;
      // each tag 1 or tag 3 occurrence appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // A later tag 2 entry replaces an earlier one.
            builder.catalog_object(CatalogObject.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.id_mappings.add(CatalogIdMapping.ADAPTER.decode(reader));
            break;
          }
          default: {
            // The reader keeps the skipped bytes, which endMessageAndGetUnknownFields hands back
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertCatalogObjectResponse redact(UpsertCatalogObjectResponse value) {
      // newBuilder supplies fresh list copies, so redacting elements in place never alters the
      // original message; each element goes through its own adapter, and catalog_object is
      // redacted only when present.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      if (builder.catalog_object != null) builder.catalog_object = CatalogObject.ADAPTER.redact(builder.catalog_object);
      Internal.redactElements(builder.id_mappings, CatalogIdMapping.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
