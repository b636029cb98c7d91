/*
 * Lookups keyed by artifact type and resource id, returning URCap identification or an artifact
 * id.
 */
package com.ur.polyscope.urcaps;

public interface URServiceClient {
    URCapZipInfo getURCapIdentificationFromArtifact(String artifactType, String resourceId);

    String getArtifactId(String artifactType, String resourceId);
}
