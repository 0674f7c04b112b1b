/*
 * Assembles the SsaApiService used by the analytics reporters. It builds an OkHttp client that
 * logs through the app logger and stamps an API key header on each request. It adds a Gson that
 * writes MapEvent through CustomEventDTOJsonSerializer. A Retrofit instance on the environment's
 * base URL with an RxJava2 call adapter then creates the SsaApiClient proxy, which SsaApiService
 * wraps. Each call creates a fresh client and Gson.
 */
package app.analytics

import api.SsaApiClient
import api.SsaApiService
import app.event.MapEvent
import app.logging2.Logger
import app.logging2.LoggerAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import reporting.EnvMetadata
import serialization.CustomEventDTOJsonSerializer

class NetworkFabric {

    /**
     * The order matters because Retrofit needs the client and Gson, and the API client proxy needs
     * Retrofit.
     */
    fun createEventApi(
        envMetadata: EnvMetadata,
        logger: Logger
    ): SsaApiService {
        val client = createHttpClient(envMetadata, logger)
        val gson = createGsonWithEventSerializer(logger)
        val retrofit = createRetrofit(client, gson, envMetadata)
        val apiClient = createApiClient(retrofit)
        return SsaApiService(apiClient)
    }

    private fun createApiClient(retrofit: Retrofit): SsaApiClient {
        return retrofit.create(SsaApiClient::class.java)
    }

    private fun createGson(): Gson {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create()
    }

    private fun createGsonWithEventSerializer(logger: Logger): Gson {
        return buildGson(CustomEventDTOJsonSerializer(createGson(), logger))
    }

    private fun buildGson(customEventDTOJsonSerializer: CustomEventDTOJsonSerializer): Gson {
        return GsonBuilder()
            .registerTypeAdapter(MapEvent::class.java, customEventDTOJsonSerializer)
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    private fun createHttpClient(
        envMetadata: EnvMetadata,
        logger: Logger
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor(LoggerAdapter(logger))
        // Level NONE makes this interceptor log nothing, and raising the level sends request and
        // response lines through LoggerAdapter.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        builder.addInterceptor(loggingInterceptor)
        // header() replaces any existing X-API-Key value, so each request carries exactly the key
        // from envMetadata.
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return chain.proceed(
                    chain.request().newBuilder().header("X-API-Key", envMetadata.apiKey).build()
                )
            }
        })
        return builder.build()
    }

    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        configuration: EnvMetadata
    ): Retrofit {
        // envName must parse as an HTTP or HTTPS URL, and Retrofit rejects it when its path does
        // not end with a slash.
        return Retrofit.Builder()
            .baseUrl(configuration.envName)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
