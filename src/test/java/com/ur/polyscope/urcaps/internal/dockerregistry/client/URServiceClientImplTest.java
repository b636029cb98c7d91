/*
 * Runs a real URService over a temporary folder and points the REST client at it. Before each
 * test, three empty jar artifacts with manifests are written under folder/urcap. The service is
 * started with port 0, its actual port is read back, and the static ARTIFACT_URI is set to that
 * port and restored afterwards. Expected ids are computed locally as sha256 digests of the
 * artifact files.
 */
package com.ur.polyscope.urcaps.internal.dockerregistry.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.URCapZipInfo;
import com.ur.polyscope.urcaps.URServiceClient;
import com.ur.urservice.URService;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class URServiceClientImplTest {
    @TempDir
    File folder;

    private URService service;
    private String address;
    private URServiceClient client;

    @BeforeEach
    void start() throws Exception {
        artifact("hello.urcap", "com.example.hello", "1.2.0");
        // This symbolic name carries a singleton directive, which identification is expected to
        // leave out.
        artifact("gripper.urcap", "com.example.gripper;singleton:=true", "3.0.1");
        // A file name with a space checks that the name reaches the service intact.
        artifact("my gripper.urcap", "com.example.mygripper", "1.0.0");
        service = new URService(folder, 0);
        service.start();
        // ARTIFACT_URI is a static field that every client shares, so its old value is saved here
        // and put back in stop.
        address = URServiceRESTClient.ARTIFACT_URI;
        URServiceRESTClient.ARTIFACT_URI = "http://127.0.0.1:" + service.getPort() + URService.PATH;
        client = TestHost.injector().getInstance(URServiceClient.class);
    }

    @AfterEach
    void stop() {
        URServiceRESTClient.ARTIFACT_URI = address;
        service.stop();
    }

    @Test
    void artifactIdIsTheServicesIdOfTheFileNamed() throws Exception {
        // Only the file name counts: a leading /root/.urcaps/ directory gives the same id as the
        // bare name.
        assertEquals(digest("hello.urcap"), client.getArtifactId("urcap", "/root/.urcaps/hello.urcap"));
        assertEquals(digest("gripper.urcap"), client.getArtifactId("urcap", "gripper.urcap"));
        assertEquals(digest("my gripper.urcap"), client.getArtifactId("urcap", "/root/.urcaps/my gripper.urcap"));
    }

    @Test
    void identificationIsReadFromTheArtifactNamed() {
        URCapZipInfo hello = client.getURCapIdentificationFromArtifact("urcap", "/root/.urcaps/hello.urcap");
        URCapZipInfo gripper = client.getURCapIdentificationFromArtifact("urcap", "gripper.urcap");
        assertEquals("com.example.hello 1.2.0", hello.getSymbolicName() + " " + hello.getVersion());
        assertEquals("com.example.gripper 3.0.1", gripper.getSymbolicName() + " " + gripper.getVersion());
    }

    @Test
    void failedLookupsGiveNull() {
        assertNull(client.getURCapIdentificationFromArtifact("urcap", "unknown.urcap"));
        // An unknown artifact and a type with no folder give null, and so does any lookup once the
        // service is stopped.
        assertNull(client.getArtifactId("daemon", "hello.urcap"));
        service.stop();
        assertNull(client.getArtifactId("urcap", "hello.urcap"));
    }

    private void artifact(String name, String symbolicName, String version) throws Exception {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
        manifest.getMainAttributes().putValue("Bundle-SymbolicName", symbolicName);
        manifest.getMainAttributes().putValue("Bundle-Version", version);
        new File(folder, "urcap").mkdir();
        // The jar holds only its manifest. The stream is closed at once so the manifest is
        // written.
        new JarOutputStream(new FileOutputStream(new File(folder, "urcap/" + name)), manifest).close();
    }

    private String digest(String name) throws Exception {
        byte[] bytes = Files.readAllBytes(new File(folder, "urcap/" + name).toPath());
        // The id is sha256: followed by the 64-digit hex digest of the whole file. %064x keeps the
        // leading zeros that BigInteger drops.
        return "sha256:" + String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    }
}
