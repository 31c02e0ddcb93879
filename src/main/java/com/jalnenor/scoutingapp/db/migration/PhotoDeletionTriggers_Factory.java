/*
 * Supplies PhotoDeletionTriggers objects through their no-argument constructor. create returns one
 * factory held in a holder class that loads only on first use, and get builds a fresh instance on
 * each call.
 */
package com.jalnenor.scoutingapp.db.migration;

import dagger.internal.Factory;
public final class PhotoDeletionTriggers_Factory implements Factory<PhotoDeletionTriggers> {
  @Override
  public PhotoDeletionTriggers get() {
    return newInstance();
  }

  public static PhotoDeletionTriggers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoDeletionTriggers newInstance() {
    return new PhotoDeletionTriggers();
  }

  private static final class InstanceHolder {
    private static final PhotoDeletionTriggers_Factory INSTANCE = new PhotoDeletionTriggers_Factory();
  }
}
