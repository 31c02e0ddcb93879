/*
 * Mutable account credentials, empty strings by default; EMPTY returns a new instance on every
 * read.
 */
package com.jalnenor.scoutingapp.models

class Account(
    var email: String = "",
    var password: String = "",
    var uuid: String = "",
    var jwt: String = ""
) {
    companion object {
        val EMPTY: Account
            get() = Account()
    }
}
