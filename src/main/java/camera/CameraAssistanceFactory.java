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

/**
 * Built per request rather than as a plain provider, because the SavedStateHandle exists only when
 * the view model is requested.
 */
public final class CameraAssistanceFactory {
  /**
   * Field names do not match what they supply; for example, sessionProvider yields the
   * ComponentImageSource passed as trapThumbnailProvider.
   */
  private final Provider<NavigatorProvider> repositoryProvider;

  private final Provider<ComponentDisplayNameProvider> useCaseProvider;

  private final Provider<ComponentImageSource> sessionProvider;

  private final Provider<UserSettings> configProvider;

  private final Provider<ResourceProvider> sourceProvider;

  private final Provider<CameraAssistanceService> serviceProvider;

  private final Provider<ArgumentRegistry> gatewayProvider;

  public CameraAssistanceFactory(Provider<NavigatorProvider> repositoryProvider,
      Provider<ComponentDisplayNameProvider> useCaseProvider,
      Provider<ComponentImageSource> sessionProvider,
      Provider<UserSettings> configProvider,
      Provider<ResourceProvider> sourceProvider,
      Provider<CameraAssistanceService> serviceProvider,
      Provider<ArgumentRegistry> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
    this.serviceProvider = serviceProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static CameraAssistanceFactory create(Provider<NavigatorProvider> repositoryProvider,
      Provider<ComponentDisplayNameProvider> useCaseProvider,
      Provider<ComponentImageSource> sessionProvider,
      Provider<UserSettings> configProvider,
      Provider<ResourceProvider> sourceProvider,
      Provider<CameraAssistanceService> serviceProvider,
      Provider<ArgumentRegistry> gatewayProvider) {
    return new CameraAssistanceFactory(repositoryProvider, useCaseProvider, sessionProvider, configProvider, sourceProvider, serviceProvider, gatewayProvider);
  }

  public static TrapSelectionViewModel newInstance(NavigatorProvider navigator,
      ComponentDisplayNameProvider trapNameProvider, ComponentImageSource trapThumbnailProvider,
      UserSettings userSettings, ResourceProvider resourceProvider,
      CameraAssistanceService cameraAssistanceService, ArgumentRegistry navigationArguments,
      SavedStateHandle owner) {
    return new TrapSelectionViewModel(navigator, trapNameProvider, trapThumbnailProvider, userSettings, resourceProvider, cameraAssistanceService, navigationArguments, owner);
  }

  public TrapSelectionViewModel createCameraAssistance(SavedStateHandle owner) {
    // Queries all seven providers on each call. Their types are distinct, so a misordered argument
    // fails to compile.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), sessionProvider.get(), configProvider.get(), sourceProvider.get(), serviceProvider.get(), gatewayProvider.get(), owner);
  }
}
