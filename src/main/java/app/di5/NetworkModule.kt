/*
 * Builds the HTTP stack around one OkHttpClient.Builder that gets locale, user-agent and
 * app-version interceptors, a force-logout network interceptor, timeouts and optional body
 * logging. That builder is finished into a client with either AnonymousAuthInterceptor or
 * AuthTokenInterceptor. Each Retrofit wraps a client with a base URL from a system property, the
 * JSON converter and an RxJava2 call adapter, and each API interface is created from a Retrofit.
 * PublishProcessors for force-logout codes and Int errors are exposed as Flowables.
 */
package app.di5

import app.config.factory.EventsApi
import app.connectivity.ConnectionProbe
import app.di.json.MoshiGsonConverterFactory
import app.factory.NotificationsApi
import app.factory.holder.BackendStatusApi
import app.factory.holder.ConnectivityChecker
import app.factory.holder.NordeLorApi
import app.factory.holder.RecommendationApi
import app.factory.holder.AccountApi
import app.factory.holder.RadarApi
import app.factory.holder.AppDataApi
import app.factory.holder.TripsApi
import app.factory.holder.SearchApi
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

object NetworkModule {

    fun createClientBuilder(
        languageHeaderInterceptor: LocaleHeaderInterceptor,
        httpErrorInterceptor: ForceLogoutInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        appVersionInterceptor: AppVersionHeaderInterceptor,
    ): OkHttpClient.Builder {
        // Application interceptors run in the order they are added, and the auth interceptor added
        // later runs after them. The force-logout interceptor is a network interceptor, so it runs
        // once per actual network request, redirects included. Connections time out after 20 s,
        // and each read or write after 30 s.
        val client = OkHttpClient.Builder()
            .addInterceptor(languageHeaderInterceptor)
            .addNetworkInterceptor(httpErrorInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(appVersionInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // Added after the force-logout interceptor, so logging sits nearer the wire and records
        // what is actually sent and received.
        applyLoggingInterceptor(client)

        return client
    }

    fun clientMain(
        clientBuilder: OkHttpClient.Builder,
        authorizationInterceptor: AnonymousAuthInterceptor,
    ): OkHttpClient {
        // This mutates the passed builder. If the same builder also goes to clientOptionalAuth,
        // the client built second carries both auth interceptors.
        clientBuilder.addInterceptor(authorizationInterceptor)
        return clientBuilder.build()
    }

    fun asHealthStatusService(googleBasedHealtStatusService: ConnectivityChecker): ConnectionProbe =
        googleBasedHealtStatusService

    fun retrofitMain(
        okHttpClient: OkHttpClient,
        jsonConverterFactory: MoshiGsonConverterFactory,
    ): Retrofit = createRetrofitBuilder(okHttpClient, jsonConverterFactory).build()

    fun createEventsClient(retrofit: Retrofit): EventsApi =
        retrofit.create(EventsApi::class.java)

    /**
     * Nothing is replayed, so a subscriber attached late misses force-logout codes emitted before
     * it subscribed.
     */
    fun forceLogoutUnauthorizedStream(): io.reactivex.processors.PublishProcessor<ForceLogoutCode> = io.reactivex.processors.PublishProcessor.create()

    /**
     * Returns the same processor typed as Flowable, with no hide() applied.
     */
    fun forceLogoutStream(publishProcessor: io.reactivex.processors.PublishProcessor<ForceLogoutCode>): io.reactivex.Flowable<ForceLogoutCode> =
        publishProcessor

    fun connectionErrorStream(publishProcssor: io.reactivex.processors.PublishProcessor<Int>): io.reactivex.Flowable<Int> =
        publishProcssor

    fun forceLogoutSErrorCause(): io.reactivex.processors.PublishProcessor<Int> =
        io.reactivex.processors.PublishProcessor.create()

    fun createNotificationsClient(
        retrofit: Retrofit,
    ): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)

    fun createRestAccountClient(
        retrofit: Retrofit,
    ): AccountApi =
        retrofit.create(AccountApi::class.java)

    fun createProductRecommendationClient(retrofit: Retrofit): RecommendationApi =
        retrofit.create(RecommendationApi::class.java)

    fun createBackendStatusClient(retrofit: Retrofit): BackendStatusApi =
        retrofit.create(BackendStatusApi::class.java)

    fun createWeedSearchClient(retrofit: Retrofit): SearchApi =
        retrofit.create(SearchApi::class.java)

    fun createRestRadarsClient(retrofit: Retrofit): RadarApi =
        retrofit.create(RadarApi::class.java)

    fun createNordeLorClient(retrofit: Retrofit): NordeLorApi =
        retrofit.create(NordeLorApi::class.java)

    fun createRestSettingsClient(retrofit: Retrofit): AppDataApi =
        retrofit.create(AppDataApi::class.java)

    fun createRestTripsClient(retrofit: Retrofit): TripsApi =
        retrofit.create(TripsApi::class.java)

    fun asRetrofit(retrofit: Retrofit): Retrofit = retrofit

    /**
     * Built exactly like retrofitMain, so which interceptors apply depends only on the client
     * passed in.
     */
    fun retrofitWithoutAuth(
        okHttpClient: OkHttpClient,
        jsonConverterFactory: MoshiGsonConverterFactory,
    ): Retrofit = createRetrofitBuilder(okHttpClient, jsonConverterFactory).build()

    /**
     * The base URL is read from the scouting.backend.url system property on each call and falls
     * back to the default. Retrofit rejects a base URL that does not end with a slash.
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

    private fun applyLoggingInterceptor(clientBuilder: OkHttpClient.Builder) {
        // Checked only when a builder is created, so enabling logging later does not affect
        // builders already made.
        if (ScoutingApplication.isLoggingEnabled()) {
            val logging = HttpLoggingInterceptor(HttpLogListener)
            // BODY records headers and full bodies of every request and response.
            logging.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addNetworkInterceptor(logging)
        }
    }

    private object HttpLogListener : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Each line goes to Timber at info level under the OkHttp tag, and it is dropped when
            // no tree is planted.
            timber.log.Timber.tag("OkHttp").i(message)
        }
    }

    fun createSdkVersionInterceptor(sdkVersionChecker: SdkVersionChecker): UserAgentInterceptor =
        UserAgentInterceptor(sdkVersionChecker)

    fun clientOptionalAuth(
        clientBuilder: OkHttpClient.Builder,
        optionalAuthorizationInterceptor: AuthTokenInterceptor,
    ): OkHttpClient {
        clientBuilder.addInterceptor(optionalAuthorizationInterceptor)
        return clientBuilder.build()
    }
}
