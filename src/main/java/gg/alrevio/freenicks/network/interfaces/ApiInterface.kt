/*
 * Declares three Retrofit endpoints relative to ApiClient's base URL: two GETs whose arguments
 * become query parameters, and a POST whose body Gson serializes from SubscribeTopicFCMRequest.
 * Each method returns a Call that does nothing until it is executed or enqueued.
 */
package gg.alrevio.freenicks.network.interfaces

import gg.alrevio.freenicks.network.requests.SubscribeTopicFCMRequest
import gg.alrevio.freenicks.network.responses.NamesTxtResponse
import gg.alrevio.freenicks.network.responses.RandomNameResponse
import gg.alrevio.freenicks.network.responses.SubscribeTopicFCMResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    /**
     * For example, key "k", version "3" and appid 7 give the query ?key=k&version=3&appid=7.
     */
    @GET("wp-json/api/v2/vendorapps/freenicks/nombres.txt/")
    fun getNamesTxt(
        @Query("key") key: String,
        @Query("version") version: String,
        @Query("appid") appid: Int,
    ): Call<NamesTxtResponse>

    @GET("wp-json/api/v1/frnotifpush/freenicks/")
    fun getRandomNames(
        @Query("key") key: String,
        @Query("random_name_version") random_name_version:String,
    ): Call<RandomNameResponse>

    @POST("wp-json/api/v1/frnotifpush/subscribetopic/")
    fun subscribeTopicFirebaseFCM(
        @Body subscribeTopicFCMRequest: SubscribeTopicFCMRequest
    ): Call<SubscribeTopicFCMResponse>

}
