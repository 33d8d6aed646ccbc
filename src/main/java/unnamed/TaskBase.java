/*
 * Abstract base holding an int flag and an owner object, both set once by subclasses.
 */
package unnamed;

public abstract class TaskBase {
    public final int flag;
    public final Object owner;

    protected TaskBase(int flag, Object owner) {
        this.flag = flag;
        this.owner = owner;
    }
}
