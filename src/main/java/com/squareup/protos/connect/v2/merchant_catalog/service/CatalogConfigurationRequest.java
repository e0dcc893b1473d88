/*
 * Represents a request message that declares no fields, so everything it carries is held as
 * unknown fields. Its adapter decodes every tag into those unknown fields and writes them back
 * unchanged. equals, hashCode and encoding depend on those bytes alone.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class CatalogConfigurationRequest extends Message<CatalogConfigurationRequest, CatalogConfigurationRequest.Builder> {
  public static final ProtoAdapter<CatalogConfigurationRequest> ADAPTER = new ProtoAdapter_CatalogConfigurationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Builds a request with no content by delegating with ByteString.EMPTY.
   */
  public CatalogConfigurationRequest() {
    this(ByteString.EMPTY);
  }

  public CatalogConfigurationRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Only the unknown fields need copying, since there is nothing else to carry.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogConfigurationRequest)) return false;
    CatalogConfigurationRequest o = (CatalogConfigurationRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * Unlike messages with fields, this computes the hash directly on each call rather than caching
   * it.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  /**
   * Nothing is appended, so replace on the empty builder only inserts the prefix. The result is
   * "CatalogConfigurationRequest{}" even when unknown fields are present.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "CatalogConfigurationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogConfigurationRequest, Builder> {
    public Builder() {
    }

    @Override
    public CatalogConfigurationRequest build() {
      return new CatalogConfigurationRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogConfigurationRequest extends ProtoAdapter<CatalogConfigurationRequest> {
    public ProtoAdapter_CatalogConfigurationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogConfigurationRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.CatalogConfigurationRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/catalog-configuration.proto");
    }

    /**
     * The encoded size is exactly the length of the unknown bytes.
     */
    @Override
    public int encodedSize(CatalogConfigurationRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogConfigurationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * There is only one piece to write, so reverse order changes nothing here.
     */
    @Override
    public void encode(ReverseProtoWriter writer, CatalogConfigurationRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * With no case labels other than default, every tag read is buffered as unknown and returned
     * through endMessageAndGetUnknownFields.
     */
    @Override
    public CatalogConfigurationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clearing the unknown fields removes all the content, leaving a request with nothing to
     * encode.
     */
    @Override
    public CatalogConfigurationRequest redact(CatalogConfigurationRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
