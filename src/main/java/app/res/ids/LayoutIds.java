package app.res.ids;

import com.jalnenor.cs.scouting.R;

/**
 * The layouts of the three toast styles.
 */
public final class LayoutIds {

    public static final int PLAIN_TOAST = R.layout.toast_plain;

    public static final int ACTION_TOAST = R.layout.toast_action;

    public static final int ICON_TOAST = R.layout.toast_icon;
}
