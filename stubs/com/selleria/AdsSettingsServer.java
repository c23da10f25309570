/*
 * Stand-in for the remote ad-settings host, which can't be had here: the JDK's own HTTP server
 * answers every request on loopback with one status and body, such as the document stubs/ads.json.
 */
package com.selleria;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdsSettingsServer {

    public static String document() throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/ads.json")), StandardCharsets.UTF_8);
    }

    /**
     * Starts serving on a free port and returns the URL to put in SettingsAlien.ADS_SETTINGS_URL.
     */
    public static String serve(int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
    }

}
