/*
 * Builds TrapSelectionViewModel instances from seven injected services and a SavedStateHandle
 * owned by one screen. The constructor and create only keep the seven providers.
 * createCameraAssistance resolves all of them in parameter order at each call and passes them,
 * with the caller's handle, to newInstance. CameraAssistanceProvider wraps this class so that the
 * view-model factory interface can reach createCameraAssistance.
 */
package camera;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import app.camera.components.ComponentDisplayNameProvider;
import app.core.resources.ResourceProvider;
import app.core.tasks.ComponentImageSource;
import app.preferences.ArgumentRegistry;
import app.repository.UserSettings;
import navigation.NavigatorProvider;
import javax.inject.Provider;

public final class CameraAssistanceFactory {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<ComponentDisplayNameProvider> componentDisplayNameProviderProvider;

  private final Provider<ComponentImageSource> componentThumbnailProviderProvider;

  /**
   * Position, not field name, decides which constructor parameter each provider feeds, so the
   * order must stay the same in the constructor, create, newInstance and createCameraAssistance.
   */
  private final Provider<UserSettings> settingsRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  private final Provider<ArgumentRegistry> navigationArgumentsRepositoryProvider;

  public CameraAssistanceFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ComponentDisplayNameProvider> componentDisplayNameProviderProvider,
      Provider<ComponentImageSource> componentThumbnailProviderProvider,
      Provider<UserSettings> settingsRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<ArgumentRegistry> navigationArgumentsRepositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.componentDisplayNameProviderProvider = componentDisplayNameProviderProvider;
    this.componentThumbnailProviderProvider = componentThumbnailProviderProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
    this.navigationArgumentsRepositoryProvider = navigationArgumentsRepositoryProvider;
  }

  /**
   * create performs no null checks. A missing provider shows up only as an exception when
   * createCameraAssistance calls get on it.
   */
  public static CameraAssistanceFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ComponentDisplayNameProvider> componentDisplayNameProviderProvider,
      Provider<ComponentImageSource> componentThumbnailProviderProvider,
      Provider<UserSettings> settingsRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<ArgumentRegistry> navigationArgumentsRepositoryProvider) {
    return new CameraAssistanceFactory(navigationProvider, componentDisplayNameProviderProvider, componentThumbnailProviderProvider, settingsRepositoryProvider, resourceProviderProvider, cameraAssistanceServiceProvider, navigationArgumentsRepositoryProvider);
  }

  /**
   * Each of the eight parameters has its own declared type. The handle comes last and is passed on
   * unchanged, which lets callers that already hold all the values skip the providers.
   */
  public static TrapSelectionViewModel newInstance(NavigatorProvider navigation,
      ComponentDisplayNameProvider componentDisplayNameProvider, ComponentImageSource componentThumbnailProvider,
      UserSettings settingsRepository, ResourceProvider resourceProvider,
      CameraAssistanceService cameraAssistanceService, ArgumentRegistry navigationArgumentsRepository,
      SavedStateHandle owner) {
    return new TrapSelectionViewModel(navigation, componentDisplayNameProvider, componentThumbnailProvider, settingsRepository, resourceProvider, cameraAssistanceService, navigationArgumentsRepository, owner);
  }

  /**
   * The handle is not stored, so one factory can create view models for many screens. Each call
   * resolves fresh values from all seven providers.
   */
  public TrapSelectionViewModel createCameraAssistance(SavedStateHandle owner) {
    // The get calls run left to right before the constructor. If one provider throws, the
    // providers after it are not queried and no view model is created.
    return newInstance(navigationProvider.get(), componentDisplayNameProviderProvider.get(), componentThumbnailProviderProvider.get(), settingsRepositoryProvider.get(), resourceProviderProvider.get(), cameraAssistanceServiceProvider.get(), navigationArgumentsRepositoryProvider.get(), owner);
  }
}
