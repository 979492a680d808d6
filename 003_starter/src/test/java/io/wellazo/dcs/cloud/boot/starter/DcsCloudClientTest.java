/*
 * Checks that @EnableDcsCloudClient, together with an enabled server in the same context, makes
 * the DcsClient bean a DynamicDcsClient and the bean masterDcsClient a DefaultDcsClient. A put and
 * get through the dynamic bean then reach that server. The port comes from opening and closing a
 * socket on port 0, and the client url points at the same port.
 */
package io.wellazo.dcs.cloud.boot.starter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import io.wellazo.dcs.boot.starter.annotation.EnableDcsServer;
import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.client.DefaultDcsClient;
import io.wellazo.dcs.client.dynamic.DynamicDcsClient;
import io.wellazo.dcs.cloud.boot.starter.annotation.EnableDcsCloudClient;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class DcsCloudClientTest {

    @EnableDcsServer
    @EnableDcsCloudClient
    static class Application {
    }

    @Test
    void cloudClientGivesTheDcsClientBeans(@TempDir Path tempDir) throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // Added first so these values take precedence, and before refresh so the server and
            // client beans are created with them.
            context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of(
                    "dcs.server.enabled", "true", "dcs.server.port", port, "dcs.server.datapath", tempDir.toString(),
                    "dcs.client.url", "127.0.0.1:" + port, "dcs.client.group", "cloud", "dcs.client.database", "cloud")));
            context.register(Application.class);
            context.refresh();

            DcsClient dcsClient = context.getBean(DcsClient.class);
            assertInstanceOf(DynamicDcsClient.class, dcsClient);
            assertInstanceOf(DefaultDcsClient.class, context.getBean("masterDcsClient"));
            // No key is bound on this thread, yet the value put is read back through the same
            // dynamic bean.
            dcsClient.put("tenant", "acme");
            assertEquals("acme", dcsClient.get("tenant", String.class));
        }
    }
}
