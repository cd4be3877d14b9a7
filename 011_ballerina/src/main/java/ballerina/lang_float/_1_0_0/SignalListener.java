package ballerina.lang_float._1_0_0;

/**
 * Shutdown hook thread that runs the module stop sequence.
 */
class SignalListener extends Thread {
    public SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
