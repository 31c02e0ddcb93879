/*
 * Reads an error response body as JSON with Gson and returns its errorCode. A null body, a null
 * result, a missing code or malformed JSON gives emptyString instead.
 */
package app.logout

import com.jalnenor.scoutingapp.usecase.account.logout.ForceLogoutDTO
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import component.util.emptyString
import okhttp3.ResponseBody

class ForceLogoutParser {

    fun parseErrorCode(body: ResponseBody?): String {
        return try {
            Gson().fromJson(body?.string(), ForceLogoutDTO::class.java)?.errorCode ?: String.emptyString()
        } catch (e: JsonSyntaxException) {
            String.emptyString()
        }
    }
}
