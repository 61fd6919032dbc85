package com.template.common.net

import android.os.Handler
import android.os.Looper
import com.template.common.data.net.Product
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/** The web API's paths. Lists come back as plain JSON arrays. */
interface ApiService {
    @GET("api/product/list")
    fun productList(@Query("page") page: Int, @Query("pageSize") pageSize: Int,
                    @Query("type") type: String, @Query("sort") sort: String): Call<List<Product>>

    /** ids joined by commas; the answer keeps their order and skips unknown ids. */
    @GET("api/product/byIds")
    fun productsByIds(@Query("ids") ids: String): Call<List<Product>>

    @GET("api/news/list")
    fun newsList(@Query("category") category: String, @Query("page") page: Int,
                 @Query("pageSize") pageSize: Int): Call<List<News>>

    @FormUrlEncoded
    @POST("api/feedback")
    fun feedback(@Field("content") content: String): Call<FeedbackResult>
}

class FeedbackResult(val success: Boolean)

/** Calls the web API. Callbacks run on the main thread; a failed call answers with an empty list or false. */
object RetrofitManager {

    private val api: ApiService by lazy {
        Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:18080/"))
                .client(OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build())
                .addConverterFactory(GsonConverterFactory.create())
                // Explicit, so callbacks reach the main thread on every platform.
                .callbackExecutor(mainExecutor)
                .build()
                .create(ApiService::class.java)
    }

    private val mainExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    private fun <T> Call<T>.deliver(fallback: T, callback: (T) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                callback(if (response.isSuccessful && body != null) body else fallback)
            }

            override fun onFailure(call: Call<T>, t: Throwable) = callback(fallback)
        })
    }

    /** One page (from 1) of products of a type or whose name contains it; sort "new": newest first. */
    fun loadProductList(page: Int, pageSize: Int, type: String, sort: String, callback: (List<Product>) -> Unit) {
        api.productList(page, pageSize, type, sort).deliver(emptyList(), callback)
    }

    fun loadProductsByIds(ids: List<String>, callback: (List<Product>) -> Unit) {
        if (ids.isEmpty()) mainExecutor.execute { callback(emptyList()) }
        else api.productsByIds(ids.joinToString(",")).deliver(emptyList(), callback)
    }

    /** One page (from 1) of a category's news, newest first. */
    fun loadNewsList(category: String, page: Int, pageSize: Int, callback: (List<News>) -> Unit) {
        api.newsList(category, page, pageSize).deliver(emptyList(), callback)
    }

    fun feedback(content: String, callback: (Boolean) -> Unit) {
        api.feedback(content).deliver(FeedbackResult(false)) { callback(it.success) }
    }
}
