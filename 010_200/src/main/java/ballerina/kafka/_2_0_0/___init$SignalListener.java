/*
 * A thread whose run method calls ___init.$moduleStop() once and then ends.
 */
package ballerina.kafka._2_0_0;

/**
 * The class is package-private, so only code in this package can create it.
 */
class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
