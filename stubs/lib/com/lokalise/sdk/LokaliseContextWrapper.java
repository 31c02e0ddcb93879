// Stand-in for the Lokalise over-the-air translation SDK, which is not served: a context whose
// resources are a LokaliseResources over the wrapped context's own resources.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class LokaliseContextWrapper extends ContextWrapper {

    private LokaliseResources resources;

    public LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        return new LokaliseContextWrapper(context);
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (resources == null || resources.getBase() != base) {
            resources = new LokaliseResources(getBaseContext());
        }
        return resources;
    }
}
