/*
 * Shared semaphore settings: a spin limit and a segment size read through SystemProperties under
 * kotlinx.coroutines keys, plus four named marker symbols.
 */
package unnamed;

public abstract class SemaphoreConstants {
    
    public static final int maxSpinCycles;
    
    public static final Symbol PERMIT;
    
    public static final Symbol TAKEN;
    
    public static final Symbol BROKEN;
    
    public static final Symbol CANCELLED;
    
    public static final int segmentSize;
    
    static {
        // Read once when the class loads, so property changes made afterwards have no effect.
        maxSpinCycles = SystemProperties.getInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new Symbol(5, "PERMIT");
        TAKEN = new Symbol(5, "TAKEN");
        BROKEN = new Symbol(5, "BROKEN");
        CANCELLED = new Symbol(5, "CANCELLED");
        segmentSize = SystemProperties.getInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
