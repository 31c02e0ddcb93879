/*
 * Supplies a new CropSearchPredicate on each get. The stateless factory is held as one instance in
 * a nested holder class, created when getInstance first runs.
 */
package app.norvonix.logic;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<CropSearchPredicate> {
  private static final class SingletonHolder {
    private static final ResultFactory INSTANCE = new ResultFactory();
  }

  public static ResultFactory getInstance() {
    return ResultFactory.SingletonHolder.INSTANCE;
  }

  public static CropSearchPredicate newInstance() {
    return new CropSearchPredicate();
  }

  @Override
  public CropSearchPredicate get() {
    return newInstance();
  }
}
