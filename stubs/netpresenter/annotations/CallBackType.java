// Stand-in for the netpresenter library (not served): which outcome a @NetCallBack handles.
package netpresenter.annotations;

public enum CallBackType {
    SUC, FAIL
}
