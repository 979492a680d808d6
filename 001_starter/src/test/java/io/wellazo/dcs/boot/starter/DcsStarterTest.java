/*
 * Integration tests that run a DCS server and client in one Spring context and check them against
 * the running server. The tests cover put, get and delete, separation by group, switching clients
 * by a thread-bound key, and expiry set per database. startServerAndClient builds the shared
 * context once, before any test, on a free port with its data under a temporary directory, and
 * close shuts it after the last test. Every test except noServerWithoutEnabled works against that
 * one server. Entries written by one test therefore stay visible to the others that use the same
 * group and database.
 */
package io.wellazo.dcs.boot.starter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wellazo.core.exception.SystemException;
import io.wellazo.dcs.boot.starter.annotation.EnableDcsClient;
import io.wellazo.dcs.boot.starter.annotation.EnableDcsServer;
import io.wellazo.dcs.client.DcsClient;
import io.wellazo.dcs.client.DcsClientBuilder;
import io.wellazo.dcs.client.DcsManager;
import io.wellazo.dcs.client.config.DcsClientConfig;
import io.wellazo.dcs.client.dynamic.determiner.DynamicDcsClientDeterminer;
import io.wellazo.dcs.client.dynamic.holder.DynamicDcsClientKeyHolder;
import io.wellazo.dcs.common.database.model.CacheConfig;
import io.wellazo.dcs.server.DcsServerBootstrap;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

class DcsStarterTest {

    /**
     * Both enable annotations are present, yet whether a server bean exists depends on
     * dcs.server.enabled, as noServerWithoutEnabled checks.
     */
    @EnableDcsServer
    @EnableDcsClient
    static class Application {
    }

    /**
     * Static, so JUnit gives the whole class one directory; the server's data path lies under it.
     */
    @TempDir
    static Path tempDir;

    /**
     * The server address as host:port, set in startServerAndClient and shared by the client helper
     * and DcsManager.
     */
    static String url;

    /**
     * Client settings only, without server keys, so noServerWithoutEnabled can start a context
     * that creates no server.
     */
    static Map<String, Object> clientProperties;

    static AnnotationConfigApplicationContext context;

    /**
     * The test property source is added first so it takes precedence over other sources, and
     * before refresh so the beans and conditions created there already see it.
     */
    static AnnotationConfigApplicationContext start(Class<?> application, Map<String, Object> properties) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", properties));
        context.register(application);
        context.refresh();
        return context;
    }

    /**
     * Binding port 0 lets the operating system choose a free port, whose number is kept after the
     * socket is closed.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Builds a client outside Spring, in group "test", on the shared server with the given
     * database and expire.
     */
    static DcsClient client(String database, int expire) {
        return DcsClientBuilder.instance().build(DcsClientConfig.instance()
                .setUrl(url).setGroup("test").setDatabase(database).setExpire(expire));
    }

    @BeforeAll
    static void startServerAndClient() throws IOException {
        int port = freePort();
        url = "127.0.0.1:" + port;
        clientProperties = Map.of("dcs.client.url", url, "dcs.client.group", "test", "dcs.client.database", "main");
        // Map.of gives an unmodifiable map, so it is copied before the server keys are added.
        Map<String, Object> properties = new HashMap<>(clientProperties);
        properties.put("dcs.server.enabled", "true");
        properties.put("dcs.server.port", port);
        properties.put("dcs.server.datapath", tempDir.resolve("data/dcs").toString());
        context = start(Application.class, properties);
    }

    @AfterAll
    static void close() {
        context.close();
    }

    @Test
    void clientPutsGetsAndDeletesOnTheServer() {
        DcsClient dcsClient = context.getBean(DcsClient.class);
        dcsClient.put("name", "alice");
        dcsClient.put("numbers", new ArrayList<>(List.of(1, 2, 3)));

        assertEquals("alice", dcsClient.get("name", String.class));
        assertEquals(List.of(1, 2, 3), dcsClient.get("numbers", List.class));
        // Same url and database but group "other": its miss on "name", and "alice" surviving its
        // put of "bob", show entries are separated by group.
        DcsClient otherGroup = DcsClientBuilder.instance().build(DcsClientConfig.instance()
                .setUrl(url).setGroup("other").setDatabase("main").setExpire(60));
        assertNull(otherGroup.get("name", String.class));
        otherGroup.put("name", "bob");
        assertEquals("alice", dcsClient.get("name", String.class));
        // Delete removes only "name"; "numbers" is still read back afterwards.
        dcsClient.delete("name");
        assertNull(dcsClient.get("name", String.class));
        assertEquals(List.of(1, 2, 3), dcsClient.get("numbers", List.class));
        // The server created the directory given by dcs.server.datapath.
        assertTrue(Files.isDirectory(tempDir.resolve("data/dcs")));
    }

    @Test
    void noServerWithoutEnabled() {
        // Only client properties, so dcs.server.enabled is absent and no DcsServerBootstrap bean
        // is created; try-with-resources closes this second context.
        try (AnnotationConfigApplicationContext clientOnly = start(Application.class, clientProperties)) {
            assertTrue(clientOnly.getBeansOfType(DcsServerBootstrap.class).isEmpty());
        }
    }

    @Test
    void dynamicClientFollowsTheThreadBoundKey() {
        DcsClient dcsClient = context.getBean(DcsClient.class);
        DcsClient master = context.getBean("masterDcsClient", DcsClient.class);
        DcsClient other = client("other", 60);
        // Registers the client for database "other" under the key "other".
        DynamicDcsClientDeterminer.put("other", other);

        // With "other" bound, writes through the DcsClient bean land in database "other": readable
        // through other, absent from master, which uses "main".
        DynamicDcsClientKeyHolder.setDcsClientKey("other");
        dcsClient.put("city", "paris");
        assertEquals("paris", dcsClient.get("city", String.class));
        assertEquals("paris", other.get("city", String.class));
        assertNull(master.get("city", String.class));

        // With no key bound, calls go to the master client, so "city" is null and "rome" goes to
        // "main" while other keeps "paris".
        DynamicDcsClientKeyHolder.removeDcsClientKey();
        assertNull(dcsClient.get("city", String.class));
        dcsClient.put("city", "rome");
        assertEquals("paris", other.get("city", String.class));

        // A key with no registered client makes the call throw SystemException whose message names
        // the key.
        DynamicDcsClientKeyHolder.setDcsClientKey("missing");
        SystemException e = assertThrows(SystemException.class, () -> dcsClient.get("city", String.class));
        assertTrue(e.getMessage().contains("missing"));
        // Unbinds the key so the thread carries no key into later tests.
        DynamicDcsClientKeyHolder.removeDcsClientKey();
    }

    @Test
    void managerCreatesDatabaseThatKeepsItsExpire() throws InterruptedException {
        // Creates database "short" in group "test" with a 2-second expire.
        new DcsManager(url).createDatabase(new CacheConfig("test", "short", 2));
        DcsClient dcsClient = client("short", 60);
        dcsClient.put("token", "t1");
        assertEquals("t1", dcsClient.get("token", String.class));

        // The client was built with expire 60, yet after 2.5 s, 0.5 s past the database's 2
        // seconds, the entry is gone, so the database's expire applies.
        Thread.sleep(2500);
        assertNull(dcsClient.get("token", String.class));
    }
}
