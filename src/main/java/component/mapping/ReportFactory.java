package component.mapping;

import dagger.internal.Factory;

public final class ReportFactory implements Factory<ComponentTypeMapper> {
  /**
   * The factory has no state, so one lazily created instance is shared. Each get() still returns a
   * new ComponentTypeMapper.
   */
  private static final class SingletonHolder {
    private static final ReportFactory INSTANCE = new ReportFactory();
  }

  public static ReportFactory getInstance() {
    return ReportFactory.SingletonHolder.INSTANCE;
  }

  public static ComponentTypeMapper newInstance() {
    return new ComponentTypeMapper();
  }

  @Override
  public ComponentTypeMapper get() {
    return newInstance();
  }
}
