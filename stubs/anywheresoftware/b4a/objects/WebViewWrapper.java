// Stand-in for the B4A runtime's WebViewWrapper: a WebView raising name_pagefinished(url).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new WebView(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (eventName.length() > 0 && ba.subExists(eventName + "_pagefinished"))
                    ba.raiseEvent(view, eventName + "_pagefinished", url);
            }
        });
    }

    public void LoadUrl(String url) { getObject().loadUrl(url); }
    /**
     * JavaScript stays off (Android's default) until set; B4A WebViews start with it enabled.
     */
    public void setJavaScriptEnabled(boolean enabled) { getObject().getSettings().setJavaScriptEnabled(enabled); }
}
