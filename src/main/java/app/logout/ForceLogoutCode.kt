/*
 * Enumerates forced-logout reasons, each paired with an identical code string.
 */
package app.logout

enum class ForceLogoutCode(private val errorCode: String) {
    ACCOUNT_DELETED("ACCOUNT_DELETED"),
    ACCOUNT_REQUIRED_LOGOUT("ACCOUNT_REQUIRED_LOGOUT"),
    ACCOUNTS_ATH("ACCOUNTS_ATH")
}
