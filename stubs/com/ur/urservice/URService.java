// Stand-in for the UR service (the robot's artifact service): answers artifact info requests from an artifact folder, on loopback.
package com.ur.urservice;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * {@code GET /universal-robots/urservice/api/v1/artifacts/{artifactType}/info?fileName=NAME} answers the artifact
 * {@code <folder>/<artifactType>/NAME} (a URCap jar): its {@code artifact-id} (the file's SHA-256 digest) and the
 * identification in its manifest ({@code symbolic-name}, {@code version}). 404 when there is no such artifact.
 */
public class URService {
    public static final String PATH = "/universal-robots/urservice/api/v1/artifacts";

    private final File folder;
    private final HttpServer server;

    public URService(File folder, int port) throws IOException {
        this.folder = folder;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    public static void main(String[] args) throws IOException {
        URService service = new URService(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 80);
        service.start();
        System.out.println("UR service stand-in at http://localhost:" + service.getPort() + PATH);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
            String query = exchange.getRequestURI().getQuery();
            Map<String, String> info = null;
            if ("GET".equals(exchange.getRequestMethod()) && parts.length == 3 && "info".equals(parts[2])
                    && query != null && query.startsWith("fileName=")) {
                File typeFolder = new File(folder, parts[1]);
                File artifact = new File(typeFolder, query.substring("fileName=".length()));
                if (typeFolder.equals(artifact.getParentFile()) && artifact.isFile()) {
                    info = infoOf(artifact);
                }
            }
            if (info == null) {
                reply(exchange, 404, "No artifact for " + exchange.getRequestURI());
            } else {
                reply(exchange, 200, new ObjectMapper().writeValueAsString(info));
            }
        } catch (Exception e) {
            reply(exchange, 500, String.valueOf(e));
        }
    }

    private static Map<String, String> infoOf(File artifact) throws IOException, NoSuchAlgorithmException {
        Manifest manifest;
        try (JarFile jar = new JarFile(artifact)) {
            manifest = jar.getManifest();
        }
        if (manifest == null || manifest.getMainAttributes().getValue("Bundle-SymbolicName") == null) {
            return null;
        }
        Attributes attributes = manifest.getMainAttributes();
        Map<String, String> info = new LinkedHashMap<String, String>();
        info.put("artifact-id", "sha256:" + hex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(artifact.toPath()))));
        info.put("symbolic-name", attributes.getValue("Bundle-SymbolicName").split(";")[0].trim());
        info.put("version", attributes.getValue("Bundle-Version"));
        return info;
    }

    private static String hex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte each : bytes) {
            result.append(String.format("%02x", each));
        }
        return result.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
