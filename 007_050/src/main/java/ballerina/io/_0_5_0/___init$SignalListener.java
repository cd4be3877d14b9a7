package ballerina.io._0_5_0;

/**
 * Shutdown hook thread of the io module: runs the module stop sequence when the JVM exits.
 */
class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        // JVM shutdown hooks run concurrently in no fixed order, so the stop sequence cannot rely
        // on running first.
        ___init.$moduleStop();
    }
}
