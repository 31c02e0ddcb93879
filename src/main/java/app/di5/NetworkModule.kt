package app.di5

import app.config.factory.EventsClient
import app.connectivity.ConnectionProbe
import app.di.json.MoshiGsonConverterFactory
import app.factory.NotificationsClient
import app.factory.holder.BackendStatusClient
import app.factory.holder.ConnectivityChecker
import app.factory.holder.NordeLorClient
import app.factory.holder.ProductRecommendationClient
import app.factory.holder.RestAccountClient
import app.factory.holder.RestRadarsClient
import app.factory.holder.RestSettingsClient
import app.factory.holder.RestTripsClient
import app.factory.holder.WeedSearchClient
import app.logout.ForceLogoutCode
import app.modules.factory.AnonymousAuthInterceptor
import app.modules.factory.AppVersionHeaderInterceptor
import app.modules.factory.AuthTokenInterceptor
import app.modules.factory.ForceLogoutInterceptor
import app.modules.factory.LocaleHeaderInterceptor
import app.modules.factory.UserAgentInterceptor
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker
import com.jalnenor.scoutingapp.ScoutingApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Two clients and two Retrofit instances are built here; they share base URL, converter and call
 * adapter and differ only in the OkHttpClient.
 */
object NetworkModule {

    /**
     * Interceptors are registered in call order: the four given here, then logging if enabled,
     * then the auth interceptor added by clientMain or clientOptionalAuth.
     */
    fun createClientBuilder(
        languageHeaderInterceptor: LocaleHeaderInterceptor,
        httpErrorInterceptor: ForceLogoutInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        appVersionInterceptor: AppVersionHeaderInterceptor,
    ): OkHttpClient.Builder {
        val client = OkHttpClient.Builder()
            .a(languageHeaderInterceptor)
            .b(httpErrorInterceptor)
            .a(userAgentInterceptor)
            .a(appVersionInterceptor)
            .d(20, TimeUnit.SECONDS)
            .M(30, TimeUnit.SECONDS)
            .I(30, TimeUnit.SECONDS)

        // Applied after the fixed interceptors, so logging comes after them in registration order.
        applyLoggingInterceptor(client)

        return client
    }

    /**
     * The call result is discarded, so this relies on the builder being changed in place; if the
     * same builder also reaches clientOptionalAuth, the client built second carries both auth
     * interceptors.
     */
    fun clientMain(
        clientBuilder: OkHttpClient.Builder,
        authorizationInterceptor: AnonymousAuthInterceptor,
    ): OkHttpClient {
        clientBuilder.a(authorizationInterceptor)
        return clientBuilder.build()
    }

    /**
     * Returns the checker itself as ConnectionProbe; no wrapper is added.
     */
    fun asHealthStatusService(googleBasedHealtStatusService: ConnectivityChecker): ConnectionProbe =
        googleBasedHealtStatusService

    /**
     * Identical to retrofitWithoutAuth; the only thing that decides authorization is which
     * OkHttpClient is passed in.
     */
    fun retrofitMain(
        okHttpClient: OkHttpClient,
        jsonConverterFactory: MoshiGsonConverterFactory,
    ): Retrofit = createRetrofitBuilder(okHttpClient, jsonConverterFactory).build()

    fun createEventsClient(retrofit: Retrofit): EventsClient =
        retrofit.create(EventsClient::class.java)

    fun forceLogoutUnauthorizedStream(): io.reactivex.processors.PublishProcessor<ForceLogoutCode> = io.reactivex.processors.PublishProcessor.create()

    /**
     * Returns the processor itself under the stream type, so subscribers see exactly what is
     * pushed into it.
     */
    fun forceLogoutStream(publishProcessor: io.reactivex.processors.PublishProcessor<ForceLogoutCode>): io.reactivex.Flowable<ForceLogoutCode> =
        publishProcessor

    /**
     * Same pattern for the Int causes created by forceLogoutSErrorCause.
     */
    fun connectionErrorStream(publishProcssor: io.reactivex.processors.PublishProcessor<Int>): io.reactivex.Flowable<Int> =
        publishProcssor

    fun forceLogoutSErrorCause(): io.reactivex.processors.PublishProcessor<Int> =
        io.reactivex.processors.PublishProcessor.create()

    fun createNotificationsClient(
        retrofit: Retrofit,
    ): NotificationsClient =
        retrofit.create(NotificationsClient::class.java)

    fun createRestAccountClient(
        retrofit: Retrofit,
    ): RestAccountClient =
        retrofit.create(RestAccountClient::class.java)

    fun createProductRecommendationClient(retrofit: Retrofit): ProductRecommendationClient =
        retrofit.create(ProductRecommendationClient::class.java)

    fun createBackendStatusClient(retrofit: Retrofit): BackendStatusClient =
        retrofit.create(BackendStatusClient::class.java)

    fun createWeedSearchClient(retrofit: Retrofit): WeedSearchClient =
        retrofit.create(WeedSearchClient::class.java)

    fun createRestRadarsClient(retrofit: Retrofit): RestRadarsClient =
        retrofit.create(RestRadarsClient::class.java)

    fun createNordeLorClient(retrofit: Retrofit): NordeLorClient =
        retrofit.create(NordeLorClient::class.java)

    fun createRestSettingsClient(retrofit: Retrofit): RestSettingsClient =
        retrofit.create(RestSettingsClient::class.java)

    fun createRestTripsClient(retrofit: Retrofit): RestTripsClient =
        retrofit.create(RestTripsClient::class.java)

    fun asRetrofit(retrofit: Retrofit): Retrofit = retrofit

    fun retrofitWithoutAuth(
        okHttpClient: OkHttpClient,
        jsonConverterFactory: MoshiGsonConverterFactory,
    ): Retrofit = createRetrofitBuilder(okHttpClient, jsonConverterFactory).build()

    /**
     * Every service client shares this base URL, converter and call adapter.
     */
    private fun createRetrofitBuilder(
        okHttpClient: OkHttpClient,
        jsonConverterFactory: Converter.Factory,
    ): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("scouting.backend.url", "https://api.backend.example/"))
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(okHttpClient)

    /**
     * Level.BODY writes headers and bodies of every call to the log, so the interceptor is added
     * only when isLoggingEnabled() returns true.
     */
    private fun applyLoggingInterceptor(clientBuilder: OkHttpClient.Builder) {
        if (ScoutingApplication.isLoggingEnabled()) {
            val logging = HttpLoggingInterceptor(HttpLogListener)
            logging.b(HttpLoggingInterceptor.Level.BODY)
            clientBuilder.b(logging)
        }
    }

    /**
     * Each line is passed on with "OkHttp" as the first argument.
     */
    private object HttpLogListener : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            timber.log.Timber.a.u("OkHttp").j(message)
        }
    }

    /**
     * Builds the UserAgentInterceptor type that createClientBuilder takes as userAgentInterceptor.
     */
    fun createSdkVersionInterceptor(sdkVersionChecker: SdkVersionChecker): UserAgentInterceptor =
        UserAgentInterceptor(sdkVersionChecker)

    fun clientOptionalAuth(
        clientBuilder: OkHttpClient.Builder,
        optionalAuthorizationInterceptor: AuthTokenInterceptor,
    ): OkHttpClient {
        clientBuilder.a(optionalAuthorizationInterceptor)
        return clientBuilder.build()
    }
}
