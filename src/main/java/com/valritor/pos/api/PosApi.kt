package com.valritor.pos.api

import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.PinLoginResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's Retrofit calls, relative to the site URL: api.php?action=… and mobile_config.php.
 */
interface PosApi {
    @FormUrlEncoded
    @POST("api.php")
    suspend fun validatePin(@Query("action") action: String, @Field("pin") pin: String): Response<PinLoginResponse>

    @FormUrlEncoded
    @POST
    suspend fun validatePinFormRaw(@Url url: String, @Field("pin") pin: String): Response<ResponseBody>

    @GET("api.php?action=get_menu")
    suspend fun getMenuRaw(): Response<ResponseBody>

    @GET("api.php?action=get_tabs")
    suspend fun getTabsRaw(): Response<ResponseBody>

    @GET("api.php?action=kitchen_orders")
    suspend fun getKitchen(): List<OrderDto>

    @GET("mobile_config.php")
    suspend fun getMobileConfigRaw(): Response<ResponseBody>

    @POST("api.php?action=update_order_status")
    suspend fun updateOrderStatus(@Body body: Map<String, String>, @Query("order_id") orderId: Int)

    @POST("api.php?action=closeout_tab")
    suspend fun closeoutTab(@Query("id") id: Int, @Body body: RequestBody): Response<ResponseBody>

    @POST("api.php?action=close_tab")
    suspend fun closeTabAlt(@Query("id") id: Int, @Body body: RequestBody): Response<ResponseBody>

    @POST("api.php?action=pay_tab")
    suspend fun payTabAlt(@Query("id") id: Int, @Body body: RequestBody): Response<ResponseBody>

    @POST("api.php?action=mark_tab_paid")
    suspend fun paidTabAlt(@Query("id") id: Int, @Body body: RequestBody): Response<ResponseBody>
}
