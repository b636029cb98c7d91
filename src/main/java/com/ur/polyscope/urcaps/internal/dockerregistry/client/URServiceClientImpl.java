/*
 * Wraps the static URServiceRESTClient lookups so that any exception is logged together with the
 * artifact type and resource id and turned into a null result. Callers must therefore handle null
 * as a failed lookup.
 */
package com.ur.polyscope.urcaps.internal.dockerregistry.client;

import com.ur.polyscope.urcaps.URCapZipInfo;
import com.ur.polyscope.urcaps.URServiceClient;
import com.ur.util.logging.Log;

public class URServiceClientImpl implements URServiceClient {

	
	@Override
	public URCapZipInfo getURCapIdentificationFromArtifact(String artifactType, String resourceId) {
		try {
			// Catching Exception, not only checked ones, also turns runtime failures from the REST
			// call into null.
			return URServiceRESTClient.getURCapIdentificationFromArtifact(artifactType, resourceId);
		} catch (Exception e) {
			Log.error(String.format("Could not look up URCap identification based on artifactType: %s and resourceId: %s",artifactType,resourceId),e);
			return null;
		}
	}
	
	@Override
	public String getArtifactId(String artifactType, String resourceId) {
		try {
			// Resolves the artifact id for the same artifact type and resource id pair. It fails
			// the same way, returning null.
			return URServiceRESTClient.getArtifactIdFromResource(artifactType, resourceId);
		} catch (Exception e) {
			
			Log.error(String.format("Could not look up Artifact ID artifactType: %s and resourceId: %s",artifactType,resourceId),e);
			return null;
		}
	}

}
