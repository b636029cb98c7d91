// Stand-in for the maker's utility library: URL helpers.
package com.ur.util;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;

public class URLUtils {
    /** The URL's path, percent-decoded. */
    public static String getPath(URL url) {
        try {
            return URLDecoder.decode(url.getPath().replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
