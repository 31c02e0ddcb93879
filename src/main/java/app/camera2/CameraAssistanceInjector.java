package app.camera2;

import app.repository.UserSettings;

import app.toast.ToastService;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.MembersInjector;

/**
 * Static setters used after CameraControlViewModel is constructed. Each overwrites its field, and
 * nothing here checks for null.
 */
public final class CameraAssistanceInjector implements MembersInjector<CameraAssistanceViewModel> {
  private final javax.inject.Provider<CameraAssistanceService> serviceProvider;
  private final javax.inject.Provider<ToastService> configProvider;
  private final javax.inject.Provider<UserSettings> settingsProvider;

  public CameraAssistanceInjector(javax.inject.Provider<CameraAssistanceService> serviceProvider, javax.inject.Provider<ToastService> configProvider, javax.inject.Provider<UserSettings> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(CameraAssistanceViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectService(CameraAssistanceViewModel instance,
      CameraAssistanceService assistanceService) {
    instance.assistance = assistanceService;
  }

  public static void injectConfig(CameraAssistanceViewModel instance,
      ToastService toastService) {
    instance.toastService = toastService;
  }

  public static void injectSettings(CameraAssistanceViewModel instance,
      UserSettings userSettings) {
    instance.userSettingsRepository = userSettings;
  }
}
