/*
 * Dagger provision of the PublishProcessor of NewPlantAction returned by
 * AppSchedulers.getActionSubject(), offered both as a static method and through a stateless
 * singleton factory.
 */
package app.providers2;

import io.reactivex.processors.PublishProcessor;
import app.di.poi2.NewPlantAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextMenuItemsFactory implements Factory<PublishProcessor<NewPlantAction>> {
  /**
   * Holder idiom: INSTANCE is created when getInstance first loads this nested class, and class
   * initialization guarantees that happens once.
   */
  private static final class Holder {
    private static final ContextMenuItemsFactory INSTANCE = new ContextMenuItemsFactory();
  }

  public static ContextMenuItemsFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PublishProcessor<NewPlantAction> provideContextMenuItems() {
    return Preconditions.checkNotNullFromProvides(AppSchedulers.getActionSubject());
  }

  @Override
  public PublishProcessor<NewPlantAction> get() {
    return provideContextMenuItems();
  }
}
