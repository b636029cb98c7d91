package com.ur.polyscope.urcaps;

import java.util.EnumSet;

import org.osgi.framework.Bundle;

/**
 * Reads a bundle's facts for the user.
 */
public class BundleUtils {
    public enum BundleMetaField {
        NAME("Name", "Bundle-Name"),
        VERSION("Version", "Bundle-Version"),
        DEVELOPER("Developer", "Bundle-Vendor"),
        CONTACT_INFO("Contact", "Bundle-ContactAddress");

        private final String label;
        private final String header;

        BundleMetaField(String label, String header) {
            this.label = label;
            this.header = header;
        }
    }

    /** The fields' values from the bundle's headers, one HTML line each; absent headers are left out. */
    public String buildMetaInfo(Bundle bundle, EnumSet<BundleMetaField> fields) {
        StringBuilder sb = new StringBuilder("<html>");
        for (BundleMetaField each : fields) {
            String value = bundle.getHeaders().get(each.header);
            if (value != null) {
                sb.append("<b>").append(each.label).append(":</b> ").append(value).append("<br/>");
            }
        }
        return sb.append("</html>").toString();
    }
}
