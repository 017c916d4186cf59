// Stand-in for Google Analytics' tracker: it reads its tracking id from the settings resource; nothing is sent.
package com.google.android.gms.analytics;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class Tracker {
    String trackingId;

    Tracker(XmlResourceParser settings) {
        try {
            for (int e = settings.getEventType(); e != XmlPullParser.END_DOCUMENT; e = settings.next()) {
                if (e == XmlPullParser.START_TAG && "ga_trackingId".equals(settings.getAttributeValue(null, "name"))) {
                    trackingId = settings.nextText();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable tracker settings", e);
        } finally {
            settings.close();
        }
    }
}
