// Stand-in for the Lokalise over-the-air translation SDK, which is not served: resources whose
// texts come from the app's own string resources (the wrapped context's Resources), as no
// downloaded translation exists here.
package com.lokalise.sdk;

import android.content.Context;
import android.content.res.Resources;

public class LokaliseResources extends Resources {

    private final Context context;
    private final Resources base;

    /** Shares the wrapped resources' implementation and class loader, as the platform's own wrappers do. */
    public LokaliseResources(Context context) {
        super(context.getResources().getClassLoader());
        setImpl(context.getResources().getImpl());
        this.context = context;
        this.base = context.getResources();
    }

    Resources getBase() {
        return base;
    }

    /** The app's string of this name, or null when the app has none. */
    public String getString(String resourceName) {
        int id = base.getIdentifier(resourceName, "string", context.getPackageName());
        return id == 0 ? null : base.getString(id);
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        return base.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        return base.getText(id, def);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return base.getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return base.getString(id, formatArgs);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return base.getQuantityText(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return base.getQuantityString(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return base.getQuantityString(id, quantity, formatArgs);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return base.getStringArray(id);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return base.getTextArray(id);
    }
}
