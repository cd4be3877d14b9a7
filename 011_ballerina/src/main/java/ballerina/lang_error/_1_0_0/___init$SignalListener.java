/*
 * Thread that runs ___init.$moduleStop; main registers it as a JVM shutdown hook.
 */
package ballerina.lang_error._1_0_0;

class ___init$SignalListener extends Thread {
    
    public ___init$SignalListener() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
