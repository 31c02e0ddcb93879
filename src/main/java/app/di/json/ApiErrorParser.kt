/*
 * Converts a failed Retrofit response's error body into an APIError with the app's Retrofit
 * converter and returns null on IOException. A response without an error body makes the !! throw.
 */
package app.di.json

import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.networking.dto.APIError
import java.io.IOException
import retrofit2.Response

object ApiErrorParser {

    fun parseApiError(response: Response<*>): APIError? {
        val converter = ScoutingAppAccessor.appComponent.retrofit().responseBodyConverter<APIError>(APIError::class.java, arrayOfNulls<Annotation>(0))
        return try {
            converter.convert(response.errorBody()!!)
        } catch (e: IOException) {
            null
        }
    }
}
