package ballerina.test._0_0_0;

/**
 * Thread that stops the module when run.
 *
 */
class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        // Runs the module stop routine when this thread is started.
        ___init.$moduleStop();
    }

}
