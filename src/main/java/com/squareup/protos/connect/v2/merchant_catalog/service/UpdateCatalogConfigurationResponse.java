/*
 * Holds a response that pairs a list of errors with an optional catalog configuration, and turns
 * it into proto2 bytes and back through Wire. The built message stores an immutable errors list,
 * while Builder holds a mutable list that decode adds to one element at a time. Encoding writes
 * one tag-1 record per error, then tag 2, then any unknown bytes, and the reverse-writer path
 * gives the same layout by writing those parts in the opposite order. Redaction builds a new
 * message through newBuilder, redacting each error and the configuration and dropping unknown
 * fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.resources.Error;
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

public final class UpdateCatalogConfigurationResponse extends Message<UpdateCatalogConfigurationResponse, UpdateCatalogConfigurationResponse.Builder> {
  /**
   * Single adapter instance handed to the Message superclass on every construction; it keeps no
   * per-message state.
   */
  public static final ProtoAdapter<UpdateCatalogConfigurationResponse> ADAPTER = new ProtoAdapter_UpdateCatalogConfigurationResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated, so each element is encoded as its own tag-1 record; hashCode and toString
   * call this list without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.CatalogConfiguration#ADAPTER"
  )
  public final CatalogConfiguration catalog_configuration;

  public UpdateCatalogConfigurationResponse(List<Error> errors, CatalogConfiguration catalog_configuration) {
    this(errors, catalog_configuration, ByteString.EMPTY);
  }

  public UpdateCatalogConfigurationResponse(List<Error> errors, CatalogConfiguration catalog_configuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy of the list, which is why hashCode and toString below can use it
    // directly.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.catalog_configuration = catalog_configuration;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because the builder's list is changed in place, for example by
    // redactElements in the adapter's redact.
    builder.errors = Internal.copyOf(errors);
    builder.catalog_configuration = catalog_configuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateCatalogConfigurationResponse)) return false;
    UpdateCatalogConfigurationResponse o = (UpdateCatalogConfigurationResponse) other;
    // List equality goes element by element in order, so the same errors in another order make two
    // responses unequal; unknown bytes also count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(errors, o.errors)
        && Internal.equals(catalog_configuration, o.catalog_configuration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (catalog_configuration != null ? catalog_configuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty error list is left out of the text, as a null configuration is; one error E and no
    // configuration gives UpdateCatalogConfigurationResponse{errors=[E]}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (catalog_configuration != null) builder.append(", catalog_configuration=").append(catalog_configuration);
    return builder.replace(0, 2, "UpdateCatalogConfigurationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateCatalogConfigurationResponse, Builder> {
    public List<Error> errors;

    public CatalogConfiguration catalog_configuration;

    public Builder() {
      // Starts with a mutable list because decode adds to builder.errors directly instead of
      // calling the setter.
      errors = Internal.newMutableList();
    }

    /**
     * Errors that occured during the request.
     */
    public Builder errors(List<Error> errors) {
      // Null elements are rejected here, and the caller's list is then kept by reference, so edits
      // made to it before build() still show up.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder catalog_configuration(CatalogConfiguration catalog_configuration) {
      this.catalog_configuration = catalog_configuration;
      return this;
    }

    @Override
    public UpdateCatalogConfigurationResponse build() {
      return new UpdateCatalogConfigurationResponse(errors, catalog_configuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateCatalogConfigurationResponse extends ProtoAdapter<UpdateCatalogConfigurationResponse> {
    public ProtoAdapter_UpdateCatalogConfigurationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateCatalogConfigurationResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.UpdateCatalogConfigurationResponse",
          Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/update-catalog-configuration.proto");
    }

    @Override
    public int encodedSize(UpdateCatalogConfigurationResponse value) {
      // Each error adds its own tag and length prefix, so the size grows with the element count;
      // an empty list and a null configuration each add zero.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogConfiguration.ADAPTER.encodedSizeWithTag(2, value.catalog_configuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateCatalogConfigurationResponse value) throws IOException {
      // The forward writer emits fields in tag order: every error, then the configuration, then
      // the unknown bytes.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 2, value.catalog_configuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UpdateCatalogConfigurationResponse value) throws IOException {
      // The reverse writer fills from the end, so the parts are written in the opposite order to
      // produce the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      CatalogConfiguration.ADAPTER.encodeWithTag(writer, 2, value.catalog_configuration);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public UpdateCatalogConfigurationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one error in input order, and errors need not be next to each
          // other in the input.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          // A repeated tag 2 replaces the earlier configuration instead of merging the two.
          case 2: builder.catalog_configuration(CatalogConfiguration.ADAPTER.decode(reader)); break;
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
    public UpdateCatalogConfigurationResponse redact(UpdateCatalogConfigurationResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each error in the builder's list with its redacted form, which works because
      // newBuilder gave the builder a mutable copy.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      if (builder.catalog_configuration != null) builder.catalog_configuration = CatalogConfiguration.ADAPTER.redact(builder.catalog_configuration);
      // Unknown bytes are dropped, so the redacted copy keeps only fields this adapter
      // understands.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
