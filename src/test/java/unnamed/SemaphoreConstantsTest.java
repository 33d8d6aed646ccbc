/*
 * Checks that SemaphoreConstants reads its tuning values from system properties in its static
 * initializer. A class is initialized only once per class loader, so each test sets the property
 * first and then loads a fresh copy through an isolated URLClassLoader. The property is cleared
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.net.URLClassLoader;
import kotlinx.coroutines.internal.SystemPropsKt;
import org.junit.After;
import org.junit.Test;

public class SemaphoreConstantsTest {
    private static final String SPIN = "kotlinx.coroutines.semaphore.maxSpinCycles";

    /** Initializes a fresh copy of the class, so that it reads the properties as they are now. */
    private static Class<?> load() throws Exception {
        // The code locations of SemaphoreConstants, the coroutines SystemPropsKt and the Kotlin
        // stdlib, which together let the isolated copy resolve what it needs.
        URL[] path = {
            location(SemaphoreConstants.class), location(SystemPropsKt.class), location(kotlin.Unit.class)
        };
        // The null parent means the class cannot be found, already initialized, through the test's
        // own loader. The true argument forces static initialization to run now.
        return Class.forName("unnamed.SemaphoreConstants", true, new URLClassLoader(path, null));
    }

    private static URL location(Class<?> type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    @After
    public void clear() {
        // System properties are JVM-wide, so without this clearing the value would leak into later
        // tests.
        System.clearProperty(SPIN);
    }

    @Test
    public void readsTheTunablesFromSystemProperties() throws Exception {
        System.setProperty(SPIN, "5");
        Class<?> constants = load();
        assertEquals(5, constants.getField("maxSpinCycles").getInt(null));
        // No property for segmentSize is set here, and it comes out as 16.
        assertEquals(16, constants.getField("segmentSize").getInt(null));
    }

    @Test
    public void refusesABadValue() throws Exception {
        // A value of 0 is rejected. The IllegalStateException thrown during static initialization
        // arrives wrapped in ExceptionInInitializerError.
        System.setProperty(SPIN, "0");
        try {
            load();
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
