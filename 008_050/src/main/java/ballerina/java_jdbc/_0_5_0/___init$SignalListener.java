/*
 * A thread whose run stops the module through ___init.$moduleStop.
 */
package ballerina.java_jdbc._0_5_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {

    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
