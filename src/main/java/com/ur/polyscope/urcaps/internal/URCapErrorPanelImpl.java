/*
 * Swing panel that shows a URCap error, stacked top to bottom in one column: a header with a
 * warning icon, a contact line, an HTML box of bundle metadata, and an HTML stack trace box. The
 * trace box stays hidden until setStackTrace is called. The metadata box is filled from the OSGi
 * bundle that owns a given class, using the name, version, developer and contact fields.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.polyscope.core.api.osgi.FrameworkAdapter;
import com.ur.polyscope.urcaps.BundleUtils;
import com.ur.polyscope.urcaps.TextResource;
import com.ur.polyscope.urcaps.URCapErrorPanel;
import com.ur.polyscope.urcaps.internal.resources.ImageResource;
import com.ur.util.swing.HTML;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.EnumSet;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.osgi.framework.Bundle;

public class URCapErrorPanelImpl extends URCapErrorPanel {

    private final JEditorPane metaInfo;
    private final JEditorPane stackTrace;
    private final JScrollPane stackTraceScrollPane;
    private final BundleUtils bundleUtils;

    private final FrameworkAdapter frameworkAdapter;

    @Inject
    public URCapErrorPanelImpl(TextResource textResource,
                               BundleUtils bundleUtils,
                               FrameworkAdapter frameworkAdapter) {

        super();

        this.frameworkAdapter = frameworkAdapter;

        this.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();
        // Every component fills its cell and takes the full width. Header and contact keep weighty
        // 0, so only the two scroll panes share spare height.
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5, 2, 5, 2);
        c.weightx = 1.0;
        c.weighty = 0.0;

        this.bundleUtils = bundleUtils;

        final JLabel header = new JLabel(HTML.html(textResource.urcapErrorheader()), ImageResource.warningBigger(), SwingConstants.LEFT);
        header.setBorder(new EmptyBorder(10,10,0,0));

        final JLabel contact = new JLabel(HTML.html(textResource.urcapErrorcontact()));
        contact.setBorder(new EmptyBorder(10,10,0,0));

        metaInfo = new JEditorPane("text/html", "");
        metaInfo.setEditable(false);
        final JScrollPane metaInfoScrollPane = new JScrollPane(metaInfo);
        metaInfoScrollPane.setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(10, 10, 10, 10),
                new LineBorder(Color.black, 1)));

        stackTrace = new JEditorPane("text/html", "");
        stackTrace.setEditable(false);
        stackTraceScrollPane = new JScrollPane(stackTrace);
        stackTraceScrollPane.setBorder(BorderFactory.createCompoundBorder(new EmptyBorder(10, 10, 10, 10),
                                                                          new LineBorder(Color.black, 1)));
        // The trace box starts hidden, so a panel with no trace shows only the header, contact and
        // metadata.
        stackTraceScrollPane.setVisible(false);

        c.gridx = 0;
        c.gridy = 0;
        this.add(header, c);
        c.gridy = 1;
        this.add(contact, c);
        c.gridy = 2;
        // The spare height is split by row weights, 0.3 to metadata and 1.0 to the trace. That
        // gives the metadata about 23 percent (0.3 of 1.3) and the trace about 77 percent.
        c.weighty = 0.3;
        this.add(metaInfoScrollPane, c);
        c.gridy = 3;
        c.weighty = 1.0;
        this.add(stackTraceScrollPane, c);
    }

    /**
     * With a null class, or a class the framework adapter maps to no bundle, the metadata text is
     * left as it was.
     */
    public void setMetadataFromClass(Class clazz) {
        if (clazz != null) {
           final Bundle bundle = frameworkAdapter.getBundle(clazz);
           if (bundle != null) {
              metaInfo.setText(bundleUtils.buildMetaInfo(bundle, EnumSet.of(BundleUtils.BundleMetaField.NAME,
                 BundleUtils.BundleMetaField.VERSION,
                 BundleUtils.BundleMetaField.DEVELOPER,
                 BundleUtils.BundleMetaField.CONTACT_INFO)));
           }
        }
    }

    @Override
    public void setStackTrace(String stackTrace) {
        this.stackTrace.setText(stackTrace);
        // Setting a trace also reveals the trace box, which was hidden at construction. The panel
        // offers no call that hides it again.
        this.stackTraceScrollPane.setVisible(true);
    }
}
