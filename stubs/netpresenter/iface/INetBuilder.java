// Stand-in for the netpresenter library (not served): makes a service's network implementation.
package netpresenter.iface;

public interface INetBuilder {
    <T> T create(Class<T> service);
}
