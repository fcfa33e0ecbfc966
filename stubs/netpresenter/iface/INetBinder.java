// Stand-in for the netpresenter library (not served): a generated presenter that can drop its requests.
package netpresenter.iface;

public interface INetBinder {
    void unbind();
}
