/*
 * Gives a DeviceTokenSyncTask its account API, auth repository and user settings, one field per
 * method, with no validation.
 */
package app.sync2;

import app.factory.holder.AccountApi;
import app.repository.AuthRepository;
import app.repository.UserSettings;

public final class FileInjector {
    public static void injectAccountClient(DeviceTokenSyncTask task, AccountApi accountApi) {
        // The field is named accountClient, but it holds an AccountApi.
        task.accountClient = accountApi;
    }

    public static void injectAuthRepository(DeviceTokenSyncTask task, AuthRepository authRepository) {
        task.authRepository = authRepository;
    }

    /**
     * The UserSettings argument is stored under the name userSettingsRepository.
     */
    public static void injectUserSettingsRepository(DeviceTokenSyncTask task, UserSettings userSettings) {
        task.userSettingsRepository = userSettings;
    }
}
