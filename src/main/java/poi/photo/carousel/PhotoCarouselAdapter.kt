/*
 * ViewPager adapter that inflates one marker-photo page per entry of a nullable photo list and
 * binds it with the shared listeners. Each page's binding object is the key handed back to the
 * pager. Live pages are tracked in a weak map from binding to position, so notifyDataSetChanged
 * can rebind pages still present with current data before the pager refreshes; destroyItem removes
 * them from that map.
 */
package poi.photo.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.jalnenor.scoutingapp.databinding.PoiCellPhotoItemWithMarkersBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto

import java.util.WeakHashMap

import app.markers.MarkeredPhoto

import recognition.PhotoClickListener
import recognition.RecognitionOutcome

class PhotoCarouselAdapter : PagerAdapter() {

    var photos: List<MarkeredPhoto>? = null
    var boundingBoxListener: RecognitionOutcome<*>? = null
    var clickListener: PhotoClickListener? = null

    /**
     * Weak keys let a binding drop out once nothing else references it, even if destroyItem never
     * ran.
     */
    private val bindings = WeakHashMap<PoiCellPhotoItemWithMarkersBinding, Int>()

    private fun bindItem(binding: PoiCellPhotoItemWithMarkersBinding, position: Int) {
        binding.photoWithMarkers.tag = position
        binding.photoWithBoundingBoxes = photos?.get(position)
        binding.recognitionStatus = boundingBoxListener
        binding.clickListener = clickListener
        // Only the first shape of an AR photo is bound; other photo types or an empty shape list
        // give null.
        binding.arShape = (photos?.get(position)?.photo as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val binding = obj as PoiCellPhotoItemWithMarkersBinding
        container.removeView(binding.photoWithMarkers)
        bindings.remove(binding)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PoiCellPhotoItemWithMarkersBinding.inflate(LayoutInflater.from(container.context))
        bindItem(binding, position)
        container.addView(binding.photoWithMarkers)
        // Evaluates the bindings now so the page carries its data on first layout.
        binding.executePendingBindings()
        bindings[binding] = position

        return binding
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val cellPhotoItemBinding = obj as PoiCellPhotoItemWithMarkersBinding
        return view === cellPhotoItemBinding.photoWithMarkers
    }

    override fun notifyDataSetChanged() {
        for ((binding, position) in bindings) {
            // Skips pages whose stored position lies past the new list end, e.g. position 3 after
            // photos shrinks to 3 items, so get is never called out of range.
            if (position < (photos?.size ?: 0)) bindItem(binding, position)
        }
        super.notifyDataSetChanged()
    }

    /**
     * A null photo list shows zero pages.
     */
    override fun getCount() = photos?.size ?: 0

}
