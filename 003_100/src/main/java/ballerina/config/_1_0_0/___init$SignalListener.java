package ballerina.config._1_0_0;

/**
 * Shutdown hook of the config module's program: it runs the module stop chain when the JVM exits.
 */
class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        // Runtime.exit(0) in main also runs this hook, so the stop chain runs on normal exit too.
        ___init.$moduleStop();
    }
}
