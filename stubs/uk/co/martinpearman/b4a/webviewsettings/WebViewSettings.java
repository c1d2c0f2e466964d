// Stand-in for the WebViewSettings library.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
	public void setDatabaseEnabled(WebView webView, boolean enabled) {
		webView.getSettings().setDatabaseEnabled(enabled);
	}
}
