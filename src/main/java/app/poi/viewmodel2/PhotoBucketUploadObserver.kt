/*
 * Forwards each upload-status change to PhotoBucketViewModel2.applyUploadStatus along with the Ref
 * boxes it was built with. The handler therefore sees the same boxed observer, items source and
 * flag as everyone else who holds those Refs.
 */
package app.poi.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.poi.cell.PoiCellModel
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatus
import kotlin.jvm.internal.Ref

class PhotoBucketUploadObserver(
    @JvmField val uploadStatusRef: Ref.ObjectRef<Observer<PhotoBucketUploadStatus?>?>,
    @JvmField val viewModel: PhotoBucketViewModel2,
    @JvmField val mediator: MediatorLiveData<List<PoiCellModel?>?>,
    @JvmField val itemsRef: Ref.ObjectRef<LiveData<List<PoiCellModel?>?>?>,
    @JvmField val flagRef: Ref.BooleanRef,
) : Observer<PhotoBucketUploadStatus?> {
    /**
     * A null status is passed on as is.
     */
    override fun onChanged(value: PhotoBucketUploadStatus?) {
        PhotoBucketViewModel2.applyUploadStatus(
            uploadStatusRef,
            viewModel,
            mediator,
            itemsRef,
            flagRef,
            value
        )
    }
}
