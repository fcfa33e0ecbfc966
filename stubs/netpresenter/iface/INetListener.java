// Stand-in for the netpresenter library (not served): the outcome of one request.
package netpresenter.iface;

public interface INetListener<T> {
    void onStart();

    void onSuc(T result);

    void onFail(String... reason);

    void onFinished();
}
