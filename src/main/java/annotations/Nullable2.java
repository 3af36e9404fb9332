package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation the project's code puts on Nullable values; it carries no behaviour. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
