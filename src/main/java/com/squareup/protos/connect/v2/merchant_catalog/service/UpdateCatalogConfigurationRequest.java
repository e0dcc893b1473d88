/*
 * Holds one optional catalog configuration as a proto2 request message and turns it into protobuf
 * bytes and back through the Wire library. A built message is immutable: Builder collects the
 * field plus any unknown bytes, and build() creates the message. The nested adapter handles size
 * calculation, encoding, decoding and redaction, and decode fills a fresh Builder. Unknown fields
 * read from the input stay on the message and are written again after the known field, so
 * re-encoding a decoded message keeps them.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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
 * Update settings for a catalog.
 */
public final class UpdateCatalogConfigurationRequest extends Message<UpdateCatalogConfigurationRequest, UpdateCatalogConfigurationRequest.Builder> {
  /**
   * Single adapter instance handed to the Message superclass on every construction; it keeps no
   * per-message state.
   */
  public static final ProtoAdapter<UpdateCatalogConfigurationRequest> ADAPTER = new ProtoAdapter_UpdateCatalogConfigurationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is optional, and null means the field is absent, so it is neither encoded nor counted in
   * the size.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.CatalogConfiguration#ADAPTER"
  )
  public final CatalogConfiguration catalog_configuration;

  public UpdateCatalogConfigurationRequest(CatalogConfiguration catalog_configuration) {
    this(catalog_configuration, ByteString.EMPTY);
  }

  /**
   * The unknown fields are the raw bytes of tags this class does not recognise; the one-argument
   * constructor passes an empty ByteString.
   */
  public UpdateCatalogConfigurationRequest(CatalogConfiguration catalog_configuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_configuration = catalog_configuration;
  }

  /**
   * Seeds a Builder with the current field and unknown bytes, so a caller can derive a changed
   * copy while this instance stays as it is.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_configuration = catalog_configuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateCatalogConfigurationRequest)) return false;
    UpdateCatalogConfigurationRequest o = (UpdateCatalogConfigurationRequest) other;
    // Unknown bytes count toward equality, so two requests with the same configuration but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(catalog_configuration, o.catalog_configuration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_configuration != null ? catalog_configuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_configuration != null) builder.append(", catalog_configuration=").append(catalog_configuration);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps that first
    // pair for the class name: with a configuration X the result is
    // UpdateCatalogConfigurationRequest{catalog_configuration=X}, and with none it is
    // UpdateCatalogConfigurationRequest{}.
    return builder.replace(0, 2, "UpdateCatalogConfigurationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateCatalogConfigurationRequest, Builder> {
    public CatalogConfiguration catalog_configuration;

    public Builder() {
    }

    /**
     * Catalog Configuration to update.
     */
    public Builder catalog_configuration(CatalogConfiguration catalog_configuration) {
      this.catalog_configuration = catalog_configuration;
      return this;
    }

    @Override
    public UpdateCatalogConfigurationRequest build() {
      // Includes the unknown bytes gathered through addUnknownFields, such as those copied in by
      // newBuilder or decode.
      return new UpdateCatalogConfigurationRequest(catalog_configuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateCatalogConfigurationRequest extends ProtoAdapter<UpdateCatalogConfigurationRequest> {
    public ProtoAdapter_UpdateCatalogConfigurationRequest() {
      // Registers length-delimited encoding, the type URL, proto2 syntax with no identity value,
      // and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateCatalogConfigurationRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.UpdateCatalogConfigurationRequest",
          Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/update-catalog-configuration.proto");
    }

    @Override
    public int encodedSize(UpdateCatalogConfigurationRequest value) {
      // A null configuration contributes zero, so an empty request with no unknown bytes has size
      // 0.
      return CatalogConfiguration.ADAPTER.encodedSizeWithTag(1, value.catalog_configuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateCatalogConfigurationRequest value) throws IOException {
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 1, value.catalog_configuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpdateCatalogConfigurationRequest value) throws IOException {
      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // to land after tag 1, giving the same layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 1, value.catalog_configuration);
    }

    @Override
    public UpdateCatalogConfigurationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts, so endMessageAndGetUnknownFields can return the
      // fields skipped in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value through the setter instead of merging the
          // two.
          case 1: builder.catalog_configuration(CatalogConfiguration.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField records the skipped field so that the built message keeps it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateCatalogConfigurationRequest redact(UpdateCatalogConfigurationRequest value) {
      Builder builder = value.newBuilder();
      // The nested configuration is redacted by its own adapter, and a null one stays null.
      if (builder.catalog_configuration != null) builder.catalog_configuration = CatalogConfiguration.ADAPTER.redact(builder.catalog_configuration);
      // Unknown bytes are dropped entirely, because the redacted copy keeps only fields this
      // adapter understands.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
