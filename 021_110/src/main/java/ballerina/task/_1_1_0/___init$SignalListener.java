/*
 * Shutdown-hook thread whose run method starts the module stop sequence when the JVM shuts down.
 */
package ballerina.task._1_1_0;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
