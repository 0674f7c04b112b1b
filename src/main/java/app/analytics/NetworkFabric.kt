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
import h50.h_2
import reporting.EnvMetadata
import serialization.CustomEventDTOJsonSerializer

/**
 * Assembles the HTTP client, JSON setup and API client used to send analytics events.
 */
class NetworkFabric {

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
        return retrofit.b(SsaApiClient::class.java)
    }

    private fun createGson(): Gson {
        return GsonBuilder().c().f().b()
    }

    private fun createGsonWithEventSerializer(logger: Logger): Gson {
        // The serializer gets its own separate Gson, while the outer Gson routes MapEvent through
        // the serializer.
        return buildGson(CustomEventDTOJsonSerializer(createGson(), logger))
    }

    private fun buildGson(customEventDTOJsonSerializer: CustomEventDTOJsonSerializer): Gson {
        return GsonBuilder()
            .d(MapEvent::class.java, customEventDTOJsonSerializer)
            .c()
            .b()
    }

    private fun createHttpClient(
        envMetadata: EnvMetadata,
        logger: Logger
    ): OkHttpClient {
        val builder = OkHttpClient.a_2()
        val loggingInterceptor = s40.a_2(LoggerAdapter(logger))
        // The logging interceptor is installed but set to NONE, so no request or response content
        // is logged.
        loggingInterceptor.c(s40.a_2.a_3.NONE)

        builder.a(loggingInterceptor)
        // Adds the API key header from envMetadata to every request this client sends.
        builder.a(object : Interceptor {
            override fun a(chain: Interceptor.a_2): Response {
                return chain.a(
                    chain.h().i().a("X-API-Key", envMetadata.apiKey).b()
                )
            }
        })
        return builder.d()
    }

    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        configuration: EnvMetadata
    ): Retrofit {
        return Retrofit.b_2()
            .d(configuration.envName)
            .g(okHttpClient)
            .a(h_2.d())
            .b(i50.a_2.f(gson))
            .e()
    }
}
