package camera;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import app.camera.components.ComponentDisplayNameProvider;
import app.core.resources.ResourceProvider;
import app.core.tasks.ComponentImageSource;
import app.preferences.ArgumentRegistry;
import app.repository.UserSettings;
import navigation.NavigatorProvider;
import yv.a_2;

/**
 * Built per request rather than as a plain provider, because the SavedStateHandle exists only when
 * the view model is requested.
 */
public final class CameraAssistanceFactory {
  /**
   * Field names do not match what they supply; for example, sessionProvider yields the
   * ComponentImageSource passed as trapThumbnailProvider.
   */
  private final a_2<NavigatorProvider> repositoryProvider;

  private final a_2<ComponentDisplayNameProvider> useCaseProvider;

  private final a_2<ComponentImageSource> sessionProvider;

  private final a_2<UserSettings> configProvider;

  private final a_2<ResourceProvider> sourceProvider;

  private final a_2<CameraAssistanceService> serviceProvider;

  private final a_2<ArgumentRegistry> gatewayProvider;

  public CameraAssistanceFactory(a_2<NavigatorProvider> repositoryProvider,
      a_2<ComponentDisplayNameProvider> useCaseProvider,
      a_2<ComponentImageSource> sessionProvider,
      a_2<UserSettings> configProvider,
      a_2<ResourceProvider> sourceProvider,
      a_2<CameraAssistanceService> serviceProvider,
      a_2<ArgumentRegistry> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.sourceProvider = sourceProvider;
    this.serviceProvider = serviceProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static CameraAssistanceFactory create(a_2<NavigatorProvider> repositoryProvider,
      a_2<ComponentDisplayNameProvider> useCaseProvider,
      a_2<ComponentImageSource> sessionProvider,
      a_2<UserSettings> configProvider,
      a_2<ResourceProvider> sourceProvider,
      a_2<CameraAssistanceService> serviceProvider,
      a_2<ArgumentRegistry> gatewayProvider) {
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
