/*
 * Builds a PhotoBucketUploadStatusService from a photo DAO and a sync-queue DAO, behind Dagger's
 * Factory interface. create() wraps the two providers once. Each get() then asks both providers
 * for a value and passes them to newInstance(), which calls the constructor, so every get() yields
 * a new service.
 */
package com.jalnenor.scoutingapp.usecase.poi.poidetails.model;

import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoBucketUploadStatusService_Factory implements Factory<PhotoBucketUploadStatusService> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SyncQueueDao> syncQueueDaoProvider;

  public PhotoBucketUploadStatusService_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<SyncQueueDao> syncQueueDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.syncQueueDaoProvider = syncQueueDaoProvider;
  }

  @Override
  public PhotoBucketUploadStatusService get() {
    // Java evaluates arguments left to right, so the photo DAO provider is queried before the
    // sync-queue one.
    return newInstance(photoDaoProvider.get(), syncQueueDaoProvider.get());
  }

  public static PhotoBucketUploadStatusService_Factory create(
      Provider<PhotoDao> photoDaoProvider,
      Provider<SyncQueueDao> syncQueueDaoProvider) {
    return new PhotoBucketUploadStatusService_Factory(photoDaoProvider, syncQueueDaoProvider);
  }

  public static PhotoBucketUploadStatusService newInstance(PhotoDao photoDao,
      SyncQueueDao syncQueueDao) {
    return new PhotoBucketUploadStatusService(photoDao, syncQueueDao);
  }
}
