// Stand-in for the netpresenter library (not served): fills each @NetService field of a target with the
// generated <Service>_NetPresenter, which sends the calls and hands the results back to the target.
package netpresenter;

import java.lang.reflect.Field;

import netpresenter.annotations.NetService;
import netpresenter.iface.INetBinder;

public final class NetPresenter {
    private NetPresenter() {
    }

    public static NetBinder bind(Object target) {
        NetBinder netBinder = new NetBinder();
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(NetService.class)) continue;
                try {
                    Object presenter = Class.forName(field.getType().getName() + "_NetPresenter")
                            .getConstructor(Object.class, String[].class)
                            .newInstance(target, new String[0]);
                    field.setAccessible(true);
                    field.set(target, presenter);
                    netBinder.binders.add((INetBinder) presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No presenter for " + field, e);
                }
            }
        }
        return netBinder;
    }

    public static void unBind(NetBinder netBinder) {
        if (netBinder != null) {
            netBinder.unbind();
        }
    }
}
