package ballerina.xmlutils._0_5_0;

/**
 * Shutdown hook thread that stops the module's chain when the JVM shuts down.
 */
class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        // Runs when the JVM shuts down, including on the exit at the end of main.
        ___init.$moduleStop();
    }
}
