/*
 * Shutdown-hook thread, added in ___init.main, that runs ___init.$moduleStop when the JVM shuts
 * down.
 */
package ballerina.ldap._1_0_0;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
