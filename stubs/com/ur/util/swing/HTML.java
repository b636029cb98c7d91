// Stand-in for the maker's Swing utilities: marks a text as HTML for Swing components.
package com.ur.util.swing;

public class HTML {
    public static String html(String text) {
        return "<html>" + text + "</html>";
    }
}
