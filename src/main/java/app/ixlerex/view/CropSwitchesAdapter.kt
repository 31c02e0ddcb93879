/*
 * Shows crop switches in a RecyclerView where a show-more toggle row can hide the rows after it.
 * The count RecyclerView sees is selectedCount, not the list size. showItems stops that count just
 * after the first show-more row. Tapping the toggle widens the count to the whole list or shrinks
 * it back, with range inserts or removes and a smooth scroll. Crop rows bind a CropSwitchItem view
 * model and load their image with Coil. The analytics tracker is filled by injection during
 * construction.
 */
package app.ixlerex.view

import analytics.events.MoreCropsTapEvent
import analytics.events.AnalyticsEventTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.SelectableListView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.crop.model.Crop
import com.jalnenor.scoutingapp.databinding.SelectCropItemBinding
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.widgets.ShowMoreCropsView
import ixlerex.CropSwitchItem

class CropSwitchesAdapter(
    private var cropSwitches: MutableList<CropSwitchesAdapter.CropSwitch>?, private var cropsRecycler: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SelectableListView<CropSwitchesAdapter.CropSwitch> {

    private var selectionListener: SelectableListView.Listener? = null
    /**
     * Visible row count, from 0 to the list size; for example, 10 switches with the toggle at
     * index 3 give 4.
     */
    private var selectedCount = 0
    /**
     * Set by showItems so that the next bind of a show-more row opens it once; that bind then
     * clears it.
     */
    private var needsScroll = false
    /**
     * Index of the first show-more row, recorded by updateSelectedCount.
     */
    private var showMorePosition = 0
    init {
        // Fills tracker, which updateShowMore uses on each toggle tap.
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    lateinit var tracker: AnalyticsEventTracker;
    companion object {
        /**
         * Values stored in CropSwitch.type and returned by getItemViewType.
         */
        val TYPE_CROP = 0
        val TYPE_SHOW_MORE = 1

        const val MAX_SPAN = 8
    }


    private fun createCropHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): CropViewHolder {
        // The holder starts with a blank view model; CropViewHolder.bind replaces it for each
        // position.
        val crop = CropSwitchItem()
        val binding = SelectCropItemBinding.inflate(inflater, parent, false)
        binding.viewmodel = crop
        return CropViewHolder(binding)

    }

    private fun createShowMoreHolder(
        parent: ViewGroup
    ): ShowMoreViewHolder {
        val showMoreView = ShowMoreCropsView(parent.context, null)
        lateinit var holder: ShowMoreViewHolder
        holder = ShowMoreViewHolder(showMoreView)

        // The listener reads the holder's current adapter position at tap time, so it stays right
        // after the row is recycled or moved.
        showMoreView.setListener(object : ShowMoreCropsView.ShowMoreListener {
            override fun onToggle(isSelected: Boolean) {
                updateShowMore(holder, isSelected)
            }
        })

        return holder
    }


    /**
     * Binds the view model first, then loads the crop image, tied to the lifecycle owner found on
     * the view tree. The same drawable is used as both placeholder and error image.
     */
    private fun bindCropHolder(position: Int, holder: RecyclerView.ViewHolder) {
        val cropHolder = holder as CropViewHolder
        cropHolder.bind(position)

        val cropImage = cropHolder.binding.cropImage
        val imageUrl = cropSwitches?.get(position)?.imageUrl
        val loader = coil.Coil.imageLoader(cropImage.context)
        val builder = coil.request.ImageRequest.Builder(cropImage.context)
            .data(imageUrl)
            .target(cropImage)
        builder.lifecycle(
            cropHolder.binding.cropImage.findViewTreeLifecycleOwner()
        )
        builder.error(R.drawable.ic_image_black_24dp)
        builder.placeholder(R.drawable.ic_image_black_24dp)
        builder.crossfade(true)
        loader.enqueue(builder.build())
    }
    /**
     * Stops at the first show-more row. Types [crop, crop, more, crop] give selectedCount 3 and
     * showMorePosition 2; with no show-more row, every switch is visible.
     */
    private fun updateSelectedCount(crops: List<CropSwitch>) {
        for (cropSwitch in crops) {
            if (cropSwitch.type == TYPE_SHOW_MORE) {
                selectedCount = crops.indexOf(cropSwitch) + 1
                showMorePosition = crops.indexOf(cropSwitch)
                return
            }
        }
        selectedCount = crops.size
    }


    /**
     * With 10 switches and the toggle at position 2: start is 3 and count is 7. Selecting sets
     * selectedCount to 10, inserts rows 3 to 9 and scrolls to 3. Deselecting sets it to 3, scrolls
     * to 2 and removes rows 3 to 9. The count is changed before each notify call, so getItemCount
     * already matches the change.
     */
    private fun updateShowMore(holder: ShowMoreViewHolder, isSelected: Boolean) {
        tracker.track(MoreCropsTapEvent)
        // The tap is tracked even when no list is set; nothing else changes then.
        val list = cropSwitches ?: return
        val holderIndex = holder.bindingAdapterPosition
        val start = holderIndex + 1
        val count = list.size - start
        if (isSelected) {
            selectedCount = list.size
            notifyItemRangeInserted(start, count)
            cropsRecycler.smoothScrollToPosition(Math.min(selectedCount, start))
        } else {
            selectedCount = start
            cropsRecycler.smoothScrollToPosition(Math.min(selectedCount, holderIndex))
            notifyItemRangeRemoved(start, count)
        }
    }
    private fun setSelectedCount(selectedCount: Int) {
        this.selectedCount = selectedCount
    }
    /**
     * Keeps the caller's list object, recomputes the visible count and opens the toggle on its
     * next bind.
     */
    override fun showItems(items: MutableList<CropSwitch>) {
        cropSwitches = items
        updateSelectedCount(items)
        needsScroll = true
        notifyDataSetChanged()
    }

    override fun setSelectionListener(listener: SelectableListView.Listener) {
        selectionListener = listener
    }

    override fun clear() {
        // Empties the list object passed to showItems, which the caller also sees. It throws if no
        // list was ever shown.
        checkNotNull(cropSwitches).clear()
        setSelectedCount(0)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == TYPE_SHOW_MORE) {
            val showMoreView = (holder as ShowMoreViewHolder).itemView as ShowMoreCropsView

            if (needsScroll) {
                showMoreView.setShowMore(true)
                needsScroll = false
            }
            // Show-more rows only get their position as a tag; any other view type binds as a crop
            // row.
            holder.itemView.tag = position
        } else if (viewType == TYPE_CROP) {
            bindCropHolder(position, holder)
        } else {
            bindCropHolder(position, holder)
        }
    }

    /**
     * Rows past a collapsed toggle are never created or bound, because the count stops there.
     */
    override fun getItemCount() = selectedCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than TYPE_CROP gets a show-more holder.
        return if (viewType == TYPE_CROP) {
            createCropHolder(inflater, parent)
        } else {
            createShowMoreHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if showItems has not been called yet.
        return checkNotNull(cropSwitches)[position].type
    }
    /**
     * A crop plus its label, row type and click action. selected, code and imageUrl are read from
     * the crop once, in the constructor.
     */
    class CropSwitch {
        val crop: Crop
        var name: String
        var type: Int
        val onClick: (Crop) -> Unit
        private val selected: Boolean
        val code: String
        val imageUrl: String

        constructor(
            crop: Crop, name: String, type: Int, onClick: (Crop) -> Unit
        ) {
            this.crop = crop
            this.name = name
            this.type = type
            this.onClick = onClick

            selected = crop.selected
            code = crop.code
            imageUrl = crop.imageUrl
        }

        val isSelected: Boolean
            get() = selected

        /**
         * Equality and hashCode use only crop, name and type; onClick and the values read from the
         * crop are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CropSwitch

            if (crop != other.crop) return false
            if (name != other.name) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = crop.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "CropSwitch(crop=$crop, name=$name, type=$type, onClick=$onClick)"
        }
    }


    inner class CropViewHolder(val binding: SelectCropItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A fresh view model is built for each bind. Executing pending bindings updates the views
         * within this call, rather than on a later frame.
         */
        fun bind(position: Int) {
            val crop = cropSwitches?.get(position)
            if (crop != null) {
                val cropItem = CropSwitchItem()
                cropItem.bind(crop)
                binding.setViewmodel(cropItem)
                binding.executePendingBindings()
            }
        }

    }

    inner class ShowMoreViewHolder(view: ShowMoreCropsView) :
        RecyclerView.ViewHolder(view)
}
