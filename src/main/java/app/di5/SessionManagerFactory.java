/*
 * Returns a FeedbackPlayer from AppModule.provideImageUploader, a module method that takes no
 * arguments.
 */
package app.di5;

import app.repository.FeedbackPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<FeedbackPlayer> {
  private final AppModule module;

  public SessionManagerFactory(AppModule module) {
    this.module = module;
  }

  public static SessionManagerFactory create(AppModule module) {
    return new SessionManagerFactory(module);
  }

  /**
   * The factory caches nothing, so each call reaches the module, and a null result throws
   * NullPointerException.
   */
  public static FeedbackPlayer provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideImageUploader());
  }

  @Override
  public FeedbackPlayer get() {
    return provideInstance(module);
  }
}
