/*
 * Queries a local HTTP service for information about an artifact file, identified by artifact type
 * and file name. Both public methods go through getFromResource, which sends a GET request to
 * ARTIFACT_URI/<type>/info?fileName=<name>. A 200 response has its JSON body mapped onto a target
 * class; any other status raises HttpException carrying the body and the status code. One method
 * returns the whole parsed info object, and the other returns only the "artifact-id" field. Each
 * call creates and closes its own HTTP client.
 */
package com.ur.polyscope.urcaps.internal.dockerregistry.client;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ur.polyscope.urcaps.URCapZipInfo;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpException;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public final class URServiceRESTClient 
{
	/**
	 * Base address; the artifact type and the "info" segment are appended per request.
	 */
	protected static String ARTIFACT_URI = "http://localhost/universal-robots/urservice/api/v1/artifacts";
	
	private URServiceRESTClient()
	{}
	
	public static URCapZipInfo getURCapIdentificationFromArtifact(String artifactType, String resourceId) throws IOException, HttpException
	{
		return getFromResource(ARTIFACT_URI, artifactType, resourceId ,URCapZipInfo.class);
	}
	
	public static String getArtifactIdFromResource(String artifactType, String resourceId) throws IOException, HttpException
	{
		return getFromResource(ARTIFACT_URI, artifactType, resourceId ,ArtifactWrapper.class).getArtifactID();
	}
	
	private static <T> T getFromResource(String uri, String artifactType, String resourceId, Class<T> wrapper) throws IOException, HttpException
	{
		CloseableHttpClient httpClient = null;
		CloseableHttpResponse response = null;
		// Only the last path element is sent, so "/a/b/my cap.urcap" becomes "my cap.urcap".
		String filename = new File (resourceId).getName();
		// URLEncoder form-encodes a space as "+", so the replace turns "my cap.urcap" into
		// "my%20cap.urcap". A literal '+' in the name is encoded as %2B and is not affected.
		final String commandUri = String.format("%s/%s/%s?fileName=%s", uri, artifactType, "info",
				URLEncoder.encode(filename, "UTF-8").replace("+", "%20"));

		final HttpGet httpGet = new HttpGet(commandUri);
		try {
			httpClient = HttpClients.createDefault();
			response = httpClient.execute(httpGet);
			final int statusCode = response.getStatusLine().getStatusCode();
			// The body is read before the status check so that it can go into the error message.
			final String responseString = EntityUtils.toString(response.getEntity());
			if (statusCode == HttpStatus.SC_OK) {
				final ObjectMapper mapper = new ObjectMapper();
				// Fields in the response that the target class does not declare are ignored
				// instead of failing the parse.
				mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				return mapper.readValue(responseString, wrapper);
			}
			throw new HttpException(
					"Failed to get URCap information: " + responseString + ": HTTP error code : " + statusCode);
		} catch (IOException | HttpException ex) {
			// Exceptions are rethrown unchanged; the finally block still runs.
			throw ex;
		} finally {
			// The response is closed before its client. A failure to close either one is logged
			// and not thrown.
			closeResponse(response);
			closeHttpClient(httpClient);
		}
	}
	
    private static void closeHttpClient(final CloseableHttpClient httpClient) {
        if (httpClient != null) {
            try {
                httpClient.close();
            } catch (final IOException e) {
                Log.error("Could not close Http Client",e);
            }
        }
    }

    private static void closeResponse(final CloseableHttpResponse response) {
        if (response != null) {
            try {
                response.close();
            } catch (final IOException e) {
                Log.error("Could not close Http Response",e);
            }
        }
    }

    /**
     * Deserialization target for the info response, which maps the JSON key "artifact-id" to
     * artifactID.
     */
    private static class ArtifactWrapper {
		
        @JsonProperty("artifact-id")
		private String artifactID;

		public String getArtifactID() {
			return artifactID;
		}

		public void setArtifactID(String artifactID) {
			this.artifactID = artifactID;
		}

	}
}
