package k3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the JetBrains annotations' @Nullable, under the name the code imports; a marker only. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface m_2 {
}
