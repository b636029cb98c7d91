// Stand-in for the host's TCP model: a TCP handed to URCaps, seen from the host's side.
package com.ur.polyscope.tcp;

public interface TCPInternal {
    TCPRef getTCPRef();
}
