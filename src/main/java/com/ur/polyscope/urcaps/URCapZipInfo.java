package com.ur.polyscope.urcaps;

import com.fasterxml.jackson.annotation.JsonProperty;

/** The URCap identification that the UR service reads from an artifact. */
public class URCapZipInfo {
    @JsonProperty("symbolic-name")
    private String symbolicName;

    @JsonProperty("version")
    private String version;

    public String getSymbolicName() {
        return symbolicName;
    }

    public String getVersion() {
        return version;
    }
}
