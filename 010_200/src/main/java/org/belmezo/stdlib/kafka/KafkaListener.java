package org.belmezo.stdlib.kafka;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.errors.WakeupException;
import org.belmezo.jvm.StringUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * The Consumer as a listener: a polling thread of its own hands each batch of records to every
 * attached service's resource function {@code onMessage(Consumer caller, ConsumerRecord[] records)}
 * on a strand of the scheduler that started it, which keeps running while the listener is started.
 */
public final class KafkaListener {
    static final String RESOURCE = "onMessage";
    private static final String SERVICES = "KafkaServices";
    private static final String POLLER = "KafkaPoller";

    private KafkaListener() {
    }

    /**
     * Made once per consumer under the object's lock, so two first callers get the same list.
     * Being copy-on-write, the poller can walk it while services are added or removed.
     */
    @SuppressWarnings("unchecked")
    private static List<ObjectValue> services(ObjectValue consumer) {
        AbstractObjectValue object = (AbstractObjectValue) consumer;
        synchronized (object) {
            Object services = object.getNativeData(SERVICES);
            if (services == null) {
                services = new CopyOnWriteArrayList<ObjectValue>();
                object.addNativeData(SERVICES, services);
            }
            return (List<ObjectValue>) services;
        }
    }

    public static Object register(ObjectValue consumer, ObjectValue service, Object name) {
        // A service added twice is called twice for each batch. unregister removes one of those
        // entries.
        services(consumer).add(service);
        return null;
    }

    public static Object unregister(ObjectValue consumer, ObjectValue service) {
        services(consumer).remove(service);
        return null;
    }

    /**
     * Must run on a strand, because the scheduler comes from the current strand.
     */
    public static Object start(ObjectValue consumer) {
        KafkaConsumer<byte[], byte[]> client = KafkaConsumers.client(consumer);
        if (client == null) {
            return KafkaValues.consumerError("Error while starting the consumer: the consumer is not connected", null);
        }
        Map<?, ?> config = (Map<?, ?>) consumer.get(StringUtils.fromString("consumerConfig"));
        Object timeout = KafkaValues.get(config, "pollingTimeoutInMillis");
        // The setting is read as a Long. When it is unset, each poll waits at most 1000 ms.
        Duration pollTimeout = Duration.ofMillis(timeout == null ? 1000 : (Long) timeout);
        Scheduler scheduler = Scheduler.getStrand().scheduler;
        Thread poller = new Thread(() -> poll(consumer, client, pollTimeout, scheduler), "kafka-listener");
        ((AbstractObjectValue) consumer).addNativeData(POLLER, poller);
        // Counted before the thread starts, so the listenerStopped in poll's finally always comes
        // after it.
        scheduler.listenerStarted();
        poller.start();
        return null;
    }

    private static void poll(ObjectValue consumer, KafkaConsumer<byte[], byte[]> client, Duration timeout,
            Scheduler scheduler) {
        try {
            while (true) {
                ConsumerRecords<byte[], byte[]> polled = client.poll(timeout);
                if (polled.isEmpty()) {
                    continue;
                }
                // onStrand waits for each service to return, so services take the batch one after
                // another. The next poll starts only when all are done.
                for (ObjectValue service : services(consumer)) {
                    KafkaValues.onStrand(scheduler, RESOURCE, strand -> {
                        ArrayValue records = KafkaConsumers.records(strand, consumer, polled);
                        return service.call(strand, RESOURCE, consumer, true, records, true);
                    });
                }
            }
        } catch (WakeupException e) {
            // stop() woke the poll up (or the next one, when it came during a batch): the listener ends.
        } finally {
            scheduler.listenerStopped();
        }
    }

    /**
     * Ends the polling thread: the calling strand waits, off the scheduler's thread, until the batch
     * the thread hands on is done and the thread has ended.
     */
    public static Object stop(ObjectValue consumer) {
        Thread poller = (Thread) ((AbstractObjectValue) consumer).getNativeData(POLLER);
        if (poller == null) {
            return null;
        }
        // Makes the poll that is running throw WakeupException, or the next one if the thread is
        // in the middle of a batch.
        KafkaConsumers.client(consumer).wakeup();
        Strand strand = Scheduler.getStrand();
        // Blocked before the joining thread starts, so the unblock can never come before the
        // block.
        strand.blockOnExtern();
        new Thread(() -> {
            try {
                poller.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            strand.scheduler.unblockStrand(strand, null, null);
        }, "kafka-listener-stop").start();
        return null;
    }
}
