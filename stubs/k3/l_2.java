package k3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the JetBrains annotations' @NotNull, under the name the code imports; a marker only. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface l_2 {
}
