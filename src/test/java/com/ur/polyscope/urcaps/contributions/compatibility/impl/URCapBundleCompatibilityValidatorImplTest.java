/*
 * Checks the compatibility validator against URCap jars built on disk for each test. Each jar has
 * a manifest with the bundle name, optional series flags and an optional Import-Package header.
 * When an API version is given, the jar also holds a Maven pom declaring the com.ur.urcap api
 * dependency at that version. The tests cover the full check, the API and flag checks called on
 * their own, and BundleInfo's reading of a long header.
 */
package com.ur.polyscope.urcaps.contributions.compatibility.impl;

import com.ur.polyscope.urcaps.TestHost;
import com.ur.polyscope.urcaps.contributions.compatibility.BundleCompatibilityValidator;
import com.ur.polyscope.urcaps.contributions.compatibility.CompatibilityValidationResult;
import com.ur.polyscope.urcaps.contributions.compatibility.impl.errors.NewerURCapAPIVersionRequiredError;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class URCapBundleCompatibilityValidatorImplTest {
    @TempDir
    Path folder;

    @Test
    void aURCapWithItsFlagsForAnAvailableAPIIsCompatible() throws Exception {
        CompatibilityValidationResult result = validator().validate(jar("1.17.0", "true", "true", null));

        assertTrue(result.isCompatible());
        // A compatible result still carries an error object, and the test requires its message to
        // be the empty string.
        assertEquals("", result.getError().getMessage());
    }

    @Test
    void aNewerAPIIsRefusedBeforeTheFlagsWhichAreCheckedOnTheirOwn() throws Exception {
        File file = jar("1.18.0", "false", "false", null);
        BundleCompatibilityValidator validator = validator();

        // Both the API check and the flag check fail for this jar, yet validate must report the
        // newer-API error, so the API requirement is decided before the flags.
        CompatibilityValidationResult result = validator.validate(file);
        assertFalse(result.isCompatible());
        assertTrue(result.getError() instanceof NewerURCapAPIVersionRequiredError);
        // The title is built from the Bundle-Name header, MyCap.
        assertEquals("Cannot install URCap MyCap", result.getError().getLocalizedTitle());
        assertFalse(validator.validateAPIRequirements(file).isCompatible());
        // Called on its own, the flag check on the same file still yields the series message.
        result = validator.validateCompatibilityFlags(file);
        assertFalse(result.isCompatible());
        assertEquals("This URCap is not compatible with this robot series.", result.getError().getMessage());
    }

    @Test
    void anAPIAbove1_11WithoutFlagsIsRefused() throws Exception {
        CompatibilityValidationResult result = validator().validate(jar("1.12.0", null, null, null));

        assertFalse(result.isCompatible());
        // With no flag headers at all and API 1.12.0, the refusal names both missing flags and
        // points at pom.xml.
        assertEquals("The required compatibility flags 'URCapCompatibility-CB3' and 'URCapCompatibility-eSeries' are missing in the pom.xml file.",
                result.getError().getMessage());
    }

    @Test
    void aWrappedImportPackageHeaderIsReadWhole() throws Exception {
        String imports = "com.ur.urcap.api.contribution;version=\"[1.15,2)\",com.ur.urcap.api.domain;version=\"[1.11,2)\","
                + "com.ur.urcap.api.domain.data;version=\"[1.11,2)\"";

        // The header is much longer than the 72-byte manifest line limit, so the Manifest writer
        // splits it across continuation lines, and BundleInfo must return the joined value
        // unchanged. This jar has no pom entry.
        assertEquals(imports, BundleInfo.create(jar(null, null, null, imports)).getPackageImports());
    }

    private static BundleCompatibilityValidator validator() throws Exception {
        return TestHost.injector().getInstance(BundleCompatibilityValidator.class);
    }

    private File jar(String apiVersion, String cb3, String eSeries, String imports) throws Exception {
        Manifest manifest = new Manifest();
        Attributes attributes = manifest.getMainAttributes();
        attributes.putValue("Manifest-Version", "1.0");
        attributes.putValue("Bundle-Name", "MyCap");
        if (cb3 != null) {
            attributes.putValue("URCapCompatibility-CB3", cb3);
            // Both flags are written, or neither, depending on cb3 alone, so callers pass them as
            // a pair.
            attributes.putValue("URCapCompatibility-eSeries", eSeries);
        }
        if (imports != null) {
            attributes.putValue("Import-Package", imports);
        }
        // Names the jar after the number of files already in the folder, so a second jar in one
        // test becomes urcap1.jar instead of overwriting urcap0.jar.
        File file = folder.resolve("urcap" + folder.toFile().list().length + ".jar").toFile();
        // The manifest is written when the stream opens, and try-with-resources finishes the
        // archive before the file is returned.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(file), manifest)) {
            if (apiVersion != null) {
                // The tests supply the API version only through this pom under META-INF/maven;
                // when apiVersion is null, no entry is written.
                jar.putNextEntry(new ZipEntry("META-INF/maven/com.example/mycap/pom.xml"));
                jar.write(("<project><dependencies><dependency><groupId>com.ur.urcap</groupId><artifactId>api</artifactId><version>"
                        + apiVersion + "</version></dependency></dependencies></project>").getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
