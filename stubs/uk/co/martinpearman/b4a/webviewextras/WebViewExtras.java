// Stand-in for the WebViewExtras library: a JavaScript interface that raises subs, a chrome client, running scripts.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	public void addJavascriptInterface(BA ba, WebView webView, String name) {
		webView.addJavascriptInterface(new JavascriptInterfaceObject(ba), name);
	}

	public void addWebChromeClient(BA ba, WebView webView, String eventName) {
		webView.setWebChromeClient(new WebChromeClient());
	}

	public void executeJavascript(WebView webView, String javascript) {
		webView.evaluateJavascript(javascript, null);
	}

	public static class JavascriptInterfaceObject {
		private final BA ba;

		public JavascriptInterfaceObject(BA ba) {
			this.ba = ba;
		}

		// Pages call from their own thread: the sub runs later on the main looper.
		@JavascriptInterface
		public String CallSub(String subName, boolean callUIThread, String argument) {
			ba.raiseEventFromUI(this, subName.toLowerCase(BA.cul), argument);
			return null;
		}
	}
}
