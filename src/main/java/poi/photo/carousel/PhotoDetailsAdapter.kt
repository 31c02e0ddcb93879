/*
 * ViewPager adapter paging through a non-null photo list, one inflated photo page per entry. Each
 * page's binding is the key returned to the pager and is kept in a weak map with its position, so
 * a data change rebinds surviving pages in place before the pager refreshes. Binding applies the
 * photo, listeners and the first AR shape, then executes pending bindings immediately.
 */
package poi.photo.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.jalnenor.scoutingapp.databinding.PoiCellPhotoItemBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

import java.util.WeakHashMap

import recognition.PhotoClickListener
import recognition.RecognitionOutcome

class PhotoDetailsAdapter : PagerAdapter() {

    var photos: List<Photo> = emptyList()
    var boundingBoxListener: RecognitionOutcome<*>? = null
    var clickListener: PhotoClickListener? = null

    private val bindings = WeakHashMap<PoiCellPhotoItemBinding, Int>()

    /**
     * Position must be within photos; the list get throws for an out-of-range index.
     */
    private fun bindItem(binding: PoiCellPhotoItemBinding, position: Int) {
        binding.poidetailsImageviewPhoto.tag = position
        binding.photo = photos[position]
        binding.recognitionStatus = boundingBoxListener
        binding.clickListener = clickListener
        binding.arShape = (binding.photo as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()
        binding.executePendingBindings()
    }

    /**
     * The image view is the page root added in instantiateItem, so removing it and forgetting the
     * binding undoes that call.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val binding = obj as PoiCellPhotoItemBinding
        container.removeView(binding.poidetailsImageviewPhoto)
        bindings.remove(binding)
    }

    /**
     * Same result as photos.size; an empty list gives 0 either way.
     */
    override fun getCount() = if (photos.isEmpty()) 0 else photos.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PoiCellPhotoItemBinding.inflate(LayoutInflater.from(container.context))
        bindItem(binding, position)
        container.addView(binding.poidetailsImageviewPhoto)
        bindings[binding] = position
        return binding
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val cellPhotoItemBinding = obj as PoiCellPhotoItemBinding
        return view === cellPhotoItemBinding.poidetailsImageviewPhoto
    }

    override fun notifyDataSetChanged() {
        // Entries at or beyond the new size are left unchanged, so a shrunken list is never
        // indexed past its end.
        for ((binding, position) in bindings) {
            if (position < photos.size) bindItem(binding, position)
        }
        super.notifyDataSetChanged()
    }

}
