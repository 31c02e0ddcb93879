/*
 * Supplies the PublishSubject<ActionType2> created by PermissionsModule.createResultSubject; the
 * factory takes no inputs and holds no state.
 */
package app.di5;

import app.component.model.ActionType2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<ActionType2>> {
  public static MessageSubjectFactory create() {
    return Holder.INSTANCE;
  }

  /**
   * Calls the module each time, so whether subjects are shared depends on the binding's scope and
   * not on this factory. A null throws NullPointerException.
   */
  public static io.reactivex.subjects.PublishSubject<ActionType2> provideInstance() {
    return Preconditions.checkNotNull(PermissionsModule.createResultSubject());
  }

  @Override
  public io.reactivex.subjects.PublishSubject<ActionType2> get() {
    return provideInstance();
  }

  private static final class Holder {
    private static final MessageSubjectFactory INSTANCE = new MessageSubjectFactory();
  }
}
