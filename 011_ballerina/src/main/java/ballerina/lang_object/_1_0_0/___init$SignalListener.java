/*
 * A shutdown-hook thread that runs ___init.$moduleStop when the JVM exits, stopping the started
 * modules.
 */
package ballerina.lang_object._1_0_0;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
