package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The values a protocol model field may take, as the protocol documents them. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldConstraint {
    boolean isMustFill() default false;

    int minValue() default Integer.MIN_VALUE;

    int maxValue() default Integer.MAX_VALUE;

    boolean isLonLat() default false;

    int[] intValues() default {};
}
