// Stand-in for the netpresenter library (not served): one request, started with a listener and cancellable.
package netpresenter.iface;

public interface INetUnit<T> {
    INetUnit<T> setObservable(T observable);

    INetUnit<T> request(INetListener netListener);

    void cancelRequest();
}
