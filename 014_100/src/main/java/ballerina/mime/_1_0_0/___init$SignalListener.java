package ballerina.mime._1_0_0;

/**
 * Shutdown hook thread of the mime module: runs the module stop sequence when the JVM exits.
 */
class ___init$SignalListener extends Thread {
    /**
     * Holds no state; all the work is in run.
     */
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
