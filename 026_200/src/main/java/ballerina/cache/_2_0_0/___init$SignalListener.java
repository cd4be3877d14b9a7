/*
 * Shutdown hook thread whose run calls the module stop chain, $moduleStop.
 */
package ballerina.cache._2_0_0;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
