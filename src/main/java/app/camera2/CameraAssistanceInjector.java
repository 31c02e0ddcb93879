/*
 * Fills three fields of an already constructed CameraAssistanceViewModel through Dagger's
 * MembersInjector contract. injectMembers resolves one value from each stored provider and passes
 * it to a static setter. The setters are public and static, so CameraServiceProviderFactory can
 * fill the same fields on instances it constructs itself.
 */
package app.camera2;

import app.repository.UserSettings;

import app.toast.ToastService;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.MembersInjector;

public final class CameraAssistanceInjector implements MembersInjector<CameraAssistanceViewModel> {
  private final javax.inject.Provider<CameraAssistanceService> assistanceProvider;
  private final javax.inject.Provider<ToastService> toastServiceProvider;
  private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

  public CameraAssistanceInjector(javax.inject.Provider<CameraAssistanceService> assistanceProvider, javax.inject.Provider<ToastService> toastServiceProvider, javax.inject.Provider<UserSettings> userSettingsRepositoryProvider) {
    this.assistanceProvider = assistanceProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Each call resolves every provider again, so whether a call gets a fresh or a shared instance
   * depends on how those types are bound. Each setter only assigns one field, so the order
   * assistance, toast, settings has no effect on the result.
   */
  @Override
  public void injectMembers(CameraAssistanceViewModel instance) {
    injectAssistance(instance, assistanceProvider.get());
    injectToastService(instance, toastServiceProvider.get());
    injectUserSettingsRepository(instance, userSettingsRepositoryProvider.get());
  }

  public static void injectAssistance(CameraAssistanceViewModel instance,
      CameraAssistanceService assistance) {
    instance.assistance = assistance;
  }

  public static void injectToastService(CameraAssistanceViewModel instance,
      ToastService toastService) {
    instance.toastService = toastService;
  }

  public static void injectUserSettingsRepository(CameraAssistanceViewModel instance,
      UserSettings userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }
}
