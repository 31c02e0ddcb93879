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
  public static void injectService(CameraAssistanceViewModel instance,
      CameraAssistanceService assistanceService) {
    instance.assistanceService = assistanceService;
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
