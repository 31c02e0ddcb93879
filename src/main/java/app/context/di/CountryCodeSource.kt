package app.context.di

/**
 * Country ISO codes reported by telephony, per network and per SIM.
 */
interface CountryCodeSource {
    /**
     * See [TelephonyManager.getNetworkCountryIso] for more info.
     */
    val networkCountry: String

    /**
     * See [TelephonyManager.getSimCountryIso] for more info.
     */
    val simCountry: String
}
