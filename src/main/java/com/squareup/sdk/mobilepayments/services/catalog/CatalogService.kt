package com.squareup.sdk.mobilepayments.services.catalog

import com.squareup.protos.connect.v2.ListCatalogObjectsResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The seller's catalog on Square's server: its service charges and the taxes they name. */
interface CatalogService {
  @GET("/v2/catalog/list")
  fun listCatalogObjects(
    @Query("types") types: String = "SERVICE_CHARGE,TAX",
  ): AcceptedResponse<ListCatalogObjectsResponse>
}
