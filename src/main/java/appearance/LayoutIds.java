package appearance;

import com.jalnenor.cs.scouting.R;

/**
 * The layout of one LabelLayout label.
 */
public final class LayoutIds {

    public static final int LABEL_LAYOUT = R.layout.label_layout_item;
}
