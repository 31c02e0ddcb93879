/*
 * Three singleton variants in a sealed hierarchy, so a when over them can be exhaustive.
 */
package com.jalnenor.scoutingapp.usecase.authentication.domain

sealed class LoginMethod {

    object PasswordLoginMethod : LoginMethod()

    object TokenLoginMethod : LoginMethod()

    object AnonymousLoginMethod : LoginMethod()
}
