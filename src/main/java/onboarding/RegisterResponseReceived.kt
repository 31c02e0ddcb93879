/*
 * Action tagged REGISTER_RESPONSE_RECEIVED that carries a RegisterPhoneResponseDTO. Equality and
 * hash delegate to that DTO, so their meaning follows the DTO's own definitions.
 */
package onboarding

import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class RegisterResponseReceived(
    val response: RegisterPhoneResponseDTO
) : OnboardingAction(ActionType.REGISTER_RESPONSE_RECEIVED) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterResponseReceived) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String {
        return "RegisterResponseReceived(response=$response)"
    }
}
