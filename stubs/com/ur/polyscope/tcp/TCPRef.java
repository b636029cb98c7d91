// Stand-in for the host's TCP model: a reference to a named TCP of the installation.
package com.ur.polyscope.tcp;

public final class TCPRef {
    private final String name;

    public TCPRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TCPRef && name.equals(((TCPRef) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
