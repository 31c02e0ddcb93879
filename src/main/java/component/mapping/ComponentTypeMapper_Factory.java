/*
 * Supplies a new ComponentTypeMapper on each get through its no-argument constructor. The factory
 * holds no state, so getInstance returns one shared factory, created lazily by the nested holder
 * class.
 */
package component.mapping;

import dagger.internal.Factory;

public final class ComponentTypeMapper_Factory implements Factory<ComponentTypeMapper> {
  private static final class SingletonHolder {
    private static final ComponentTypeMapper_Factory INSTANCE = new ComponentTypeMapper_Factory();
  }

  public static ComponentTypeMapper_Factory getInstance() {
    return ComponentTypeMapper_Factory.SingletonHolder.INSTANCE;
  }

  public static ComponentTypeMapper newInstance() {
    return new ComponentTypeMapper();
  }

  @Override
  public ComponentTypeMapper get() {
    return newInstance();
  }
}
