/*
 * Shutdown-hook thread whose run calls the module's stop sequence.
 */
package ballerina.lang_decimal._1_0_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }

}
