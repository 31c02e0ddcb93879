// Stand-in for Google Mobile Ads, which is not served (play-services-ads 25.5.0 lacks its API jar):
// the one plain ad that fills every load here (no ad server is reachable): a headline and a body
// beside a plain image, one solid square, on a white card.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlainAd {

    public static final String HEADLINE = "Plain ad";
    public static final String BODY = "An ad of the ads stand-in";

    private PlainAd() {
    }

    /** Shows the ad's headline and body with its image in [parent]. */
    public static void show(ViewGroup parent, String headline, String body) {
        float density = parent.getResources().getDisplayMetrics().density;
        int side = Math.round(40 * density);
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(side / 8, side / 8, side / 8, side / 8);
        ImageView image = new ImageView(parent.getContext());
        image.setBackgroundColor(Color.rgb(255, 152, 0));
        card.addView(image, new LinearLayout.LayoutParams(side, side));
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(side / 4, 0, 0, 0);
        TextView title = new TextView(parent.getContext());
        title.setText(headline);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        texts.addView(title);
        TextView text = new TextView(parent.getContext());
        text.setText(body);
        text.setTextColor(Color.DKGRAY);
        texts.addView(text);
        card.addView(texts);
        parent.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
