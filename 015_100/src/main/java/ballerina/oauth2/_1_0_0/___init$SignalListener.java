/*
 * A Thread whose run does only one thing, call the static ___init.$moduleStop() on the new thread.
 */
package ballerina.oauth2._1_0_0;

class ___init$SignalListener extends Thread{
    public ___init$SignalListener(){
    }
    public void run(){
        ___init.$moduleStop();
    }
}
