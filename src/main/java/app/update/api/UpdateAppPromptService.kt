package app.update.api

/**
 * Prompts the user to update the app (the navigation implementation opens the settings screen).
 */
interface UpdateAppPromptService {
    fun execute()
}
