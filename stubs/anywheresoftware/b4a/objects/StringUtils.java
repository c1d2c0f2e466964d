// Stand-in for the B4A StringUtils library: Base64 and URL encoding.
package anywheresoftware.b4a.objects;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Base64;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public byte[] DecodeBase64(String text) {
		return Base64.getDecoder().decode(text);
	}

	public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, charset);
	}

	public String DecodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLDecoder.decode(text, charset);
	}
}
