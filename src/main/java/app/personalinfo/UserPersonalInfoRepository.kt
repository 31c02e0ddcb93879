/*
 * Declares a read of the user's personal info, a nullable cached read, and a way to save or clear
 * it.
 */
package app.personalinfo

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

interface UserPersonalInfoRepository {
    fun getPersonalInfo(): UserPersonalInfoDomainModel
    fun getCachedInfo(): UserPersonalInfoDomainModel?
    fun save(model: UserPersonalInfoDomainModel)
    fun clear()
}
