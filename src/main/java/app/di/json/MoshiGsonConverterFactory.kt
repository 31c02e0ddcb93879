/*
 * Retrofit converter factory that tries Moshi first for every request and response type and falls
 * back to Gson when building the Moshi converter throws. Both underlying factories are created
 * lazily, and Gson's is built only once some Moshi lookup yields null. The public overrides
 * delegate to private helpers that turn a Moshi failure into null. The elvis operator then passes
 * the same arguments to Gson.
 */
package app.di.json

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiGsonConverterFactory(
    private val moshi: Moshi,
    private val gson: Gson,
) : Converter.Factory() {

    /**
     * lazy uses synchronized initialization by default, so concurrent first lookups still create
     * each factory only once.
     */
    private val moshiFactoryLazy = lazy { MoshiConverterFactory.create(moshi) }
    private val gsonFactoryLazy = lazy { GsonConverterFactory.create(gson) }

    private fun moshiRequestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        return try {
            moshiFactory().requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
        } catch (e: Exception) {
            timber.log.Timber.w("No Moshi Json Adapter found for $type, falling back to GSON")
            null
        }
    }

    private fun moshiResponseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        return try {
            moshiFactory().responseBodyConverter(type, annotations, retrofit)
        } catch (e: Exception) {
            timber.log.Timber.w("No Moshi Json Adapter found for $type, falling back to GSON")
            null
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Order matters: Gson is consulted only when the Moshi helper returns null, so every type
        // Moshi can handle uses Moshi.
        return moshiRequestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) ?: gsonFactory().requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        return moshiResponseBodyConverter(type, annotations, retrofit) ?: gsonFactory().responseBodyConverter(type, annotations, retrofit)
    }

    private fun gsonFactory(): GsonConverterFactory = gsonFactoryLazy.value

    private fun moshiFactory(): MoshiConverterFactory = moshiFactoryLazy.value
}
