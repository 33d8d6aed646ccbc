package unnamed;

/** A message's info: the encoded field layout and the objects (field names) it refers to. */
public final class r53 {
    public final x43 defaultInstance;
    public final String info;
    public final Object[] objects;

    public r53(x43 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
