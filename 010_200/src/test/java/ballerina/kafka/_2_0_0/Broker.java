/*
 * Runs a single Kafka node in the test JVM that acts as both broker and controller, listening on
 * two loopback ports chosen at construction and keeping its data in a new temporary directory. The
 * constructor formats that directory with a random cluster id and with the same node id and
 * controller listener as the server settings, then starts the server. close shuts the server down,
 * waits for it, and deletes the directory. Clients reach the node through bootstrapServers.
 */
package ballerina.kafka._2_0_0;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;
import org.apache.kafka.metadata.storage.Formatter;
import org.apache.kafka.server.common.MetadataVersion;

/** Test helper: a single-node KRaft broker in this JVM, listening on free loopback ports. */
final class Broker implements AutoCloseable {
    final String bootstrapServers;
    private final java.nio.file.Path dir;
    private final KafkaRaftServer server;

    Broker() throws Exception {
        dir = Files.createTempDirectory("kafka");
        int port = freePort();
        int controllerPort = freePort();
        bootstrapServers = "127.0.0.1:" + port;
        String logDir = dir.toString();
        // One node fills both roles and is the whole controller quorum. Replication factors and
        // minimum in-sync replicas are 1 because there is no second broker. num.partitions 2 gives
        // automatically created topics two partitions, and a zero rebalance delay lets group
        // members get their assignments without waiting.
        Map<String, String> settings = Map.ofEntries(Map.entry("process.roles", "broker,controller"),
                Map.entry("node.id", "1"),
                Map.entry("listeners", "PLAINTEXT://127.0.0.1:" + port + ",CONTROLLER://127.0.0.1:" + controllerPort),
                Map.entry("advertised.listeners", "PLAINTEXT://127.0.0.1:" + port),
                Map.entry("controller.listener.names", "CONTROLLER"),
                Map.entry("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT"),
                Map.entry("controller.quorum.voters", "1@127.0.0.1:" + controllerPort), Map.entry("log.dirs", logDir),
                Map.entry("num.partitions", "2"), Map.entry("offsets.topic.replication.factor", "1"),
                Map.entry("offsets.topic.num.partitions", "1"), Map.entry("transaction.state.log.replication.factor", "1"),
                Map.entry("transaction.state.log.min.isr", "1"), Map.entry("transaction.state.log.num.partitions", "1"),
                Map.entry("group.initial.rebalance.delay.ms", "0"));
        new Formatter().setPrintStream(new PrintStream(OutputStream.nullOutputStream()))
                .setClusterId(Uuid.randomUuid().toString()).setNodeId(1).setControllerListenerName("CONTROLLER")
                .setMetadataLogDirectory(logDir).setDirectories(List.of(logDir))
                .setReleaseVersion(MetadataVersion.latestProduction()).run();
        server = new KafkaRaftServer(new KafkaConfig(settings), Time.SYSTEM);
        server.startup();
    }

    /**
     * Binding port 0 lets the operating system pick an unused loopback port; the socket closes on
     * return so the server can bind that port.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
        server.awaitShutdown();
        try (var paths = Files.walk(dir)) {
            // Reverse order puts each file before the directory that holds it, since a directory
            // is only deleted once it is empty.
            paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }
}
