// Stand-in for the netpresenter library (not served): the presenters that NetPresenter.bind made for one target.
package netpresenter;

import java.util.ArrayList;
import java.util.List;

import netpresenter.iface.INetBinder;

public class NetBinder {
    final List<INetBinder> binders = new ArrayList<>();

    void unbind() {
        for (INetBinder binder : binders) {
            binder.unbind();
        }
        binders.clear();
    }
}
