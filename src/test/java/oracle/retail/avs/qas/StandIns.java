/*
 * Starts the local service server lazily on the first bean request and caches one Spring context
 * per settings file, so every test class asking for the same file shares one context and one
 * server.
 */
package oracle.retail.avs.qas;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import standin.StandInServer;

/**
 * Starts the stand-in services once, on a free loopback port that the settings then point at, and
 * loads each settings file once.
 */
public final class StandIns {
    /**
     * Keyed by settings resource name; an empty map is also the sign that the server has not been
     * started yet.
     */
    private static final Map<String, ClassPathXmlApplicationContext> CONTEXTS = new HashMap<>();

    private StandIns() {
    }

    /**
     * Synchronized, so two callers cannot both find the map empty and start the server twice, or
     * load one file twice.
     */
    public static synchronized <T> T bean(String argSettings, Class<T> argType) {
        if (CONTEXTS.isEmpty()) {
            try {
                int port;
                // Port 0 lets the system choose a free port; the socket is closed before the
                // server starts so that it can bind that port.
                try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                    port = socket.getLocalPort();
                }
                // Set before any context is created on the last line, so the property is already
                // there when a settings file is read.
                System.setProperty("avs.port", String.valueOf(port));
                StandInServer.start(port);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
        // computeIfAbsent loads each file at most once; later calls reuse the context and only
        // look up the bean.
        return CONTEXTS.computeIfAbsent(argSettings, ClassPathXmlApplicationContext::new).getBean(argType);
    }
}
