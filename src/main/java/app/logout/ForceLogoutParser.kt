package app.logout

import com.jalnenor.scoutingapp.usecase.account.logout.ForceLogoutDTO
import com.google.gson.Gson
import com.google.gson.s_2
import component.util.emptyString
import rz.e0_2

class ForceLogoutParser {

    /**
     * Only the caught exception type gives an empty code. Any other exception reaches the caller.
     */
    fun parseErrorCode(body: e0_2?): String {
        return try {
            Gson().fromJson(body?.J(), ForceLogoutDTO::class.java).errorCode
        } catch (e: s_2) {
            String.emptyString()
        }
    }
}
