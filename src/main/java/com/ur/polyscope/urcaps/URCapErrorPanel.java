package com.ur.polyscope.urcaps;

import javax.swing.JPanel;

/**
 * The panel that tells the user which URCap has caused an error, and where.
 */
public abstract class URCapErrorPanel extends JPanel {
    public abstract void setStackTrace(String stackTrace);

    public abstract void setMetadataFromClass(Class<?> clazz);
}
