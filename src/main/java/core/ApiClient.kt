package core

import app.json.JsonCodec
import app.login.Account
import app.login.LoginInit
import app.login.LoginInitCall
import app.network.ApiException
import app.remote.ShoppingListApi
import certificates2.SslSocketConfigurator
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The app's HTTP client: OkHttp with trust on first use through [tls], the app's Json, the calls of
 * login flow v2, and the server API of a stored account.
 */
class ApiClient(tls: SslSocketConfigurator) {

    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder().also { tls.configure(it) }.build()

    // The settings of UnaryLambdaDispatch kind 24.
    @JvmField
    val json = JsonCodec(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false })

    /** POSTs {server}/index.php/login/v2 (see [LoginInitCall]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loginInit(serverUrl: String): LoginInit =
        withContext(Dispatchers.IO, LoginInitCall(this, serverUrl, null) as suspend CoroutineScope.() -> LoginInit)

    /** Polls the login's endpoint with its token until the user has logged in (404 till then). */
    suspend fun pollLogin(init: LoginInit): Account {
        val request = Request.Builder().url(init.pollEndpoint)
            .post(FormBody.Builder().add("token", init.pollToken).build()).build()
        while (true) {
            val answer = withContext(Dispatchers.IO) {
                httpClient.newCall(request).execute().use { response ->
                    if (response.code == 404) null
                    else if (!response.isSuccessful) throw ApiException(response.code)
                    else json.decode(response.body!!.string(), JsonObject.serializer())
                }
            }
            if (answer != null) {
                fun text(key: String) = answer.getValue(key).jsonPrimitive.content
                return Account(text("server"), text("loginName"), text("appPassword"))
            }
            delay(1000)
        }
    }

    /** The server API of [account]: base URL its server, Basic auth with its app password. */
    fun shoppingListApi(account: Account): ShoppingListApi {
        val client = httpClient.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(account.loginName, account.appPassword))
                .header("OCS-APIRequest", "true")
                .header("Accept", "application/json")
                .build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(account.server.trimEnd('/') + "/")
            .client(client)
            .addCallAdapterFactory(ApiExceptionAdapter)
            .addConverterFactory(json.json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ShoppingListApi::class.java)
    }
}

/** Answers that are not 2xx fail with [ApiException] instead of Retrofit's HttpException. */
private object ApiExceptionAdapter : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<Any> = ApiCall(call)
        }
    }
}

private class ApiCall<T>(private val delegate: Call<T>) : Call<T> by delegate {
    override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) =
            if (response.isSuccessful) callback.onResponse(this@ApiCall, response)
            else callback.onFailure(this@ApiCall, ApiException(response.code()))

        override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@ApiCall, t)
    })

    override fun clone(): Call<T> = ApiCall(delegate.clone())
}
