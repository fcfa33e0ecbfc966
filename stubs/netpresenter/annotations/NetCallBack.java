// Stand-in for the netpresenter library (not served): marks a result handler; the generated presenters call it.
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetCallBack {
    String value() default "";

    String tag() default "";

    CallBackType type();
}
