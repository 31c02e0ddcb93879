package app.personalinfo

/**
 * This class provides the information whether the user has provided verified personal info
 */
class PersonalInfoCheck(private val userPersonalInfoRepository: UserPersonalInfoRepository) {
    /**
     * Whether the user has provided verified personal info
     */
    fun hasVerifiedPersonalInfo(): Boolean {
        val userPersonalInfo = userPersonalInfoRepository.getPersonalInfo()
        // True only if verified and at least one of the four fields is non-empty; verified but all
        // empty gives false.
        return (
            userPersonalInfo.email.isNotEmpty() || userPersonalInfo.firstName.isNotEmpty() ||
                userPersonalInfo.lastName.isNotEmpty() || userPersonalInfo.phoneNumber.isNotEmpty()
            ) && userPersonalInfo.isVerified()
    }
}
