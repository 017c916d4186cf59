// Stand-in for Google Mobile Ads' banner view: no ad network is reachable here, so it stays a blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    // Only as large as the banner, not the whole room its parent offers.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * This only sizes the view; the library's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setMinimumWidth(adSize.width);
        setMinimumHeight(adSize.height);
    }
}
