package app.di5;

public final class SessionProviderFactory implements nu.e_2<x00.v_2> {
  private final yv.a_2<x00.v_2> sourceProvider;

  public SessionProviderFactory(yv.a_2<x00.v_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SessionProviderFactory create(yv.a_2<x00.v_2> sourceProvider) {
    return new SessionProviderFactory(sourceProvider);
  }

  /**
   * The input and the result are both x00.v_2. The result is NetworkModule.INSTANCE.asRetrofit
   * applied to the injected value.
   */
  public static x00.v_2 provideSession(x00.v_2 authenticationInterceptor) {
    return nu.j_2.e(NetworkModule.INSTANCE.asRetrofit(authenticationInterceptor));
  }

  @Override
  public x00.v_2 get() {
    return provideSession(sourceProvider.get());
  }
}
